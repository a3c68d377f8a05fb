/*
 * Inflates or wraps the origin_header layout and exposes six children under a LinearLayout root:
 * four text views, a GzLayout and an AvatarImageView. Both inflate overloads hand the tree to
 * bind, which searches for each child in a fixed order and creates the holder only if all are
 * present. It uses the same ids and view types as OriginHeader1Binding, but a different layout
 * resource.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class OriginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView logoimg;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView notetext;

  @NonNull
  public final TextView text;

  private OriginHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptext,
      @NonNull GzLayout gzlayout, @NonNull AvatarImageView logoimg, @NonNull TextView nametext,
      @NonNull TextView notetext, @NonNull TextView text) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.gzlayout = gzlayout;
    this.logoimg = logoimg;
    this.nametext = nametext;
    this.notetext = notetext;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params. The addView below
    // attaches on request and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.origin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups go descriptext, gzlayout, logoimg, nametext, notetext, text. If, say, nametext is
    // absent, the three views found before it are dropped, notetext and text are not searched, and
    // the message names nametext.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.logoimg;
      // Both gzlayout and logoimg are cast on assignment to their custom classes. A view of
      // another class under either id throws ClassCastException, not the missing-view exception.
      AvatarImageView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.notetext;
      TextView notetext = ViewBindings.findChildViewById(rootView, id);
      if (notetext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws at
      // this cast.
      return new OriginHeaderBinding((LinearLayout) rootView, descriptext, gzlayout, logoimg,
          nametext, notetext, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
