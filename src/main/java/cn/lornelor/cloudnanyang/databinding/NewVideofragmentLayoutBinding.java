/*
 * Wraps the new_videofragment_layout view tree in one object that holds typed references to its
 * LinearLayout root and five named descendants. Either inflate overload builds the tree and hands
 * it to bind. bind resolves each reference by resource id and either returns a fully populated
 * instance or throws, so a caller never gets a binding with a null field. The root is stored
 * twice, as rootView for getRoot and as videoRoot, because no separate lookup is made for the
 * video root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class NewVideofragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radioJiemudan;

  @NonNull
  public final TextView radioLiaotian;

  @NonNull
  public final ViewPager radioViewpager;

  @NonNull
  public final LinearLayout tablayout;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout videoRoot;

  /**
   * Found under id videoview and assigned to the app's own video view type, so the layout must
   * declare that class there or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyYSNYVideo videoview;

  private NewVideofragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView radioJiemudan,
      @NonNull TextView radioLiaotian, @NonNull ViewPager radioViewpager, @NonNull LinearLayout tablayout,
      @NonNull LinearLayout videoRoot, @NonNull MyYSNYVideo videoview) {
    this.rootView = rootView;
    this.radioJiemudan = radioJiemudan;
    this.radioLiaotian = radioLiaotian;
    this.radioViewpager = radioViewpager;
    this.tablayout = tablayout;
    this.videoRoot = videoRoot;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the view is attached, if at all, only by the explicit
    // addView below; parent is still given so the root gets layout parameters suited to it. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.new_videofragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideofragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.radio_jiemudan;
      TextView radioJiemudan = ViewBindings.findChildViewById(rootView, id);
      if (radioJiemudan == null) {
        break missingId;
      }

      id = R.id.radio_liaotian;
      TextView radioLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (radioLiaotian == null) {
        break missingId;
      }

      id = R.id.radio_viewpager;
      ViewPager radioViewpager = ViewBindings.findChildViewById(rootView, id);
      if (radioViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The root view itself is the video root.
      LinearLayout videoRoot = (LinearLayout) rootView;

      id = R.id.videoview;
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // A ClassCastException arises here if the layout's root element is not a LinearLayout.
      return new NewVideofragmentLayoutBinding((LinearLayout) rootView, radioJiemudan, radioLiaotian,
          radioViewpager, tablayout, videoRoot, videoview);
    }
    // id still holds the id whose lookup just failed, because each step assigns it before
    // searching; if only tablayout were absent, the message would end in a name of the form
    // package:id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
