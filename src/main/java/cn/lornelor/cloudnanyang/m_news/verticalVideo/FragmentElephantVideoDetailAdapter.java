/*
 * Binds each NewsItem of a vertical video feed to one page and keeps its counts and states in
 * Constant's shared maps. When a page is bound, its views are reset, missing counts are seeded
 * from the item, the page is drawn from the maps, and the user's like and collect state is
 * fetched. Like and collect taps send a request. On success, the new state goes to the fragment's
 * solveDz or solveSc, while this adapter's solveDz and solveSc apply an accepted state through
 * putState. Async results and popup dismissal redraw a page only if its holder still shows the
 * same item.
 */
package cn.lornelor.cloudnanyang.m_news.verticalVideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Adapter of the short-video feed hosted by VerticalVideoFragment. Each page binds one NewsItem
 * into a player, a source header with a follow toggle, and like, collect, comment and share
 * buttons. Like, collect and follow states and the four counts live in Constant's shared maps,
 * which the fragment also reads to redraw the current page. Comments open in a
 * VerticalPopWindowPl.
 */
public class FragmentElephantVideoDetailAdapter {

    public static class VerticalVideoAdapter extends BaseQuickAdapter<NewsItem, VerticalVideoAdapter.VerticalVideoHolder> {
        /**
         * Used as the context for image loading, the like, collect and follow actions, the source
         * jump and the comment popup.
         */
        private Activity mActivity;
        private VerticalVideoFragment mFragment;
        /**
         * Set for a private or unapproved article: like, collect, comment and share are disabled.
         */
        private boolean mIsForbidOperate;
        /**
         * Read by the source header listeners at tap time, so one isLoadingEnd call affects every
         * bound page.
         */
        private boolean mIsLoadingEnd;
        /**
         * Each showComment replaces it, and solveDz and solveSc push the new state into it.
         */
        private VerticalPopWindowPl mPopwindow;

        /**
         * The isForbidOperate flag applies to every page this adapter binds, and bindData reads it
         * on each bind.
         */
        public VerticalVideoAdapter(List<NewsItem> data, Activity activity, SwipeRefreshLayout refreshLayout, VerticalVideoFragment fragment, boolean isForbidOperate) {
            super(R.layout.item_vertical_fragment_elephant_video_detail, data);
            mActivity = activity;
            mFragment = fragment;
            mIsForbidOperate = isForbidOperate;
        }

        @Override
        protected void convert(VerticalVideoHolder helper, NewsItem item) {
            // BaseQuickAdapter calls convert on every bind, recycled holders included, so bindData
            // must reset all per-item view state.
            helper.bindData(item);
            // The share icon is a child click, so the fragment's item-child listener shares.
            helper.addOnClickListener(R.id.iv_share);
        }

        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        /**
         * The comment popup last opened, or null; the fragment closes it before full screen.
         */
        public VerticalPopWindowPl getPopwindow() {
            return mPopwindow;
        }

        /**
         * Applies a like state the server accepted: the shared maps, the page's icon and count,
         * and the open comment popup.
         */
        public void solveDz(NewsItem item, boolean isDz, VerticalVideoHolder holder) {
            // The maps are updated before the redraw so that showState reads the new count. For
            // example, if the like count is 5 and the item was not liked, isDz true makes the
            // count 6.
            putState(Constant.dzStates, Constant.dzCounts, item.getId(), isDz);
            if (holder != null) {
                holder.showState(item);
                // With play true and isDz true, the "xsp_dz_t.json" animation plays from off to
                // on, replacing the still frame that showState just set.
                setLottie(holder.mIvDz, isDz, "xsp_dz", true);
            }
            if (mPopwindow != null) {
                mPopwindow.setDz(isDz);
            }
        }

        /**
         * Same as solveDz for the collect state.
         */
        public void solveSc(NewsItem item, boolean isSc, VerticalVideoHolder holder) {
            putState(Constant.scStates, Constant.scCounts, item.getId(), isSc);
            if (holder != null) {
                holder.showState(item);
                setLottie(holder.mIvCollection, isSc, "xsp_sc", true);
            }
            if (mPopwindow != null) {
                mPopwindow.setSc(isSc);
            }
        }

