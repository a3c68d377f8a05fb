/*
 * Gives typed access to the views of the dialog_tv_list layout: a ListView, a HorizontalScrollView
 * (weeks), the LinearLayouts linTvList and weeksWrap, two TextViews and a plain View. inflate
 * creates the tree and hands its root to bind. bind finds the seven children by ID in a fixed
 * order and builds the binding, or throws with the name of the first ID that is absent. The root
 * LinearLayout is held twice, as rootView and as relRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogTvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiemuBack;

  @NonNull
  public final LinearLayout linTvList;

  @NonNull
  public final ListView listview02;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView tvTvName;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final HorizontalScrollView weeks;

  @NonNull
  public final LinearLayout weeksWrap;

  private DialogTvListBinding(@NonNull LinearLayout rootView, @NonNull TextView jiemuBack,
      @NonNull LinearLayout linTvList, @NonNull ListView listview02,
      @NonNull LinearLayout relRoot, @NonNull TextView tvTvName, @NonNull View view,
      @NonNull HorizontalScrollView weeks, @NonNull LinearLayout weeksWrap) {
    this.rootView = rootView;
    this.jiemuBack = jiemuBack;
    this.linTvList = linTvList;
    this.listview02 = listview02;
    this.relRoot = relRoot;
    this.tvTvName = tvTvName;
    this.view = view;
    this.weeks = weeks;
    this.weeksWrap = weeksWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is this layout's root even when attaching; addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to that lookup's ID. Example: if
    // jiemu_back, lin_tv_list and listview_02 are found but tv_tv_name is not, the cast for
    // relRoot has already run and the message names tv_tv_name.
    missingId: {
      id = R.id.jiemu_back;
      TextView jiemuBack = ViewBindings.findChildViewById(rootView, id);
      if (jiemuBack == null) {
        break missingId;
      }

      id = R.id.lin_tv_list;
      LinearLayout linTvList = ViewBindings.findChildViewById(rootView, id);
      if (linTvList == null) {
        break missingId;
      }

      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only the root's descendants;
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.tv_tv_name;
      TextView tvTvName = ViewBindings.findChildViewById(rootView, id);
      if (tvTvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weeks;
      HorizontalScrollView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.weeks_wrap;
      LinearLayout weeksWrap = ViewBindings.findChildViewById(rootView, id);
      if (weeksWrap == null) {
        break missingId;
      }

      return new DialogTvListBinding((LinearLayout) rootView, jiemuBack, linTvList, listview02,
          relRoot, tvTvName, view, weeks, weeksWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
