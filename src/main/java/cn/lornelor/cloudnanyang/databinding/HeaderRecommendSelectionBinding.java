/*
 * Wraps the header_recommend_selection layout, a LinearLayout root with two list views and a
 * title. Both inflate overloads delegate to bind, which resolves the children in order and fails
 * on the first one that is absent. The root is exposed both through getRoot and as the root field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding class for the layout {@code header_recommend_selection.xml}
 */
@SuppressWarnings({ "unused", "RedundantSuppression", "NullableProblems" })
public final class HeaderRecommendSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rcyRecommendFirst;

  // Here rlv is a plain RecyclerView, while the selection2 layout's binding types an rlv field as
  // MyHorRecyclerView.
  public final RecyclerView rlv;

  public final LinearLayout root;

  public final TextView title;

  private HeaderRecommendSelectionBinding(LinearLayout rootView,
      RecyclerView rcyRecommendFirst, RecyclerView rlv, LinearLayout root,
      TextView title) {
    this.rootView = rootView;
    this.rcyRecommendFirst = rcyRecommendFirst;
    this.rlv = rlv;
    this.root = root;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderRecommendSelectionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  public static HeaderRecommendSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.header_recommend_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRecommendSelectionBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. If rlv and
    // title are both missing, rlv is reported.
    missingId: {
      id = R.id.rcy_recommend_first;
      RecyclerView rcyRecommendFirst = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendFirst == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Cast rather than lookup; throws ClassCastException when rootView is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderRecommendSelectionBinding((LinearLayout) rootView, rcyRecommendFirst, rlv,
          root, title);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