        /**
         * Sends a like or unlike for the item (the action asks for login itself); on success the
         * fragment applies the new state to the current page.
         */
        void toggleDz(final NewsItem item) {
            // The current state is read before sending, and an id with no entry counts as not
            // liked. The success callback passes the flipped value.
            final boolean isDz = Boolean.TRUE.equals(Constant.dzStates.get(item.getId()));
            new DzAction().dzWz(mActivity, item.getId(), isDz, item.getFixOn(), item).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                @Override
                public void onSuccess(int code) {
                    mFragment.solveDz(item, !isDz);
                }

                @Override
                public void onFail(Call call, Exception e, int id) {
                }
            });
        }

        void toggleSc(final NewsItem item) {
            // Same flow as toggleDz for the collect state, which SCAction sends with the whole
            // item.
            final boolean isSc = Boolean.TRUE.equals(Constant.scStates.get(item.getId()));
            new SCAction().SCWz(mActivity, item, isSc).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                @Override
                public void onSuccess(String json) {
                    mFragment.solveSc(item, !isSc);
                }

                @Override
                public void onFail(Call call, Exception e, int id) {
                }
            });
        }

        /**
         * A count moves only when the state really changes, and never below 0.
         */
        private static void putState(HashMap<String, Boolean> states, HashMap<String, Integer> counts, String id, boolean on) {
            // HashMap.put returns the previous value. An id with no previous entry counts as a
            // change either way, so its count moves by one.
            Boolean old = states.put(id, on);
            // old is unboxed for the comparison, so values are compared, not Boolean references.
            if (old == null || old != on) {
                // Worked examples: count 5 with old false and on true gives 6; count 0 with old
                // true and on false gives max(0, -1), which is 0.
                counts.put(id, Math.max(0, count(counts, id) + (on ? 1 : -1)));
            }
        }

        /**
         * A missing count reads as 0, so counts can be drawn before they are seeded.
         */
        private static int count(HashMap<String, Integer> counts, String id) {
            Integer n = counts.get(id);
            return n == null ? 0 : n;
        }

        /**
         * The "_t" animation runs from off to on and "_f" from on to off. A still icon shows the
         * first frame of the one leading away from its state; a change plays the one leading to it.
         */
        private static void setLottie(LottieAnimationView view, Boolean on, String name, boolean play) {
            // A null state, as for an item never fetched, is drawn as off.
            boolean selected = Boolean.TRUE.equals(on);
            view.setSelected(selected);
            // For example, on true with play false loads "_f.json" at frame 0, which is the on
            // look. On true with play true loads "_t.json" and plays it into the on state.
            view.setAnimation(name + (selected == play ? "_t.json" : "_f.json"));
            if (play) {
                view.playAnimation();
            } else {
                view.setProgress(0);
            }
        }

        /**
         * The view fields are set by initializers that run after super(view) has assigned
         * itemView, so they are looked up once per holder.
         */
        class VerticalVideoHolder extends BaseViewHolder {
            private ImageView mIvPlay = itemView.findViewById(R.id.iv_play);
            private MyPlayerSeekBar mBottomseekbar = itemView.findViewById(R.id.bottomseekbar);
            private MyYSNYVideo mMyVideoView = itemView.findViewById(R.id.video_view);
            private ImageView mIvHead = itemView.findViewById(R.id.iv_head);
            private TextView mTvOrigin = itemView.findViewById(R.id.tv_origin);
            private TextView mTvTime = itemView.findViewById(R.id.tv_time);
            private TextView mTvContent = itemView.findViewById(R.id.tv_content);
            private GzLayout mGzlayout = itemView.findViewById(R.id.gzlayout);
            private LottieAnimationView mIvGz = itemView.findViewById(R.id.gzlayout_img);
            private LottieAnimationView mIvDz = itemView.findViewById(R.id.iv_dz);
            private LottieAnimationView mIvCollection = itemView.findViewById(R.id.iv_collection);
            private ImageView mIvComment = itemView.findViewById(R.id.iv_comment);
            private View mEtShowInput = itemView.findViewById(R.id.et_show_input);
            /**
             * The item this holder last bound. Async callbacks compare against it by reference to
             * skip redrawing a holder that has since been rebound.
             */
            private NewsItem mItem;

            public VerticalVideoHolder(View view) {
                super(view);
            }

            void bindData(final NewsItem item) {
                // A null item leaves the previous binding, mItem and listeners included, in place.
                if (item == null) {
                    return;
                }
                mItem = item;
                // Recycled holders are reset to the idle look, and the in-row comment panel,
                // which the fragment's back key and full-screen code close, starts closed.
                mIvPlay.setVisibility(View.GONE);
                mBottomseekbar.setProgress(0);
                mMyVideoView.enableDoubleTap(false);
                mMyVideoView.showVideoBackground();
                mMyVideoView.setVideoBackgroundRes(R.color.black);
                getView(R.id.rl_comment_all).setVisibility(View.GONE);
                getView(R.id.fl_shadow1).setVisibility(View.GONE);
                getView(R.id.ll_comment2).setVisibility(View.GONE);

                Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(mIvHead);
                // String concatenation turns a null origin into the text "null" followed by two
                // spaces.
                mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                mTvTime.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
                mTvContent.setText(item.getTitle());

                // Counts start from the item (collect and share have no field there) and are then
                // kept in the shared maps, which the fragment's update code expects to hold them.
                String id = item.getId();
                // With an empty id, seeding, drawing from the maps and the state fetch are all
                // skipped.
                if (!TextUtils.isEmpty(id)) {
                    // Follow state is keyed by the source id, not the article id, so every article
                    // from one source shares it. The item's flag is used only when no entry exists
                    // yet, so a follow made earlier in the session is not overwritten.
                    if (Constant.gzStates.get(item.getArticleOriginId()) == null) {
                        Constant.gzStates.put(item.getArticleOriginId(), item.isFollowFlag());
                    }
                    // seed writes only when the id has no entry, so counts changed during the
                    // session win over the item's numbers when a page is rebound.
                    seed(Constant.dzCounts, id, item.getPraiseNumber());
                    seed(Constant.scCounts, id, 0);
                    seed(Constant.plCounts, id, item.getCommentNumber());
                    seed(Constant.fxCounts, id, 0);
                    showState(item);
                    // The fetch runs after the seeded state has been drawn, so the page shows
                    // counts at once and the icons update when the answer arrives.
                    getDumpInfo(item);
                }

                if (mIsForbidOperate) {
                    // The item itself is marked because the share icon is not disabled here,
                    // unlike the buttons below.
                    item.setDisableShareFlag(1);
                }
                // Enabled state is set on every bind, both ways, so a recycled view does not keep
                // a previous page's setting. A disabled view does not fire its click listener.
                mIvDz.setEnabled(!mIsForbidOperate);
                mIvCollection.setEnabled(!mIsForbidOperate);
                mIvComment.setEnabled(!mIsForbidOperate);
                mEtShowInput.setEnabled(!mIsForbidOperate);

                // Each bind creates new listeners that capture this item, replacing the ones from
                // the holder's previous item.
                View.OnClickListener jump = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing until the video has loaded.
                        if (mIsLoadingEnd) {
                            // The follow state is read from gzStates at tap time, so a follow made
                            // on this page is passed on.
                            DxhUtils.jumpToDxh(mActivity, item, Boolean.TRUE.equals(Constant.gzStates.get(item.getArticleOriginId())));
                        }
                    }
                };
                mIvHead.setOnClickListener(jump);
                mTvOrigin.setOnClickListener(jump);
                mGzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow call flips the layout and records the state in gzStates.
                        UserActionUtils.solveDxhGz(mActivity, item, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccessful) {
                                // The page is redrawn whatever the result, so it always matches
                                // what gzStates holds after the call.
                                showState(item);
                            }
                        }, mGzlayout);
                    }
                });
                mIvDz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleDz(item);
                    }
                });
                mIvCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSc(item);
                    }
                });
                View.OnClickListener comment = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment(item);
                    }
                };
                mIvComment.setOnClickListener(comment);
                mEtShowInput.setOnClickListener(comment);
            }

            /**
             * Writes n only for an id with no count yet, so an existing entry, even 0, is kept.
             */
            private void seed(HashMap<String, Integer> counts, String id, int n) {
                if (counts.get(id) == null) {
                    counts.put(id, n);
                }
            }

            /**
             * Draws like, collect and follow state and the four counts from the shared maps.
             */
            void showState(NewsItem item) {
                String id = item.getId();
                // play false shows a still first frame, so redraws never replay the animation.
                setLottie(mIvDz, Constant.dzStates.get(id), "xsp_dz", false);
                setLottie(mIvCollection, Constant.scStates.get(id), "xsp_sc", false);
                ((TextView) getView(R.id.tv_dz)).setText(MyStringUtils.formatNum(count(Constant.dzCounts, id)));
                ((TextView) getView(R.id.tv_sc)).setText(MyStringUtils.formatNum(count(Constant.scCounts, id)));
                ((TextView) getView(R.id.tv_pl)).setText(MyStringUtils.formatNum(count(Constant.plCounts, id)));
                ((TextView) getView(R.id.tv_zf)).setText(MyStringUtils.formatNum(count(Constant.fxCounts, id)));
                boolean isGz = Boolean.TRUE.equals(Constant.gzStates.get(item.getArticleOriginId()));
                mGzlayout.setSelected(isGz, false);
                // The plus badge shows only while the source is not followed.
                mIvGz.setVisibility(isGz ? View.GONE : View.VISIBLE);
            }

            /**
             * Fetches the user's like and collect state; a failure (e.g. not logged in) leaves
             * both off. The answer is dropped if the holder was rebound meanwhile.
             */
            private void getDumpInfo(final NewsItem item) {
                // mContext is the adapter's context field.
                new BusinessState().getWzState(mContext, item).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                        // The states are written directly, not through putState, so the fetched
                        // answer never changes the counts.
                        Constant.dzStates.put(item.getId(), isDz);
                        Constant.scStates.put(item.getId(), isSc);
                        // Reference comparison: if the holder was rebound, only the maps are
                        // updated, and the new item's own bind draws from them.
                        if (mItem == item) {
                            showState(item);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }

            private void showComment(final NewsItem item) {
                // A new popup is built on every tap, and its constructor starts loading comments
                // at once.
                mPopwindow = new VerticalPopWindowPl(mActivity, mFragment, item);
                mPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The popup may have changed the comment count.
                        if (mItem == item) {
                            showState(item);
                        }
                    }
                });
                mPopwindow.showPop();
            }
        }
    }
}
