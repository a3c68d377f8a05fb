/*
 * Confirms a purchase after payment by fetching the order detail for the OrderDetailRequest passed
 * in the intent and checking that its status is PURCHASED. The first query runs after a one-second
 * pause. If that query does not confirm the purchase, getDataFail waits two more seconds and
 * getDetail2 asks once more, and that second answer is final. The loading view then plays either
 * its success or its failure animation, after which the icon and message are set. Closing through
 * finish posts a PayFinishEvent on the default EventBus.
 */
package cn.lornelor.cloudnanyang.pay.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.bean.request.OrderDetailRequest;
import cn.lornelor.cloudnanyang.event.PayFinishEvent;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.PowerfulLoadingView;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import de.greenrobot.event.EventBus;

public class PayResultActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the OrderDetailRequest to query.
     */
    public static final String ORDERREQURST = "PAYRESULTACTIVITY_ORDERREQURST";

    private SAASNetworkService saasNetworkService;
    OrderDetailRequest orderDetailRequest;

    TitleLayout titlelayout;
    PowerfulLoadingView loading;
    TextView tvState;
    TextView tvTime;
    ImageView img_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ScreenUtils.setStatusBarWhite(this);

        titlelayout = (TitleLayout) findViewById(R.id.titlelayout);
        loading = (PowerfulLoadingView) findViewById(R.id.loading);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvTime = (TextView) findViewById(R.id.tv_time);
        img_state = (ImageView) findViewById(R.id.img_state);
        orderDetailRequest = (OrderDetailRequest) getIntent().getSerializableExtra(ORDERREQURST);
        // The right title text serves as a done button; it goes through the overridden finish, so
        // it also posts the event.
        titlelayout.getTitleRightText().setText("完成");
        titlelayout.getTitleRightText().setTextColor(getResources().getColor(R.color.color_gz));
        titlelayout.getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saasNetworkService = SAASRetrofitFactory.createCmsApi();

        // Started before any query; each path through getDetail and getDetail2 ends by calling
        // loadSucceed or loadFailed on it.
        loading.startLoading();
        getDetail();
    }

    @Override
    public void finish() {
        // Posted before super.finish on every finish call, so listeners hear about the close
        // whichever way this screen is finished.
        EventBus.getDefault().post(new PayFinishEvent());
        super.finish();
    }

    private void getDetail() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Without a request there is nothing to query, so the screen goes straight to the failure
        // state with no second attempt.
        if (orderDetailRequest == null) {
            getDetailFail();
            return;
        }

        saasNetworkService.getOrderDetail(orderDetailRequest).enqueue(new MyBaseCallback<BaseEntity<OrderListResponse.ItemsBean>>(PayResultActivity.this) {
            @Override
            public void onSuccess(BaseEntity<OrderListResponse.ItemsBean> response) {
                super.onSuccess(response);

                // Only the exact status PURCHASED counts as paid; any other status, a null result
                // or a failed call leads to the delayed second query.
                if (response == null || response.getResult() == null || !"PURCHASED".equals(response.getResult().getStatus())) {
                    getDataFail();
                } else {
                    getDetailSuccess();
                }
            }
            @Override
            public void onFail(String errMsg) {
                getDataFail();
            }
        });
    }
    /**
     * Sleeps two seconds on the calling thread, then makes the second and last query.
     */
    private void getDataFail(){
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        getDetail2();
    }

    private void getDetail2() {
        saasNetworkService.getOrderDetail(orderDetailRequest).enqueue(new MyBaseCallback<BaseEntity<OrderListResponse.ItemsBean>>(PayResultActivity.this) {
            @Override
            public void onSuccess(BaseEntity<OrderListResponse.ItemsBean> response) {
                super.onSuccess(response);

                // Same check as the first query, but a miss here ends in the failure state instead
                // of another retry.
                if (response == null || response.getResult() == null || !"PURCHASED".equals(response.getResult().getStatus())) {
                    getDetailFail();
                } else {
                    getDetailSuccess();

                }
            }

            @Override
            public void onFail(String errMsg) {
                getDetailFail();
            }
        });
    }

    private void getDetailSuccess() {
        loading.loadSucceed(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The icon and message are set only once the success animation ends.
                img_state.setImageResource(R.drawable.ic_pay_result_success);
                img_state.setVisibility(View.VISIBLE);
                tvState.setText("购买成功，请返回观看");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
    }

    private void getDetailFail() {
        loading.loadFailed(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                img_state.setImageResource(R.drawable.ic_pay_result_error);
                img_state.setVisibility(View.VISIBLE);
                // Shown after both queries miss or when no request was supplied; the text sends
                // the user to the order list to check the result.
                tvState.setText("未获取到支付结果，可到 我的-我的订单 中查看支付结果");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
    }
}
