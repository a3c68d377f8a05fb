/*
 * Binds the fragment_hnx layout: a RelativeLayout root with an ImageView, a RefreshRecylerView, a
 * nested RelativeLayout and a TextView. It matches the fragment_hdw binding except that there is
 * no cardview or iv_delete. Callers inflate or pass an existing root to bind. bind looks up the
 * four children in order and stops at the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentHnxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView tvNoDate;

  private FragmentHnxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull RelativeLayout rlAdvert,
      @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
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
  public static FragmentHnxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without letting the inflater attach gives correct layout params.
    // The optional addView follows only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hnx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHnxBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Order of lookups is iv_advert, pullrefreshList, rl_advert, tv_no_date. For example, if only
    // rl_advert is missing, the first two succeed and id is R.id.rl_advert when the block is left.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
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

      // Every field passed here has been null-checked above. The root cast requires a
      // RelativeLayout.
      return new FragmentHnxBinding((RelativeLayout) rootView, ivAdvert, pullrefreshList, rlAdvert,
          tvNoDate);
    }
    // The resource name comes from the view's own Resources, so it resolves against the package
    // that defined the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
