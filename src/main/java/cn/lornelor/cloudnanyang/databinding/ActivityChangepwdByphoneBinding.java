/*
 * Binds the views of the change-password-by-phone layout to typed, final fields, so callers reach
 * them without repeated lookups. Callers use one of the two inflate methods, which builds the view
 * tree and passes its root to bind, or they call bind directly on a root that is already inflated.
 * bind looks up each required child by ID in a fixed order and builds the binding only when all
 * sixteen are found. Otherwise it throws, naming the first ID that was not found. getRoot then
 * returns the same root view that bind received.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null in
 * any binding a caller receives.
 */
public final class ActivityChangepwdByphoneBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the supplied root to RelativeLayout, so
   * a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final EditText codeedit;

  @NonNull
  public final LinearLayout codelinear;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final Button commitbtn;

  /**
   * Typed as the app's MyWebView, so the element under R.id.mywebview must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyWebView mywebview;

  @NonNull
  public final RelativeLayout pawRela01;

  @NonNull
  public final RelativeLayout pawRela02;

  @NonNull
  public final EditText phoneedit;

  @NonNull
  public final RelativeLayout phonelinear;

  @NonNull
  public final EditText pwdedit1;

  @NonNull
  public final EditText pwdedit2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView text86;

  @NonNull
  public final TextView yanzhengText;

  @NonNull
  public final TextView yanzhengText01;

  private ActivityChangepwdByphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull EditText codeedit, @NonNull LinearLayout codelinear,
      @NonNull TextView codetext, @NonNull Button commitbtn, @NonNull MyWebView mywebview,
      @NonNull RelativeLayout pawRela01, @NonNull RelativeLayout pawRela02,
      @NonNull EditText phoneedit, @NonNull RelativeLayout phonelinear, @NonNull EditText pwdedit1,
      @NonNull EditText pwdedit2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView text86,
      @NonNull TextView yanzhengText, @NonNull TextView yanzhengText01) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.codeedit = codeedit;
    this.codelinear = codelinear;
    this.codetext = codetext;
    this.commitbtn = commitbtn;
    this.mywebview = mywebview;
    this.pawRela01 = pawRela01;
    this.pawRela02 = pawRela02;
    this.phoneedit = phoneedit;
    this.phonelinear = phonelinear;
    this.pwdedit1 = pwdedit1;
    this.pwdedit2 = pwdedit2;
    this.relativeLayout3 = relativeLayout3;
    this.text86 = text86;
    this.yanzhengText = yanzhengText;
    this.yanzhengText01 = yanzhengText01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityChangepwdByphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepwdByphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. The parent therefore
    // only supplies layout params, and bind always receives the inflated layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_changepwd_byphone, parent, false);
    // A caller passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding this layout's views, whether it was inflated here or elsewhere. The
   * returned binding stores references to the found views themselves.
   */
  @NonNull
  public static ActivityChangepwdByphoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. If every lookup succeeds, the method returns from inside the
    // block.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.codeedit;
      EditText codeedit = ViewBindings.findChildViewById(rootView, id);
      if (codeedit == null) {
        break missingId;
      }

      id = R.id.codelinear;
      LinearLayout codelinear = ViewBindings.findChildViewById(rootView, id);
      if (codelinear == null) {
        break missingId;
      }

      id = R.id.codetext;
      TextView codetext = ViewBindings.findChildViewById(rootView, id);
      if (codetext == null) {
        break missingId;
      }

      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.mywebview;
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.paw_rela_01;
      RelativeLayout pawRela01 = ViewBindings.findChildViewById(rootView, id);
      if (pawRela01 == null) {
        break missingId;
      }

      id = R.id.paw_rela_02;
      RelativeLayout pawRela02 = ViewBindings.findChildViewById(rootView, id);
      if (pawRela02 == null) {
        break missingId;
      }

      id = R.id.phoneedit;
      EditText phoneedit = ViewBindings.findChildViewById(rootView, id);
      if (phoneedit == null) {
        break missingId;
      }

      id = R.id.phonelinear;
      RelativeLayout phonelinear = ViewBindings.findChildViewById(rootView, id);
      if (phonelinear == null) {
        break missingId;
      }

      id = R.id.pwdedit1;
      EditText pwdedit1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdedit1 == null) {
        break missingId;
      }

      id = R.id.pwdedit2;
      EditText pwdedit2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdedit2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.text_86;
      TextView text86 = ViewBindings.findChildViewById(rootView, id);
      if (text86 == null) {
        break missingId;
      }

      id = R.id.yanzheng_text;
      TextView yanzhengText = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengText == null) {
        break missingId;
      }

      id = R.id.yanzheng_text_01;
      TextView yanzhengText01 = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengText01 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityChangepwdByphoneBinding((RelativeLayout) rootView, backimg, codeedit,
          codelinear, codetext, commitbtn, mywebview, pawRela01, pawRela02, phoneedit,
          phonelinear, pwdedit1, pwdedit2, relativeLayout3, text86, yanzhengText, yanzhengText01);
    }
    // Example: if backimg is found but codeedit is not, id still equals R.id.codeedit when the
    // block is left. getResourceName turns it into a name of the form package:id/codeedit, which
    // the message reports, and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
