/*
 * Binds the item_article_son_type layout, a LinearLayout root holding one TextView with the ID
 * tv_son_type. inflate builds the view and hands it to bind. bind returns a holder only if that
 * TextView exists and otherwise throws an exception naming the ID.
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

public final class ItemArticleSonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSonType;

  private ItemArticleSonTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSonType) {
    this.rootView = rootView;
    this.tvSonType = tvSonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below does it instead, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_article_son_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSonTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error path below.
    missingId: {
      id = R.id.tv_son_type;
      TextView tvSonType = ViewBindings.findChildViewById(rootView, id);
      if (tvSonType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemArticleSonTypeBinding((LinearLayout) rootView, tvSonType);
    }
    // Builds the message from the resource name of tv_son_type, the only ID this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
