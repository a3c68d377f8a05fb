/*
 * Binds the item_lession layout, a RelativeLayout containing the lessionnametext and playstatetext
 * TextViews. inflate produces the tree and calls bind, which finds lessionnametext and then
 * playstatetext. The holder is created only when both are present. Otherwise a
 * NullPointerException names the missing one.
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

public final class ItemLessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lessionnametext;

  @NonNull
  public final TextView playstatetext;

  private ItemLessionBinding(@NonNull RelativeLayout rootView, @NonNull TextView lessionnametext,
      @NonNull TextView playstatetext) {
    this.rootView = rootView;
    this.lessionnametext = lessionnametext;
    this.playstatetext = playstatetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself. Attachment to parent
    // is a separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If both text views are missing, only lessionnametext is reported, because it is checked
      // first.
      id = R.id.lessionnametext;
      TextView lessionnametext = ViewBindings.findChildViewById(rootView, id);
      if (lessionnametext == null) {
        break missingId;
      }

      id = R.id.playstatetext;
      TextView playstatetext = ViewBindings.findChildViewById(rootView, id);
      if (playstatetext == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a view of another type.
      return new ItemLessionBinding((RelativeLayout) rootView, lessionnametext, playstatetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
