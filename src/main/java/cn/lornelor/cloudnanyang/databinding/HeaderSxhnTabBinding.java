/*
 * Inflates the header_sxhn_tab layout and binds its LinearLayout root, also exposed as linTabRoot,
 * plus four LinearLayout children. bind checks tv_sxhn_fd, tv_sxhn_mjld, tv_sxhn_qmyd and
 * tv_sxhn_yqds in that order below the root. It throws at the first absent one, so a returned
 * binding has every field set.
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

public final class HeaderSxhnTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTabRoot;

  @NonNull
  public final LinearLayout tvSxhnFd;

  @NonNull
  public final LinearLayout tvSxhnMjld;

  @NonNull
  public final LinearLayout tvSxhnQmyd;

  @NonNull
  public final LinearLayout tvSxhnYqds;

  /**
   * rootView and linTabRoot receive the same object from bind.
   */
  private HeaderSxhnTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTabRoot,
      @NonNull LinearLayout tvSxhnFd, @NonNull LinearLayout tvSxhnMjld,
      @NonNull LinearLayout tvSxhnQmyd, @NonNull LinearLayout tvSxhnYqds) {
    this.rootView = rootView;
    this.linTabRoot = linTabRoot;
    this.tvSxhnFd = tvSxhnFd;
    this.tvSxhnMjld = tvSxhnMjld;
    this.tvSxhnQmyd = tvSxhnQmyd;
    this.tvSxhnYqds = tvSxhnYqds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSxhnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSxhnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. addView below attaches when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_sxhn_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSxhnTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // linTabRoot is the bound view itself, so it cannot be missing. A non-LinearLayout root
      // throws ClassCastException before any lookup.
      LinearLayout linTabRoot = (LinearLayout) rootView;

      id = R.id.tv_sxhn_fd;
      LinearLayout tvSxhnFd = ViewBindings.findChildViewById(rootView, id);
      if (tvSxhnFd == null) {
        break missingId;
      }

      id = R.id.tv_sxhn_mjld;
      LinearLayout tvSxhnMjld = ViewBindings.findChildViewById(rootView, id);
      if (tvSxhnMjld == null) {
        break missingId;
      }

      id = R.id.tv_sxhn_qmyd;
      LinearLayout tvSxhnQmyd = ViewBindings.findChildViewById(rootView, id);
      if (tvSxhnQmyd == null) {
        break missingId;
      }

      id = R.id.tv_sxhn_yqds;
      LinearLayout tvSxhnYqds = ViewBindings.findChildViewById(rootView, id);
      if (tvSxhnYqds == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. If, say, tv_sxhn_qmyd were absent,
      // id would still be R.id.tv_sxhn_qmyd at the throw below.
      return new HeaderSxhnTabBinding((LinearLayout) rootView, linTabRoot, tvSxhnFd, tvSxhnMjld,
          tvSxhnQmyd, tvSxhnYqds);
    }
    // getResourceName turns the failing id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
