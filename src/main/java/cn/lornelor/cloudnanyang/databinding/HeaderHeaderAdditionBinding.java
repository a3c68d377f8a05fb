/*
 * Binds the header_header_addition layout, whose LinearLayout root holds a CardView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind finds the two
 * children by id, reuses the root as rootAddition, and throws with the first missing id's resource
 * name if a lookup returns null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootAddition;

  private HeaderHeaderAdditionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootAddition) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.recyclerView = recyclerView;
    this.rootAddition = rootAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_header_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderAdditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The card is searched for before the RecyclerView, and id holds whichever was being sought
    // when the block is left early. So a layout lacking both reports only cardview.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootAddition is not looked up; it is the root cast to LinearLayout, so it is the same
      // object that getRoot returns and cannot cause a break.
      LinearLayout rootAddition = (LinearLayout) rootView;

      // The same root is passed twice, once as the private root and once as the public
      // rootAddition field.
      return new HeaderHeaderAdditionBinding((LinearLayout) rootView, cardview, recyclerView,
          rootAddition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
