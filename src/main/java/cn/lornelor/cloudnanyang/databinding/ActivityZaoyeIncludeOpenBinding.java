/*
 * Binds a RelativeLayout-rooted layout with nine required children to final public fields: a
 * background view, three images, two linear layouts and three text views. inflate builds the tree
 * and delegates to bind. bind looks each id up in a fixed order. It either builds the binding with
 * all nine references or stops at the first id not found and throws. The fields are final and hold
 * only the references taken at bind time.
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

public final class ActivityZaoyeIncludeOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final ImageView imgZaoyeCheckYe;

  @NonNull
  public final ImageView imgZaoyeCheckZao;

  @NonNull
  public final ImageView imgZaoyeTitle;

  @NonNull
  public final LinearLayout linZaoyeYe;

  @NonNull
  public final LinearLayout linZaoyeZao;

  @NonNull
  public final TextView tvZaoyeTitleNew;

  @NonNull
  public final TextView tvZaoyeYe;

  @NonNull
  public final TextView tvZaoyeZao;

  private ActivityZaoyeIncludeOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgContent, @NonNull ImageView imgZaoyeCheckYe,
      @NonNull ImageView imgZaoyeCheckZao, @NonNull ImageView imgZaoyeTitle,
      @NonNull LinearLayout linZaoyeYe, @NonNull LinearLayout linZaoyeZao,
      @NonNull TextView tvZaoyeTitleNew, @NonNull TextView tvZaoyeYe, @NonNull TextView tvZaoyeZao) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.imgZaoyeCheckYe = imgZaoyeCheckYe;
    this.imgZaoyeCheckZao = imgZaoyeCheckZao;
    this.imgZaoyeTitle = imgZaoyeTitle;
    this.linZaoyeYe = linZaoyeYe;
    this.linZaoyeZao = linZaoyeZao;
    this.tvZaoyeTitleNew = tvZaoyeTitleNew;
    this.tvZaoyeYe = tvZaoyeYe;
    this.tvZaoyeZao = tvZaoyeZao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root is inflated detached and the layout_ attributes on the
   * XML root get no parent to build layout parameters from.
   */
  @NonNull
  public static ActivityZaoyeIncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaoyeIncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zaoye_include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaoyeIncludeOpenBinding bind(@NonNull View rootView) {
    // Assigned only on the failure path, just before the break, to the id of the first view that
    // could not be found.
    int id;
    // The labeled block gives every lookup one shared exit. A full success returns from inside it,
    // and any break skips to the error reporting below.
    missingId: {
      View bgContent = ViewBindings.findChildViewById(rootView, R.id.bg_content);
      if (bgContent == null) {
        id = R.id.bg_content;
        break missingId;
      }
      ImageView imgZaoyeCheckYe = ViewBindings.findChildViewById(rootView, R.id.img_zaoye_check_ye);
      if (imgZaoyeCheckYe == null) {
        id = R.id.img_zaoye_check_ye;
        break missingId;
      }
      ImageView imgZaoyeCheckZao = ViewBindings.findChildViewById(rootView, R.id.img_zaoye_check_zao);
      if (imgZaoyeCheckZao == null) {
        id = R.id.img_zaoye_check_zao;
        break missingId;
      }
      ImageView imgZaoyeTitle = ViewBindings.findChildViewById(rootView, R.id.img_zaoye_title);
      if (imgZaoyeTitle == null) {
        id = R.id.img_zaoye_title;
        break missingId;
      }
      LinearLayout linZaoyeYe = ViewBindings.findChildViewById(rootView, R.id.lin_zaoye_ye);
      if (linZaoyeYe == null) {
        id = R.id.lin_zaoye_ye;
        break missingId;
      }
      LinearLayout linZaoyeZao = ViewBindings.findChildViewById(rootView, R.id.lin_zaoye_zao);
      if (linZaoyeZao == null) {
        id = R.id.lin_zaoye_zao;
        break missingId;
      }
      TextView tvZaoyeTitleNew = ViewBindings.findChildViewById(rootView, R.id.tv_zaoye_title_new);
      if (tvZaoyeTitleNew == null) {
        id = R.id.tv_zaoye_title_new;
        break missingId;
      }
      TextView tvZaoyeYe = ViewBindings.findChildViewById(rootView, R.id.tv_zaoye_ye);
      if (tvZaoyeYe == null) {
        id = R.id.tv_zaoye_ye;
        break missingId;
      }
      TextView tvZaoyeZao = ViewBindings.findChildViewById(rootView, R.id.tv_zaoye_zao);
      if (tvZaoyeZao == null) {
        id = R.id.tv_zaoye_zao;
        break missingId;
      }
      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even when every child id was found.
      return new ActivityZaoyeIncludeOpenBinding((RelativeLayout) rootView, bgContent,
          imgZaoyeCheckYe, imgZaoyeCheckZao, imgZaoyeTitle, linZaoyeYe, linZaoyeZao,
          tvZaoyeTitleNew, tvZaoyeYe, tvZaoyeZao);
    }
    // For example, if img_zaoye_title is absent after the three earlier lookups succeeded, id
    // holds R.id.img_zaoye_title and the message ends with that id's resource name in
    // package:id/img_zaoye_title form. An id the resources do not know would instead make
    // getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
