/*
 * Presents three buttons for a draft prompt in a title-less dialog fragment and forwards each tap
 * to a listener set by the caller. The fragment never dismisses itself and is not cancelable, so
 * the listener has to close it, for example by calling dismiss from onCancelDraft.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.lornelor.cloudnanyang.R;

/**
 * 草稿dialog fragment
 */
public class DraftDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog and its view
        // are created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.draft_dialog_fragment1, container, false);
        TextView tvSaveDraft = (TextView) inflate.findViewById(R.id.tv_save_draft);
        TextView tvNoSaveDraft = (TextView) inflate.findViewById(R.id.tv_no_save_draft);
        TextView tvCancelDraft = (TextView) inflate.findViewById(R.id.tv_cancel_draft);
        //保存草稿
        tvSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onSaveDraft();
            }
        });
        //不保存
        tvNoSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onNoSaveDraft();
            }
        });
        //取消
        tvCancelDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onCancelDraft();
            }
        });
        // With cancelable false, back presses and outside touches leave the dialog open, so the
        // prompt stays until the listener closes it.
        setCancelable(false);
        return inflate;
    }


    /**
     * Held only in memory, not in the saved state; after the fragment is recreated it is null
     * until set again, and taps then do nothing.
     */
    private OnDialogClickListener mListener;

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    public interface OnDialogClickListener {
        //保存草稿
        void onSaveDraft();

        //不保存草稿
        void onNoSaveDraft();

        //取消
        void onCancelDraft();
    }

}
