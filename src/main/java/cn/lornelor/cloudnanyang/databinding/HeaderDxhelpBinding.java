/*
 * Binds the header_dxhelp layout to ten typed, final view references plus its LinearLayout root.
 * The inflate overloads inflate the layout and delegate to bind, and bind can also wrap an
 * existing view. bind resolves every child id before constructing anything, so a caller either
 * gets a binding whose fields are all non-null or gets an exception naming the first id that was
 * not found. Nothing is mutable after construction; the views themselves stay owned by the view
 * hierarchy they were inflated into.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderDxhelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editSearch;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView imgUp;

  @NonNull
  public final MyHorRecyclerView rcyTab;

  @NonNull
  public final RelativeLayout tabBg;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tvMyBl;

  @NonNull
  public final TextView tvMyNum;

  @NonNull
  public final TextView tvNumYxxs;

  @NonNull
  public final TextView tvToast;

  /**
   * Private, so instances only come out of bind, which has already null-checked every argument.
   */
  private HeaderDxhelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout editSearch,
      @NonNull ImageView imgShare, @NonNull TextView imgUp, @NonNull MyHorRecyclerView rcyTab,
      @NonNull RelativeLayout tabBg, @NonNull View tabLine, @NonNull TextView tvMyBl,
      @NonNull TextView tvMyNum, @NonNull TextView tvNumYxxs, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgShare = imgShare;
    this.imgUp = imgUp;
    this.rcyTab = rcyTab;
    this.tabBg = tabBg;
    this.tabLine = tabLine;
    this.tvMyBl = tvMyBl;
    this.tvMyNum = tvMyNum;
    this.tvNumYxxs = tvNumYxxs;
    this.tvToast = tvToast;
  }

  /**
   * Returns the same LinearLayout that bind was given, cast once and kept.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and layout attributes on it get no parent
    // layout parameters; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // which bind requires. Attaching then happens by hand, and only when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.header_dxhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields, so the exception always names the
      // earliest missing one; a view found under an id but of another class fails with
      // ClassCastException at the assignment.
      id = R.id.edit_search;
      RelativeLayout editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_up;
      // img_up is bound as a TextView, so the view under that id must be a TextView or a subclass
      // of it.
      TextView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      MyHorRecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      RelativeLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      // Typed as plain View, so any view class under tab_line is accepted.
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tv_my_bl;
      TextView tvMyBl = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBl == null) {
        break missingId;
      }

      id = R.id.tv_my_num;
      TextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNum == null) {
        break missingId;
      }

      id = R.id.tv_num_yxxs;
      TextView tvNumYxxs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumYxxs == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderDxhelpBinding((LinearLayout) rootView, editSearch, imgShare, imgUp, rcyTab,
          tabBg, tabLine, tvMyBl, tvMyNum, tvNumYxxs, tvToast);
    }
    // Only reached by a break; id then holds the id that was not found, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
