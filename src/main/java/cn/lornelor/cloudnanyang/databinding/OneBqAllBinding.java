/*
 * Wraps the one_bq_all layout and exposes its root LinearLayout a second time as llBg, next to the
 * tv_bq_one text view. The inflate overloads build the view tree and pass it to bind, which checks
 * the single required child before creating the holder.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class OneBqAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvBqOne;

  private OneBqAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvBqOne) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvBqOne = tvBqOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneBqAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneBqAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so only the addView below decides attachment. If
    // attachToParent is true and parent is null, that call throws.
    View root = inflater.inflate(R.layout.one_bq_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneBqAllBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_bq_one;
      // Only tv_bq_one is required. If it is absent, id still holds it and the exception below
      // names it.
      TextView tvBqOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBqOne == null) {
        break missingId;
      }

      return new OneBqAllBinding((LinearLayout) rootView, llBg, tvBqOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
