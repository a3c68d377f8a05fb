/*
 * Binds the save pop-up layout, a LinearLayout root with one save text view. inflate builds the
 * tree and passes it to bind. bind casts the root and looks up that single child, so it needs no
 * labeled block.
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

public final class PopForSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * root is the same object as rootView; both refer to the cast root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView save;

  private PopForSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.root = root;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_for_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForSaveBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before the save lookup.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.save;
    TextView save = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, a missing save view is reported right here by its resource
    // name.
    if (save == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopForSaveBinding((LinearLayout) rootView, root, save);
  }
}
