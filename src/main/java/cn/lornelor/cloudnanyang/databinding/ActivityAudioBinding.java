/*
 * Gives typed access to ten views of the activity_audio layout under a RelativeLayout root, among
 * them a Chronometer, a RulerView and a MyHorizontalScrollView. The inflate overloads only produce
 * a root view; bind resolves every field in a fixed order. The private constructor runs only after
 * all ten lookups succeed, so a holder never carries a null field, and its fields are final once
 * built.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.ruler.MyHorizontalScrollView;
import cn.lornelor.cloudnanyang.widgets.ruler.RulerView;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button audioControl;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final MyHorizontalScrollView horScrollview;

  @NonNull
  public final RelativeLayout rela01;

  @NonNull
  public final RelativeLayout rela02;

  @NonNull
  public final RulerView ruleView;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final Chronometer textTime;

  @NonNull
  public final TitleLayout title;

  private ActivityAudioBinding(@NonNull RelativeLayout rootView, @NonNull Button audioControl,
      @NonNull ImageView audioImage, @NonNull MyHorizontalScrollView horScrollview,
      @NonNull RelativeLayout rela01, @NonNull RelativeLayout rela02, @NonNull RulerView ruleView,
      @NonNull TextView textPlay, @NonNull TextView textRemark, @NonNull Chronometer textTime,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.audioControl = audioControl;
    this.audioImage = audioImage;
    this.horScrollview = horScrollview;
    this.rela01 = rela01;
    this.rela02 = rela02;
    this.ruleView = ruleView;
    this.textPlay = textPlay;
    this.textRemark = textRemark;
    this.textTime = textTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; with attachToRoot false, inflate
    // returns the layout root rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the block is left early with id still set to that view's id; the
    // code after the block turns it into a resource name, such as rela_02 when that container is
    // absent, so the exception points at the exact view.
    missingId: {
      id = R.id.audio_control;
      Button audioControl = ViewBindings.findChildViewById(rootView, id);
      if (audioControl == null) {
        break missingId;
      }

      id = R.id.audio_image;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.hor_scrollview;
      MyHorizontalScrollView horScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horScrollview == null) {
        break missingId;
      }

      id = R.id.rela_01;
      RelativeLayout rela01 = ViewBindings.findChildViewById(rootView, id);
      if (rela01 == null) {
        break missingId;
      }

      id = R.id.rela_02;
      RelativeLayout rela02 = ViewBindings.findChildViewById(rootView, id);
      if (rela02 == null) {
        break missingId;
      }

      id = R.id.rule_view;
      RulerView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.text_play;
      TextView textPlay = ViewBindings.findChildViewById(rootView, id);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_time;
      // The result of findChildViewById is cast to the declared type on assignment, so a text_time
      // element that is not a Chronometer fails with a ClassCastException rather than the
      // missing-view error below.
      Chronometer textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind also requires the outermost view of the layout
      // to be a RelativeLayout.
      return new ActivityAudioBinding((RelativeLayout) rootView, audioControl, audioImage,
          horScrollview, rela01, rela02, ruleView, textPlay, textRemark, textTime, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
