/*
 * Binds the header_health_yk layout, which has a RelativeLayout root. inflate builds the tree and
 * calls bind. bind searches the root's descendants for six required views in a fixed order (card,
 * ksjs_back, ksjs_context, ksjs_title, mtzz_rela, ystj_back) and stores them in final fields. The
 * first one missing stops binding with an exception.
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

public final class HeaderHealthYkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ksjsBack;

  @NonNull
  public final TextView ksjsContext;

  @NonNull
  public final TextView ksjsTitle;

  @NonNull
  public final RelativeLayout mtzzRela;

  @NonNull
  public final ImageView ystjBack;

  /**
   * Private, so every instance comes from bind with all six fields non-null.
   */
  private HeaderHealthYkBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ksjsBack, @NonNull TextView ksjsContext, @NonNull TextView ksjsTitle,
      @NonNull RelativeLayout mtzzRela, @NonNull ImageView ystjBack) {
    this.rootView = rootView;
    this.card = card;
    this.ksjsBack = ksjsBack;
    this.ksjsContext = ksjsContext;
    this.ksjsTitle = ksjsTitle;
    this.mtzzRela = mtzzRela;
    this.ystjBack = ystjBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthYkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthYkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens on the next line, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_health_yk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthYkBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // naming that view. The lookups after it never run, so only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.card;
      // The generic result is cast to CardView on assignment, so a view of another class with this
      // ID throws ClassCastException.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ksjs_back;
      ImageView ksjsBack = ViewBindings.findChildViewById(rootView, id);
      if (ksjsBack == null) {
        break missingId;
      }

      id = R.id.ksjs_context;
      TextView ksjsContext = ViewBindings.findChildViewById(rootView, id);
      if (ksjsContext == null) {
        break missingId;
      }

      id = R.id.ksjs_title;
      TextView ksjsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ksjsTitle == null) {
        break missingId;
      }

      id = R.id.mtzz_rela;
      RelativeLayout mtzzRela = ViewBindings.findChildViewById(rootView, id);
      if (mtzzRela == null) {
        break missingId;
      }

      id = R.id.ystj_back;
      ImageView ystjBack = ViewBindings.findChildViewById(rootView, id);
      if (ystjBack == null) {
        break missingId;
      }

      return new HeaderHealthYkBinding((RelativeLayout) rootView, card, ksjsBack, ksjsContext,
          ksjsTitle, mtzzRela, ystjBack);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, which the
    // exception message appends. If ksjs_title is absent, the message ends in id/ksjs_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
