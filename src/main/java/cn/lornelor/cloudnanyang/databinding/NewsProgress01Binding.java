/*
 * Binds the news_progress_01 layout, whose RelativeLayout root holds two TextViews and a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up Debate_Party_A,
 * Debate_Party_B and lin_01 in that order and returns an instance only when all three exist, so
 * callers can use the fields without null checks.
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

public final class NewsProgress01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capital letters of their ids, so Debate_Party_A becomes DebatePartyA.
   */
  @NonNull
  public final TextView DebatePartyA;

  @NonNull
  public final TextView DebatePartyB;

  /**
   * The id lin_01 is also used by NewsProgress01Layout2Binding; each lookup searches only under
   * its own root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout lin01;

  private NewsProgress01Binding(@NonNull RelativeLayout rootView, @NonNull TextView DebatePartyA,
      @NonNull TextView DebatePartyB, @NonNull LinearLayout lin01) {
    this.rootView = rootView;
    this.DebatePartyA = DebatePartyA;
    this.DebatePartyB = DebatePartyB;
    this.lin01 = lin01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsProgress01Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsProgress01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_progress_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsProgress01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Debate_Party_A;
      TextView DebatePartyA = ViewBindings.findChildViewById(rootView, id);
      if (DebatePartyA == null) {
        break missingId;
      }

      id = R.id.Debate_Party_B;
      TextView DebatePartyB = ViewBindings.findChildViewById(rootView, id);
      if (DebatePartyB == null) {
        break missingId;
      }

      id = R.id.lin_01;
      LinearLayout lin01 = ViewBindings.findChildViewById(rootView, id);
      if (lin01 == null) {
        break missingId;
      }

      // A ClassCastException occurs if the layout's root is not a RelativeLayout.
      return new NewsProgress01Binding((RelativeLayout) rootView, DebatePartyA, DebatePartyB, lin01);
    }
    // For example, a layout that lacks only lin_01 passes both text lookups and reports lin_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
