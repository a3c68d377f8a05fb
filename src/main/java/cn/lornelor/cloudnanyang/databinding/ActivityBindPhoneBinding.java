/*
 * Binds the activity_bind_phone layout to typed, final references, so callers reach its twenty-two
 * named views without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * each view by id beneath the root and only then calls the private constructor. Instances hold no
 * mutable state: every field is fixed at construction, and getRoot returns the RelativeLayout that
 * all the bound views sit under.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the incoming view,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field here is non-null, because bind breaks out before construction whenever
   * a lookup returns null.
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

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout admin,
      @NonNull View backView, @NonNull ImageView backimg, @NonNull CheckBox cbxRegister,
      @NonNull LinearLayout codelinear, @NonNull Button commitbtn, @NonNull EditText edittext01,
      @NonNull EditText edittext02, @NonNull EditText edittext03, @NonNull EditText edittext04,
      @NonNull EditText edittext05, @NonNull TextView icode, @NonNull ImageView invitecodeimg,
      @NonNull TextView mainTitle, @NonNull MyWebView mywebview, @NonNull ImageView phoneimg,
      @NonNull RelativeLayout phonelinear, @NonNull ImageView pwdimg,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutIcode,
      @NonNull RelativeLayout relativeLayoutIcode2, @NonNull TextView tinttext) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params from it.
    // The attach then happens explicitly below, which keeps the returned view the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so the lookups and the failure message are the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Labeled block: a full pass returns from inside it, so reaching the code after it means some
    // lookup broke out with id holding the id of the missing view.
    missingId: {
      // Lookups run in a fixed order and the first null stops the block. If both admin and
      // tinttext are absent, only admin is reported.
      id = R.id.admin;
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
      // findChildViewById is generic and takes the declared type. A view with this id of another
      // class raises ClassCastException here rather than the missing-view error.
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

      // Reached only after all twenty-two lookups succeed. The root cast needs the layout's top
      // view to be a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, admin, backView, backimg,
          cbxRegister, codelinear, commitbtn, edittext01, edittext02, edittext03, edittext04,
          edittext05, icode, invitecodeimg, mainTitle, mywebview, phoneimg, phonelinear, pwdimg,
          relativeLayout, relativeLayoutIcode, relativeLayoutIcode2, tinttext);
    }
    // getResourceName turns the numeric id into a package:type/entry name. If commitbtn was
    // absent, this yields cn.lornelor.cloudnanyang:id/commitbtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
