/*
 * Binds the activity_login layout to typed references for its RelativeLayout root and 29 child
 * views, giving callers direct handles to its inputs, images, text views and web view. Both
 * inflate methods inflate the layout and hand its root to bind, while callers holding an inflated
 * tree can call bind directly. bind looks up every child by ID in a fixed order and stops at the
 * first one it cannot find, throwing with that ID's name; only a full set of lookups reaches the
 * private constructor. The finished instance holds final references and does no further lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyWebView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can pass it to setContentView or add
   * it to a container without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs with each underscore dropped and the next letter
   * upper-cased, keeping the ID's own spelling, for example cbx_register becomes cbxRegister and
   * zhuche_qian becomes zhucheQian.
   */
  @NonNull
  public final RelativeLayout admin;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox cbxRegister;

  @NonNull
  public final Button commitbtn;

  /**
   * Both EditText fields are typed as EditText, so their text is read and set through the usual
   * EditText calls, with no cast needed.
   */
  @NonNull
  public final EditText edittextAdmin;

  @NonNull
  public final EditText edittextPassword;

  @NonNull
  public final ImageView imageviewAdmin;

  @NonNull
  public final ImageView imageviewPass;

  @NonNull
  public final ImageView imageviewQq;

  @NonNull
  public final ImageView imageviewWeibo;

  @NonNull
  public final ImageView imagviewWeixin;

  @NonNull
  public final ImageView jinImage;

  @NonNull
  public final LinearLayout llMsgQd;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout mianmiRela;

  /**
   * Typed as MyWebView rather than the platform WebView, so any members MyWebView adds are
   * reachable without a cast.
   */
  @NonNull
  public final MyWebView mywebview;

  @NonNull
  public final RelativeLayout passward;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView text86;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tinttext;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYsxy;

  @NonNull
  public final ImageView wechatimg;

  @NonNull
  public final TextView zhuche;

  @NonNull
  public final TextView zhucheQian;

  /**
   * Several parameters share a type, such as the many TextView and ImageView ones, so an argument
   * swapped in the call from bind still compiles but binds the wrong view; the call must keep this
   * exact order.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout admin,
      @NonNull ImageView backimg, @NonNull CardView cardview, @NonNull CheckBox cbxRegister,
      @NonNull Button commitbtn, @NonNull EditText edittextAdmin, @NonNull EditText edittextPassword,
      @NonNull ImageView imageviewAdmin, @NonNull ImageView imageviewPass,
      @NonNull ImageView imageviewQq, @NonNull ImageView imageviewWeibo,
      @NonNull ImageView imagviewWeixin, @NonNull ImageView jinImage,
      @NonNull LinearLayout llMsgQd, @NonNull TextView mainTitle,
      @NonNull RelativeLayout mianmiRela, @NonNull MyWebView mywebview,
      @NonNull RelativeLayout passward, @NonNull RelativeLayout relativeLayout,
      @NonNull View statusbar, @NonNull TextView text86, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView tinttext, @NonNull TextView tvYhxy,
      @NonNull TextView tvYsxy, @NonNull ImageView wechatimg, @NonNull TextView zhuche,
      @NonNull TextView zhucheQian) {
    this.rootView = rootView;
    this.admin = admin;
    this.backimg = backimg;
    this.cardview = cardview;
    this.cbxRegister = cbxRegister;
    this.commitbtn = commitbtn;
    this.edittextAdmin = edittextAdmin;
    this.edittextPassword = edittextPassword;
    this.imageviewAdmin = imageviewAdmin;
    this.imageviewPass = imageviewPass;
    this.imageviewQq = imageviewQq;
    this.imageviewWeibo = imageviewWeibo;
    this.imagviewWeixin = imagviewWeixin;
    this.jinImage = jinImage;
    this.llMsgQd = llMsgQd;
    this.mainTitle = mainTitle;
    this.mianmiRela = mianmiRela;
    this.mywebview = mywebview;
    this.passward = passward;
    this.relativeLayout = relativeLayout;
    this.statusbar = statusbar;
    this.text86 = text86;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tinttext = tinttext;
    this.tvYhxy = tvYhxy;
    this.tvYsxy = tvYsxy;
    this.wechatimg = wechatimg;
    this.zhuche = zhuche;
    this.zhucheQian = zhucheQian;
  }

  /**
   * Returns the view that was passed to bind, not a copy, so changes made through it show in the
   * displayed tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned View is the layout root bind expects;
    // attaching is then done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child raises the exception from bind here, after the view may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.admin;
      // The lookup result is cast to the declared type when assigned, so a view of another class
      // under this ID fails with ClassCastException instead of breaking to the error path.
      RelativeLayout admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cbx_register;
      CheckBox cbxRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbxRegister == null) {
        break missingId;
      }

      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.edittext_admin;
      EditText edittextAdmin = ViewBindings.findChildViewById(rootView, id);
      if (edittextAdmin == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      EditText edittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.imageview_admin;
      ImageView imageviewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAdmin == null) {
        break missingId;
      }

      id = R.id.imageview_pass;
      ImageView imageviewPass = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPass == null) {
        break missingId;
      }

      id = R.id.imageview_qq;
      ImageView imageviewQq = ViewBindings.findChildViewById(rootView, id);
      if (imageviewQq == null) {
        break missingId;
      }

      id = R.id.imageview_weibo;
      ImageView imageviewWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWeibo == null) {
        break missingId;
      }

      id = R.id.imagview_weixin;
      ImageView imagviewWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imagviewWeixin == null) {
        break missingId;
      }

      id = R.id.jin_image;
      ImageView jinImage = ViewBindings.findChildViewById(rootView, id);
      if (jinImage == null) {
        break missingId;
      }

      id = R.id.ll_msg_qd;
      LinearLayout llMsgQd = ViewBindings.findChildViewById(rootView, id);
      if (llMsgQd == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mianmi_rela;
      RelativeLayout mianmiRela = ViewBindings.findChildViewById(rootView, id);
      if (mianmiRela == null) {
        break missingId;
      }

      id = R.id.mywebview;
      MyWebView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.passward;
      RelativeLayout passward = ViewBindings.findChildViewById(rootView, id);
      if (passward == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // If an ID appeared more than once in the layout, the lookup returns whichever match it
      // finds first, and later duplicates are never bound.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // Because the target type is View, any kind of view under the statusbar ID passes this step.
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.text_86;
      TextView text86 = ViewBindings.findChildViewById(rootView, id);
      if (text86 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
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

      id = R.id.wechatimg;
      ImageView wechatimg = ViewBindings.findChildViewById(rootView, id);
      if (wechatimg == null) {
        break missingId;
      }

      id = R.id.zhuche;
      TextView zhuche = ViewBindings.findChildViewById(rootView, id);
      if (zhuche == null) {
        break missingId;
      }

      id = R.id.zhuche_qian;
      TextView zhucheQian = ViewBindings.findChildViewById(rootView, id);
      if (zhucheQian == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only succeeds on a tree whose top view is a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, admin, backimg, cardview,
          cbxRegister, commitbtn, edittextAdmin, edittextPassword, imageviewAdmin, imageviewPass,
          imageviewQq, imageviewWeibo, imagviewWeixin, jinImage, llMsgQd, mainTitle, mianmiRela,
          mywebview, passward, relativeLayout, statusbar, text86, textView27, textView28, tinttext,
          tvYhxy, tvYsxy, wechatimg, zhuche, zhucheQian);
    }
    // Reached only by a break, so id holds the first missing ID; for example, without cbx_register
    // the message names cbx_register even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
