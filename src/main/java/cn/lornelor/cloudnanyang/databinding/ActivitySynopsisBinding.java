/*
 * Binds the synopsis layout, a RelativeLayout root with five required children: an ImageView, an
 * EditText, a nested RelativeLayout and two TextViews. The inflate overloads build the view tree
 * and pass its root to bind. bind fetches each child by id in a fixed order, breaks out on the
 * first miss, and names that id in a NullPointerException; otherwise it returns an instance whose
 * fields are all non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitySynopsisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final EditText edittext;

  /**
   * Despite its name, this field holds a RelativeLayout, and bind assigns it with that type, so a
   * LinearLayout under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView save;

  private ActivitySynopsisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull EditText edittext, @NonNull RelativeLayout linearLayout, @NonNull TextView mainTitle,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.edittext = edittext;
    this.linearLayout = linearLayout;
    this.mainTitle = mainTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, which bind
    // depends on; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynopsisBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id pointing at the missing view
    // for the error message below.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root itself is not looked up, because findChildViewById only searches children; it is
      // cast, and a non-RelativeLayout root throws ClassCastException here.
      return new ActivitySynopsisBinding((RelativeLayout) rootView, backimg, edittext, linearLayout,
          mainTitle, save);
    }
    // Example: if backimg and edittext exist but linearLayout does not, the loop stops there and
    // main_title and save are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
