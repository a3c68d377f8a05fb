/*
 * Barcode and QR scanning screen built on the ZXing embedded DecoratedBarcodeView, with a
 * CaptureManager that runs the camera and decoding. onCreate moves the title bar below a
 * transparent status bar, reads scan options from the launching intent and starts decoding. The
 * lifecycle and key events are passed on to CaptureManager and the barcode view. The torch
 * callbacks are required by TorchListener and do nothing.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrCodeActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {

    private CaptureManager captureManager;
    private DecoratedBarcodeView decoratedBarcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        RelativeLayout rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        RelativeLayout rlLeftBackFinish = (RelativeLayout) findViewById(R.id.rl_back);

        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // The status bar is made transparent, so the title is pushed down by its height to stay
        // below it.
        layoutParams.topMargin = statusBarHeight;
        rlTitle.setLayoutParams(layoutParams);
        ScreenUtils.setWindowStatusBarTransparent(this);

        decoratedBarcodeView = (DecoratedBarcodeView) findViewById(R.id.decoratedBarcodeView);

        captureManager = new CaptureManager(this, decoratedBarcodeView);
        // Reads scan options from the intent and restores any saved state before decode starts
        // scanning.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        decoratedBarcodeView.setTorchListener(this);

        rlLeftBackFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is paused and resumed together with the activity.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first, e.g. volume keys that switch the torch, before the
        // default handling.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    /**
     * Torch changes trigger no UI update here.
     */
    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }
}
