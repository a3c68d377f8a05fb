/*
 * Binds the item_exa_progress layout to typed public fields: a ConstraintLayout root holding a
 * Guideline, three TextViews, and lineTop, lineBottom and viewCircle typed as plain View. Callers
 * either call inflate, which feeds the new root to bind, or call bind on an existing root. bind
 * resolves the seven children in a fixed order and builds the instance only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemExaProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * lineTop and viewCircle.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View viewCircle;

  private ItemExaProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind gets the layout root. With attachToParent true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_exa_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Each failed lookup breaks out with id still set to the view just tried. For example, if
    // textView5 is missing, the break leaves id at R.id.textView5, and the textView6 and
    // view_circle lookups are skipped.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout here, which throws a
      // ClassCastException if it is another type.
      return new ItemExaProgressBinding((ConstraintLayout) rootView, guideline, lineBottom, lineTop,
          textView4, textView5, textView6, viewCircle);
    }
    // Reports a single name: the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
