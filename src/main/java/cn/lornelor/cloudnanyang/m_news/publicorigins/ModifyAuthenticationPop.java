/*
 * Bottom popup offering to cancel or edit the account's authentication. showPop sizes it to full
 * width, dims the host window to 75% opacity and anchors it to the bottom of the decor view. The
 * overridden dismiss restores full opacity, so every close path, including an outside touch,
 * undoes the dim. The cancel-modify button hands over to ModifyAuthenticationDialogPop for
 * confirmation. The edit button opens a news page for the stored Dxh id and leaves the popup
 * shown.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;

public class ModifyAuthenticationPop extends PopupWindow implements View.OnClickListener{
    private View popView;
    private boolean isShowNavBar;
    private int navigationbarHeight;
    Activity activity;


    public ModifyAuthenticationPop(Activity context) {
        super(context);
        activity = context;
        init(activity);
    }

    public ModifyAuthenticationPop(Activity context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
        init(activity);
    }

    /**
     * The content view's context must be an Activity or the cast throws; init then replaces this
     * content view with the inflated layout.
     */
    public ModifyAuthenticationPop(View contentView, int width, int height) {
        super(contentView, width, height);
        activity = (Activity) contentView.getContext();
        init(activity);
    }


    void init(Activity activity) {


        popView = View.inflate(activity, R.layout.popwindow_modify_authen, null);
        isShowNavBar = ScreenUtils.isShowNavBar(activity);
        if (isShowNavBar) {
            //获取底部导航栏高度
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }

        // With clipping off, the popup window may extend past the screen bounds.
        setClippingEnabled(false);
        popView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        popView.findViewById(R.id.tv_cancel_modify).setOnClickListener(this);
        popView.findViewById(R.id.tv_edt_modify).setOnClickListener(this);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        setAnimationStyle(0);
        // An empty ColorDrawable is transparent; older platform versions need a non-null
        // background before outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popView);
    }


    public void showPop(){
        int navigationbarHeight = 0;
        if (ScreenUtils.isShowNavBar(activity)) {
            //获取底部导航栏高度
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }

        View userView = activity.getWindow().getDecorView().getRootView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.75f;
        activity.getWindow().setAttributes(attributes);
        showAtLocation(userView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.tv_cancel:

                dismiss();

                break;
            case R.id.tv_cancel_modify:

                // The dialog is shown before this popup closes, and closing goes through the
                // overridden dismiss, so the window alpha is restored.
                new ModifyAuthenticationDialogPop(activity).show();
                dismiss();

                break;
            case R.id.tv_edt_modify:

                // The current Dxh id is passed as an extra "&dxnumId=" parameter string alongside
                // the fixed news id; the popup stays open.
                IntentUtil.jumpFromNewsId(activity,"1679754439898312706","&dxnumId=" + SharePreferenceU.getDxhId());

                break;
        }
    }


    @Override
    public void dismiss() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
        super.dismiss();
    }
}
