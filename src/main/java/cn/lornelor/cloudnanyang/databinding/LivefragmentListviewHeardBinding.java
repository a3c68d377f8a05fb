/*
 * Binds the livefragment_listview_heard layout, rooted in a RelativeLayout, to a holder with seven
 * required children: five text views, the liveStatic image view and the liveZuboIcon
 * AvatarImageView. The inflate overloads build the tree and hand it to bind. bind looks the seven
 * ids up in a fixed order and calls the private constructor only after every lookup succeeds. The
 * first miss ends the search and is reported by name in a NullPointerException.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class LivefragmentListviewHeardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is assigned once by the constructor and is non-null on any built instance.
   */
  @NonNull
  public final TextView huiBackground;

  @NonNull
  public final TextView liveContext01;

  @NonNull
  public final ImageView liveStatic;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView liveXiantiao;

  @NonNull
  public final TextView liveZuboContext;

  @NonNull
  public final AvatarImageView liveZuboIcon;

  private LivefragmentListviewHeardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView huiBackground, @NonNull TextView liveContext01,
      @NonNull ImageView liveStatic, @NonNull TextView liveTitle, @NonNull TextView liveXiantiao,
      @NonNull TextView liveZuboContext, @NonNull AvatarImageView liveZuboIcon) {
    this.rootView = rootView;
    this.huiBackground = huiBackground;
    this.liveContext01 = liveContext01;
    this.liveStatic = liveStatic;
    this.liveTitle = liveTitle;
    this.liveXiantiao = liveXiantiao;
    this.liveZuboContext = liveZuboContext;
    this.liveZuboIcon = liveZuboIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefragmentListviewHeardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefragmentListviewHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below attaches when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.livefragment_listview_heard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefragmentListviewHeardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hui_background;
      TextView huiBackground = ViewBindings.findChildViewById(rootView, id);
      if (huiBackground == null) {
        break missingId;
      }

      id = R.id.live_context_01;
      TextView liveContext01 = ViewBindings.findChildViewById(rootView, id);
      if (liveContext01 == null) {
        break missingId;
      }

      id = R.id.live_static;
      ImageView liveStatic = ViewBindings.findChildViewById(rootView, id);
      if (liveStatic == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_xiantiao;
      TextView liveXiantiao = ViewBindings.findChildViewById(rootView, id);
      if (liveXiantiao == null) {
        break missingId;
      }

      id = R.id.live_zubo_context;
      TextView liveZuboContext = ViewBindings.findChildViewById(rootView, id);
      if (liveZuboContext == null) {
        break missingId;
      }

      id = R.id.live_zubo_icon;
      // The generic lookup's result is cast to AvatarImageView on assignment, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
      AvatarImageView liveZuboIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveZuboIcon == null) {
        break missingId;
      }

      return new LivefragmentListviewHeardBinding((RelativeLayout) rootView, huiBackground,
          liveContext01, liveStatic, liveTitle, liveXiantiao, liveZuboContext, liveZuboIcon);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null. For example,
    // with hui_background through live_title found and live_xiantiao missing, the message names
    // live_xiantiao and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
