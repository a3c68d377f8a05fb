/*
 * Inflates fragment_podcast_classify and holds its RelativeLayout root with a LoadingCover, a
 * RecyclerView and a TextView in final fields. Both inflate overloads send the inflated view to
 * bind. bind looks up coverview, rlv and tv_no_date in that order and throws NullPointerException
 * with the resource name of the first one not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

public final class FragmentPodcastClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvNoDate;

  private FragmentPodcastClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCover coverview, @NonNull RecyclerView rlv, @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.rlv = rlv;
    this.tvNoDate = tvNoDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with no container LayoutParams applied to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams because attachToRoot is false, which keeps inflate returning
    // the layout root for bind. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_podcast_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastClassifyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // coverview is resolved first, so its absence is reported even if later ids are also
      // missing.
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_no_date;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is of another
      // type, even though every child was found.
      return new FragmentPodcastClassifyBinding((RelativeLayout) rootView, coverview, rlv,
          tvNoDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
