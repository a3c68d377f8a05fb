/*
 * Gives typed access to the views of the activity_podcast_play layout (image views, text views, an
 * EditText, a seek widget, two RecyclerViews, a ScrollView and layout containers), all held in
 * final public fields. The two inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id in a fixed order, casts the root to LinearLayout, and calls
 * the private constructor only after every lookup has succeeded. Any missing child stops bind with
 * a NullPointerException naming that id, so a constructed instance has no null view fields.
 * Instances hold no other state.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SeekBarAndText;

/**
 * A view binding for R.layout.activity_podcast_play.xml
 */
public final class ActivityPodcastPlayBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills both this field and the public rootView field from the same
     * cast root, so the two name one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Each public view field is assigned once in the constructor from bind's lookups. bind throws
     * before construction if any lookup returns null, so these fields are never null on an
     * instance built by bind.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView collectimg;

    @NonNull
    public final EditText editPodcastPlayMessage;

    @NonNull
    public final FrameLayout flAdvert;

    @NonNull
    public final ImageView imgPodcastPlayBack;

    @NonNull
    public final ImageView imgPodcastPlayChannelName;

    @NonNull
    public final ImageView imgPodcastPlayImg;

    @NonNull
    public final ImageView imgPodcastPlayLast;

    @NonNull
    public final ImageView imgPodcastPlayLast15;

    @NonNull
    public final ImageView imgPodcastPlayMore;

    @NonNull
    public final ImageView imgPodcastPlayNext;

    @NonNull
    public final ImageView imgPodcastPlayNext15;

    @NonNull
    public final ImageView imgPodcastPlayPlay;

    @NonNull
    public final ImageView ivAdvert;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivPodcastPlayList;

    @NonNull
    public final LinearLayout linPodcastPlayChannel;

    @NonNull
    public final LinearLayout linPodcastPlayMessage;

    /**
     * Resolved by R.id.listview. This class only holds the view and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final LinearLayout llSubscribe;

    /**
     * Second RecyclerView, resolved by R.id.rcy_podcast_play_channel_like. Like listview, bind
     * returns it without configuring it.
     */
    @NonNull
    public final RecyclerView rcyPodcastPlayChannelLike;

    @NonNull
    public final RelativeLayout relComment;

    @NonNull
    public final RelativeLayout rlAdvert;

    @NonNull
    public final RelativeLayout rlPlq;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this equals getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind finds views nested at any depth, including any placed inside this ScrollView, because
     * each child's findViewById searches its whole subtree.
     */
    @NonNull
    public final ScrollView scrollPlay;

    /**
     * SeekBarAndText is a project widget obtained through the same generic lookup. The view under
     * seek_podcast_play_title_progress must be that class or a subclass, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final SeekBarAndText seekPodcastPlayTitleProgress;

    @NonNull
    public final TextView tvHotComment;

    @NonNull
    public final TextView tvPodcastPlayChannelMore;

    @NonNull
    public final TextView tvPodcastPlayChannelName;

    @NonNull
    public final TextView tvPodcastPlayChannelNum;

    @NonNull
    public final TextView tvPodcastPlayChannelSubscribe;

    @NonNull
    public final TextView tvPodcastPlayMessageNum;

    @NonNull
    public final TextView tvPodcastPlaySpeed;

    @NonNull
    public final TextView tvPodcastPlayTiming;

    @NonNull
    public final TextView tvPodcastPlayTitle;

    @NonNull
    public final TextView tvPodcastPlayTitle1;

    @NonNull
    public final TextView tvZhengyi;

    /**
     * Parameters arrive in bind's lookup order, with the root first and the same root again as
     * rootView2 near the end. The constructor only stores them and does no checks, relying on bind
     * to supply non-null views.
     */
    private ActivityPodcastPlayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView collectimg, @NonNull EditText editPodcastPlayMessage,
            @NonNull FrameLayout flAdvert, @NonNull ImageView imgPodcastPlayBack,
            @NonNull ImageView imgPodcastPlayChannelName, @NonNull ImageView imgPodcastPlayImg,
            @NonNull ImageView imgPodcastPlayLast, @NonNull ImageView imgPodcastPlayLast15,
            @NonNull ImageView imgPodcastPlayMore, @NonNull ImageView imgPodcastPlayNext,
            @NonNull ImageView imgPodcastPlayNext15, @NonNull ImageView imgPodcastPlayPlay,
            @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete, @NonNull ImageView ivNoData,
            @NonNull ImageView ivPodcastPlayList, @NonNull LinearLayout linPodcastPlayChannel,
            @NonNull LinearLayout linPodcastPlayMessage, @NonNull RecyclerView listview,
            @NonNull LinearLayout llSubscribe, @NonNull RecyclerView rcyPodcastPlayChannelLike,
            @NonNull RelativeLayout relComment, @NonNull RelativeLayout rlAdvert,
            @NonNull RelativeLayout rlPlq, @NonNull LinearLayout rootView2,
            @NonNull ScrollView scrollPlay, @NonNull SeekBarAndText seekPodcastPlayTitleProgress,
            @NonNull TextView tvHotComment, @NonNull TextView tvPodcastPlayChannelMore,
            @NonNull TextView tvPodcastPlayChannelName, @NonNull TextView tvPodcastPlayChannelNum,
            @NonNull TextView tvPodcastPlayChannelSubscribe,
            @NonNull TextView tvPodcastPlayMessageNum, @NonNull TextView tvPodcastPlaySpeed,
            @NonNull TextView tvPodcastPlayTiming, @NonNull TextView tvPodcastPlayTitle,
            @NonNull TextView tvPodcastPlayTitle1, @NonNull TextView tvZhengyi) {
        // The first parameter goes to the private field that getRoot returns, not to the public
        // rootView field, which receives rootView2.
        this.rootView_ = rootView;
        this.cardview = cardview;
        this.collectimg = collectimg;
        this.editPodcastPlayMessage = editPodcastPlayMessage;
        this.flAdvert = flAdvert;
        this.imgPodcastPlayBack = imgPodcastPlayBack;
        this.imgPodcastPlayChannelName = imgPodcastPlayChannelName;
        this.imgPodcastPlayImg = imgPodcastPlayImg;
        this.imgPodcastPlayLast = imgPodcastPlayLast;
        this.imgPodcastPlayLast15 = imgPodcastPlayLast15;
        this.imgPodcastPlayMore = imgPodcastPlayMore;
        this.imgPodcastPlayNext = imgPodcastPlayNext;
        this.imgPodcastPlayNext15 = imgPodcastPlayNext15;
        this.imgPodcastPlayPlay = imgPodcastPlayPlay;
        this.ivAdvert = ivAdvert;
        this.ivDelete = ivDelete;
        this.ivNoData = ivNoData;
        this.ivPodcastPlayList = ivPodcastPlayList;
        this.linPodcastPlayChannel = linPodcastPlayChannel;
        this.linPodcastPlayMessage = linPodcastPlayMessage;
        this.listview = listview;
        this.llSubscribe = llSubscribe;
        this.rcyPodcastPlayChannelLike = rcyPodcastPlayChannelLike;
        this.relComment = relComment;
        this.rlAdvert = rlAdvert;
        this.rlPlq = rlPlq;
        // When called from bind, rootView2 is the same object as the first parameter.
        this.rootView = rootView2;
        this.scrollPlay = scrollPlay;
        this.seekPodcastPlayTitleProgress = seekPodcastPlayTitleProgress;
        this.tvHotComment = tvHotComment;
        this.tvPodcastPlayChannelMore = tvPodcastPlayChannelMore;
        this.tvPodcastPlayChannelName = tvPodcastPlayChannelName;
        this.tvPodcastPlayChannelNum = tvPodcastPlayChannelNum;
        this.tvPodcastPlayChannelSubscribe = tvPodcastPlayChannelSubscribe;
        this.tvPodcastPlayMessageNum = tvPodcastPlayMessageNum;
        this.tvPodcastPlaySpeed = tvPodcastPlaySpeed;
        this.tvPodcastPlayTiming = tvPodcastPlayTiming;
        this.tvPodcastPlayTitle = tvPodcastPlayTitle;
        this.tvPodcastPlayTitle1 = tvPodcastPlayTitle1;
        this.tvZhengyi = tvZhengyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // When built by bind, this is the same object as the public rootView field: the top of the
        // inflated tree.
        return rootView_;
    }

    @NonNull
    public static ActivityPodcastPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back detached and without layout parameters
        // derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still resolves the root's layout
        // attributes into parent's layout parameters; the explicit addView then attaches it. A
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_podcast_play, parent, false);
        if (attachToParent) {
            // addView keeps the layout parameters the root received during inflation.
            parent.addView(root);
        }
        // bind runs after attachment, so when a view is missing, the root is already added to
        // parent at the moment the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastPlayBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. When a lookup fails, the break leaves id
        // pointing at that view's id, which the code after the labeled block turns into the error
        // message.
        int id;
        missingId: {
            // Lookups follow a fixed order, and the first null stops the whole bind, so later
            // views are not checked and each call reports only one missing id.
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // and returns null when nothing matches.
            id = R.id.cardview;
            // The generic result is cast to CardView at this assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking out.
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.collectimg;
            ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
            if (collectimg == null) {
                break missingId;
            }

            // The EditText is resolved like any other view; the binding neither reads nor sets its
            // text.
            id = R.id.edit_podcast_play_message;
            EditText editPodcastPlayMessage = ViewBindings.findChildViewById(rootView, id);
            if (editPodcastPlayMessage == null) {
                break missingId;
            }

            id = R.id.fl_advert;
            FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
            if (flAdvert == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_back;
            ImageView imgPodcastPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayBack == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_channel_name;
            ImageView imgPodcastPlayChannelName = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayChannelName == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_img;
            ImageView imgPodcastPlayImg = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayImg == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_last;
            ImageView imgPodcastPlayLast = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayLast == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_last_15;
            ImageView imgPodcastPlayLast15 = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayLast15 == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_more;
            ImageView imgPodcastPlayMore = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayMore == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_next;
            ImageView imgPodcastPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayNext == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_next_15;
            ImageView imgPodcastPlayNext15 = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayNext15 == null) {
                break missingId;
            }

            id = R.id.img_podcast_play_play;
            ImageView imgPodcastPlayPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPodcastPlayPlay == null) {
                break missingId;
            }

            id = R.id.iv_advert;
            ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvert == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.iv_podcast_play_list;
            ImageView ivPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
            if (ivPodcastPlayList == null) {
                break missingId;
            }

            id = R.id.lin_podcast_play_channel;
            LinearLayout linPodcastPlayChannel = ViewBindings.findChildViewById(rootView, id);
            if (linPodcastPlayChannel == null) {
                break missingId;
            }

            id = R.id.lin_podcast_play_message;
            LinearLayout linPodcastPlayMessage = ViewBindings.findChildViewById(rootView, id);
            if (linPodcastPlayMessage == null) {
                break missingId;
            }

            // Example: if the layout lacked R.id.listview, bind would pass cardview through
            // linPodcastPlayMessage, then break here, and the exception text would end with the
            // package:id/listview resource name.
            id = R.id.listview;
            RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.ll_subscribe;
            LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (llSubscribe == null) {
                break missingId;
            }

            id = R.id.rcy_podcast_play_channel_like;
            RecyclerView rcyPodcastPlayChannelLike = ViewBindings.findChildViewById(rootView, id);
            if (rcyPodcastPlayChannelLike == null) {
                break missingId;
            }

            id = R.id.rel_comment;
            RelativeLayout relComment = ViewBindings.findChildViewById(rootView, id);
            if (relComment == null) {
                break missingId;
            }

            id = R.id.rl_advert;
            RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
            if (rlAdvert == null) {
                break missingId;
            }

            id = R.id.rl_plq;
            RelativeLayout rlPlq = ViewBindings.findChildViewById(rootView, id);
            if (rlPlq == null) {
                break missingId;
            }

            // The root cast sits between the rl_plq and scroll_play lookups. A root that is not a
            // LinearLayout therefore fails with ClassCastException only after every lookup from
            // cardview through rlPlq has succeeded.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.scroll_play;
            ScrollView scrollPlay = ViewBindings.findChildViewById(rootView, id);
            if (scrollPlay == null) {
                break missingId;
            }

            id = R.id.seek_podcast_play_title_progress;
            SeekBarAndText seekPodcastPlayTitleProgress = ViewBindings.findChildViewById(rootView, id);
            if (seekPodcastPlayTitleProgress == null) {
                break missingId;
            }

            id = R.id.tv_hot_comment;
            TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
            if (tvHotComment == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_channel_more;
            TextView tvPodcastPlayChannelMore = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayChannelMore == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_channel_name;
            TextView tvPodcastPlayChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayChannelName == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_channel_num;
            TextView tvPodcastPlayChannelNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayChannelNum == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_channel_subscribe;
            TextView tvPodcastPlayChannelSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayChannelSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_message_num;
            TextView tvPodcastPlayMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_speed;
            TextView tvPodcastPlaySpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlaySpeed == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_timing;
            TextView tvPodcastPlayTiming = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayTiming == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_title;
            TextView tvPodcastPlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayTitle == null) {
                break missingId;
            }

            id = R.id.tv_podcast_play_title1;
            TextView tvPodcastPlayTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastPlayTitle1 == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means every required view was
            // found.
            id = R.id.tv_zhengyi;
            TextView tvZhengyi = ViewBindings.findChildViewById(rootView, id);
            if (tvZhengyi == null) {
                break missingId;
            }

            // The root is cast again for the first argument. It is the same object as rootView2,
            // so getRoot and the public rootView field refer to one view.
            return new ActivityPodcastPlayBinding((LinearLayout) rootView, cardview, collectimg,
                    editPodcastPlayMessage, flAdvert, imgPodcastPlayBack, imgPodcastPlayChannelName,
                    imgPodcastPlayImg, imgPodcastPlayLast, imgPodcastPlayLast15, imgPodcastPlayMore,
                    imgPodcastPlayNext, imgPodcastPlayNext15, imgPodcastPlayPlay, ivAdvert,
                    ivDelete, ivNoData, ivPodcastPlayList, linPodcastPlayChannel, linPodcastPlayMessage,
                    listview, llSubscribe, rcyPodcastPlayChannelLike, relComment, rlAdvert, rlPlq,
                    rootView2, scrollPlay, seekPodcastPlayTitleProgress, tvHotComment,
                    tvPodcastPlayChannelMore, tvPodcastPlayChannelName, tvPodcastPlayChannelNum,
                    tvPodcastPlayChannelSubscribe, tvPodcastPlayMessageNum, tvPodcastPlaySpeed,
                    tvPodcastPlayTiming, tvPodcastPlayTitle, tvPodcastPlayTitle1, tvZhengyi);
        }
        // Reached only through a break. getResourceName turns the failing id into a
        // package:type/entry string, for example one ending in id/tv_zhengyi when that view is
        // missing, and the NullPointerException carries that string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
