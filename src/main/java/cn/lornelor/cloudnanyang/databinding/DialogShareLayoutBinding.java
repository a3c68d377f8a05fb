/*
 * Gives typed access to the views of the dialog_share_layout layout: two RecyclerView lists, a
 * title RelativeLayout, a divider View and a dismiss TextView under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up each child by ID, stops at the first missing one,
 * and otherwise builds the binding with every field filled.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvShare1;

  @NonNull
  public final RecyclerView rlvShare2;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView shareDismiss;

  @NonNull
  public final RelativeLayout shareTitle;

  @NonNull
  public final View viewDivider;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvShare1, @NonNull RecyclerView rlvShare2,
      @NonNull LinearLayout root, @NonNull TextView shareDismiss,
      @NonNull RelativeLayout shareTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rlvShare1 = rlvShare1;
    this.rlvShare2 = rlvShare2;
    this.root = root;
    this.shareDismiss = shareDismiss;
    this.shareTitle = shareTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the layout root, not parent; addView
    // then attaches it when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id then still holds that lookup's
    // ID, for example R.id.rlv_share2 when rlvShare1 was found and rlvShare2 was not.
    missingId: {
      id = R.id.rlv_share1;
      RecyclerView rlvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (rlvShare1 == null) {
        break missingId;
      }

      id = R.id.rlv_share2;
      RecyclerView rlvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (rlvShare2 == null) {
        break missingId;
      }

      // Taken by cast, not by ID, since findChildViewById searches only below rootView; root and
      // rootView end up as the same object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.share_dismiss;
      TextView shareDismiss = ViewBindings.findChildViewById(rootView, id);
      if (shareDismiss == null) {
        break missingId;
      }

      id = R.id.share_title;
      RelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((LinearLayout) rootView, rlvShare1, rlvShare2, root,
          shareDismiss, shareTitle, viewDivider);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
