/*
 * Binds the header item layout: a RelativeLayout root holding a LinearLayout container, three
 * TextViews and an AvatarImageView. The inflate overloads inflate the layout and hand the root to
 * bind, which resolves all five children by ID. It returns a binding only when every child exists
 * and throws a NullPointerException naming the first missing ID otherwise.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemheaderNewsdxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gzcontainer;

  @NonNull
  public final TextView gztext;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView stamptext;

  private ItemheaderNewsdxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gzcontainer, @NonNull TextView gztext,
      @NonNull AvatarImageView iconimg, @NonNull TextView nametext,
      @NonNull TextView stamptext) {
    this.rootView = rootView;
    this.gzcontainer = gzcontainer;
    this.gztext = gztext;
    this.iconimg = iconimg;
    this.nametext = nametext;
    this.stamptext = stamptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemheaderNewsdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemheaderNewsdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the root's layout params; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.itemheader_newsdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemheaderNewsdxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the child that was
    // absent; gzcontainer is checked first, stamptext last.
    missingId: {
      id = R.id.gzcontainer;
      LinearLayout gzcontainer = ViewBindings.findChildViewById(rootView, id);
      if (gzcontainer == null) {
        break missingId;
      }

      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, id);
      if (gztext == null) {
        break missingId;
      }

      id = R.id.iconimg;
      // The lookup's result type follows the assignment, so a view with this ID that is not an
      // AvatarImageView fails with ClassCastException rather than taking the missing-ID path.
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemheaderNewsdxBinding((RelativeLayout) rootView, gzcontainer, gztext, iconimg,
          nametext, stamptext);
    }
    // If only stamptext is absent, every earlier lookup succeeds, id ends as R.id.stamptext, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
