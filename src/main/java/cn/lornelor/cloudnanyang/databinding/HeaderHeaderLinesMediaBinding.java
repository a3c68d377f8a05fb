/*
 * Holds typed references to the views of the header_header_lines_media layout: a title row with a
 * column name and a more icon, and two RecyclerViews. Calling inflate inflates the layout and runs
 * bind on it. bind resolves every required child by id, one after another, and creates the binding
 * through the private constructor only after all succeed. The first failed lookup raises a
 * NullPointerException that names the missing resource. The root LinearLayout appears twice, as
 * getRoot and as the root field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * 内容块   媒体
 *
 *
 */
public final class HeaderHeaderLinesMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * This is not resolved from a child id: bind casts the root view into it, so it always matches
   * getRoot and never causes the missing-view exception.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvColumnName;

  private HeaderHeaderLinesMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewContent, @NonNull LinearLayout root,
      @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewContent = recyclerViewContent;
    this.root = root;
    this.tvColumnName = tvColumnName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderLinesMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderLinesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout params while the attach
    // itself is done explicitly below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_header_lines_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderLinesMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order img_more, ll_title, recyclerView, recyclerView_content, then
    // tv_column_name after the root cast. id is overwritten before each one, so a break leaves it
    // on the first that returned null.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      // A root of a type other than LinearLayout fails here with ClassCastException, before
      // tv_column_name is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      return new HeaderHeaderLinesMediaBinding((LinearLayout) rootView, imgMore, llTitle,
          recyclerView, recyclerViewContent, root, tvColumnName);
    }
    // The name comes from the view's own Resources, so it is the full package:type/entry string of
    // the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
