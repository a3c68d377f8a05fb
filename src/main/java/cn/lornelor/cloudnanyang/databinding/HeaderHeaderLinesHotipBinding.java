/*
 * Holds typed references to the views of the header_header_lines_hotip layout: a title row with a
 * column name and a more icon, and a single RecyclerView. inflate produces the view tree and
 * passes it to bind, which checks each required child by id in order. bind calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id. The root LinearLayout is reachable through getRoot
 * and the root field alike.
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
 * 内容块    爆料
 *
 *
 */
public final class HeaderHeaderLinesHotipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind fills this by casting the root view, not by searching children, so it holds the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvColumnName;

  private HeaderHeaderLinesHotipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvColumnName = tvColumnName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderLinesHotipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderLinesHotipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: parent, when given, only shapes the layout
    // params, and addView below does the attach. A true attachToParent with a null parent is not
    // handled.
    View root = inflater.inflate(R.layout.header_header_lines_hotip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderLinesHotipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three children are searched before the root cast and one after. Whichever lookup returns
    // null first leaves its id in id; for example, a layout lacking ll_title stops here with id
    // equal to R.id.ll_title.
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

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      return new HeaderHeaderLinesHotipBinding((LinearLayout) rootView, imgMore, llTitle,
          recyclerView, root, tvColumnName);
    }
    // The resource name from getResourceName is appended to the fixed prefix, so the exception
    // text identifies the exact view id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
