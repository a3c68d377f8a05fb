/*
 * Binds the item_lyc_path layout, a LinearLayout root that contains one TextView. inflate builds
 * the layout and passes its root to bind. The root is exposed twice, through getRoot and as
 * linRoot, and only the text view is actually looked up.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemLycPathBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linRoot;

  public final TextView tvTitle;

  private ItemLycPathBinding(LinearLayout rootView, LinearLayout linRoot, TextView tvTitle) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLycPathBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets parent supply layout parameters. The manual addView then runs
   * only when attachToParent is true.
   */
  public static ItemLycPathBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lyc_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLycPathBinding bind(View rootView) {
    // The root view doubles as linRoot.
    LinearLayout linRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title is the only lookup, so it is the only id that can appear in the exception. The
      // cast on the root can still fail separately with ClassCastException.
      return new ItemLycPathBinding((LinearLayout) rootView, linRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
