/*
 * Binds the multi_news_onlyimgs row, a LinearLayout whose image content sits in an
 * UntouchableInnerGridview beside a comment icon and time and origin texts. Each inflate overload
 * ends in bind, which searches the tree under the given root for the four ids in a fixed order and
 * stores the hits in final fields. A missing child stops construction with an exception, so every
 * field of a returned binding refers to a view that was present.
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
import cn.lornelor.cloudnanyang.widgets.UntouchableInnerGridview;

public final class MultiNewsOnlyimgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final UntouchableInnerGridview gridview;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  private MultiNewsOnlyimgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull UntouchableInnerGridview gridview, @NonNull TextView origintext,
      @NonNull TextView timetext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gridview = gridview;
    this.origintext = origintext;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the row itself; attaching
    // directly would return the parent and bind would then look up children on the wrong view.
    // When attachToParent is true, addView performs the attach afterwards.
    View root = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnlyimgsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the code after the block knows which
    // view was absent. If timetext is the only one missing, the first three lookups succeed and id
    // ends as R.id.timetext.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gridview;
      UntouchableInnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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

      // The root must be a LinearLayout for this cast to succeed; bind does not check the root's
      // type before this line.
      return new MultiNewsOnlyimgsBinding((LinearLayout) rootView, commentimg, gridview, origintext,
          timetext);
    }
    // The thrown message combines the fixed prefix with the resource name of the id left in id by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
