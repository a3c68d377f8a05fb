/*
 * Binds the dialog_dis_like layout's three LinearLayout rows, lin_buganxingqu, lin_buxihuan and
 * lin_jubao, to public fields under a LinearLayout root. inflate creates the tree and hands its
 * root to bind; bind resolves the rows in that order and either returns the binding or throws a
 * NullPointerException naming the first unresolved id.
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

/** DialogDisLikeBinding 界面 ViewBinding 类 **/
public final class DialogDisLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBuganxingqu;

  @NonNull
  public final LinearLayout linBuxihuan;

  @NonNull
  public final LinearLayout linJubao;

  private DialogDisLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBuganxingqu, @NonNull LinearLayout linBuxihuan,
      @NonNull LinearLayout linJubao) {
    this.rootView = rootView;
    this.linBuganxingqu = linBuganxingqu;
    this.linBuxihuan = linBuxihuan;
    this.linJubao = linJubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params and attach is false, so the returned view is the
    // layout root that bind expects; adding to parent happens next, and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_dis_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_buganxingqu;
      LinearLayout linBuganxingqu = ViewBindings.findChildViewById(rootView, id);
      if (linBuganxingqu == null) {
        break missingId;
      }

      id = R.id.lin_buxihuan;
      LinearLayout linBuxihuan = ViewBindings.findChildViewById(rootView, id);
      if (linBuxihuan == null) {
        break missingId;
      }

      // Reached only after the first two rows were found; if this lookup fails, id already holds
      // R.id.lin_jubao for the message.
      id = R.id.lin_jubao;
      LinearLayout linJubao = ViewBindings.findChildViewById(rootView, id);
      if (linJubao == null) {
        break missingId;
      }

      return new DialogDisLikeBinding((LinearLayout) rootView, linBuganxingqu, linBuxihuan, linJubao
          );
    }
    // getResourceName gives the package:type/entry form, so when the last row is missing the
    // message ends in "id/lin_jubao" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
