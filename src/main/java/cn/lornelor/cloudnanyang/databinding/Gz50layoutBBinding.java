/*
 * Binds the gz5_0layout_b layout, a LinearLayout root with an ImageView gzaddimg and a TextView
 * gztext, to typed fields. Both inflate overloads end in bind, which looks up the two children by
 * id and exposes the root a second time as gzcontainer.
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

/**
 * Class for direct access to resource views without findViewById call.
 */
public final class Gz50layoutBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gzaddimg;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout gzcontainer;

  @NonNull
  public final TextView gztext;

  private Gz50layoutBBinding(@NonNull LinearLayout rootView, @NonNull ImageView gzaddimg,
      @NonNull LinearLayout gzcontainer, @NonNull TextView gztext) {
    this.rootView = rootView;
    this.gzaddimg = gzaddimg;
    this.gzcontainer = gzcontainer;
    this.gztext = gztext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gz50layoutBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gz50layoutBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself. Attaching needs a non-null
    // parent at addView.
    View root = inflater.inflate(R.layout.gz5_0layout_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gz50layoutBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gzaddimg;
      ImageView gzaddimg = ViewBindings.findChildViewById(rootView, id);
      if (gzaddimg == null) {
        break missingId;
      }

      // gzcontainer is the root view itself, so no id check is needed for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout gzcontainer = (LinearLayout) rootView;

      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, id);
      if (gztext == null) {
        break missingId;
      }

      return new Gz50layoutBBinding((LinearLayout) rootView, gzaddimg, gzcontainer, gztext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
