/*
 * Binds the activity_content_helper layout: a button, two edit fields, two radio buttons, a
 * TitleLayout, two text views and a LinearLayout container, all under a LinearLayout root. inflate
 * creates the tree and calls bind. bind finds each of the nine views by id in a fixed order and
 * fails on the first that is missing. A constructed instance therefore always has every field set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityContentHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout linPt;

  @NonNull
  public final RadioButton rdbAuto;

  @NonNull
  public final RadioButton rdbCaogao;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvPt;

  /**
   * Private, so an instance only comes out of bind after all nine lookups succeeded.
   */
  private ActivityContentHelperBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText editId, @NonNull EditText editName, @NonNull LinearLayout linPt,
      @NonNull RadioButton rdbAuto, @NonNull RadioButton rdbCaogao, @NonNull TitleLayout titlebar,
      @NonNull TextView tvNameNum, @NonNull TextView tvPt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editId = editId;
    this.editName = editName;
    this.linPt = linPt;
    this.rdbAuto = rdbAuto;
    this.rdbCaogao = rdbCaogao;
    this.titlebar = titlebar;
    this.tvNameNum = tvNameNum;
    this.tvPt = tvPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching, because LayoutInflater would otherwise return parent;
    // passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_content_helper, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is btn_ok, edit_id, edit_name, lin_pt, rdb_auto, rdb_caogao, titlebar,
    // tv_name_num, tv_pt. For example, if rdb_auto is absent, id stays R.id.rdb_auto and the four
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.lin_pt;
      LinearLayout linPt = ViewBindings.findChildViewById(rootView, id);
      if (linPt == null) {
        break missingId;
      }

      id = R.id.rdb_auto;
      RadioButton rdbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rdbAuto == null) {
        break missingId;
      }

      id = R.id.rdb_caogao;
      RadioButton rdbCaogao = ViewBindings.findChildViewById(rootView, id);
      if (rdbCaogao == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      // Reached only with all nine views present; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityContentHelperBinding((LinearLayout) rootView, btnOk, editId, editName,
          linPt, rdbAuto, rdbCaogao, titlebar, tvNameNum, tvPt);
    }
    // Turns the id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
