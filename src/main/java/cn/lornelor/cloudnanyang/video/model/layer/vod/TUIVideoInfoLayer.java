/*
 * One instance sits on each player page. onBindData reads the episode index from the source's ext
 * info and fills the texts from the activity's detail and shared NewsItem. onPlayProgress keeps
 * the latest position, and onControllerUnBind saves it as a watch record for that index. Clicks go
 * to the activity for unlocking and episode jumps, to like and collect actions whose success
 * updates the shared NewsItem, and to comment, share and episode popups, which receive this layer
 * so they can call solveDz and solveSc back.
 */
package cn.lornelor.cloudnanyang.video.model.layer.vod;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.video.model.layer.comment.ShortPlaySelectionPopWindow;
import cn.lornelor.cloudnanyang.video.model.layer.comment.ShortPlayVerticalPopWindowPl;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Layer over one episode page: title and episode, like, collect, comments, share, the episode
 * picker and, for a locked episode, the unlock. Likes, collects and comments belong to the
 * playlet (the activity's shared NewsItem).
 */
public class TUIVideoInfoLayer extends TUIVodLayer implements View.OnClickListener {
    private final TUIShortVideoActivity activity;
    private TextView tvTitle, tvLock, tvDz, tvSc, tvPl, tvShare, tvXj;
    /**
     * Episode position in the detail's list, set on every bind.
     */
    private int index;
    /**
     * Latest position and length reported by the player; they are reset on bind so a record never
     * carries another episode's times.
     */
    private long playTime, duration;

    public TUIVideoInfoLayer(TUIShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public String tag() {
        return "TUIVideoInfoLayer";
    }

    @Override
    public View createView(ViewGroup videoView) {
        Context context = videoView.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity stacks the lock prompt, title, action bar and episode picker at the
        // page's lower edge.
        root.setGravity(Gravity.BOTTOM);
        tvLock = addText(root, "付费解锁");
        tvLock.setGravity(Gravity.CENTER);
        tvTitle = addText(root, null);
        LinearLayout bar = new LinearLayout(context);
        root.addView(bar);
        tvDz = addText(bar, null);
        tvSc = addText(bar, null);
        tvPl = addText(bar, null);
        tvShare = addText(bar, "分享");
        tvXj = addText(root, null);
        return root;
    }

    /**
     * Every text gets this layer as its click listener, and onClick tells them apart by identity.
     */
    private TextView addText(LinearLayout parent, String text) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextColor(Color.WHITE);
        // Padding is in raw pixels, not dp.
        tv.setPadding(24, 16, 24, 16);
        tv.setText(text);
        tv.setOnClickListener(this);
        parent.addView(tv);
        return tv;
    }

    @Override
    public void onBindData(TUIVideoSource source) {
        SpDetailBean bean = activity.getDetailBean();
        // The cast matches the int the activity stored as ext info.
        index = (Integer) source.getExtInfo();
        playTime = 0;
        duration = 0;
        // Index 0 shows as 第1集.
        tvTitle.setText(bean.getPlayletTitle() + " · 第" + (index + 1) + "集");
        // Any non-zero lock flag shows the unlock prompt.
        tvLock.setVisibility(bean.getPlayletVideoDTOList().get(index).getLockFlag() == 0 ? View.GONE : View.VISIBLE);
        // With 30 episodes and progress 30 this reads 全30集; with progress 12 it reads 更新至12集.
        tvXj.setText("选集 · " + (bean.getVideoCount() == bean.getProgress() ? "全" : "更新至") + bean.getProgress() + "集");
        // Counts come from the shared NewsItem, so every page shows the same numbers.
        showState();
    }

    private void showState() {
        NewsItem item = activity.getNewsItem();
        tvDz.setText((item.isPraiseFlag() ? "已赞 " : "点赞 ") + MyStringUtils.formatNum(item.getPraiseNumber()));
        tvSc.setText(item.getCollectFlag() ? "已收藏" : "收藏");
        tvPl.setText("评论 " + MyStringUtils.formatNum(item.getCommentNumber()));
    }

    @Override
    public void onPlayProgress(long current, long duration, long playable) {
        this.playTime = current;
        this.duration = duration;
    }

    /** Leaving the episode saves how far it was watched. */
    @Override
    public void onControllerUnBind(TUIPlayerController controller) {
        SpDetailBean bean = activity.getDetailBean();
        // The index is the one from the last bind, and duration is passed before play time.
        VideoUtils.saveShortVideoRecord(activity, bean.getPlayletId(), null,
                bean.getPlayletVideoDTOList().get(index).getPlayletVideoId(), duration, playTime);
    }

    @Override
    public void onClick(View v) {
        NewsItem item = activity.getNewsItem();
        if (v == tvLock) {
            activity.unlock(index);
        } else if (v == tvDz) {
            new DzAction().dzWz(activity, item.getId(), item.isPraiseFlag(), item.getFixOn(), item).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                @Override
                public void onSuccess(int code) {
                    // The count moves according to the old flag before solveDz flips it: an
                    // unliked item with 10 likes becomes liked with 11. Swapping these two lines
                    // would move the count the wrong way.
                    item.setPraiseNumber(item.getPraiseNumber() + (item.isPraiseFlag() ? -1 : 1));
                    solveDz(!item.isPraiseFlag());
                }

                // A failed request leaves both count and flag untouched.
                @Override
                public void onFail(Call call, Exception e, int id) {
                }
            });
        } else if (v == tvSc) {
            new SCAction().SCWz(activity, item, item.getCollectFlag()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                @Override
                public void onSuccess(String json) {
                    // Only the flag changes; no collect count is kept.
                    solveSc(item.getId(), !item.getCollectFlag());
                }

                @Override
                public void onFail(Call call, Exception e, int id) {
                }
            });
        } else if (v == tvPl) {
            // The popup gets this layer, so it can call solveDz and solveSc, plus the shared item;
            // a successful comment repaints the counts.
            ShortPlayVerticalPopWindowPl pop = new ShortPlayVerticalPopWindowPl(this, activity, new ShortPlayVerticalPopWindowPl.submitListener() {
                @Override
                public void Success(NewsItem newsItem) {
                    showState();
                }

                @Override
                public void dimiss() {
                }
            }, item);
            // Seeds the popup with the current like and collect state.
            pop.setDz(item.isPraiseFlag());
            pop.setSc(item.getCollectFlag());
            pop.showPop();
        } else if (v == tvShare) {
            share();
        } else if (v == tvXj) {
            new ShortPlaySelectionPopWindow(this, activity, new ShortPlaySelectionPopWindow.submitListener() {
                @Override
                public void Success(int position) {
                    // Through playEpisode, a locked pick goes to the unlock screen instead of
                    // playing.
                    activity.playEpisode(position);
                }

                @Override
                public void hasZj(boolean hasZj) {
                    // Writes 1 or 0 into the shared detail's binge flag.
                    activity.getDetailBean().setBingeFlag(hasZj ? 1 : 0);
                }

                @Override
                public void dimiss() {
                }
            }, activity.getDetailBean(), index).showPop();
        }
    }

    /** Like state changed (here or in the comment popup, which has already moved the count). */
    public void solveDz(boolean dz) {
        // Only the flag changes; the count is left to the caller.
        activity.getNewsItem().setPraiseFlag(dz);
        showState();
    }

    public void solveSc(String id, boolean sc) {
        // Updates the shared item, so other pages show the change on their next bind.
        activity.getNewsItem().setCollectFlag(sc);
        showState();
    }

    public void share() {
        SpDetailBean bean = activity.getDetailBean();
        ShareSDKUtils shareSDKUtils = new ShareSDKUtils(activity, false, activity.getNewsItem());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("share_url", bean.getShareUrl());
        hashMap.put("share_title", bean.getPlayletTitle());
        // A null or empty summary falls back to a fixed share text.
        hashMap.put("share_context", TextUtils.isEmpty(bean.getSummary()) ? "南阳新闻" : bean.getSummary());
        // This is the same cover the activity gave each source.
        hashMap.put("share_imageurl", bean.getCoverBoolImg(true));
        hashMap.put("share_id", bean.getPlayletId());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }
}
