/*
 * Binds the dialog_jubao_tips layout, a LinearLayout root holding one required TextView, to typed
 * fields. inflate loads the layout and passes its root to bind, which throws a
 * NullPointerException naming jubao if that view is absent.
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

public final class DialogJubaoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jubao;

  /**
   * Private, so instances come only from bind, which guarantees both arguments are non-null.
   */
  private DialogJubaoTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView jubao) {
    this.rootView = rootView;
    this.jubao = jubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJubaoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJubaoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jubao_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJubaoTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup; a failure here breaks with id set to R.id.jubao.
      id = R.id.jubao;
      TextView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      // Casting here makes a root that is not a LinearLayout throw ClassCastException.
      return new DialogJubaoTipsBinding((LinearLayout) rootView, jubao);
    }
    // Runs only after the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
