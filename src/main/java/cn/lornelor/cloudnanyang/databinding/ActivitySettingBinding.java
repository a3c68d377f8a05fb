/*
 * Binds the activity_setting layout, whose root must be a LinearLayout, to twenty-seven typed
 * child fields: rows, labels, one EditText and one RelativeLayout. Callers get an instance from
 * either inflate overload, or from bind on a view they inflated themselves, and all three paths
 * run the same lookups in bind. bind checks the children in sorted order of their id names and
 * stops at the first absent one, so the object is either complete or never built. Every field is
 * final and set once in the private constructor, so the views can be read for as long as the root
 * lives.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutlayout;

  @NonNull
  public final LinearLayout banquanxieyi;

  /**
   * cachetext, checkversiontext, fontsizetext, loginoutText, tvTitle and versiontext are the six
   * TextViews here; apart from edtCity and rlBack, the remaining nineteen fields are
   * LinearLayouts.
   */
  @NonNull
  public final TextView cachetext;

  @NonNull
  public final LinearLayout checkversionlayout;

  @NonNull
  public final TextView checkversiontext;

  @NonNull
  public final LinearLayout clearcachelayout;

  /**
   * The only EditText; its id edt_city shows how snake_case ids map to camelCase fields, so
   * renaming an id in the layout renames the field.
   */
  @NonNull
  public final EditText edtCity;

  @NonNull
  public final TextView fontsizetext;

  @NonNull
  public final LinearLayout interestsettinglayout;

  @NonNull
  public final LinearLayout invitelayout;

  @NonNull
  public final LinearLayout jubaorecordlayout;

  @NonNull
  public final LinearLayout linGxh;

  @NonNull
  public final LinearLayout linPush;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView loginoutText;

  @NonNull
  public final LinearLayout opinionlayout;

  @NonNull
  public final LinearLayout personalinfolayout;

  @NonNull
  public final LinearLayout playrecordlayout;

  @NonNull
  public final LinearLayout privacylayout;

  @NonNull
  public final LinearLayout privacysettinglayout;

  @NonNull
  public final LinearLayout privacytklayout;

  @NonNull
  public final LinearLayout pushlayout;

  /**
   * The only RelativeLayout child; if the layout changes this view's class, bind fails with
   * ClassCastException until the field type matches.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout securelayout;

  @NonNull
  public final LinearLayout textsizelayout;

  /**
   * tvTitle and rlBack are found by id directly in this layout, whereas the other settings
   * bindings shown hold a TitleLayout instead.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versiontext;

  /**
   * Private, so instances come only from bind; parameters arrive in the same order bind looks them
   * up and have already been checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutlayout,
      @NonNull LinearLayout banquanxieyi, @NonNull TextView cachetext,
      @NonNull LinearLayout checkversionlayout, @NonNull TextView checkversiontext,
      @NonNull LinearLayout clearcachelayout, @NonNull EditText edtCity,
      @NonNull TextView fontsizetext, @NonNull LinearLayout interestsettinglayout,
      @NonNull LinearLayout invitelayout, @NonNull LinearLayout jubaorecordlayout,
      @NonNull LinearLayout linGxh, @NonNull LinearLayout linPush, @NonNull LinearLayout llCity,
      @NonNull TextView loginoutText, @NonNull LinearLayout opinionlayout,
      @NonNull LinearLayout personalinfolayout, @NonNull LinearLayout playrecordlayout,
      @NonNull LinearLayout privacylayout, @NonNull LinearLayout privacysettinglayout,
      @NonNull LinearLayout privacytklayout, @NonNull LinearLayout pushlayout,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout securelayout,
      @NonNull LinearLayout textsizelayout, @NonNull TextView tvTitle,
      @NonNull TextView versiontext) {
    this.rootView = rootView;
    this.aboutlayout = aboutlayout;
    this.banquanxieyi = banquanxieyi;
    this.cachetext = cachetext;
    this.checkversionlayout = checkversionlayout;
    this.checkversiontext = checkversiontext;
    this.clearcachelayout = clearcachelayout;
    this.edtCity = edtCity;
    this.fontsizetext = fontsizetext;
    this.interestsettinglayout = interestsettinglayout;
    this.invitelayout = invitelayout;
    this.jubaorecordlayout = jubaorecordlayout;
    this.linGxh = linGxh;
    this.linPush = linPush;
    this.llCity = llCity;
    this.loginoutText = loginoutText;
    this.opinionlayout = opinionlayout;
    this.personalinfolayout = personalinfolayout;
    this.playrecordlayout = playrecordlayout;
    this.privacylayout = privacylayout;
    this.privacysettinglayout = privacysettinglayout;
    this.privacytklayout = privacytklayout;
    this.pushlayout = pushlayout;
    this.rlBack = rlBack;
    this.securelayout = securelayout;
    this.textsizelayout = textsizelayout;
    this.tvTitle = tvTitle;
    this.versiontext = versiontext;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each of the 27 lookups, so when the block is left by break it still names the
    // lookup that failed.
    int id;
    // A break out of this labeled block skips the return and lands on the throw; reaching the
    // return means every lookup found its view.
    missingId: {
      id = R.id.aboutlayout;
      // findChildViewById is generic, so each result is cast to the local's declared type. A view
      // of another class under this id throws ClassCastException rather than giving null.
      LinearLayout aboutlayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutlayout == null) {
        break missingId;
      }

      id = R.id.banquanxieyi;
      LinearLayout banquanxieyi = ViewBindings.findChildViewById(rootView, id);
      if (banquanxieyi == null) {
        break missingId;
      }

      id = R.id.cachetext;
      TextView cachetext = ViewBindings.findChildViewById(rootView, id);
      if (cachetext == null) {
        break missingId;
      }

      id = R.id.checkversionlayout;
      LinearLayout checkversionlayout = ViewBindings.findChildViewById(rootView, id);
      if (checkversionlayout == null) {
        break missingId;
      }

      id = R.id.checkversiontext;
      TextView checkversiontext = ViewBindings.findChildViewById(rootView, id);
      if (checkversiontext == null) {
        break missingId;
      }

      id = R.id.clearcachelayout;
      LinearLayout clearcachelayout = ViewBindings.findChildViewById(rootView, id);
      if (clearcachelayout == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.fontsizetext;
      TextView fontsizetext = ViewBindings.findChildViewById(rootView, id);
      if (fontsizetext == null) {
        break missingId;
      }

      id = R.id.interestsettinglayout;
      LinearLayout interestsettinglayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsettinglayout == null) {
        break missingId;
      }

      id = R.id.invitelayout;
      LinearLayout invitelayout = ViewBindings.findChildViewById(rootView, id);
      if (invitelayout == null) {
        break missingId;
      }

      id = R.id.jubaorecordlayout;
      LinearLayout jubaorecordlayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaorecordlayout == null) {
        break missingId;
      }

      id = R.id.lin_gxh;
      LinearLayout linGxh = ViewBindings.findChildViewById(rootView, id);
      if (linGxh == null) {
        break missingId;
      }

      id = R.id.lin_push;
      LinearLayout linPush = ViewBindings.findChildViewById(rootView, id);
      if (linPush == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.loginout_text;
      TextView loginoutText = ViewBindings.findChildViewById(rootView, id);
      if (loginoutText == null) {
        break missingId;
      }

      id = R.id.opinionlayout;
      LinearLayout opinionlayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionlayout == null) {
        break missingId;
      }

      id = R.id.personalinfolayout;
      LinearLayout personalinfolayout = ViewBindings.findChildViewById(rootView, id);
      if (personalinfolayout == null) {
        break missingId;
      }

      id = R.id.playrecordlayout;
      LinearLayout playrecordlayout = ViewBindings.findChildViewById(rootView, id);
      if (playrecordlayout == null) {
        break missingId;
      }

      id = R.id.privacylayout;
      LinearLayout privacylayout = ViewBindings.findChildViewById(rootView, id);
      if (privacylayout == null) {
        break missingId;
      }

      id = R.id.privacysettinglayout;
      LinearLayout privacysettinglayout = ViewBindings.findChildViewById(rootView, id);
      if (privacysettinglayout == null) {
        break missingId;
      }

      id = R.id.privacytklayout;
      LinearLayout privacytklayout = ViewBindings.findChildViewById(rootView, id);
      if (privacytklayout == null) {
        break missingId;
      }

      id = R.id.pushlayout;
      LinearLayout pushlayout = ViewBindings.findChildViewById(rootView, id);
      if (pushlayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.securelayout;
      LinearLayout securelayout = ViewBindings.findChildViewById(rootView, id);
      if (securelayout == null) {
        break missingId;
      }

      id = R.id.textsizelayout;
      LinearLayout textsizelayout = ViewBindings.findChildViewById(rootView, id);
      if (textsizelayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versiontext;
      TextView versiontext = ViewBindings.findChildViewById(rootView, id);
      if (versiontext == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other root fails here, after all
      // children were already found.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutlayout, banquanxieyi,
          cachetext, checkversionlayout, checkversiontext, clearcachelayout, edtCity, fontsizetext,
          interestsettinglayout, invitelayout, jubaorecordlayout, linGxh, linPush, llCity,
          loginoutText, opinionlayout, personalinfolayout, playrecordlayout, privacylayout,
          privacysettinglayout, privacytklayout, pushlayout, rlBack, securelayout, textsizelayout,
          tvTitle, versiontext);
    }
    // Example: if aboutlayout, banquanxieyi and cachetext are found but checkversionlayout is not,
    // id still equals R.id.checkversionlayout. getResourceName then gives a string of the form
    // package:id/checkversionlayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here by name instead of leaving a null field to fail on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
