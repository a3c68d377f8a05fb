/*
 * Turns the first search layout into typed references for four child views: an image, a frame
 * container, a text input and a text view. inflate builds the tree from R.layout.activity_search1
 * and passes it to bind, which checks each id in order and throws on the first miss. It uses the
 * same ids as the other search binding in this package, minus switcher.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitySearch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final EditText searchtext;

  @NonNull
  public final TextView titlerightText;

  /**
   * The constructor is private, so a binding exists only after all four lookups have succeeded.
   */
  private ActivitySearch1Binding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull FrameLayout fragContainer, @NonNull EditText searchtext,
      @NonNull TextView titlerightText) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.fragContainer = fragContainer;
    this.searchtext = searchtext;
    this.titlerightText = titlerightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_search1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch1Binding bind(@NonNull View rootView) {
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

      id = R.id.titlerightText;
      TextView titlerightText = ViewBindings.findChildViewById(rootView, id);
      if (titlerightText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearch1Binding((LinearLayout) rootView, clearImg, fragContainer,
          searchtext, titlerightText);
    }
    // id holds whichever of the four ids failed first. If both clearImg and searchtext are absent,
    // only clearImg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
