/*
 * Confirmation dialog that, when its sure button is pressed, sends an identity-cancel request and
 * on success announces it to the rest of the app. The constructor only stores the activity. The
 * network service and content view are created in onCreate, which the platform runs on the first
 * show(), so clicks can only arrive after both exist. A reply with code 0 shows the server's
 * result text, posts a CancelIdentifyInfoBean on the default EventBus and closes the dialog; the
 * cancel button just closes it.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import de.greenrobot.event.EventBus;

public class ModifyAuthenticationDialogPop extends Dialog implements View.OnClickListener{
    private View popView;
    private boolean isShowNavBar;
    private int navigationbarHeight;
    Activity activity;

    SAASNetworkService service;

    public ModifyAuthenticationDialogPop(Activity context) {
        super(context, R.style.custom_dialog2);
        activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog are ignored, so only the two buttons close it.
        setCanceledOnTouchOutside(false);
        service = SAASRetrofitFactory.createDxhApi();
        init(activity);
    }

    void init(Activity activity) {


        popView = View.inflate(activity, R.layout.popwindow_modify_dialog_pop, null);
        isShowNavBar = ScreenUtils.isShowNavBar(activity);
        if (isShowNavBar) {
            //获取底部导航栏高度
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }

        popView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        popView.findViewById(R.id.tv_sure).setOnClickListener(this);

        setContentView(popView);

    }





    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.tv_cancel:

                dismiss();

                break;

            case R.id.tv_sure:

                getCancelMsg();

                break;
        }
    }


    private void getCancelMsg() {

        // The callback is bound to the activity given to the constructor; a null body or a
        // non-zero code leaves the dialog open and posts nothing.
        service.getIdentifyinfoCancel().enqueue(new MyBaseCallback<BaseEntity<String>>(activity) {
            @Override
            public void onSuccess(BaseEntity<String> entity) {

                if (null != entity) {
                    if (entity.getCode() == 0) {
                        AlertUtils.getsingleton().makeText(activity, entity.getResult().toString(), Toast.LENGTH_SHORT).show();
                        CancelIdentifyInfoBean bean = new CancelIdentifyInfoBean();
                        bean.setCancel("cancel");
                        EventBus.getDefault().post(bean);
                        dismiss();
                    }
                }
            }

        });
    }
}
