/*
 * Shows a titleless dialog with three selectable rows and a confirm button, and reports which row
 * the user picked. The three boolean fields form shared state for the click handlers: tapping a
 * row toggles it and clears the other two, so at most one flag is true at a time. Confirm turns
 * the chosen flag into an index of 0, 1 or 2, passes it to the listener and dismisses the dialog.
 * Confirming with nothing chosen only shows a toast. Calling show clears all three flags first.
 */
package cn.lornelor.cloudnanyang;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

public class ChooseItemDialogFragment extends DialogFragment {

    /**
     * Optional; when it is null, confirming still dismisses the dialog but reports nothing.
     */
    private OnCloseListener mListener;
    private boolean mIsContent1Choosen;
    private boolean mIsContent2Choosen;
    private boolean mIsContent3Choosen;

    /**
     * Receives 0, 1 or 2 for the first, second or third row.
     */
    public interface OnCloseListener {
        void onClose(int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.MyDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_choose_item_dialog_fragment, container, false);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        RelativeLayout rlContent1 = rootView.findViewById(R.id.rl_content1);
        RelativeLayout rlContent2 = rootView.findViewById(R.id.rl_content2);
        RelativeLayout rlContent3 = rootView.findViewById(R.id.rl_content3);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row chosen, the dialog shows a short toast and stays open.
                if (!mIsContent1Choosen && !mIsContent2Choosen && !mIsContent3Choosen) {
                    AlertUtils.getsingleton().makeText(getActivity(), "请先选择发布类型!", Toast.LENGTH_SHORT).show();
                } else {
                    if (mListener != null) {
                        // The row handlers keep at most one flag true, so this chain gives one
                        // index: the first row gives 0, the second 1 and the third 2.
                        if (mIsContent1Choosen) {
                            mListener.onClose(0);
                        } else {
                            if (mIsContent2Choosen) {
                                mListener.onClose(1);
                            } else {
                                mListener.onClose(2);
                            }
                        }
                    }
                    // The dialog closes whether or not a listener is set. The allowing-state-loss
                    // variant avoids an exception if the host's state has already been saved.
                    dismissAllowingStateLoss();
                }
            }
        });

        rlContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen row again deselects it and turns it back to white. Tapping an
                // unchosen row tints it gray, whitens the other two and clears their flags.
                if (mIsContent1Choosen) {
                    rlContent1.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    rlContent1.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlContent2.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlContent3.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsContent2Choosen = false;
                    mIsContent3Choosen = false;
                }
                // The flag flips after the colors are set. For example, with row 1 chosen, tapping
                // row 2 finds its flag false, clears flags 1 and 3, and then sets flag 2 to true.
                mIsContent1Choosen = !mIsContent1Choosen;
            }
        });

        // Mirrors the first row's handler, with row 2 as the tapped row.
        rlContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsContent2Choosen) {
                    rlContent2.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    rlContent2.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlContent1.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlContent3.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsContent1Choosen = false;
                    mIsContent3Choosen = false;
                }
                mIsContent2Choosen = !mIsContent2Choosen;
            }
        });

        // Mirrors the first row's handler, with row 3 as the tapped row.
        rlContent3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsContent3Choosen) {
                    rlContent3.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    rlContent3.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlContent1.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlContent2.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsContent1Choosen = false;
                    mIsContent2Choosen = false;
                }
                mIsContent3Choosen = !mIsContent3Choosen;
            }
        });
        return rootView;
    }

    /**
     * Set this before the user confirms, or the choice is dropped.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        mListener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Each show starts with no row chosen, so an earlier pick is not reported again.
        mIsContent1Choosen = false;
        mIsContent2Choosen = false;
        mIsContent3Choosen = false;
    }
}
