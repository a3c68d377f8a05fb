/*
 * Gives typed access to the two buttons, the title and the content text of the layout_my_dialog
 * layout, plus the root under a second name. bind finds the four children by id in a fixed order.
 * It then casts the root once for llRoot and again for the root field, so llRoot and getRoot()
 * return the same LinearLayout. Any missing child aborts with a NullPointerException naming its
 * id, and inflate routes through bind, so its results follow the same rule.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutMyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as the root. bind casts it rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  private LayoutMyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDis,
      @NonNull Button btnOk, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnDis = btnDis;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params. The addView below does any
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The first null lookup breaks here, skipping the casts and the constructor. If dialog_title
    // and btn_ok were both absent, btn_ok is reported because it is checked first.
    missingId: {
      id = R.id.btn_dis;
      Button btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The lookups search below the root, so the root's own view is taken by cast. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new LayoutMyDialogBinding((LinearLayout) rootView, btnDis, btnOk, dialogContent,
          dialogTitle, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
