/*
 * Wraps the activity_examine_podcast_play layout so callers reach its views through typed final
 * fields instead of repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by resource ID in a fixed order and passes the results to the private
 * constructor. If any child is missing, bind stops at the first gap and throws, so a binding
 * object exists only when every view was found.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;

/**
 * Holds one reference per view that bind found. Instances come only from bind because the
 * constructor is private, and no field changes after construction.
 */
public final class ActivityExaminePodcastPlayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind fills it by casting the view it
   * receives to RelativeLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Each public field from here on is the child view that bind found under the ID of matching
   * name, for example cardview under R.id.cardview and editPodcastPlayMessage under
   * R.id.edit_podcast_play_message. Each is typed as the class bind looked it up as.
   */
  @NonNull
  public final CardView cardview;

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
  public final ImageView imgPodcastPlayMore;

  @NonNull
  public final ImageView imgPodcastPlayNext;

  @NonNull
  public final ImageView imgPodcastPlayPlay;

  @NonNull
  public final ImageView imgPodcastPlaySpeed;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linPodcastPlayChannel;

  @NonNull
  public final LinearLayout linPodcastPlayMessage;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RecyclerView rcyPodcastPlayChannelLike;

  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlShIcon;

  /**
   * Despite its name, this is not the view returned by getRoot. It is the LinearLayout child with
   * ID R.id.root_view, while the top of the layout sits in rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollPlay;

  @NonNull
  public final SeekBar seekPodcastPlayTitleProgress;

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
  public final TextView tvPodcastPlayList;

  @NonNull
  public final TextView tvPodcastPlayMessageNum;

  @NonNull
  public final TextView tvPodcastPlaySpeed;

  @NonNull
  public final TextView tvPodcastPlayTimeEnd;

  @NonNull
  public final TextView tvPodcastPlayTimeLeft;

  @NonNull
  public final TextView tvPodcastPlayTiming;

  @NonNull
  public final MarqueeTextView tvPodcastPlayTitle;

  /**
   * Only stores its arguments, because bind has already done every lookup and null check. Several
   * parameters share a type, such as the ImageViews, so a change in order would still compile but
   * assign views to the wrong fields. The order must therefore match the call in bind: the root
   * comes first, then the fields in alphabetical order.
   */
  private ActivityExaminePodcastPlayBinding(@NonNull RelativeLayout rootView_,
      @NonNull CardView cardview, @NonNull EditText editPodcastPlayMessage,
      @NonNull FrameLayout flAdvert, @NonNull ImageView imgPodcastPlayBack,
      @NonNull ImageView imgPodcastPlayChannelName, @NonNull ImageView imgPodcastPlayImg,
      @NonNull ImageView imgPodcastPlayLast, @NonNull ImageView imgPodcastPlayMore,
      @NonNull ImageView imgPodcastPlayNext, @NonNull ImageView imgPodcastPlayPlay,
      @NonNull ImageView imgPodcastPlaySpeed, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivDelete, @NonNull LinearLayout linPodcastPlayChannel,
      @NonNull LinearLayout linPodcastPlayMessage, @NonNull RecyclerView listview,
      @NonNull RecyclerView rcyPodcastPlayChannelLike, @NonNull RelativeLayout relComment,
      @NonNull RelativeLayout rlAdvert, @NonNull RelativeLayout rlShIcon,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollPlay,
      @NonNull SeekBar seekPodcastPlayTitleProgress, @NonNull TextView tvHotComment,
      @NonNull TextView tvPodcastPlayChannelMore, @NonNull TextView tvPodcastPlayChannelName,
      @NonNull TextView tvPodcastPlayChannelNum, @NonNull TextView tvPodcastPlayChannelSubscribe,
      @NonNull TextView tvPodcastPlayList, @NonNull TextView tvPodcastPlayMessageNum,
      @NonNull TextView tvPodcastPlaySpeed, @NonNull TextView tvPodcastPlayTimeEnd,
      @NonNull TextView tvPodcastPlayTimeLeft, @NonNull TextView tvPodcastPlayTiming,
      @NonNull MarqueeTextView tvPodcastPlayTitle) {
    this.rootView_ = rootView_;
    this.cardview = cardview;
    this.editPodcastPlayMessage = editPodcastPlayMessage;
    this.flAdvert = flAdvert;
    this.imgPodcastPlayBack = imgPodcastPlayBack;
    this.imgPodcastPlayChannelName = imgPodcastPlayChannelName;
    this.imgPodcastPlayImg = imgPodcastPlayImg;
    this.imgPodcastPlayLast = imgPodcastPlayLast;
    this.imgPodcastPlayMore = imgPodcastPlayMore;
    this.imgPodcastPlayNext = imgPodcastPlayNext;
    this.imgPodcastPlayPlay = imgPodcastPlayPlay;
    this.imgPodcastPlaySpeed = imgPodcastPlaySpeed;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.linPodcastPlayChannel = linPodcastPlayChannel;
    this.linPodcastPlayMessage = linPodcastPlayMessage;
    this.listview = listview;
    this.rcyPodcastPlayChannelLike = rcyPodcastPlayChannelLike;
    this.relComment = relComment;
    this.rlAdvert = rlAdvert;
    this.rlShIcon = rlShIcon;
    this.rootView = rootView;
    this.scrollPlay = scrollPlay;
    this.seekPodcastPlayTitleProgress = seekPodcastPlayTitleProgress;
    this.tvHotComment = tvHotComment;
    this.tvPodcastPlayChannelMore = tvPodcastPlayChannelMore;
    this.tvPodcastPlayChannelName = tvPodcastPlayChannelName;
    this.tvPodcastPlayChannelNum = tvPodcastPlayChannelNum;
    this.tvPodcastPlayChannelSubscribe = tvPodcastPlayChannelSubscribe;
    this.tvPodcastPlayList = tvPodcastPlayList;
    this.tvPodcastPlayMessageNum = tvPodcastPlayMessageNum;
    this.tvPodcastPlaySpeed = tvPodcastPlaySpeed;
    this.tvPodcastPlayTimeEnd = tvPodcastPlayTimeEnd;
    this.tvPodcastPlayTimeLeft = tvPodcastPlayTimeLeft;
    this.tvPodcastPlayTiming = tvPodcastPlayTiming;
    this.tvPodcastPlayTitle = tvPodcastPlayTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityExaminePodcastPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself when attachToParent is
   * true. The inflater still uses parent to build layout parameters for the root. If
   * attachToParent is true and parent is null, addView throws NullPointerException. Because the
   * add happens before bind, a missing child view is reported only after the root is already
   * attached to parent.
   */
  @NonNull
  public static ActivityExaminePodcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examine_podcast_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and either returns a fully populated binding or
   * throws. It never returns a partial result.
   */
  @NonNull
  public static ActivityExaminePodcastPlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource ID
    // that failed, which the code after the block turns into an error message.
    int id;
    // Labeled block used as an early exit: any lookup that returns null breaks out of it and skips
    // the constructor call. For example, if R.id.fl_advert is absent, id keeps that value, the
    // later lookups never run, and the exception names fl_advert even if other views are also
    // missing.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth inside the layout. The result is cast to the declared local type, so a view that
      // carries this ID but has another class throws ClassCastException instead of counting as
      // missing.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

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

      id = R.id.img_podcast_play_play;
      ImageView imgPodcastPlayPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlayPlay == null) {
        break missingId;
      }

      id = R.id.img_podcast_play_speed;
      ImageView imgPodcastPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastPlaySpeed == null) {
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

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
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

      id = R.id.rl_sh_icon;
      RelativeLayout rlShIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShIcon == null) {
        break missingId;
      }

      // Fills a local named rootView_ with the LinearLayout that carries R.id.root_view. This
      // local is separate from the rootView parameter, which is the top of the layout.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scroll_play;
      ScrollView scrollPlay = ViewBindings.findChildViewById(rootView, id);
      if (scrollPlay == null) {
        break missingId;
      }

      id = R.id.seek_podcast_play_title_progress;
      SeekBar seekPodcastPlayTitleProgress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_podcast_play_list;
      TextView tvPodcastPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayList == null) {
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

      id = R.id.tv_podcast_play_time_end;
      TextView tvPodcastPlayTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_time_left;
      TextView tvPodcastPlayTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_timing;
      TextView tvPodcastPlayTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayTiming == null) {
        break missingId;
      }

      id = R.id.tv_podcast_play_title;
      MarqueeTextView tvPodcastPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPlayTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast parameter rootView goes into
      // the rootView_ field that getRoot returns, and the local rootView_ (the root_view
      // LinearLayout) goes into the public rootView field.
      return new ActivityExaminePodcastPlayBinding((RelativeLayout) rootView, cardview,
          editPodcastPlayMessage, flAdvert, imgPodcastPlayBack, imgPodcastPlayChannelName,
          imgPodcastPlayImg, imgPodcastPlayLast, imgPodcastPlayMore, imgPodcastPlayNext,
          imgPodcastPlayPlay, imgPodcastPlaySpeed, ivAdvert, ivDelete, linPodcastPlayChannel,
          linPodcastPlayMessage, listview, rcyPodcastPlayChannelLike, relComment, rlAdvert,
          rlShIcon, rootView_, scrollPlay, seekPodcastPlayTitleProgress, tvHotComment,
          tvPodcastPlayChannelMore, tvPodcastPlayChannelName, tvPodcastPlayChannelNum,
          tvPodcastPlayChannelSubscribe, tvPodcastPlayList, tvPodcastPlayMessageNum,
          tvPodcastPlaySpeed, tvPodcastPlayTimeEnd, tvPodcastPlayTimeLeft, tvPodcastPlayTiming,
          tvPodcastPlayTitle);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full
    // package:type/name form for the message, and it throws Resources.NotFoundException if
    // rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind receive this exception directly, and its message names the first
    // required view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
