/*
 * Bottom-anchored, full-width dialog of actions on one chat contact. It shows the contact's
 * nickname and toggles their blacklist state through the SAAS message API. It hands report and
 * delete-conversation taps to the caller's OnItemClick as positions 0 and 1. The block flag on the
 * passed DxhUserInfoBean is shared state: network callbacks flip it and relabel tv_lh, and show()
 * relabels from it each time the dialog appears. With a null bean the title falls back to a
 * generic label and the block row is hidden.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class SxMoreBottomDialog extends AlertDialog {

    private DxhUserInfoBean dxhUserInfoBean;
    private SAASNetworkService service;
    private TextView tv_lh;
    private Context context;

    /**
     * The bean may be null. onItemClick may also be null, in which case the report and delete rows
     * only run their ShenCeUtils call.
     */
    public SxMoreBottomDialog(Context context, DxhUserInfoBean dxhUserInfoBean,
                              OnItemClick onItemClick) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.onItemClick = onItemClick;
        this.dxhUserInfoBean = dxhUserInfoBean;
        service = SAASRetrofitFactory.createDxhMsgApi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sx_more);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Pins the window to the bottom edge, spanning the full width and only as tall as its
        // content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        TextView view1 = (TextView) findViewById(R.id.tv_name);
        // tv_lh is assigned only in the non-null branch, so every later use of it sits behind a
        // non-null bean check.
        if (dxhUserInfoBean == null) {
            view1.setText("更多操作");
            findViewById(R.id.lin_lh).setVisibility(View.GONE);

        } else {
            view1.setText(dxhUserInfoBean.getNickname());
            tv_lh = (TextView) findViewById(R.id.tv_lh);
            tv_lh.setText(dxhUserInfoBean.isBlack() ? "已拉黑" : "拉黑");
        }
        findViewById(R.id.lin_lh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is hidden when the bean is null, but this guard still keeps a click from
                // reaching the bean.
                if (dxhUserInfoBean == null) {
                    ShowToast.showToast("当前用户无法拉黑");
                    return;
                }
                if (dxhUserInfoBean.getNickname().equals("南阳小助手")) {
                    ShowToast.showToast("南阳小助手无法被拉黑");
                    return;
                }
                // The current flag picks the request: a blacklisted contact is removed by id,
                // otherwise a new blacklist entry is created.
                if (dxhUserInfoBean.isBlack()) {
                    ShenCeUtils.baseModulePinYinClick("wodexiaoxi",
                            "wdxx_sixin_取消拉黑");
                    Call<BaseEntity<Boolean>> call = service.disDxhBlack(dxhUserInfoBean.getId());
                    call.enqueue(new MyBaseCallback<BaseEntity<Boolean>>(context) {
                        @Override
                        public void onSuccess(BaseEntity<Boolean> booleanBaseEntity) {
                            super.onSuccess(booleanBaseEntity);
                            // Both success and failure clear the local flag and reset the label,
                            // so the row reads 拉黑 after any completed unblock request.
                            dxhUserInfoBean.setBlack(false);
                            tv_lh.setText("拉黑");
                        }

                        @Override
                        public void onFail(String str) {
                            dxhUserInfoBean.setBlack(false);
                            tv_lh.setText("拉黑");
                        }
                    });
                } else {
                    ShenCeUtils.baseModulePinYinClick("wodexiaoxi",
                            "wdxx_sixin_拉黑");
                    // Unlike the removal call, creation sends a JSON body holding a single
                    // targetUserId key with the contact's id.
                    Map<String, Object> params = new HashMap<>();
                    params.put("targetUserId", dxhUserInfoBean.getId());
                    String s = new Gson().toJson(params);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

                    Call<BaseEntity> call = service.createBlackList(requestBody);
                    call.enqueue(new MyBaseCallback<BaseEntity>(context) {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            super.onSuccess(baseEntity);
                            dxhUserInfoBean.setBlack(true);
                            tv_lh.setText("已拉黑");
                        }

                        @Override
                        public void onFail(String str) {
                            // A server message saying the user is already on the blacklist is
                            // handled like success, syncing the flag and label. Any other message
                            // is shown as a toast and leaves the flag unchanged.
                            if ("黑名单已存在该用户".equals(str)) {
                                dxhUserInfoBean.setBlack(true);
                                tv_lh.setText("已拉黑");
                            } else {
                                ShowToast.showToast(str);
                            }
                        }
                    });

                }

            }
        });
        findViewById(R.id.lin_jb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModulePinYinClick("wodexiaoxi",
                        "wdxx_sixin_举报");
                // Position 0 stands for report. This listener does not dismiss the dialog.
                if (onItemClick != null) {
                    onItemClick.selectModel(0);
                }
            }
        });
        findViewById(R.id.lin_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModulePinYinClick("wodexiaoxi",
                        "wdxx_sixin_删除对话");
                // Position 1 stands for deleting the conversation. As with report, the dialog
                // stays open here.
                if (onItemClick != null) {
                    onItemClick.selectModel(1);
                }
            }
        });
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * On the first call super.show() runs onCreate, which assigns tv_lh, so the relabel must
     * follow it. Later calls pick up flag changes made while the dialog was hidden.
     */
    @Override
    public void show() {
        super.show();
        if (dxhUserInfoBean != null) {
            tv_lh.setText(dxhUserInfoBean.isBlack() ? "已拉黑" : "拉黑");
        }
    }

    public interface OnItemClick {
        void selectModel(int position);
    }

    private OnItemClick onItemClick;
}
