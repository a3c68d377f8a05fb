/*
 * Binds the item_lifedynamic layout, a RelativeLayout containing three TextViews: contenttext,
 * stamptext and tagtext. inflate builds the tree from R.layout.item_lifedynamic and calls bind.
 * bind looks up the three ids in that order and constructs the holder only after all three are
 * found. The first missing id is turned into its resource name and thrown inside a
 * NullPointerException.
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

public final class ItemLifedynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView tagtext;

  private ItemLifedynamicBinding(@NonNull RelativeLayout rootView, @NonNull TextView contenttext,
      @NonNull TextView stamptext, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.stamptext = stamptext;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifedynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifedynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root even when a parent is
    // passed. Attaching then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lifedynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifedynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked in the order contenttext, stamptext, tagtext. For example, with stamptext and
      // tagtext both missing, the message names stamptext.
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.tagtext;
      TextView tagtext = ViewBindings.findChildViewById(rootView, id);
      if (tagtext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout. The cast runs only after
      // all three lookups pass.
      return new ItemLifedynamicBinding((RelativeLayout) rootView, contenttext, stamptext, tagtext);
    }
    // getResourceName yields the package:type/entry form of the id that ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
