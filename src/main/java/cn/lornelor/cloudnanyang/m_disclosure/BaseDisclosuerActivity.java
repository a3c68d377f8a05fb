/*
 * Base activity for screens in this module. onCreate removes the title bar, runs the initWindow
 * hook, inflates the subclass layout, and calls initView then initViewAfter before recording the
 * instance in a static field. It also holds Rx subscriptions that are cleared on destroy, and it
 * shows toasts and a single reusable loading dialog.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.data.ConstantWarehouse;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDisclosuerActivity extends BaseActivity {

    private static final String TAG = "LiveBaseActivity";
    /**
     * Holds the most recently created instance. It is set at the end of onCreate, so it stays null
     * until the first instance finishes initialising, and onDestroy does not reset it.
     */
    private static BaseActivity app;
    public static final int STORAGE_PERMISSION = 104;
    public static final int ALL_PERMISSION = 105;

    public static BaseActivity getInstance() {
        return app;
    }

    protected CompositeDisposable mCompositeDisposable;
    protected BaseNetworkService service;
    public ConstantWarehouse constantWarehouse;
    private ProgressDialog progressDialog;

    /**
     * Empty hook that runs before setContentView, so subclasses can adjust the window while that
     * is still allowed.
     */
    protected void initWindow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        setContentView(getLayoutId());
        Log.e(TAG, "----------------------" + getClass().getSimpleName());
        // Created before initView so that subclass setup can use it.
        constantWarehouse = new ConstantWarehouse(this);
        initView();
        initViewAfter();
        app = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription but leaves the composite usable.
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Created on first use, so subclasses need not set it up.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showToast(String text) {
        // Null text is ignored and no toast is shown.
        if (null != text) {
            AlertUtils.getsingleton().makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (progressDialog == null) {
            // The first call creates the dialog, indeterminate and cancelable with no title; later
            // calls reshow the same dialog only if it is hidden.
            progressDialog = ProgressDialog.show(this, null, "loading...", false, true);
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Context getContext() {
        return this;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initViewAfter();

}
