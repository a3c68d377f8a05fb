/*
 * Binds the activity_origin_sx layout, a LinearLayout root with eight required children, among
 * them an EditText, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * delegates to bind, which resolves the IDs in declaration order and builds the binding only when
 * all eight are present; otherwise it throws with the resource name of the first absent one.
 * Callers then read the public final fields directly and get the root through getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityOriginSxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Only a reference to the list; this class sets no adapter or layout manager, so the caller must
   * supply both before items show.
   */
  @NonNull
  public final RecyclerView rcy;

  /**
   * No refresh listener or colours are set here; whatever drives the refresh gesture is configured
   * by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView titlerightImg;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final ImageView toleftImg;

  @NonNull
  public final TextView tvSend;

  private ActivityOriginSxBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgAdd, @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView titlerightImg, @NonNull TextView titletext, @NonNull ImageView toleftImg,
      @NonNull TextView tvSend) {
    // Stores the references bind has already checked; nothing here can be null because the
    // constructor is private and bind is its only caller.
    this.rootView = rootView;
    this.edit = edit;
    this.imgAdd = imgAdd;
    this.rcy = rcy;
    this.swipe = swipe;
    this.titlerightImg = titlerightImg;
    this.titletext = titletext;
    this.toleftImg = toleftImg;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginSxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching, when asked
    // for, is done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_origin_sx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginSxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // These three resource IDs are already camel case, so their R.id names match the field names
      // unchanged, unlike tv_send which becomes tvSend.
      id = R.id.titlerightImg;
      ImageView titlerightImg = ViewBindings.findChildViewById(rootView, id);
      if (titlerightImg == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.toleftImg;
      ImageView toleftImg = ViewBindings.findChildViewById(rootView, id);
      if (toleftImg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityOriginSxBinding((LinearLayout) rootView, edit, imgAdd, rcy, swipe,
          titlerightImg, titletext, toleftImg, tvSend);
    }
    // Reached only through a break, so id holds the lookup that returned null, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
