/*
 * Collects a content-helper application and submits it: a platform picked from a list loaded from
 * a remote config, an account name, a unique account ID and a publish mode. onCreate builds two
 * API clients and starts the platform-list request. The loaded options go into
 * platOptionsBeanList, which the platform row's click handler reads to open a picker that sets
 * pingtaiBean. The confirm button checks pingtaiBean and both text fields, then sends a
 * ContentHelperRequest through the second client and closes the screen on success. Tapping the
 * platform row before any options have arrived requests the list again instead of opening the
 * picker.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ConfigBean;
import cn.lornelor.cloudnanyang.bean.ConfigBeanContentHelper;
import cn.lornelor.cloudnanyang.bean.request.ContentHelperRequest;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pickerview.PingtaiPicker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 内容小助手申请
 */
public class ContentHelperActivity extends BaseActivity {

    /**
     * Used only by initListDate to fetch the platform options.
     */
    private SAASNetworkService configApi;
    /**
     * Used only by the confirm button to submit the application.
     */
    private SAASNetworkService dxhApi;
    private TextView tvPt;
    /**
     * Created on the first tap once options exist, then reused, so later taps reopen the same
     * picker.
     */
    private PingtaiPicker pingtaiPicker;
    //平台列表
    private List<ConfigBeanContentHelper.PlatOptionsBean> platOptionsBeanList = new ArrayList<>();
    private EditText editName,editId;
    private RadioButton rdbAuto,rdbCaogao;
    private TextView tvNameNum;
    private Button btnOk;
    //选择的平台
    private ConfigBeanContentHelper.PlatOptionsBean pingtaiBean;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_helper);
        ScreenUtils.setStatusBarWhite(this);
        configApi = SAASRetrofitFactory.createConfigApi();
        dxhApi = SAASRetrofitFactory.createDxhApi();
        initView();
        // The list request starts here, so the options are usually ready before the user first
        // taps the platform row.
        initListDate();
    }
    private void initView() {
        findViewById(R.id.lin_pt).setOnClickListener(v->{
            // An empty list means no options have been loaded yet, so the tap starts another
            // request and shows a waiting toast instead of a picker.
            if(platOptionsBeanList.size()>0){
                if(pingtaiPicker==null){
                    pingtaiPicker = new PingtaiPicker(this, platOptionsBeanList, new PingtaiPicker.OnSelectListener() {
                        @Override
                        public void onSelected(ConfigBeanContentHelper.PlatOptionsBean bean) {
                            pingtaiBean = bean;
                            tvPt.setText( bean.getLabel());
                        }
                    });
                }
                pingtaiPicker.show();
            }else{
                initListDate();
                showToast("正在获取平台列表...");
            }
        });
        tvPt = findViewById(R.id.tv_pt);
        editName = findViewById(R.id.edit_name);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 20; for example, five typed characters display
                // 5/20.
                tvNameNum.setText(s.length()+"/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher above reads tvNameNum only on later edits, so assigning it after registering
        // the watcher still works.
        tvNameNum = findViewById(R.id.tv_name_num);
        editId = findViewById(R.id.edit_id);
        rdbAuto = findViewById(R.id.rdb_auto);
        rdbCaogao = findViewById(R.id.rdb_caogao);
        findViewById(R.id.btn_ok).setOnClickListener(v->{
            // Checks run in order and return at the first failure, so each tap shows at most one
            // toast.
            if(pingtaiBean==null){
                showToast("请选择对应平台");
                return;
            }
            if(!MyStringUtils.isString(editName.getText())){
                showToast("请输入账号名称");
                return;
            }
            if(!MyStringUtils.isString(editId.getText())){
                showToast("请输入平台账号唯一标识");
                return;
            }
            // The mode is 1 when the auto button is checked and 0 otherwise, so the caogao choice
            // and no choice both send 0.
            ContentHelperRequest r = new ContentHelperRequest(
                    editId.getText().toString(),
                    editName.getText().toString(),
                    pingtaiBean.getValue(),
                    pingtaiBean.getLabel(),
                    rdbAuto.isChecked()?1:0
             );
             dxhApi.applyContentHelper(r).enqueue(new MyBaseCallback<BaseEntity>(this){
                 @Override
                 public void onSuccess(BaseEntity result) {
                     super.onSuccess(result);
                     showToast("提交成功");
                     // The screen closes only on success; on failure it stays open with the form
                     // filled, so the user can submit again.
                     finish();
                 }

                 @Override
                 public void onFail(String req) {
                     super.onFail(req);

                 }
             });

        });
    }
    private void initListDate() {
        // The body is built by hand: the map becomes a JSONObject whose text is sent as a UTF-8
        // application/json RequestBody.
        Map map = new HashMap();
        map.put("appId", "YOUR_APP_ID");
        map.put("tenantId","151");
        map.put("configName", "");
        map.put("configGroupId", "1671444470091206657");
        JSONObject jsonObject = new JSONObject(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        configApi
                .getConfig(requestBody)
                .enqueue(new MyBaseCallback<BaseEntity<List<ConfigBean>>>(this){
                    @Override
                    public void onSuccess(BaseEntity<List<ConfigBean>> response) {
                        super.onSuccess(response);
                        ConfigBeanContentHelper configBeanContentHelper;
                         try {
                             // Only the first config entry is read, and its configValue string is
                             // parsed as JSON into ConfigBeanContentHelper. An empty result, a
                             // null value or malformed JSON ends in the catch below, leaving the
                             // list empty so the next tap on the platform row requests it again.
                             configBeanContentHelper = new Gson().fromJson(response.getResult().get(0).getConfigValue(), ConfigBeanContentHelper.class);
                             if(configBeanContentHelper.getPlatOptions().size()>0){
                                 platOptionsBeanList.addAll(configBeanContentHelper.getPlatOptions());
                             }
                         }catch (Exception e){
                             // 配置缺失或格式不正确时忽略
                         }
                    }

                    @Override
                    public void onFail(String req) {
                        // Adds nothing beyond the base callback, so the list stays as it was and a
                        // later tap retries.
                        super.onFail(req);
                    }
                });
    }
}
