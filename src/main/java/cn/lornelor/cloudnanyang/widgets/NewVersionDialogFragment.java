/*
 * Shows an app-update prompt as a non-cancelable DialogFragment. The static factory puts the
 * version data in the arguments, installs the click listener and shows the dialog. onCreateView
 * later reads the arguments back to fill in the version name and description, and to show or hide
 * the close button. Both click handlers first log an analytics event, then call whichever listener
 * the static field holds at that moment.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.AppVersion;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class NewVersionDialogFragment extends DialogFragment {
    private static final String KEY_APP_VERSION_RESULT_BEAN = "KEY_APP_VERSION_RESULT_BEAN";//版本更新封装信息


    /**
     * 创建并显示一个NewVersionDialogFragment
     */
    public static NewVersionDialogFragment showDialogFragment(FragmentManager fm, AppVersion.ResultBean appVersionBean, OnDialogClickListener dialogClickListener) {
        // The listener is static, so it is shared by every instance; the latest call replaces it
        // and the dialog that set it clears it when destroyed.
        mListener = dialogClickListener;
        NewVersionDialogFragment newVersionDialogFragment = new NewVersionDialogFragment();
        // Records which listener this instance installed, so onDestroy can compare it by reference
        // with the shared static field.
        newVersionDialogFragment.mOwnListener = dialogClickListener;
        // args
        Bundle args = new Bundle();
        // Keeping the bean in the arguments Bundle, not in a field, keeps it available when the
        // framework recreates the fragment from saved state. AppVersion.ResultBean must therefore
        // be Parcelable.
        args.putParcelable(KEY_APP_VERSION_RESULT_BEAN, appVersionBean);//版本更新封装信息
        newVersionDialogFragment.setArguments(args);

        // show
        newVersionDialogFragment.show(fm, "");

        return newVersionDialogFragment;
    }

    /**
     * 点击事件
     */
    private static OnDialogClickListener mListener;

    /**
     * Listener this instance installed in the static field, compared by reference in onDestroy.
     */
    private OnDialogClickListener mOwnListener;


    public interface OnDialogClickListener {
        void onConfirmClick();

        void onCloseClick();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set in onCreate because DialogFragment builds its dialog later, in
        // onCreateDialog, and reads the style at that point.
        super.onCreate(savedInstanceState);
        //设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragmentStyle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a later showDialogFragment or setOnDialogClickListener call has replaced the static
        // listener, the comparison fails. The newer dialog's listener is left in place.
        if (mListener == mOwnListener) {
            mListener = null;
        }
        mOwnListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_version_dialog_fragment, container, false);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_version = view.findViewById(R.id.tv_version);
        TextView tv_des = view.findViewById(R.id.tv_des);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close path notifies the listener, then dismisses with state loss allowed. A
                // click arriving after the host has saved its state therefore does not throw.
                ShenCeUtils.baseModuleClick("banbengengxin", "bbgx_close", "关闭按钮");
                if (mListener != null) {
                    mListener.onCloseClick();
                }
                dismissAllowingStateLoss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download handler does not dismiss, so the dialog stays on screen after
                // confirm. Closing it is left to the listener or the caller holding the returned
                // instance.
                ShenCeUtils.baseModuleClick("banbengengxin", "bbgx_download", "立即下载");
                if (mListener != null) {
                    mListener.onConfirmClick();
                }
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            AppVersion.ResultBean appVersionBean = arguments.getParcelable(KEY_APP_VERSION_RESULT_BEAN);
            if (appVersionBean != null) {
                String versionName = appVersionBean.getVersionName();
                // An empty or null name leaves the layout's default text in place rather than
                // blanking the field. The description below follows the same rule.
                if (!TextUtils.isEmpty(versionName)) {
                    tv_version.setText(versionName);
                }
                //1是强制更新
                int androidUpdate = appVersionBean.getAndroidUpdate();
                // Only the value 1 hides the close button; 0 or any other value shows it. For
                // example, androidUpdate 2 still gets a close button.
                if (androidUpdate == 1) {
                    //隐藏x
                    iv_close.setVisibility(View.GONE);
                }else {
                    iv_close.setVisibility(View.VISIBLE);
                }
                String description = appVersionBean.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    tv_des.setText(description);
                }
            }
        }
        // Back press and outside touch are disabled. With androidUpdate 1 the close button is also
        // gone, so this class offers no user path to dismiss the dialog.
        setCancelable(false);
        return view;
    }

    /**
     * Sets both the shared static listener and this instance's own copy. onDestroy will then clear
     * the static field unless a later call has replaced it.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mListener = onDialogClickListener;
        mOwnListener = onDialogClickListener;
    }

}
