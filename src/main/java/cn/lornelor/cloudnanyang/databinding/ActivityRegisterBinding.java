/*
 * Holds typed references to the views of the activity_register layout so callers can use them
 * without repeated lookups. A caller either uses one of the two inflate methods, which build the
 * tree from R.layout.activity_register and hand its root to bind, or calls bind directly on a tree
 * it already has. bind resolves each of the 24 required descendant views by id in a fixed order.
 * Only when all are found does it pass them, with the root, to the private constructor; otherwise
 * it throws, naming the first id that was absent. Every field is final and assigned once, in the
 * constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * as the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a descendant of rootView, found by the id whose snake_case name matches
   * the field name, such as back_view for backView and cbx_register for cbxRegister. bind returns
   * a binding only when none of them is null.
   */
  @NonNull
  public final RelativeLayout admin;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final CheckBox cbxRegister;

  @NonNull
  public final LinearLayout codelinear;

  @NonNull
  public final Button commitbtn;

  @NonNull
  public final EditText edittext01;

  @NonNull
  public final EditText edittext02;

  @NonNull
  public final EditText edittext03;

  @NonNull
  public final EditText edittext04;

  @NonNull
  public final EditText edittext05;

  @NonNull
  public final TextView icode;

  @NonNull
  public final ImageView invitecodeimg;

  @NonNull
  public final TextView mainTitle;

  /**
   * The declared MyWebView type must match the class the layout uses for id mywebview. Otherwise
   * the assignment in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final MyWebView mywebview;

  @NonNull
  public final ImageView phoneimg;

  @NonNull
  public final RelativeLayout phonelinear;

  @NonNull
  public final ImageView pwdimg;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutIcode;

  @NonNull
  public final RelativeLayout relativeLayoutIcode2;

  @NonNull
  public final TextView tinttext;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYsxy;

  /**
   * Private, so the only way to get an instance is through bind. It stores views that bind has
   * already checked and does not check them again.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout admin,
      @NonNull View backView, @NonNull ImageView backimg, @NonNull CheckBox cbxRegister,
      @NonNull LinearLayout codelinear, @NonNull Button commitbtn, @NonNull EditText edittext01,
      @NonNull EditText edittext02, @NonNull EditText edittext03, @NonNull EditText edittext04,
      @NonNull EditText edittext05, @NonNull TextView icode, @NonNull ImageView invitecodeimg,
      @NonNull TextView mainTitle, @NonNull MyWebView mywebview, @NonNull ImageView phoneimg,
      @NonNull RelativeLayout phonelinear, @NonNull ImageView pwdimg,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutIcode,
      @NonNull RelativeLayout relativeLayoutIcode2, @NonNull TextView tinttext,
      @NonNull TextView tvYhxy, @NonNull TextView tvYsxy) {
    this.rootView = rootView;
    this.admin = admin;
    this.backView = backView;
    this.backimg = backimg;
    this.cbxRegister = cbxRegister;
    this.codelinear = codelinear;
    this.commitbtn = commitbtn;
    this.edittext01 = edittext01;
    this.edittext02 = edittext02;
    this.edittext03 = edittext03;
    this.edittext04 = edittext04;
    this.edittext05 = edittext05;
    this.icode = icode;
    this.invitecodeimg = invitecodeimg;
    this.mainTitle = mainTitle;
    this.mywebview = mywebview;
    this.phoneimg = phoneimg;
    this.phonelinear = phonelinear;
    this.pwdimg = pwdimg;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutIcode = relativeLayoutIcode;
    this.relativeLayoutIcode2 = relativeLayoutIcode2;
    this.tinttext = tinttext;
    this.tvYhxy = tvYhxy;
    this.tvYsxy = tvYsxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even though parent may be non-null. Passing the parent
    // still lets the inflater build layout params that suit it. Attaching by hand below means bind
    // always receives the layout's own root; if the inflater attached the view itself, it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out, which skips the constructor call and falls
    // through to the throw. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.admin;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. Its result is cast to the declared local type.
      RelativeLayout admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.cbx_register;
      CheckBox cbxRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbxRegister == null) {
        break missingId;
      }

      id = R.id.codelinear;
      LinearLayout codelinear = ViewBindings.findChildViewById(rootView, id);
      if (codelinear == null) {
        break missingId;
      }

      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.edittext_01;
      EditText edittext01 = ViewBindings.findChildViewById(rootView, id);
      if (edittext01 == null) {
        break missingId;
      }

      id = R.id.edittext_02;
      EditText edittext02 = ViewBindings.findChildViewById(rootView, id);
      if (edittext02 == null) {
        break missingId;
      }

      id = R.id.edittext_03;
      EditText edittext03 = ViewBindings.findChildViewById(rootView, id);
      if (edittext03 == null) {
        break missingId;
      }

      id = R.id.edittext_04;
      EditText edittext04 = ViewBindings.findChildViewById(rootView, id);
      if (edittext04 == null) {
        break missingId;
      }

      id = R.id.edittext_05;
      EditText edittext05 = ViewBindings.findChildViewById(rootView, id);
      if (edittext05 == null) {
        break missingId;
      }

      id = R.id.icode;
      TextView icode = ViewBindings.findChildViewById(rootView, id);
      if (icode == null) {
        break missingId;
      }

      id = R.id.invitecodeimg;
      ImageView invitecodeimg = ViewBindings.findChildViewById(rootView, id);
      if (invitecodeimg == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mywebview;
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.phoneimg;
      ImageView phoneimg = ViewBindings.findChildViewById(rootView, id);
      if (phoneimg == null) {
        break missingId;
      }

      id = R.id.phonelinear;
      RelativeLayout phonelinear = ViewBindings.findChildViewById(rootView, id);
      if (phonelinear == null) {
        break missingId;
      }

      id = R.id.pwdimg;
      ImageView pwdimg = ViewBindings.findChildViewById(rootView, id);
      if (pwdimg == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_icode;
      RelativeLayout relativeLayoutIcode = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutIcode == null) {
        break missingId;
      }

      id = R.id.relativeLayout_icode2;
      RelativeLayout relativeLayoutIcode2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutIcode2 == null) {
        break missingId;
      }

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_ysxy;
      TextView tvYsxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsxy == null) {
        break missingId;
      }

      // This cast requires rootView itself to be a RelativeLayout. A root of another type throws
      // ClassCastException here, even after all 24 lookups have succeeded.
      return new ActivityRegisterBinding((RelativeLayout) rootView, admin, backView, backimg,
          cbxRegister, codelinear, commitbtn, edittext01, edittext02, edittext03, edittext04,
          edittext05, icode, invitecodeimg, mainTitle, mywebview, phoneimg, phonelinear, pwdimg,
          relativeLayout, relativeLayoutIcode, relativeLayoutIcode2, tinttext, tvYhxy, tvYsxy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/cbx_register. The exception message therefore tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
