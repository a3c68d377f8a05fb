/*
 * Gives typed access to the item_search_his layout: a LinearLayout root holding an inner
 * LinearLayout, ll_re_so, and four TextViews. inflate builds the tree and forwards it to bind.
 * bind checks ll_re_so, searchtext, timetext, tv_item_search_list_index and tv_show_gz in that
 * order, and builds the binding only if all of them are found. A missing view stops the search at
 * the first gap and is reported by its resource name.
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

/**
 * 搜索 搜索记录 列表项
 */
public final class ItemSearchHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID like the TextViews, unlike the root, which comes straight from rootView.
   */
  @NonNull
  public final LinearLayout llReSo;

  @NonNull
  public final TextView searchtext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView tvItemSearchListIndex;

  @NonNull
  public final TextView tvShowGz;

  private ItemSearchHisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReSo,
      @NonNull TextView searchtext, @NonNull TextView timetext,
      @NonNull TextView tvItemSearchListIndex, @NonNull TextView tvShowGz) {
    this.rootView = rootView;
    this.llReSo = llReSo;
    this.searchtext = searchtext;
    this.timetext = timetext;
    this.tvItemSearchListIndex = tvItemSearchListIndex;
    this.tvShowGz = tvShowGz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the root element have no container to
    // turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If timetext and tv_show_gz were both absent, the block would stop at timetext with id set to
    // R.id.timetext, and only that name would appear in the message.
    missingId: {
      id = R.id.ll_re_so;
      LinearLayout llReSo = ViewBindings.findChildViewById(rootView, id);
      if (llReSo == null) {
        break missingId;
      }

      id = R.id.searchtext;
      TextView searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.tv_item_search_list_index;
      TextView tvItemSearchListIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchListIndex == null) {
        break missingId;
      }

      id = R.id.tv_show_gz;
      TextView tvShowGz = ViewBindings.findChildViewById(rootView, id);
      if (tvShowGz == null) {
        break missingId;
      }

      return new ItemSearchHisBinding((LinearLayout) rootView, llReSo, searchtext, timetext,
          tvItemSearchListIndex, tvShowGz);
    }
    // getResourceName uses the Resources of the root view to turn the saved ID into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
