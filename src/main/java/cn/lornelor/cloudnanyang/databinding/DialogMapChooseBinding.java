/*
 * Binds the dialog_map_choose layout to typed fields: three selectable TextViews and a dismiss
 * TextView under a LinearLayout root. inflate loads the layout and defers to bind. bind looks up
 * all four children in order, throws a NullPointerException on the first missing id, and otherwise
 * builds the instance.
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

public final class DialogMapChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popMapBaiDu;

  @NonNull
  public final TextView popMapGaoDe;

  @NonNull
  public final TextView popMapTengXun;

  @NonNull
  public final TextView tvDismiss;

  private DialogMapChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView popMapBaiDu,
      @NonNull TextView popMapGaoDe, @NonNull TextView popMapTengXun,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.popMapBaiDu = popMapBaiDu;
    this.popMapGaoDe = popMapGaoDe;
    this.popMapTengXun = popMapTengXun;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding it afterwards keeps bind
    // working on the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_map_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapChooseBinding bind(@NonNull View rootView) {
    int id;
    // The order is pop_map_BaiDu, pop_map_GaoDe, pop_map_TengXun, tv_dismiss. If tv_dismiss alone
    // is missing, three lookups succeed and the fourth breaks with id set to R.id.tv_dismiss.
    missingId: {
      id = R.id.pop_map_BaiDu;
      TextView popMapBaiDu = ViewBindings.findChildViewById(rootView, id);
      if (popMapBaiDu == null) {
        break missingId;
      }

      id = R.id.pop_map_GaoDe;
      TextView popMapGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (popMapGaoDe == null) {
        break missingId;
      }

      id = R.id.pop_map_TengXun;
      TextView popMapTengXun = ViewBindings.findChildViewById(rootView, id);
      if (popMapTengXun == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Built only when all four views were found; the cast requires a LinearLayout root.
      return new DialogMapChooseBinding((LinearLayout) rootView, popMapBaiDu, popMapGaoDe,
          popMapTengXun, tvDismiss);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
