/*
 * Binds the activity_radioplay layout, rooted in a FrameLayout, to twenty required views: seven
 * ImageViews, eight RelativeLayouts, an EditText, a ScrollView, two TextViews and a MyListView. A
 * caller inflates through inflate or hands an existing root to bind; bind looks each id up in
 * alphabetical order and passes all twenty to the private constructor. If any lookup fails, the
 * constructor is never reached and a NullPointerException names the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.MyListView;

public final class ActivityRadioplayBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final ImageView dianzanImg;

  /**
   * Named from the id edit_text; each field is its id in camel case with underscores dropped, so
   * rela_01 becomes rela01 and the_name becomes theName.
   */
  @NotNull
  public final EditText editText;

  @NotNull
  public final ImageView fenxiangImg;

  @NotNull
  public final ImageView imageDingshi;

  @NotNull
  public final ImageView imageHuiting;

  /**
   * Declared as RelativeLayout because that is the type bind assigns for linearLayout_01; the
   * generic lookup casts to the variable's type, so a view of another class under that id throws
   * ClassCastException inside bind.
   */
  @NotNull
  public final RelativeLayout linearLayout01;

  @NotNull
  public final ImageView logo;

  @NotNull
  public final ImageView playerPause;

  @NotNull
  public final RelativeLayout rela01;

  @NotNull
  public final RelativeLayout rela02;

  @NotNull
  public final RelativeLayout rela03;

  @NotNull
  public final RelativeLayout rela04;

  @NotNull
  public final RelativeLayout rela05;

  @NotNull
  public final RelativeLayout relaBack;

  @NotNull
  public final RelativeLayout relaRadio;

  @NotNull
  public final ScrollView scrollView;

  @NotNull
  public final ImageView shoucangImg;

  @NotNull
  public final TextView textview01;

  @NotNull
  public final TextView theName;

  /**
   * bind only requires that the view under web_listview be assignable to MyListView.
   */
  @NotNull
  public final MyListView webListview;

  /**
   * Arguments come in the same alphabetical order as the lookups in bind; since several share a
   * type, swapping two RelativeLayout arguments would still compile, so the order must be kept by
   * hand.
   */
  private ActivityRadioplayBinding(@NotNull FrameLayout rootView, @NotNull ImageView dianzanImg,
      @NotNull EditText editText, @NotNull ImageView fenxiangImg, @NotNull ImageView imageDingshi,
      @NotNull ImageView imageHuiting, @NotNull RelativeLayout linearLayout01,
      @NotNull ImageView logo, @NotNull ImageView playerPause, @NotNull RelativeLayout rela01,
      @NotNull RelativeLayout rela02, @NotNull RelativeLayout rela03, @NotNull RelativeLayout rela04,
      @NotNull RelativeLayout rela05, @NotNull RelativeLayout relaBack,
      @NotNull RelativeLayout relaRadio, @NotNull ScrollView scrollView,
      @NotNull ImageView shoucangImg, @NotNull TextView textview01, @NotNull TextView theName,
      @NotNull MyListView webListview) {
    this.rootView = rootView;
    this.dianzanImg = dianzanImg;
    this.editText = editText;
    this.fenxiangImg = fenxiangImg;
    this.imageDingshi = imageDingshi;
    this.imageHuiting = imageHuiting;
    this.linearLayout01 = linearLayout01;
    this.logo = logo;
    this.playerPause = playerPause;
    this.rela01 = rela01;
    this.rela02 = rela02;
    this.rela03 = rela03;
    this.rela04 = rela04;
    this.rela05 = rela05;
    this.relaBack = relaBack;
    this.relaRadio = relaRadio;
    this.scrollView = scrollView;
    this.shoucangImg = shoucangImg;
    this.textview01 = textview01;
    this.theName = theName;
    this.webListview = webListview;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityRadioplayBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityRadioplayBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root LayoutParams suited to
    // that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_radioplay, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityRadioplayBinding bind(@NotNull View rootView) {
    // Each id is recorded before its lookup so a failure can name the missing view.
    int id;
    // Twenty null checks guard the constructor; with both rela_03 and web_listview absent, the
    // break happens at rela_03 and the remaining lookups are skipped.
    missingId: {
      id = R.id.dianzanImg;
      ImageView dianzanImg = ViewBindings.findChildViewById(rootView, id);
      if (dianzanImg == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fenxiangImg;
      ImageView fenxiangImg = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangImg == null) {
        break missingId;
      }

      id = R.id.image_dingshi;
      ImageView imageDingshi = ViewBindings.findChildViewById(rootView, id);
      if (imageDingshi == null) {
        break missingId;
      }

      id = R.id.image_huiting;
      ImageView imageHuiting = ViewBindings.findChildViewById(rootView, id);
      if (imageHuiting == null) {
        break missingId;
      }

      id = R.id.linearLayout_01;
      RelativeLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.player_pause;
      ImageView playerPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.rela_01;
      RelativeLayout rela01 = ViewBindings.findChildViewById(rootView, id);
      if (rela01 == null) {
        break missingId;
      }

      id = R.id.rela_02;
      RelativeLayout rela02 = ViewBindings.findChildViewById(rootView, id);
      if (rela02 == null) {
        break missingId;
      }

      id = R.id.rela_03;
      RelativeLayout rela03 = ViewBindings.findChildViewById(rootView, id);
      if (rela03 == null) {
        break missingId;
      }

      id = R.id.rela_04;
      RelativeLayout rela04 = ViewBindings.findChildViewById(rootView, id);
      if (rela04 == null) {
        break missingId;
      }

      id = R.id.rela_05;
      RelativeLayout rela05 = ViewBindings.findChildViewById(rootView, id);
      if (rela05 == null) {
        break missingId;
      }

      id = R.id.rela_back;
      RelativeLayout relaBack = ViewBindings.findChildViewById(rootView, id);
      if (relaBack == null) {
        break missingId;
      }

      id = R.id.rela_radio;
      RelativeLayout relaRadio = ViewBindings.findChildViewById(rootView, id);
      if (relaRadio == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shoucangImg;
      ImageView shoucangImg = ViewBindings.findChildViewById(rootView, id);
      if (shoucangImg == null) {
        break missingId;
      }

      id = R.id.textview_01;
      TextView textview01 = ViewBindings.findChildViewById(rootView, id);
      if (textview01 == null) {
        break missingId;
      }

      id = R.id.the_name;
      TextView theName = ViewBindings.findChildViewById(rootView, id);
      if (theName == null) {
        break missingId;
      }

      id = R.id.web_listview;
      MyListView webListview = ViewBindings.findChildViewById(rootView, id);
      if (webListview == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another class is detected only after all
      // twenty ids were found.
      return new ActivityRadioplayBinding((FrameLayout) rootView, dianzanImg, editText, fenxiangImg,
          imageDingshi, imageHuiting, linearLayout01, logo, playerPause, rela01, rela02, rela03,
          rela04, rela05, relaBack, relaRadio, scrollView, shoucangImg, textview01, theName,
          webListview);
    }
    // getResourceName gives the qualified name, for example one ending in id/player_pause when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
