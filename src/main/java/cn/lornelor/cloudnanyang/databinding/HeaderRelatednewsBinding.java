/*
 * Binds the header_relatednews layout, exposing an empty-state image, a MyListView and two text
 * views as final fields. The inflate overloads build the view tree and delegate to bind, which
 * resolves the four children by ID in order. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.MyListView;

/**
 * A view binding which connects the layout file to the code.
 */
public final class HeaderRelatednewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptybackgroundImg;

  /**
   * Declared with the project class MyListView; if the view under relatednewsList is of another
   * class, the assignment in bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final MyListView relatednewsList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommentTitle;

  private HeaderRelatednewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptybackgroundImg, @NonNull MyListView relatednewsList,
      @NonNull TextView text, @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.emptybackgroundImg = emptybackgroundImg;
    this.relatednewsList = relatednewsList;
    this.text = text;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRelatednewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRelatednewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so that parent can inform layout parameters even
    // when attachToParent is false; a true flag with a null parent cannot proceed.
    View root = inflater.inflate(R.layout.header_relatednews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRelatednewsBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order of the fields; with several views absent, the earliest in this
    // order is the one named in the exception.
    missingId: {
      id = R.id.emptybackgroundImg;
      ImageView emptybackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (emptybackgroundImg == null) {
        break missingId;
      }

      id = R.id.relatednewsList;
      MyListView relatednewsList = ViewBindings.findChildViewById(rootView, id);
      if (relatednewsList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // Unlike the other header bindings, this layout's root has no ID-based field of its own, so
      // the root is reachable only through getRoot.
      return new HeaderRelatednewsBinding((LinearLayout) rootView, emptybackgroundImg,
          relatednewsList, text, tvCommentTitle);
    }
    // Resolving the name uses the root's resources, so the message reports the resource name for
    // the ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
