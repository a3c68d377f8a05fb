/*
 * Binds a news list that reuses a shared multi-type news adapter but supplies its own layout for
 * view types 2 and 7: a card with the image on the right that also shows the article origin's logo
 * and name. onCreateViewHolder maps each view type number to a layout and holder class.
 * onBindViewHolder fills types 2 and 7 itself, hands every other type to the parent's binding, and
 * then registers the row's click-through jump for all rows. Tapping the origin logo or name goes
 * through getOriginsDetail. For one fixed origin id it opens an activity directly; otherwise it
 * shows a loading dialog and calls getDumpInfo, which looks up whether the logged-in user follows
 * that origin before jumping to its page.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.GzBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentPoliticsMultipleAdapter extends MultipleNewsRecyclerAdapter {

    /**
     * The inflater, list and activity used below are not declared in this class, so they come from
     * the parent adapter this constructor initialises.
     */
    public CurrentPoliticsMultipleAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        super(activity, headerRecyclerView);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseHolder viewHolder = null;
        switch (viewType) {

            case 0:
                view = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
                viewHolder = new BaseHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
                viewHolder = new OnlyImgsHolder(view);
                break;
            case 2:
            case 7:
                // Types 2 and 7 share this adapter's own layout and ImgRightHolder, which
                // onBindViewHolder fills below; the other types use holder classes from the parent
                // adapter.
                view = inflater.inflate(R.layout.item_current_politics_small_img1, parent, false);
                viewHolder = new ImgRightHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.multi_news_1imgcenter, parent, false);
                viewHolder = new ImgCenterHolder(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.multi_news_3imgcenter, parent, false);
                viewHolder = new ThreeImgHolder(view);
                break;
            case 5:
            case 8:
                view = inflater.inflate(R.layout.multi_news_video, parent, false);
                viewHolder = new VideoImgHolder(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.multi_news_recommend, parent, false);
                viewHolder = new RecommendHolder(view);
                break;
            case 9:
                view = inflater.inflate(R.layout.item_my_advert, parent, false);
                viewHolder = new MyAdvertHolder(view);
                break;
            case 10:
                view = inflater.inflate(R.layout.item_other_advert, parent, false);
                viewHolder = new OtherAdvertHolder(view);
                break;
            case 11:
                view = inflater.inflate(R.layout.header_recommend_selection, parent, false);
                viewHolder = new ConcentrationHolder(view);
                break;
            case 12:
                view = inflater.inflate(R.layout.multi_news_1img_flat, parent, false);
                viewHolder = new ImgFlatHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // The type is read again for the position so that the cast to ImgRightHolder below matches
        // the holder onCreateViewHolder built for that same type.
        int itemViewType = getItemViewType(position);
        final NewsItem item = list.get(position);

        switch (itemViewType) {
            case 2:
            case 7:
                ImgRightHolder holder_right = (ImgRightHolder) holder;
                holder_right.mTvTitle.setText(item.getTitle());
                holder_right.mTvOrigin.setText(item.getOrigin());
                // The cover is loaded with the 16:9 item options and the origin logo with the
                // head-picture options, both tied to the activity's lifecycle through
                // Glide.with(activity).
                Glide.with(activity).load(item.getDefaultCoverImg())
                        .apply(GlideConfigs.item_pic16x9).into(holder_right.mImg);
                Glide.with(activity).load(item.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead).into(holder_right.mIvSign);
                // Article type "1" shows the time block and type "8" shows the special-topic
                // label; any other value hides both. Each branch sets visibility explicitly
                // because recycled holders would otherwise keep the previous row's state.
                if ("1".equals(item.getArticleType())) {
                    holder_right.mRlTime.setVisibility(View.VISIBLE);
                } else {
                    holder_right.mRlTime.setVisibility(View.GONE);
                }
                if ("8".equals(item.getArticleType())) {
                    holder_right.mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    holder_right.mTvSpecialTopic.setVisibility(View.GONE);
                }
                // Both the logo and the origin name open the origin's detail page. The listeners
                // are set on every bind so they capture this row's item rather than the item of an
                // earlier row that used the same holder.
                holder_right.mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOriginsDetail(activity, item);
                    }
                });
                holder_right.mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOriginsDetail(activity, item);
                    }
                });
                break;
            default:
                // All types other than 2 and 7 are bound entirely by the parent adapter.
                super.onBindViewHolder(holder, position);
                break;
        }
        //统一设置每一条的跳转
        holder.registerItemJump(position);
    }

    /**
     * 跳转到来源号详情
     */
    private static void getOriginsDetail(Activity activity, NewsItem item) {
        // 该来源直接打开华豫之门页面
        if ("1247716587977445376".equals(item.getArticleOriginId())) {
            // Only this one origin id skips the network lookup and loading dialog; every other
            // origin shows a LoadingDialog, and getDumpInfo dismisses it on each of its paths.
            activity.startActivity(new Intent(activity, HuaYuZhiMenActivity.class));
        } else {
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.show();
            getDumpInfo(activity, dialog, item);
        }
    }

    /**
     * 查询关注状态后跳转南阳号
     */

    private static void getDumpInfo(final Activity activity, final LoadingDialog dialog, final
    NewsItem newsItem) {
        // Builds the follow-state query for the origin. The origin name from getOrigin, not the
        // origin id checked above, is sent as objectId, together with fixed object-type,
        // comment-version and business values.
        boolean isLogined = AppHelper.isLogined();
        BaseNetworkService service = RetrofitFactory.create_BASE_HUDONG_WITHOUT_TOKEN();
        Map<String, String> params = new HashMap<>();
        params.put("objectId", newsItem.getOrigin());
        params.put("objectType", "LY");
        params.put("commentVersion", "v2");
        params.put("businessId", "YSNYAPP_LY");
        // Only a logged-in user is queried, with the user id read from shared preferences. A guest
        // skips the request and jumps at once with followed set to false.
        if (isLogined) {
            params.put("userId", SharePreferenceU.getUserId());
            service.getGuanZhuState(params).enqueue(new Callback<GzBean>() {
                @Override
                public void onResponse(Call<GzBean> call, Response<GzBean> response) {
                    // The dialog is dismissed before the body is checked, so it closes whether the
                    // jump succeeds or the failure toast is shown.
                    dialog.dismiss();
                    if (response != null) {
                        GzBean bean = response.body();
                        // The jump happens only when the body is present, its code is 0 and it
                        // carries a result. For example, a body with code 1 falls to the else
                        // branch and shows the same failure toast without jumping.
                        if (bean != null && bean.getCode() == 0) {
                            GzBean.ResultBean result = bean.getResult();
                            if (result != null) {
                                // isGz is the follow state that jumpToDxh receives, so the origin
                                // page can open already knowing whether the user follows it.
                                boolean isfocused = result.isGz();
                                DxhUtils.jumpToDxh(activity, newsItem, isfocused);
                            } else {
                                AlertUtils.getsingleton().toast("跳转南阳号失败");
                            }
                        } else {
                            AlertUtils.getsingleton().toast("跳转南阳号失败");
                        }
                    } else {
                        AlertUtils.getsingleton().toast("跳转南阳号失败");
                    }
                }

                @Override
                public void onFailure(Call<GzBean> call, Throwable t) {
                    // A network or conversion failure also closes the dialog and shows the failure
                    // toast; no jump is made.
                    dialog.dismiss();
                    AlertUtils.getsingleton().toast("跳转南阳号失败");
                }
            });

        } else {
            // The dialog shown by getOriginsDetail is closed here as well, since no request is
            // pending for a guest.
            dialog.dismiss();
            DxhUtils.jumpToDxh(activity, newsItem, false);
        }
    }

    /**
     * Holds the views of the right-image layout. They are looked up once in the constructor so
     * each bind only sets content.
     */
    class ImgRightHolder extends BaseHolder {
        RoundAngleImageView mImg;
        TextView mTvTitle;
        RoundImageView mIvSign;
        TextView mTvOrigin;
        RelativeLayout mRlContent;
        RelativeLayout mRlTime;
        TextView mTvSpecialTopic;

        ImgRightHolder(View view) {
            super(view);
            mImg = (RoundAngleImageView) view.findViewById(R.id.img);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mIvSign = (RoundImageView) view.findViewById(R.id.iv_sign);
            mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
            mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
            mRlTime = (RelativeLayout) view.findViewById(R.id.rl_time);
            mTvSpecialTopic = (TextView) view.findViewById(R.id.tv_special_topic);
        }
    }
}
