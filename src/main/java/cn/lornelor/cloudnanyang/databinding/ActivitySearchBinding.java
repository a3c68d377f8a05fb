/*
 * Turns the search layout into typed references for five child views. They are an image, a frame
 * container, a text input, a TextSwitcher and a text view. inflate builds the tree from
 * R.layout.activity_search and calls bind, which fetches the views by id in field order and throws
 * on the first one missing. It shares the ids of the activity_search1 binding and adds switcher.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final EditText searchtext;

  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final TextView titlerightText;

  /**
   * The constructor is private, so instances come only from bind after all five views were found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull FrameLayout fragContainer, @NonNull EditText searchtext,
      @NonNull TextSwitcher switcher, @NonNull TextView titlerightText) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.fragContainer = fragContainer;
    this.searchtext = searchtext;
    this.switcher = switcher;
    this.titlerightText = titlerightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The root is attached separately below so
    // that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.searchtext;
      EditText searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      // This is the one lookup the activity_search1 binding lacks. A layout without a switcher
      // view fails here even though the other four ids are present.
      id = R.id.switcher;
      TextSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.titlerightText;
      TextView titlerightText = ViewBindings.findChildViewById(rootView, id);
      if (titlerightText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, clearImg, fragContainer, searchtext,
          switcher, titlerightText);
    }
    // id is the first id that came back null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
