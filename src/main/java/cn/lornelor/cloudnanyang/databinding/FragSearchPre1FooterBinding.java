/*
 * Binds the frag_search_pre1_footer layout, a LinearLayout root holding one TextView. bind looks
 * up only that TextView. The root itself fills both getRoot and llClearHistoryText.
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

public final class FragSearchPre1FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoryText;

  /**
   * Always refers to the same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout llClearHistoryText;

  private FragSearchPre1FooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryText, @NonNull LinearLayout llClearHistoryText) {
    this.rootView = rootView;
    this.clearHistoryText = clearHistoryText;
    this.llClearHistoryText = llClearHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the footer detached. The caller adds it, for example, to a list as a footer view.
   */
  @NonNull
  public static FragSearchPre1FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchPre1FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_search_pre1_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchPre1FooterBinding bind(@NonNull View rootView) {
    // Only one child is searched for, so a failure always reports clear_historyText.
    int id;
    missingId: {
      id = R.id.clear_historyText;
      TextView clearHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryText == null) {
        break missingId;
      }

      // No lookup is made here. The root itself serves as llClearHistoryText, and a root that is
      // not a LinearLayout fails with ClassCastException.
      LinearLayout llClearHistoryText = (LinearLayout) rootView;

      return new FragSearchPre1FooterBinding((LinearLayout) rootView, clearHistoryText,
          llClearHistoryText);
    }
    // Reached only when clear_historyText is absent beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
