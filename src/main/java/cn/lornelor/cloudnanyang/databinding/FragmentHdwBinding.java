/*
 * Binds the fragment_hdw layout: a RelativeLayout root holding a CardView, two ImageViews, a
 * RefreshRecylerView list, a nested RelativeLayout and a TextView. The inflate overloads create
 * the view tree and pass it to bind. bind then looks up all six children in a fixed order and
 * either returns a populated instance or throws on the first one it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentHdwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView tvNoDate;

  private FragmentHdwBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivDelete,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlAdvert,
      @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdvert = ivAdvert;
    this.ivDelete = ivDelete;
    this.pullrefreshList = pullrefreshList;
    this.rlAdvert = rlAdvert;
    this.tvNoDate = tvNoDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdwBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with a null parent and no attachment. The caller must place
    // the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the root is added with addView only
    // after inflation. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_hdw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdwBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The six lookups run in a fixed order: cardview, iv_advert, iv_delete, pullrefreshList,
    // rl_advert, tv_no_date. When several are missing, only the earliest is reported. For example,
    // if iv_delete and tv_no_date are both absent, id holds R.id.iv_delete at the break.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      // findChildViewById is generic, so the returned view is cast on assignment. A view with this
      // id that is not a RefreshRecylerView raises ClassCastException here rather than being
      // treated as missing.
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.tv_no_date;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null, which matches the NonNull
      // contract on every field.
      return new FragmentHdwBinding((RelativeLayout) rootView, cardview, ivAdvert, ivDelete,
          pullrefreshList, rlAdvert, tvNoDate);
    }
    // getResourceName returns the package:type/entry form, so the exception text ends in something
    // like ":id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
