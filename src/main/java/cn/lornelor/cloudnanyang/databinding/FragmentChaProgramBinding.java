/*
 * Binds the eight children of the fragment_cha_program layout, under a RelativeLayout root, to
 * typed fields. inflate creates the view tree and hands its root to bind. bind fetches the
 * children in a fixed order and jumps out at the first null, throwing with that id's resource
 * name; otherwise it passes all of them to the private constructor. One list field is typed as the
 * project's RefreshRecylerView rather than plain RecyclerView, so the layout must declare that
 * widget for bind to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentChaProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChaProgramFlog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcyChaProgramChose;

  /**
   * Declared with the project widget type; a plain RecyclerView under rcy_cha_program_list would
   * fail the implicit cast at lookup with ClassCastException rather than produce the missing-view
   * error.
   */
  @NonNull
  public final RefreshRecylerView rcyChaProgramList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tinttext;

  @NonNull
  public final TextView tvChaProgramNum;

  @NonNull
  public final TextView tvChaProgramPlayAll;

  /**
   * Only bind calls this, after every view has been found, so no argument is null; the parameters
   * follow the field order.
   */
  private FragmentChaProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChaProgramFlog, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcyChaProgramChose, @NonNull RefreshRecylerView rcyChaProgramList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tinttext,
      @NonNull TextView tvChaProgramNum, @NonNull TextView tvChaProgramPlayAll) {
    this.rootView = rootView;
    this.imgChaProgramFlog = imgChaProgramFlog;
    this.llTitle = llTitle;
    this.rcyChaProgramChose = rcyChaProgramChose;
    this.rcyChaProgramList = rcyChaProgramList;
    this.refreshLayout = refreshLayout;
    this.tinttext = tinttext;
    this.tvChaProgramNum = tvChaProgramNum;
    this.tvChaProgramPlayAll = tvChaProgramPlayAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root and not parent, which is what
    // bind expects; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_cha_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; with img_cha_program_flog and
      // ll_title both absent, only img_cha_program_flog is reported.
      id = R.id.img_cha_program_flog;
      ImageView imgChaProgramFlog = ViewBindings.findChildViewById(rootView, id);
      if (imgChaProgramFlog == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcy_cha_program_chose;
      RecyclerView rcyChaProgramChose = ViewBindings.findChildViewById(rootView, id);
      if (rcyChaProgramChose == null) {
        break missingId;
      }

      id = R.id.rcy_cha_program_list;
      RefreshRecylerView rcyChaProgramList = ViewBindings.findChildViewById(rootView, id);
      if (rcyChaProgramList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      id = R.id.tv_cha_program_num;
      TextView tvChaProgramNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChaProgramNum == null) {
        break missingId;
      }

      id = R.id.tv_cha_program_play_all;
      TextView tvChaProgramPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChaProgramPlayAll == null) {
        break missingId;
      }

      return new FragmentChaProgramBinding((RelativeLayout) rootView, imgChaProgramFlog, llTitle,
          rcyChaProgramChose, rcyChaProgramList, refreshLayout, tinttext, tvChaProgramNum,
          tvChaProgramPlayAll);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
