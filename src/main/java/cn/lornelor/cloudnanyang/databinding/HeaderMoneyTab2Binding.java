/*
 * Binds the header_money_tab2 layout, which holds two RecyclerViews and two TextViews inside a
 * LinearLayout root. inflate inflates R.layout.header_money_tab2, optionally attaches it to a
 * parent and calls bind. bind looks up recyclerView, recyclerView_content, tv_more and tv_name in
 * that order, throwing NullPointerException that names the first one missing. The root field is
 * the bound view itself, so it and getRoot refer to one object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderMoneyTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by R.id.recyclerView_content, an id distinct from the R.id.recyclerView used for the
   * field above.
   */
  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private HeaderMoneyTab2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewContent,
      @NonNull LinearLayout root, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewContent = recyclerViewContent;
    this.root = root;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMoneyTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMoneyTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_money_tab2, parent, false);
    // Added only after inflation so that root is the inflated view. Calling with attachToParent
    // true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMoneyTab2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so on a break id names the view that failed. For
    // example, with tv_more absent the message names tv_more, and tv_name is skipped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // A cast instead of a lookup: this step cannot send control to the missing-id path, only
      // throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HeaderMoneyTab2Binding((LinearLayout) rootView, recyclerView, recyclerViewContent,
          root, tvMore, tvName);
    }
    // Reached only through a break, and every break comes after an assignment to id, so id is
    // always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
