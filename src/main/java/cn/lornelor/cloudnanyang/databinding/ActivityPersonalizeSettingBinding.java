/*
 * Wraps the views of the activity_personalize_setting layout in typed fields so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id, stops at the first absent one with an exception, and otherwise
 * builds the binding. bind can also be called directly on a tree inflated elsewhere, provided its
 * top view is a LinearLayout, which getRoot then returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import io.dcloud.feature.weex_switch.SwitchButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * it was bound to even if they are later removed or replaced in the tree.
 */
public final class ActivityPersonalizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout rlMoreContent;

  /**
   * Holds the same object as rootView: bind casts the root itself rather than searching for it, so
   * this field and getRoot() give one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchButton switchAttention;

  @NonNull
  public final SwitchButton switchLocation;

  @NonNull
  public final SwitchButton switchPerson;

  @NonNull
  public final SwitchButton switchSearch;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final TextView tvMoreContent;

  private ActivityPersonalizeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout rlMoreContent, @NonNull LinearLayout root,
      @NonNull SwitchButton switchAttention, @NonNull SwitchButton switchLocation,
      @NonNull SwitchButton switchPerson, @NonNull SwitchButton switchSearch,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TitleLayout titlebar,
      @NonNull TextView tvMoreContent) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.rlMoreContent = rlMoreContent;
    this.root = root;
    this.switchAttention = switchAttention;
    this.switchLocation = switchLocation;
    this.switchPerson = switchPerson;
    this.switchSearch = switchSearch;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.titlebar = titlebar;
    this.tvMoreContent = tvMoreContent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view, which
    // bind must cast; true would return parent instead. Passing parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_personalize_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id naming
    // the view that was missing; the success path returns from inside the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The order of lookups decides which view is reported when several are absent: with both
      // rl_more_content and titlebar missing, the error names rl_more_content.
      id = R.id.rl_more_content;
      RelativeLayout rlMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreContent == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById only searches below rootView; the
      // cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switch_attention;
      SwitchButton switchAttention = ViewBindings.findChildViewById(rootView, id);
      if (switchAttention == null) {
        break missingId;
      }

      id = R.id.switch_location;
      SwitchButton switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_person;
      SwitchButton switchPerson = ViewBindings.findChildViewById(rootView, id);
      if (switchPerson == null) {
        break missingId;
      }

      id = R.id.switch_search;
      SwitchButton switchSearch = ViewBindings.findChildViewById(rootView, id);
      if (switchSearch == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_more_content;
      TextView tvMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreContent == null) {
        break missingId;
      }

      // Both rootView and root receive the same cast root, so the two fields refer to one object.
      return new ActivityPersonalizeSettingBinding((LinearLayout) rootView, arrow, rlMoreContent,
          root, switchAttention, switchLocation, switchPerson, switchSearch, title1, title2, title3,
          title4, title5, titlebar, tvMoreContent);
    }
    // getResourceName yields the full package:type/entry form, so a missing switch_search gives a
    // message ending in :id/switch_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
