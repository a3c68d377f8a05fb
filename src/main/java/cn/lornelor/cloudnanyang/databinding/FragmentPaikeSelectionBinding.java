/*
 * Inflates fragment_paike_selection and binds its LinearLayout root to a RecyclerView, a
 * SwipeRefreshLayout and a TextView held in final fields. The inflate overloads differ only in
 * whether a parent supplies LayoutParams and receives the view; both finish in bind. bind resolves
 * the three ids in a fixed order and throws NullPointerException naming the first one that is
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentPaikeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyDisclosurePate;

  @NonNull
  public final SwipeRefreshLayout swpPaikeSelection;

  @NonNull
  public final TextView tvNull;

  private FragmentPaikeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyDisclosurePate, @NonNull SwipeRefreshLayout swpPaikeSelection,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.rcyDisclosurePate = rcyDisclosurePate;
    this.swpPaikeSelection = swpPaikeSelection;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaikeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaikeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paike_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaikeSelectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // The lookup order decides the error text: with swp_paike_selection and tv_null both
      // missing, only swp_paike_selection is reported, because the check on it breaks first.
      id = R.id.rcy_disclosure_pate;
      RecyclerView rcyDisclosurePate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosurePate == null) {
        break missingId;
      }

      id = R.id.swp_paike_selection;
      SwipeRefreshLayout swpPaikeSelection = ViewBindings.findChildViewById(rootView, id);
      if (swpPaikeSelection == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentPaikeSelectionBinding((LinearLayout) rootView, rcyDisclosurePate,
          swpPaikeSelection, tvNull);
    }
    // id keeps the value of the lookup that broke out, so getResourceName turns that id into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
