/*
 * Binds the activity_short_play_detail layout, whose LinearLayout root holds fifteen named
 * children. These are four RecyclerViews, six TextViews, an ExpandableTextView, a TagCloudLayout,
 * two image views and one plain View. Callers either use inflate, which builds the tree and
 * forwards it to bind, or call bind on a tree they already have. bind resolves each id in field
 * declaration order and stops at the first one that yields null. Otherwise it passes all fifteen
 * views plus the root to the private constructor, so every public field of a returned binding is
 * set.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ActivityShortPlayDetailBinding implements ViewBinding {
  /**
   * The same LinearLayout that was passed to bind; every public field below refers to one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudLayout flowlayout;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyNum;

  @NonNull
  public final RecyclerView rcyTj;

  @NonNull
  public final RecyclerView rcyXj;

  @NonNull
  public final RecyclerView rcyYy;

  @NonNull
  public final TextView tvAllJs;

  @NonNull
  public final TextView tvBfNum;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView tvPs2;

  @NonNull
  public final TextView tvWjtj;

  @NonNull
  public final TextView tvYzry;

  /**
   * Named after the id "view" and typed as plain View, so callers must cast it to use anything
   * beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * The call in bind must pass its arguments in exactly this order. Several neighbouring
   * parameters share a type, such as the four RecyclerViews and the TextViews, so a swapped pair
   * would still compile but bind the wrong views.
   */
  private ActivityShortPlayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TagCloudLayout flowlayout, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgBack, @NonNull RecyclerView rcyNum, @NonNull RecyclerView rcyTj,
      @NonNull RecyclerView rcyXj, @NonNull RecyclerView rcyYy, @NonNull TextView tvAllJs,
      @NonNull TextView tvBfNum, @NonNull TextView tvJs, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvPs2, @NonNull TextView tvWjtj, @NonNull TextView tvYzry,
      @NonNull View view) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.img = img;
    this.imgBack = imgBack;
    this.rcyNum = rcyNum;
    this.rcyTj = rcyTj;
    this.rcyXj = rcyXj;
    this.rcyYy = rcyYy;
    this.tvAllJs = tvAllJs;
    this.tvBfNum = tvBfNum;
    this.tvJs = tvJs;
    this.tvName = tvName;
    this.tvPs2 = tvPs2;
    this.tvWjtj = tvWjtj;
    this.tvYzry = tvYzry;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view with addView when asked. The parent still
    // supplies layout params, and the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.activity_short_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPlayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagCloudLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy_num;
      RecyclerView rcyNum = ViewBindings.findChildViewById(rootView, id);
      if (rcyNum == null) {
        break missingId;
      }

      id = R.id.rcy_tj;
      RecyclerView rcyTj = ViewBindings.findChildViewById(rootView, id);
      if (rcyTj == null) {
        break missingId;
      }

      id = R.id.rcy_xj;
      RecyclerView rcyXj = ViewBindings.findChildViewById(rootView, id);
      if (rcyXj == null) {
        break missingId;
      }

      id = R.id.rcy_yy;
      RecyclerView rcyYy = ViewBindings.findChildViewById(rootView, id);
      if (rcyYy == null) {
        break missingId;
      }

      id = R.id.tv_all_js;
      TextView tvAllJs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllJs == null) {
        break missingId;
      }

      id = R.id.tv_bf_num;
      TextView tvBfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBfNum == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ps2;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under tv_ps2 throws ClassCastException here rather than returning null.
      ExpandableTextView tvPs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPs2 == null) {
        break missingId;
      }

      id = R.id.tv_wjtj;
      TextView tvWjtj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjtj == null) {
        break missingId;
      }

      id = R.id.tv_yzry;
      TextView tvYzry = ViewBindings.findChildViewById(rootView, id);
      if (tvYzry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every local is non-null here because each null check above would have broken out first.
      // The LinearLayout cast still throws ClassCastException for any other root type.
      return new ActivityShortPlayDetailBinding((LinearLayout) rootView, flowlayout, img, imgBack,
          rcyNum, rcyTj, rcyXj, rcyYy, tvAllJs, tvBfNum, tvJs, tvName, tvPs2, tvWjtj, tvYzry, view);
    }
    // Example: if flowlayout through tvWjtj are present but tv_yzry is absent, id is R.id.tv_yzry.
    // The exception text is the fixed prefix followed by that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
