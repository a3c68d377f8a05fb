/*
 * Shows a titleless confirm-or-cancel dialog whose title, body and two button labels come from its
 * arguments bundle. Each button click is forwarded to an optional listener. The dialog never
 * dismisses itself, so the listener must close it.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class CommonDialogFragment extends DialogFragment {

    /**
     * Callers store the four display strings in the arguments bundle under these keys before
     * showing the dialog.
     */
    public static String CANCEL_TEXT = "CANCEL_TEXT";
    public static String CONFIRM_TEXT = "CONFIRM_TEXT";
    public static String TITLE_TEXT = "TITLE_TEXT";
    public static String CONTENT_TEXT = "CONTENT_TEXT";

    private OnButtonClickListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.draft_dialog_fragment, container, false);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        Bundle args = getArguments();

        // With no arguments, the four views keep whatever text the layout gives them.
        if (args != null) {
            tvCancel.setText(args.getString(CANCEL_TEXT));
            tvConfirm.setText(args.getString(CONFIRM_TEXT));
            tvTitle.setText(args.getString(TITLE_TEXT));
            tvContent.setText(args.getString(CONTENT_TEXT));
        }
        // A click does nothing when no listener is set, and the dialog stays open either way.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.confirm();
                }
            }
        });
        return rootView;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the cancel and confirm clicks. The implementer decides whether and when to dismiss
     * the dialog.
     */
    public interface OnButtonClickListener {
        void cancel();

        void confirm();
    }
}
