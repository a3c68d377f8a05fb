/*
 * Binds the dialog_layout layout, whose root is a RelativeLayout, to typed fields for two
 * LinearLayouts, three TextViews and a WeelView. inflate loads the layout and calls bind. bind
 * finds the six children in order and fails with a NullPointerException naming the first missing
 * id. Unlike the LinearLayout-rooted bindings, the root type here is RelativeLayout, and getRoot
 * returns it with that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.WeelView;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutOut;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textviewCancel;

  @NonNull
  public final TextView textviewConfirm;

  @NonNull
  public final WeelView weelView;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayoutOut,
      @NonNull TextView textView2, @NonNull TextView textviewCancel,
      @NonNull TextView textviewConfirm, @NonNull WeelView weelView) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutOut = linearLayoutOut;
    this.textView2 = textView2;
    this.textviewCancel = textviewCancel;
    this.textviewConfirm = textviewConfirm;
    this.weelView = weelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and only after inflation, so
    // bind sees the layout root. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in fixed order, from linearLayout4 to weel_view. For example, if textview_cancel
    // is absent, the break happens at the fourth lookup and the message names textview_cancel even
    // if later views are present.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_out;
      LinearLayout linearLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOut == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview_cancel;
      TextView textviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancel == null) {
        break missingId;
      }

      id = R.id.textview_confirm;
      TextView textviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirm == null) {
        break missingId;
      }

      id = R.id.weel_view;
      // The generic lookup casts to WeelView; a view with this id of another type throws
      // ClassCastException.
      WeelView weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a RelativeLayout root is
      // required at this point.
      return new DialogLayoutBinding((RelativeLayout) rootView, linearLayout4, linearLayoutOut,
          textView2, textviewCancel, textviewConfirm, weelView);
    }
    // The resource name comes from rootView's Resources, so the id must exist in the app's
    // resources for the name to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
