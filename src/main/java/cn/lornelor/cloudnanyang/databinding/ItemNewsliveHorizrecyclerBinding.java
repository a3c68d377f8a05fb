/*
 * Binds the item_newslive_horizrecycler layout, a LinearLayout root with a RecyclerView and a
 * title TextView. bind treats the root itself as itemRoot and looks up the other two children by
 * id. It throws on the first one absent, and inflate always ends in bind.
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

public final class ItemNewsliveHorizrecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so itemRoot and getRoot can be used interchangeably.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titletext;

  private ItemNewsliveHorizrecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull RecyclerView recycler,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.recycler = recycler;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsliveHorizrecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is then added to it
   * directly.
   */
  @NonNull
  public static ItemNewsliveHorizrecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newslive_horizrecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveHorizrecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before recycler is looked up.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Only recycler and titletext are found by id. A null result for either breaks to the throw
      // below with id naming it.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Both rootView and itemRoot receive the same cast root.
      return new ItemNewsliveHorizrecyclerBinding((LinearLayout) rootView, itemRoot, recycler,
          titletext);
    }
    // The failing id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
