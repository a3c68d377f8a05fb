/*
 * Binds the activity_jubao layout, which has a button, a check box, an edit field, eight radio
 * buttons, three radio groups and four text views, into one holder of public final fields. inflate
 * creates the tree and bind resolves all eighteen child ids in a fixed order. bind either returns
 * a fully filled holder or throws naming the first id it could not find. Nothing here links radio
 * buttons to their groups or reacts to input; the holder only stores references for the caller.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityJubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioButton rdb1;

  @NonNull
  public final RadioButton rdb2;

  @NonNull
  public final RadioButton rdb3;

  @NonNull
  public final RadioButton rdb4;

  @NonNull
  public final RadioButton rdb5;

  @NonNull
  public final RadioButton rdb6;

  @NonNull
  public final RadioButton rdb7;

  @NonNull
  public final RadioButton rdb8;

  @NonNull
  public final RadioGroup rdg1;

  @NonNull
  public final RadioGroup rdg2;

  @NonNull
  public final RadioGroup rdg3;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvGuifan;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle1T;

  /**
   * All nineteen arguments are positional, and many share a type. Swapping rdb3 and rdb4, or
   * tvTitle1 and tvTitle1T, would still compile but would bind the wrong views, so this order must
   * match the call in bind.
   */
  private ActivityJubaoBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull CheckBox check, @NonNull EditText edit, @NonNull RadioButton rdb1,
      @NonNull RadioButton rdb2, @NonNull RadioButton rdb3, @NonNull RadioButton rdb4,
      @NonNull RadioButton rdb5, @NonNull RadioButton rdb6, @NonNull RadioButton rdb7,
      @NonNull RadioButton rdb8, @NonNull RadioGroup rdg1, @NonNull RadioGroup rdg2,
      @NonNull RadioGroup rdg3, @NonNull TextView tvEditNum, @NonNull TextView tvGuifan,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle1T) {
    this.rootView = rootView;
    this.btn = btn;
    this.check = check;
    this.edit = edit;
    this.rdb1 = rdb1;
    this.rdb2 = rdb2;
    this.rdb3 = rdb3;
    this.rdb4 = rdb4;
    this.rdb5 = rdb5;
    this.rdb6 = rdb6;
    this.rdb7 = rdb7;
    this.rdb8 = rdb8;
    this.rdg1 = rdg1;
    this.rdg2 = rdg2;
    this.rdg3 = rdg3;
    this.tvEditNum = tvEditNum;
    this.tvGuifan = tvGuifan;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1T = tvTitle1T;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached. The
    // caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params suited to
    // that parent. The explicit addView then attaches it only on request, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJubaoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it. id keeps
    // the value from the lookup that failed.
    missingId: {
      // Lookups run in the order written, and the first absent view stops the search. For example,
      // if both rdb_5 and tv_guifan are missing, the exception names rdb_5 because it is checked
      // first.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rdb_1;
      RadioButton rdb1 = ViewBindings.findChildViewById(rootView, id);
      if (rdb1 == null) {
        break missingId;
      }

      id = R.id.rdb_2;
      RadioButton rdb2 = ViewBindings.findChildViewById(rootView, id);
      if (rdb2 == null) {
        break missingId;
      }

      id = R.id.rdb_3;
      RadioButton rdb3 = ViewBindings.findChildViewById(rootView, id);
      if (rdb3 == null) {
        break missingId;
      }

      id = R.id.rdb_4;
      RadioButton rdb4 = ViewBindings.findChildViewById(rootView, id);
      if (rdb4 == null) {
        break missingId;
      }

      id = R.id.rdb_5;
      RadioButton rdb5 = ViewBindings.findChildViewById(rootView, id);
      if (rdb5 == null) {
        break missingId;
      }

      id = R.id.rdb_6;
      RadioButton rdb6 = ViewBindings.findChildViewById(rootView, id);
      if (rdb6 == null) {
        break missingId;
      }

      id = R.id.rdb_7;
      RadioButton rdb7 = ViewBindings.findChildViewById(rootView, id);
      if (rdb7 == null) {
        break missingId;
      }

      // rdb_1 to rdb_8 are looked up individually by id. Which group each one belongs to comes
      // from the layout tree, not from this method.
      id = R.id.rdb_8;
      RadioButton rdb8 = ViewBindings.findChildViewById(rootView, id);
      if (rdb8 == null) {
        break missingId;
      }

      id = R.id.rdg_1;
      RadioGroup rdg1 = ViewBindings.findChildViewById(rootView, id);
      if (rdg1 == null) {
        break missingId;
      }

      id = R.id.rdg_2;
      RadioGroup rdg2 = ViewBindings.findChildViewById(rootView, id);
      if (rdg2 == null) {
        break missingId;
      }

      id = R.id.rdg_3;
      RadioGroup rdg3 = ViewBindings.findChildViewById(rootView, id);
      if (rdg3 == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_guifan;
      TextView tvGuifan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuifan == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title1_t;
      TextView tvTitle1T = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1T == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded. The cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityJubaoBinding((LinearLayout) rootView, btn, check, edit, rdb1, rdb2, rdb3,
          rdb4, rdb5, rdb6, rdb7, rdb8, rdg1, rdg2, rdg3, tvEditNum, tvGuifan, tvTitle1, tvTitle1T);
    }
    // getResourceName gives the full package:id/name form, so a missing check box yields a message
    // ending in :id/check. For an id the resources do not know, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
