/*
 * Binds the item_wholescene layout: a rounded image, a title and comment, praise and view texts
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which finds each
 * child in a fixed order before building the holder. The public root field and the private
 * rootView refer to the same object, so getRoot() and root are interchangeable. A missing child
 * ends binding with an exception naming it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemWholesceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Same object as rootView; it exposes the layout root under a public name as well as through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView wholescenecommenttext;

  @NonNull
  public final TextView wholescenepraisetext;

  @NonNull
  public final TextView wholesceneviewtext;

  private ItemWholesceneBinding(@NonNull RelativeLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull RelativeLayout root, @NonNull TextView titletext,
      @NonNull TextView wholescenecommenttext, @NonNull TextView wholescenepraisetext,
      @NonNull TextView wholesceneviewtext) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.titletext = titletext;
    this.wholescenecommenttext = wholescenecommenttext;
    this.wholescenepraisetext = wholescenepraisetext;
    this.wholesceneviewtext = wholesceneviewtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWholesceneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWholesceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is what bind receives. addView
    // below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wholescene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholesceneBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Failed lookups break out with id left at the missing view, so the image is reported first,
    // then title, comment, praise and view texts, in that order.
    missingId: {
      id = R.id.img;
      // The inferred type means a view with this id that is not a RoundAngleImageView fails with
      // ClassCastException, not the missing-view error.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast runs after the image lookup but before the text lookups. A root that is not a
      // RelativeLayout throws ClassCastException here even if later children are also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.wholescenecommenttext;
      TextView wholescenecommenttext = ViewBindings.findChildViewById(rootView, id);
      if (wholescenecommenttext == null) {
        break missingId;
      }

      id = R.id.wholescenepraisetext;
      TextView wholescenepraisetext = ViewBindings.findChildViewById(rootView, id);
      if (wholescenepraisetext == null) {
        break missingId;
      }

      id = R.id.wholesceneviewtext;
      TextView wholesceneviewtext = ViewBindings.findChildViewById(rootView, id);
      if (wholesceneviewtext == null) {
        break missingId;
      }

      // rootView and root are passed as the same object in both the first and third arguments.
      return new ItemWholesceneBinding((RelativeLayout) rootView, img, root, titletext,
          wholescenecommenttext, wholescenepraisetext, wholesceneviewtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
