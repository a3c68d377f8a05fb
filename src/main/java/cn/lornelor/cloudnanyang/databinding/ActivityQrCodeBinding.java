/*
 * Binds the activity_qr_code layout, whose LinearLayout root must contain a DecoratedBarcodeView
 * from the journeyapps barcode scanner library. inflate and bind work as in the publish-video
 * binding, with a single required child.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after its null check; the only child view this binding exposes.
   */
  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView decoratedBarcodeView) {
    this.rootView = rootView;
    this.decoratedBarcodeView = decoratedBarcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by inflate, so the returned View is the layout root;
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.decoratedBarcodeView;
      DecoratedBarcodeView decoratedBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (decoratedBarcodeView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new ActivityQrCodeBinding((LinearLayout) rootView, decoratedBarcodeView);
    }
    // id can only be R.id.decoratedBarcodeView here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
