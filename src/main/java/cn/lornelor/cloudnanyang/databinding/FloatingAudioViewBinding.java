/*
 * Holds typed references to the views of the floating_audio_view layout, whose LinearLayout root
 * contains two ImageViews, an AvatarImageView and two TextViews. Callers get an instance in one of
 * two ways: through inflate, which builds the view tree and hands it to bind, or through bind on a
 * tree they already hold. bind resolves every child by id before it constructs anything, so a
 * finished binding never holds a missing view; a tree that lacks one throws instead.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class FloatingAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final ImageView switchimg;

  @NonNull
  public final TextView titletext;

  /**
   * The constructor is private so that bind is the only way in, and it receives only views that
   * bind has already found.
   */
  private FloatingAudioViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeimg,
      @NonNull AvatarImageView img, @NonNull TextView stamptext, @NonNull ImageView switchimg,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.closeimg = closeimg;
    this.img = img;
    this.stamptext = stamptext;
    this.switchimg = switchimg;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a parent's LayoutParams and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself afterwards, so the parent is
    // used only to create LayoutParams. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.floating_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAudioViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.switchimg;
      ImageView switchimg = ViewBindings.findChildViewById(rootView, id);
      if (switchimg == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FloatingAudioViewBinding((LinearLayout) rootView, closeimg, img, stamptext,
          switchimg, titletext);
    }
    // Turns the numeric id into its full resource name in the form package:id/name, for example
    // ending in id/closeimg when closeimg was the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
