/*
 * Gives typed access to the nametext and replaytext TextViews of the item_lessionreplay layout,
 * rooted in a LinearLayout. Both inflate overloads finish in bind, which looks up nametext and
 * then replaytext and builds the holder. If either is missing, the lookup ends with a
 * NullPointerException naming its resource.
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

public final class ItemLessionreplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView replaytext;

  private ItemLessionreplayBinding(@NonNull LinearLayout rootView, @NonNull TextView nametext,
      @NonNull TextView replaytext) {
    this.rootView = rootView;
    this.nametext = nametext;
    this.replaytext = replaytext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessionreplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessionreplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToRoot false, inflate returns the
    // layout root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_lessionreplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessionreplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // nametext is checked before replaytext, which decides which id the error reports when both
      // are absent.
      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.replaytext;
      TextView replaytext = ViewBindings.findChildViewById(rootView, id);
      if (replaytext == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new ItemLessionreplayBinding((LinearLayout) rootView, nametext, replaytext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
