/*
 * Shows a no-title dialog in which the user must pick one of three reasons (the content, interest
 * and shield rows) before confirming that an advert is closed. The three row click handlers keep
 * the choice flags mutually exclusive and mirror them in the row backgrounds. The confirm handler
 * reads those flags, calls the registered OnCloseListener and dismisses the dialog. show resets
 * the flags, and position is a value the caller sets that the dialog only stores and returns.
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

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

public class AdvertCloseDialogFragment extends DialogFragment
{
    private OnCloseListener mListener;
    /**
     * Selection flags for the three rows. At most one is ever true, because selecting any row
     * clears the other two.
     */
    private boolean mIsContentChoosen, mIsInterestChoosen, mIsShieldChoosen;
    /**
     * Defaults to -1 until setPosition is called. Nothing in this class reads it, so its meaning
     * belongs to the caller.
     */
    private int position = -1;

    public AdvertCloseDialogFragment()
    {
        super();
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the no-title style
        // and theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_advert_close_dialog_fragment, container, false);
        final TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        final RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        final RelativeLayout rlInterest = (RelativeLayout) view.findViewById(R.id.rl_interest);
        final RelativeLayout rlShield = (RelativeLayout) view.findViewById(R.id.rl_shield);

        tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Confirming only works with a reason selected. Otherwise a short toast asks the
                // user to choose a reason first, and the dialog stays open.
                if (mIsContentChoosen || mIsInterestChoosen || mIsShieldChoosen)
                {
                    if (mListener != null)
                    {
                        // The listener is optional. With none set, the dialog still dismisses.
                        mListener.onClose();
                    }
                    // The state-loss variant lets the dismissal go through even after the host has
                    // saved its instance state.
                    dismissAllowingStateLoss();
                }
                else
                {
                    AlertUtils.getsingleton().makeText(getActivity(), "请先选择原因!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the selected row deselects it and leaves no reason chosen. Tapping an
                // unselected row highlights it and resets the other rows and flags. For example,
                // tapping content and then interest leaves only interest set and highlighted.
                if (mIsContentChoosen)
                {
                    rlContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                }
                else
                {
                    rlContent.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlInterest.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlShield.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsInterestChoosen = false;
                    mIsShieldChoosen = false;
                }
                // The flip comes after the branch, so the flag always ends up matching the
                // background just set.
                mIsContentChoosen = !mIsContentChoosen;//取反;
            }
        });

        rlInterest.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This handler follows the same toggle-and-clear rule as the content row, with
                // interest as the highlighted row.
                if (mIsInterestChoosen)
                {
                    rlInterest.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                }
                else
                {
                    rlInterest.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlShield.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsContentChoosen = false;
                    mIsShieldChoosen = false;
                }
                mIsInterestChoosen = !mIsInterestChoosen;//取反
            }
        });

        rlShield.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This handler follows the same toggle-and-clear rule, with shield as the
                // highlighted row.
                if (mIsShieldChoosen)
                {
                    rlShield.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                }
                else
                {
                    rlShield.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                    rlContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    rlInterest.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    mIsContentChoosen = false;
                    mIsInterestChoosen = false;
                }
                mIsShieldChoosen = !mIsShieldChoosen;//取反
            }
        });
        return view;
    }

    public void setOnCloseListener(OnCloseListener listener)
    {
        mListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        super.show(manager, tag);
        // The flags are cleared on every show, so a reused instance starts with no reason chosen.
        mIsContentChoosen = false;
        mIsInterestChoosen = false;
        mIsShieldChoosen = false;
    }

    /**
     * The host implements this to act on a confirmed close. It is called just before the dialog
     * dismisses.
     */
    public interface OnCloseListener
    {
        public abstract void onClose();
    }
}
