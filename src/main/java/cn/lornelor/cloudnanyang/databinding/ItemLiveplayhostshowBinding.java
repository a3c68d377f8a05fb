/*
 * Binds the item_liveplayhostshow layout to its RecyclerView and two TextViews. Inflation and
 * binding are separate steps, so bind can also wrap an existing view tree. An instance exists only
 * once all three children are found.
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

public final class ItemLiveplayhostshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView titletext;

  private ItemLiveplayhostshowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull TextView stamptext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.stamptext = stamptext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveplayhostshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, so the returned root is the item view itself
    // rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_liveplayhostshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveplayhostshowBinding bind(@NonNull View rootView) {
    int id;
    // rlv, stamptext and titletext are searched in that order, with id updated first. If stamptext
    // is missing, the break leaves id as R.id.stamptext and titletext is skipped.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new ItemLiveplayhostshowBinding((LinearLayout) rootView, rlv, stamptext, titletext);
    }
    // Only reached through a break. The message uses the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
