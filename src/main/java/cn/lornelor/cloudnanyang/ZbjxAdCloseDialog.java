/*
 * Dialog listing reasons for closing an ad. Tapping any of the six options reports a click event
 * labelled with the tapped text, notifies the optional close listener and dismisses the dialog.
 * The event's module and label prefix depend on a flag read from SharePreferenceU when the
 * fragment is created.
 */
package cn.lornelor.cloudnanyang;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class ZbjxAdCloseDialog extends DialogFragment {
    private boolean isTj;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.MyDialogFragmentStyle);
        // Read once in onCreate, so a preference change while the dialog exists does not affect
        // its events.
        isTj = SharePreferenceU.readIsDxzt();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.layout_zbjx_ad_close_dialog,container,false);

        mView.findViewById(R.id.tv_close_chongfu).setOnClickListener(v -> closeDialog((TextView) v));
        mView.findViewById(R.id.tv_close_buganxingqu).setOnClickListener(v -> closeDialog((TextView) v));
        mView.findViewById(R.id.tv_close_neirongcha).setOnClickListener(v -> closeDialog((TextView) v));
        mView.findViewById(R.id.tv_close_bupinpai).setOnClickListener(v -> closeDialog((TextView) v));
        mView.findViewById(R.id.tv_close_buchanpin).setOnClickListener(v -> closeDialog((TextView) v));
        mView.findViewById(R.id.tv_close_close).setOnClickListener(v -> closeDialog((TextView) v));

        return mView;
    }

    private void closeDialog(TextView v) {
        // For example, with isTj true and an option reading X, the event goes to module
        // "index-tuijian" with label "tj_ad_more_X". With isTj false it goes to "index-redian"
        // with "rd_ad_more_X".
        ShenCeUtils.baseModuleClickNoPinyin(isTj?"index-tuijian":"index-redian",(isTj?"tj":"rd")+"_ad_more_"+v.getText());
        if (mListener!=null){
            mListener.onClose();
        }
        dismiss();
    }

    private OnCloseListener mListener;
    /**
     * Set this before the dialog is shown. With no listener set, a tap only logs and dismisses.
     */
    public void setOnCloseListener(OnCloseListener listener){
        mListener = listener;
    }

    public interface OnCloseListener{
        void onClose();
    }
}
