/*
 * Gives typed access to the four required views of the activity_yz_phone layout. Callers either go
 * through an inflate overload, which attaches the root to a parent only when asked, or pass an
 * existing root to bind. bind searches btn_send, img_back, phoneedit and tv_title in that order,
 * builds the object once all four are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityYzPhoneBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnSend;

  public final ImageView imgBack;

  public final EditText phoneedit;

  public final TextView tvTitle;

  private ActivityYzPhoneBinding(LinearLayout rootView, Button btnSend, ImageView imgBack,
      EditText phoneedit, TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgBack = imgBack;
    this.phoneedit = phoneedit;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attach give a free-standing hierarchy that the caller must attach itself.
   */
  public static ActivityYzPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYzPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_yz_phone, parent, false);
    // A true flag with a null parent throws NullPointerException at the next call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYzPhoneBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.phoneedit;
      EditText phoneedit = ViewBindings.findChildViewById(rootView, id);
      if (phoneedit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even after all four
      // lookups succeeded.
      return new ActivityYzPhoneBinding((LinearLayout) rootView, btnSend, imgBack, phoneedit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
