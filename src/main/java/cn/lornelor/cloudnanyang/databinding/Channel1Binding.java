/*
 * Binds the channel1 layout, whose LinearLayout root holds a text view, a TitleLayout, an
 * InnerGridview and a DragGrid, all found by id. A caller either inflates the layout through
 * inflate or hands bind an existing root. bind looks the four children up in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names its resource id. The
 * root itself is exposed twice, through getRoot and through the public field root.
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

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.channel.DragGrid;
import cn.lornelor.cloudnanyang.widgets.InnerGridview;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class Channel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actiontext;

  @NonNull
  public final InnerGridview otherGridView;

  /**
   * This is the layout's root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final DragGrid userGridView;

  private Channel1Binding(@NonNull LinearLayout rootView, @NonNull TextView actiontext,
      @NonNull InnerGridview otherGridView, @NonNull LinearLayout root,
      @NonNull TitleLayout titlebar, @NonNull DragGrid userGridView) {
    this.rootView = rootView;
    this.actiontext = actiontext;
    this.otherGridView = otherGridView;
    this.root = root;
    this.titlebar = titlebar;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Channel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Channel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only shapes the root's layout params
    // here; if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.channel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Channel1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actiontext;
      TextView actiontext = ViewBindings.findChildViewById(rootView, id);
      if (actiontext == null) {
        break missingId;
      }

      id = R.id.otherGridView;
      InnerGridview otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
        break missingId;
      }

      // No lookup takes place here, so this step cannot break out of the block; a root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Checked last, so if both titlebar and userGridView are missing, the error names titlebar.
      id = R.id.userGridView;
      DragGrid userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      // This is reached only when all four lookups have returned views, so every field of the new
      // binding is non-null.
      return new Channel1Binding((LinearLayout) rootView, actiontext, otherGridView, root, titlebar,
          userGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
