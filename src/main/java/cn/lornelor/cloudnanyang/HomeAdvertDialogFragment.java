/*
 * Shows an advert dialog with a countdown label that doubles as a skip button, taking the image
 * and duration from the shared Constant.adsenseBean160. Three paths close it: the countdown
 * ending, a tap on the label, and a tap on the card. Each path cancels or finishes the timer,
 * dismisses with state loss allowed, and then notifies the optional OnDialogDismissListener. Only
 * a card tap reports onJumpToAds; the other two report onDismiss.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;

public class HomeAdvertDialogFragment extends DialogFragment {

    /**
     * Shows the remaining seconds while the timer runs and acts as the skip button at all times.
     */
    private TextView mTvSeconds;
    private TimeCount mTimeCount;
    private LoadingDialog mLoadingDialog;
    private OnDialogDismissListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置style
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home_advert_dialog_fragment, container, false);
        mTvSeconds = view.findViewById(R.id.tv_seconds);
        ImageView imgAdvert = view.findViewById(R.id.img_advert);
        CardView cardView = view.findViewById(R.id.cardview);
        mLoadingDialog = new LoadingDialog(getActivity());

        // Only the first ad in the bean's list supplies the image. When the bean is null the image
        // stays empty, but the default countdown below still runs.
        if (getActivity() != null && Constant.adsenseBean160 != null) {
            Glide.with(getActivity())
                    .load(((AdsBean) Constant.adsenseBean160.getAds().get(0)).getImage_src())
                    .apply(GlideConfigs.item_pic3x4)
                    .into(imgAdvert);
        }
        //点击图片跳转
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.adsenseBean160 != null) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean160, getActivity());
                }
                // The timer is cancelled before dismissing so that its onFinish cannot dismiss
                // again and fire onDismiss after onJumpToAds has been reported.
                if (mTimeCount != null) mTimeCount.cancel();
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onJumpToAds();
            }
        });

        //点击跳过
        mTvSeconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                // Skipping cancels the pending countdown so the listener hears exactly one
                // onDismiss for this tap.
                if (mTimeCount != null) mTimeCount.cancel();
                if (mListener != null) mListener.onDismiss();
            }
        });

        // times is a count of whole seconds, so "5" gives a 5000 ms timer. A value of zero or less
        // starts no timer and shows only the skip text, leaving the dialog open until it is
        // tapped. A null bean or empty times falls back to 4 seconds.
        if (Constant.adsenseBean160 != null && !TextUtils.isEmpty(Constant.adsenseBean160.getTimes())) {
            int times = Integer.parseInt(Constant.adsenseBean160.getTimes());
            if (times > 0) {
                mTimeCount = new TimeCount(times * 1000, 1000);
                mTimeCount.start();
            } else {
                mTvSeconds.setText("跳过");
            }
        } else {
            mTimeCount = new TimeCount(4 * 1000, 1000);
            mTimeCount.start();
        }
        return view;
    }


    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总计时大小
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, so 3999 ms remaining displays as 跳过3.
            mTvSeconds.setText(String.format("%s%s", "跳过", millisUntilFinished / 1000 + ""));
        }

        @Override
        public void onFinish() {
            // Running out of time counts as an ordinary dismissal rather than an ad click.
            mTvSeconds.setText(String.format("%s", "跳过"));
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onDismiss();
            }
        }
    }

    /**
     * The listener is optional; every callback site checks it for null first.
     */
    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.mListener = listener;
    }

    public interface OnDialogDismissListener {
        void onDismiss();

        void onJumpToAds();
    }
}
