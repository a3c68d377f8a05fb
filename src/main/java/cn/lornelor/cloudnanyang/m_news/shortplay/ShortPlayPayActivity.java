/*
 * Lets the user unlock one episode of a short play by paying points. onCreate takes the play
 * detail and the episode index from the intent, builds the views and the network service in
 * initView, and then loads the account balance. The pay button opens a confirm dialog. Its
 * positive button calls getData, which posts the unlock request. When the server returns code 0, a
 * success dialog appears, and its positive button finishes with result 0 and the episode index.
 * Every other way out finishes with result -4, because the finish override applies it unless isGm
 * has been set.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.MyAccountBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.GmJsDialog;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.GmSuccessDialog;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 短剧 积分

public class ShortPlayPayActivity extends BaseActivity {

    private SAASNetworkService mBaseNetworkService;
    private SpDetailBean bean;
    /**
     * Index into getPlayletVideoDTOList(). It selects the episode whose name, price and video id
     * this screen uses, and it defaults to 0 when the extra is absent.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, false);
        setContentView(R.layout.activity_short_pay);
        bean = (SpDetailBean) getIntent().getSerializableExtra("EXTRA");
        position = getIntent().getIntExtra("EXTRA_1", 0);
        initView();
        // Must run after initView, because mBaseNetworkService and tvDxjf are only assigned there.
        getMyCount();
    }

    private void getMyCount() {
        mBaseNetworkService.getplayletAccount()
                .enqueue(new MyBaseCallback<BaseEntity<MyAccountBean>>(ShortPlayPayActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<MyAccountBean> response) {
                        super.onSuccess(response);
                        int code = response.getCode();
                        if (code == 0) {
                            // Only a response with code 0 replaces the label set in initView.
                            // Until then, or on any other code, the label keeps showing the
                            // episode price.
                            tvDxjf.setText(response.getResult().getAvailableScore() + "");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private TextView tvZf, tvJf, tvName, tvDxjf, tvJs, textContent;
    /**
     * The two agreement links are found inside this exact string. Changing the wording around them
     * moves or removes the clickable ranges.
     */
    private String content = "请阅读并知悉《“南阳豆”充值服务协议》、《短剧购买告知》";

    private void initView() {
        // Resets the purchase flag, so finish reports -4 until an unlock is confirmed.
        isGm = false;
        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();
        tvZf = findViewById(R.id.tv_gm_zf);
        tvJf = findViewById(R.id.tv_jf);
        tvName = findViewById(R.id.tv_name);
        tvDxjf = findViewById(R.id.tv_dx_jf);
        tvJs = findViewById(R.id.tv_js);
        textContent = findViewById(R.id.tv_xy);
        textContent.setText(content);
        tvName.setText(bean.getPlayletTitle());
        tvJf.setText(bean.getPlayletVideoDTOList().get(position).getPayConfigDTO().getIntegration()+"积分");
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the close icon and the outer area end the screen as cancelled with result
                // -4. The finish override would apply the same code.
                setResult(-4);
                finish();
            }
        });
        findViewById(R.id.view_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(-4);
                finish();
            }
        });
        tvZf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm dialog is closed before the unlock request is sent. The
                        // negative button only dismisses it, and nothing is sent.
                        dialog.cancel();//取消
                        getData();
                    }
                };

                DialogInterface.OnClickListener negtiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                new GmJsDialog(ShortPlayPayActivity.this, positiveListener, negtiveListener).show();
            }
        });
        // When progress equals videoCount, the label reads as the complete series. Otherwise it
        // reads as updated up to episode progress.
        if (bean.getProgress() == bean.getVideoCount()) {
            tvJs.setText(bean.getPlayletVideoDTOList().get(position).getVideoName() + " · 全" + bean.getProgress() + "集");
        } else {
            tvJs.setText(bean.getPlayletVideoDTOList().get(position).getVideoName() + " · 更新至 " + bean.getProgress() + "集");
        }
        // Temporary text showing the price until getMyCount replaces it with the balance.
        tvDxjf.setText(bean.getPlayletVideoDTOList().get(position).getPayConfigDTO().getIntegration() + "积分");
        tvZf.setText("立即支付" +bean.getPlayletVideoDTOList().get(position).getPayConfigDTO().getIntegration() + "积分");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        String text1 = "《“南阳豆”充值服务协议》";
        // lastIndexOf finds where each link starts in content. Here text1 starts at index 6 and
        // covers 13 characters, giving the span 6 to 19. text2 starts at 20 and covers 8
        // characters, ending at 28, which is the length of content.
        int index = content.lastIndexOf(text1);
        if (index >= 0 && index < content.length()) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the agreement page through its fixed news id.
                    IntentUtil.jumpFromNewsId(ShortPlayPayActivity.this, "1794927246206689282");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.text_blue));
                    ds.setUnderlineText(false);
                }
            }, index, index + text1.length(), 0);
        }
        String text2 = "《短剧购买告知》";
        int index2 = content.lastIndexOf(text2);
        if (index2 >= 0 && index2 < content.length()) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    IntentUtil.jumpFromNewsId(ShortPlayPayActivity.this, "1794928385053876226");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.text_blue));
                    ds.setUnderlineText(false);
                }
            }, index2, index2 + text2.length(), 0);
        }
        // 设置ClickableSpan后，记得要加上setMovementMethod，否则点击不了
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set as SPANNABLE, with the LinkMovementMethod above, so the spans stay
        // clickable.
        textContent.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    private void getData() {
        List<String> videoIds = new ArrayList<>();
        // Only the currently selected episode's video id is sent, in a one-element list.
        videoIds.add(bean.getPlayletVideoDTOList().get(position).getPlayletVideoId());
        Map<String, Object> params = new HashMap<>();

        // The payment type is always points. The body is the map serialized to JSON by fastjson
        // and sent with a UTF-8 JSON media type.
        params.put("amountType", "JIFEN");
        params.put("playletId", bean.getPlayletId());
        params.put("playletVideoIds", videoIds);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mBaseNetworkService.getplayletUnlockFastest(requestBody)
                .enqueue(new MyBaseCallback<BaseEntity<String>>(ShortPlayPayActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                        super.onSuccess(response);
                        int code = response.getCode();
                        // A non-zero code gets no handling here beyond what
                        // MyBaseCallback.onSuccess does, and the screen stays open.
                        if (code == 0) {
                            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // isGm must be set before finish, or the override would
                                    // replace result 0 with -4.
                                    isGm = true;
                                    Intent intent = new Intent();
                                    intent.putExtra("EXTRA", position);
                                    // Result 0 tells the caller the unlock succeeded, and "EXTRA"
                                    // carries the episode index.
                                    setResult(0, intent);
                                    finish();
                                    dialog.dismiss();
                                }
                            };

                            DialogInterface.OnClickListener negtiveListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismissing the success dialog leaves isGm false, so leaving
                                    // the screen afterwards still reports -4.
                                    dialog.dismiss();
                                }
                            };
                            new GmSuccessDialog(ShortPlayPayActivity.this, positiveListener, negtiveListener).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private boolean isGm = false;

    @Override
    public void finish() {
        if (!isGm) {
            setResult(-4);
        }
        super.finish();
    }
}
