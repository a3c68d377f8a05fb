/*
 * Binds the views of the layout_text_color_chooser layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up the eight text views and the rlClose container by id, and calls the private
 * constructor only after all nine are found. The root must be a LinearLayout, which getRoot
 * returns.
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

public final class LayoutTextColorChooserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor for the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor and is non-null, because bind reaches
   * the constructor only after all of its lookups succeeded.
   */
  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView lv1;

  @NonNull
  public final TextView lv2;

  @NonNull
  public final TextView lv3;

  @NonNull
  public final TextView lv4;

  @NonNull
  public final RelativeLayout rlClose;

  private LayoutTextColorChooserBinding(@NonNull LinearLayout rootView, @NonNull TextView level1,
      @NonNull TextView level2, @NonNull TextView level3, @NonNull TextView level4,
      @NonNull TextView lv1, @NonNull TextView lv2, @NonNull TextView lv3, @NonNull TextView lv4,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params; the
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_color_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextColorChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // naming the first view not found. For example, if level1 to level3 are found but level4 is
    // missing, the lookups stop there, lv1 onward are never searched, and the error names level4.
    missingId: {
      id = R.id.level1;
      TextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      TextView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.lv1;
      TextView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      TextView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      TextView lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      TextView lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      return new LayoutTextColorChooserBinding((LinearLayout) rootView, level1, level2, level3,
          level4, lv1, lv2, lv3, lv4, rlClose);
    }
    // Reached only on the failure path; it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
