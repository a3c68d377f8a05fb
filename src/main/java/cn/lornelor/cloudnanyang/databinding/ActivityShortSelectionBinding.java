/*
 * Exposes the views of the activity_short_selection layout, twelve child views under a
 * RelativeLayout root, as final public fields. inflate creates the tree from the layout resource
 * and delegates to bind. bind walks the twelve child ids in field order and keeps the current id
 * in a local. If a lookup returns null, that id names the missing view in the error; otherwise
 * bind builds the binding through the private constructor.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ActivityShortSelectionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete type instead of View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * alphaview and viewPop are plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View alphaview;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final RecyclerView rcyNum;

  @NonNull
  public final RecyclerView rcyXj;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvZj;

  @NonNull
  public final View viewPop;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of an instance is
   * null.
   */
  private ActivityShortSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull View alphaview, @NonNull RoundAngleImageView img, @NonNull RelativeLayout imgClose,
      @NonNull RecyclerView rcyNum, @NonNull RecyclerView rcyXj,
      @NonNull LinearLayout translationlayout, @NonNull TextView tvJs, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvXj, @NonNull TextView tvZj,
      @NonNull View viewPop) {
    this.rootView = rootView;
    this.alphaview = alphaview;
    this.img = img;
    this.imgClose = imgClose;
    this.rcyNum = rcyNum;
    this.rcyXj = rcyXj;
    this.translationlayout = translationlayout;
    this.tvJs = tvJs;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvXj = tvXj;
    this.tvZj = tvZj;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so layout_ attributes on the layout's root element are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Passing true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_short_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alphaview;
      View alphaview = ViewBindings.findChildViewById(rootView, id);
      if (alphaview == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // img_close is bound as a RelativeLayout, not an ImageView. The declared type must match the
      // element in the layout, or this assignment throws ClassCastException.
      id = R.id.img_close;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rcy_num;
      RecyclerView rcyNum = ViewBindings.findChildViewById(rootView, id);
      if (rcyNum == null) {
        break missingId;
      }

      id = R.id.rcy_xj;
      RecyclerView rcyXj = ViewBindings.findChildViewById(rootView, id);
      if (rcyXj == null) {
        break missingId;
      }

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      TextView tvXj = ViewBindings.findChildViewById(rootView, id);
      if (tvXj == null) {
        break missingId;
      }

      id = R.id.tv_zj;
      TextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      id = R.id.view_pop;
      View viewPop = ViewBindings.findChildViewById(rootView, id);
      if (viewPop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The RelativeLayout cast still fails
      // if bind is handed a root of another type.
      return new ActivityShortSelectionBinding((RelativeLayout) rootView, alphaview, img, imgClose,
          rcyNum, rcyXj, translationlayout, tvJs, tvName, tvType, tvXj, tvZj, viewPop);
    }
    // id holds the lookup that failed, for example R.id.tv_type when alphaview through tvName were
    // all found. getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
