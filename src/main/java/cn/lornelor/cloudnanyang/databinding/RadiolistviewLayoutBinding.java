/*
 * Gives typed access to the views of the radiolistview_layout resource: a RelativeLayout root
 * holding one ImageView and two TextViews. Both inflate overloads end in bind, which also serves
 * views inflated elsewhere. bind resolves every child before the constructor runs, so a finished
 * instance always holds four non-null references.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class RadiolistviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radioImageview;

  @NonNull
  public final TextView radioText;

  @NonNull
  public final TextView radioText01;

  private RadiolistviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView radioImageview, @NonNull TextView radioText,
      @NonNull TextView radioText01) {
    this.rootView = rootView;
    this.radioImageview = radioImageview;
    this.radioText = radioText;
    this.radioText01 = radioText01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiolistviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiolistviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params while the
    // view stays detached. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.radiolistview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiolistviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error below. id keeps the last ID
    // tried, so a missing radio_text yields a message naming that ID through getResourceName.
    missingId: {
      id = R.id.radio_imageview;
      ImageView radioImageview = ViewBindings.findChildViewById(rootView, id);
      if (radioImageview == null) {
        break missingId;
      }

      id = R.id.radio_text;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.radio_text_01;
      TextView radioText01 = ViewBindings.findChildViewById(rootView, id);
      if (radioText01 == null) {
        break missingId;
      }

      return new RadiolistviewLayoutBinding((RelativeLayout) rootView, radioImageview, radioText,
          radioText01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
