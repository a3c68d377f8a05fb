/*
 * Gives typed access to the views of the header_dxhelp2 layout. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up seven child views by id and hands them,
 * with the root, to the private constructor; it also works on a view inflated elsewhere. All
 * fields are final and set once, so a binding never changes after it is built, and a missing child
 * makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class HeaderDxhelp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callMore;

  @NonNull
  public final TextView hotMore;

  @NonNull
  public final MyHorRecyclerView rcyCall;

  @NonNull
  public final RecyclerView rcyHot;

  @NonNull
  public final MyHorRecyclerView rcyTab2;

  @NonNull
  public final TabLayout tabText;

  @NonNull
  public final TextView tvCheckAddress;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * and checked against null.
   */
  private HeaderDxhelp2Binding(@NonNull LinearLayout rootView, @NonNull TextView callMore,
      @NonNull TextView hotMore, @NonNull MyHorRecyclerView rcyCall,
      @NonNull RecyclerView rcyHot, @NonNull MyHorRecyclerView rcyTab2,
      @NonNull TabLayout tabText, @NonNull TextView tvCheckAddress) {
    this.rootView = rootView;
    this.callMore = callMore;
    this.hotMore = hotMore;
    this.rcyCall = rcyCall;
    this.rcyHot = rcyHot;
    this.rcyTab2 = rcyTab2;
    this.tabText = tabText;
    this.tvCheckAddress = tvCheckAddress;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDxhelp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDxhelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind needs. A non-null parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.header_dxhelp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDxhelp2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one, starting
      // with call_more, is reported. Each result is assigned to its declared type, so a view of
      // another class under one of these ids throws ClassCastException instead of breaking out.
      id = R.id.call_more;
      TextView callMore = ViewBindings.findChildViewById(rootView, id);
      if (callMore == null) {
        break missingId;
      }

      id = R.id.hot_more;
      TextView hotMore = ViewBindings.findChildViewById(rootView, id);
      if (hotMore == null) {
        break missingId;
      }

      id = R.id.rcy_call;
      MyHorRecyclerView rcyCall = ViewBindings.findChildViewById(rootView, id);
      if (rcyCall == null) {
        break missingId;
      }

      id = R.id.rcy_hot;
      RecyclerView rcyHot = ViewBindings.findChildViewById(rootView, id);
      if (rcyHot == null) {
        break missingId;
      }

      id = R.id.rcy_tab2;
      MyHorRecyclerView rcyTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab2 == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TabLayout tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tv_check_address;
      TextView tvCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAddress == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new HeaderDxhelp2Binding((LinearLayout) rootView, callMore, hotMore, rcyCall, rcyHot,
          rcyTab2, tabText, tvCheckAddress);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName gives that id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
