/*
 * Binds the news_progress layout: a RelativeLayout root with a LinearLayout under rela_01 and
 * TextViews under text and zong_num. inflate builds the tree and passes it to bind. bind resolves
 * the three ids in that order and constructs the object only when all are present, otherwise it
 * throws with the missing id's name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NewsProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LinearLayout to match what the layout declares under rela_01.
   */
  @NonNull
  public final LinearLayout rela01;

  /**
   * The id text is also used in NewsSelectBinding; each lookup searches only under its own root,
   * so the bindings stay independent.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView zongNum;

  private NewsProgressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rela01,
      @NonNull TextView text, @NonNull TextView zongNum) {
    this.rootView = rootView;
    this.rela01 = rela01;
    this.text = text;
    this.zongNum = zongNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, since the root is attached by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.news_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rela_01;
      LinearLayout rela01 = ViewBindings.findChildViewById(rootView, id);
      if (rela01 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zong_num;
      TextView zongNum = ViewBindings.findChildViewById(rootView, id);
      if (zongNum == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root element
      // differs.
      return new NewsProgressBinding((RelativeLayout) rootView, rela01, text, zongNum);
    }
    // E.g. if rela_01 and text exist but zong_num does not, the message names zong_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
