/*
 * Gives typed access to the item_class_subject layout, a LinearLayout root with two TextViews.
 * Inflation or an existing view goes through bind, which finds both children or throws an
 * exception naming the missing one.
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

public final class ItemClassSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView replaytext;

  private ItemClassSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView nametext,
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
  public static ItemClassSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater only borrows the parent's layout params. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_class_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and set id first. Breaking out skips the constructor and leaves
    // id on the first missing child.
    missingId: {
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

      return new ItemClassSubjectBinding((LinearLayout) rootView, nametext, replaytext);
    }
    // Resolves the numeric id to its package-qualified resource name, e.g. one ending in
    // id/replaytext, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
