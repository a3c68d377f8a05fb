/*
 * Lets the user rate a published hotline item with a five-star control and submit the rating.
 * onCreate reads the item passed as a serializable extra named "item", shows its title, creation
 * time and picture, and presets the stars to five. onClick sends the item id, cmediaId and star
 * count. On success it posts HotlinePassChangeEvent on the default EventBus, shows a toast and
 * closes the screen.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLinePublishPassBean;
import cn.lornelor.cloudnanyang.bean.request.FivveStarRequest;
import cn.lornelor.cloudnanyang.event.HotlinePassChangeEvent;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.FiveStarView;

import de.greenrobot.event.EventBus;

public class HotlineFiveStarActivity extends BaseActivity implements View.OnClickListener {
    ImageView backimg;
    RelativeLayout rlTitle;
    RoundAngleImageView img;
    TextView tvType;
    TextView tvTitle;
    TextView tvTime;
    RelativeLayout rlContent;
    FiveStarView fiveStarCom;
    Button btnCom;
    private SAASNetworkService mBaseNetworkService;
    /**
     * This is null when the extra is missing. The submit button is then disabled, which keeps
     * onClick's submit branch from reading it.
     */
    HotLinePublishPassBean hotLinePublishPassBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_hotline_five_star);
        backimg = (ImageView) findViewById(R.id.backimg);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        img = (RoundAngleImageView) findViewById(R.id.img);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
        rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        fiveStarCom =  findViewById(R.id.five_star_com);
        btnCom =  findViewById(R.id.btn_com);
        backimg.setOnClickListener(this);
        btnCom.setOnClickListener(this);
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();
        hotLinePublishPassBean = (HotLinePublishPassBean) getIntent().getSerializableExtra("item");
        if (hotLinePublishPassBean == null) {
            showToast("未获取到数据");
            btnCom.setEnabled(false);
            return;
        }
        tvTitle.setText(hotLinePublishPassBean.getTitle());
        tvTime.setText(hotLinePublishPassBean.getCreateTime());
        GlideUtil.loadImageGen(this, hotLinePublishPassBean.getPictureUrl(), img, R.drawable.cover_default_16x9);
        // The stars start at five and the user can tap to change them. Submitting reads whatever
        // getStar returns at the moment of the tap.
        fiveStarCom.setStar(5);
        fiveStarCom.setCanClick(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.btn_com:
                FivveStarRequest request = new FivveStarRequest();
                request.setHlId(hotLinePublishPassBean.getId());
                request.setCmediaId(hotLinePublishPassBean.getCmediaId());
                // The star count is sent as a string; for example, 4 stars becomes "4".
                request.setAuthorAppraise(String.valueOf(fiveStarCom.getStar()));
                // Only success is handled here. The event, the toast and finish happen only on
                // that path, so a failed request leaves the screen open with the chosen stars.
                mBaseNetworkService.setFiveStar(request).enqueue(new MyBaseCallback<BaseEntity<Object>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        super.onSuccess(entity);
                        // The event goes to the default EventBus for any subscriber of
                        // HotlinePassChangeEvent.
                        EventBus.getDefault().post(new HotlinePassChangeEvent());
                        showToast("评价成功");
                        finish();
                    }
                });
                break;
        }
    }
}
