/*
 * Gives typed access to the nameText TextView in the item_officialorigins_new_media_category
 * layout. Inflating creates the tree without attaching it through the inflater, adds it to parent
 * if asked, and then delegates to bind. bind also works on an existing tree and throws when
 * nameText cannot be found.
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

public final class ItemOfficialoriginsNewMediaCategoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private ItemOfficialoriginsNewMediaCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialoriginsNewMediaCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialoriginsNewMediaCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the explicit addView below does the
    // attaching, so parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_officialorigins_new_media_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialoriginsNewMediaCategoryBinding bind(@NonNull View rootView) {
    // The lookup searches among rootView's descendants, so it succeeds only when the root contains
    // a view with this ID.
    TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
    if (nameText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nameText)));
    }
    // This cast root is what getRoot() returns, typed as LinearLayout.
    return new ItemOfficialoriginsNewMediaCategoryBinding((LinearLayout) rootView, nameText);
  }
}
