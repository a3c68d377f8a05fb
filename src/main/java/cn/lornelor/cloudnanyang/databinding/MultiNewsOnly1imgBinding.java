/*
 * Wraps one inflated multi_news_only1img row and gives typed references to its comment icon, its
 * rounded image and its two text views. Both inflate methods build the view tree and hand its root
 * to bind, which is the only place an instance is constructed. bind looks up each child by id
 * once, so callers read the public fields instead of repeating findViewById. It fails with an
 * exception naming the first id it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiNewsOnly1imgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  private MultiNewsOnly1imgBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull RoundAngleImageView img, @NonNull TextView origintext,
      @NonNull TextView timetext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.origintext = origintext;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnly1imgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnly1imgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the row's own root instead of the
    // parent, while the parent still supplies layout parameters. The optional attach is then done
    // by the explicit addView, so bind always receives the row root.
    View root = inflater.inflate(R.layout.multi_news_only1img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnly1imgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one shared exit for every failed lookup. Each step writes its id before
    // searching, so after a break id still holds the missing one. For example, a layout without
    // img breaks at the second step with id equal to R.id.img.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      // The cast expects the passed view to be this layout's LinearLayout root; any other root
      // type throws ClassCastException here, after all four children were found.
      return new MultiNewsOnly1imgBinding((LinearLayout) rootView, commentimg, img, origintext,
          timetext);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so a
    // mismatched layout is reported by name rather than bind returning a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
