/*
 * Binds the fragment_gaozhao_introduce layout, a RelativeLayout root with a TextView beneath it,
 * to the relRoot and tvChaIntroduce fields. bind casts the root, looks up the one TextView by id,
 * and throws NullPointerException naming that id if it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentGaozhaoIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvChaIntroduce;

  private FragmentGaozhaoIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relRoot, @NonNull TextView tvChaIntroduce) {
    this.rootView = rootView;
    this.relRoot = relRoot;
    this.tvChaIntroduce = tvChaIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaozhaoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachment is done afterwards by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gaozhao_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned. This compiles because the only break comes
      // after the id assignment, so id is always set when the throw is reached. A root that is not
      // a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.tv_cha_introduce;
      TextView tvChaIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvChaIntroduce == null) {
        break missingId;
      }

      // rootView and relRoot are passed as the same object.
      return new FragmentGaozhaoIntroduceBinding((RelativeLayout) rootView, relRoot, tvChaIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
