/*
 * Lets the user set up a meeting: it shows a server-issued meeting number, a four-digit password
 * drawn on the device, three on/off switches and a start-time picker, then posts them to create
 * the channel. onCreate binds the views, draws the password and requests the number. Each switch
 * click flips a boolean and restyles that switch. The submit click turns the booleans into "1"/"0"
 * strings and sends a JSON body; on a zero result code it opens MettingHomeActivity with the new
 * channel and closes itself. The password lives both in meetingpwd and in the four digit views,
 * and every redraw replaces both together.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MettingBean;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pickview.pickerview.builder.TimePickerBuilder;
import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectListener;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.alibaba.fastjson.JSONObject;

import de.greenrobot.event.EventBus;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发起会议
 */
public class InitiateMettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The four single-digit boxes that display the password; getRandomNum fills them and then
     * reads them back.
     */
    private TextView code1, code2, code3, code4;
    private LinearLayout llsxt, llmkf, lllz;
    /**
     * Meeting number returned by getNewChannelCode; its text is sent as meetingCode and copied
     * into the bean for the next screen.
     */
    private TextView tvHybh;
    /**
     * Start time text, empty until the picker accepts a time later than the moment it opened;
     * submit refuses to send while it is empty.
     */
    private TextView tvHysj;
    private EditText edtHyzt;
    private TextView tvSxt, tvMkf, tvLz;
    private ImageView imgSxt, imsMkf, imgLz;
    private Button btnJrhy;

    private SAASNetworkService saasNetworkService;
    //随机数范围
    private int maxNum = 9;
    private String num = "";
    /**
     * Switch states, with camera and microphone on by default and recording off; they are read
     * only on submit, where they become the "1"/"0" strings below.
     */
    private boolean isopenSxt = true;
    private boolean isopenMkf = true;
    private boolean isopenLz = false;
    /**
     * Current four-digit password, rebuilt on every redraw; sent as meetingPassword and passed on
     * as the "pwd" extra.
     */
    private String meetingpwd = "";

    /**
     * Request flags recomputed from the booleans on every submit; strLz goes into the body as
     * recordFlag and into the bean, while strCamera and strMc only travel as extras.
     */
    String strLz = "0";
    String strMc = "0";
    String strCamera = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_initiate_metting);
        // The same meeting service serves both the channel-code request and the create call.
        saasNetworkService = SAASRetrofitFactory.createMettingApi();
        // Views must be bound before getRandomNum writes the digit boxes and before the getData
        // callback writes tvHybh.
        initView();
        getRandomNum(maxNum);
        getData();
    }


    private void getData() {
        // Asks the server for a fresh meeting number and shows the returned result string; also
        // called after a rejected create call, so the next attempt uses a new number.
        saasNetworkService.getNewChannelCode().enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                super.onSuccess(data);
                tvHybh.setText(data.getResult());
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void initView() {
        code1 = (TextView) findViewById(R.id.tv_code1);
        code2 = (TextView) findViewById(R.id.tv_code2);
        code3 = (TextView) findViewById(R.id.tv_code3);
        code4 = (TextView) findViewById(R.id.tv_code4);
        llsxt = (LinearLayout) findViewById(R.id.ll_sxt);
        llmkf = (LinearLayout) findViewById(R.id.ll_mkf);
        lllz = (LinearLayout) findViewById(R.id.ll_lz);
        tvHybh = (TextView) findViewById(R.id.tv_hybh);
        edtHyzt = (EditText) findViewById(R.id.edt_hyzt);
        tvSxt = (TextView) findViewById(R.id.tv_sxt);
        tvMkf = (TextView) findViewById(R.id.tv_mkf);
        tvLz = (TextView) findViewById(R.id.tv_lz);
        btnJrhy = (Button) findViewById(R.id.btn_jrhy);
        imgSxt = (ImageView) findViewById(R.id.img_sxt);
        imsMkf = (ImageView) findViewById(R.id.img_mkf);
        imgLz = (ImageView) findViewById(R.id.img_lz);
        tvHysj = (TextView) findViewById(R.id.tv_hysj);

        tvHysj.setOnClickListener(this);
        llsxt.setOnClickListener(this);
        llmkf.setOnClickListener(this);
        lllz.setOnClickListener(this);
        btnJrhy.setOnClickListener(this);
        findViewById(R.id.toleftImg).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The reset text redraws all four digits and replaces the stored password.
        findViewById(R.id.tv_cz).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRandomNum(maxNum);

                    }
                });
    }

    /**
     * Draws four digits with SecureRandom and stores them joined; nextInt's bound is exclusive, so
     * with maxNum 9 each digit is 0 to 8, e.g. draws 3, 0, 8, 1 give "3081".
     */
    private void getRandomNum(int maxNum) {
        Random random = new SecureRandom();

        int n = random.nextInt(maxNum);
        code1.setText(n + "");
        int n1 = random.nextInt(maxNum);
        code2.setText(n1 + "");
        int n2 = random.nextInt(maxNum);
        code3.setText(n2 + "");
        int n3 = random.nextInt(maxNum);
        code4.setText(n3 + "");

        // Read back from the views rather than from n to n3, so the stored password matches what
        // is displayed.
        meetingpwd = code1.getText().toString() + code2.getText().toString() + code3.getText().toString() + code4.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each of the three switch cases flips its flag and restyles it: blue at full opacity
            // with the open icon when turning on, black at half opacity with the closed icon when
            // turning off.
            case R.id.ll_sxt:
                if (!isopenSxt) {
                    isopenSxt = true;
                    tvSxt.setTextColor(getResources().getColor(R.color.blue306CB3));
                    tvSxt.setAlpha(1f);
                    imgSxt.setBackgroundResource(R.drawable.icon_metting_open);

                } else {
                    isopenSxt = false;
                    tvSxt.setTextColor(getResources().getColor(R.color.text_black));
                    tvSxt.setAlpha(0.5f);
                    imgSxt.setBackgroundResource(R.drawable.icon_metting_close);
                }

                break;
            case R.id.ll_mkf:
                if (!isopenMkf) {
                    isopenMkf = true;
                    tvMkf.setTextColor(getResources().getColor(R.color.blue306CB3));
                    tvMkf.setAlpha(1f);
                    imsMkf.setBackgroundResource(R.drawable.icon_metting_open);

                } else {
                    isopenMkf = false;
                    tvMkf.setTextColor(getResources().getColor(R.color.text_black));
                    tvMkf.setAlpha(0.5f);
                    imsMkf.setBackgroundResource(R.drawable.icon_metting_close);
                }
                break;
            case R.id.ll_lz:
                if (!isopenLz) {
                    isopenLz = true;
                    tvLz.setTextColor(getResources().getColor(R.color.blue306CB3));
                    tvLz.setAlpha(1f);
                    imgLz.setBackgroundResource(R.drawable.icon_metting_open);

                } else {
                    isopenLz = false;
                    tvLz.setTextColor(getResources().getColor(R.color.text_black));
                    tvLz.setAlpha(0.5f);
                    imgLz.setBackgroundResource(R.drawable.icon_metting_close);
                }
                break;
            // Submit checks the topic and then the start time, converts the switches, builds the
            // JSON body and posts it; nothing is sent if either check fails.
            case R.id.btn_jrhy:

                if (TextUtils.isEmpty(edtHyzt.getText().toString())) {
                    AlertUtils.getsingleton().toast("请填写会议主题");
                    return;
                }

                if (TextUtils.isEmpty(tvHysj.getText().toString())) {
                    AlertUtils.getsingleton().toast("请选择开始时间");
                    return;
                }
                if (isopenLz) {
                    strLz = "1";
                } else {
                    strLz = "0";
                }

                if (isopenSxt) {
                    strCamera = "1";
                } else {
                    strCamera = "0";
                }

                if (isopenMkf) {
                    strMc = "1";
                } else {
                    strMc = "0";
                }

                // The body carries the topic as channelName, the logged-in user's id, name and
                // mobile, the displayed meeting number, the password, the record flag and the
                // picked start time; camera and microphone states are not part of it.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("appId", "1424643717856694273");
                params.put("channelName", edtHyzt.getText().toString());
                params.put("createUser", SharePreferenceU.getUser().getResult().getId());
                params.put("createUserName", SharePreferenceU.getUser().getResult().getName());
                params.put("meetingCode", tvHybh.getText().toString());
                params.put("meetingPassword", meetingpwd);
                params.put("mobile", SharePreferenceU.getUser().getResult().getMobile());
                params.put("recordFlag", strLz);
                params.put("tenantId", "1");
                params.put("startTime", tvHysj.getText().toString());


                // fastjson serialises the map, which is sent as a UTF-8 JSON request body.
                JSONObject jsons = new JSONObject(params);
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsons.toString());

                saasNetworkService.addMettingChannel(requestBody).enqueue(new Callback<BaseEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                        // Posted on every HTTP response, before the result code is checked, so it
                        // fires on rejected requests too.
                        EventBus.getDefault().post("InitiateMettingActivity");
                        // Code 0 means the channel was created, and the body's result is taken as
                        // the channel id; a missing body or any other code fetches a new meeting
                        // number instead.
                        if (response.body() != null && response.body().getCode() == 0) {
                            MettingBean.ItemsDTO bean = new MettingBean.ItemsDTO();
                            bean.setChannelName(edtHyzt.getText().toString());
                            bean.setChannelId(response.body().getResult());
                            bean.setRecordFlag(strLz);
                            bean.setMeetingCode(tvHybh.getText().toString());
                            // The next screen gets the bean plus the password and the camera and
                            // microphone strings; this screen then finishes so back does not
                            // return to the form.
                            startActivity(new Intent(InitiateMettingActivity.this, MettingHomeActivity.class).putExtra("bean", bean).putExtra("pwd", meetingpwd).putExtra("isCamera", strCamera).putExtra("isMc", strMc));
                            finish();
                        } else {
                            getData();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<String>> call, Throwable t) {

                    }
                });


                break;
            case R.id.tv_hysj:
                // Hides any open keyboard, for example from the topic field, before the picker is
                // shown.
                KeyBoardUtils.hideKeyBoard(tvHysj);
                initTimePick();
                break;

        }
    }

    /**
     * Builds a six-column picker (year to second) that opens on the current moment and only offers
     * times from now to the last day of the year three years ahead, since Calendar month 11 is
     * December.
     */
    private void initTimePick() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Captured once when the picker is built; a pick is accepted only if strictly after this
        // moment, so a picker left open for a while still judges against its opening time.
        Date dates = new Date();
        //获取当前年月日
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), selectedDate.get(Calendar.SECOND));
        //设置最大年月日
        endDate.set(selectedDate.get(Calendar.YEAR) + 3, 11, 31);
        //时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The stored text follows yyyy-MM-dd HH:mm:ss and is sent unchanged as startTime.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                if (date.after(dates)) {

                    tvHysj.setText(formatter.format(date).toString());
                } else {
                    AlertUtils.getsingleton().toast("请选择正确时间");
                }


            }
        })

                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(16)
                .setTitleText("请选择开始时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorOut(getResources().getColor(R.color.text_tabs_unselect))
                .setTextColorCenter(getResources().getColor(R.color.text_tabs_select))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }
}
