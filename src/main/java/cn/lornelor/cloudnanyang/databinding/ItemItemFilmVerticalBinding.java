/*
 * Binds a list item with a RelativeLayout root holding a rounded-corner image and a title text.
 * inflate builds the layout and passes its root to bind, which can also be called on an existing
 * view. bind finds both children by id, throws naming the first one absent, and otherwise returns
 * an instance whose fields all refer to views in this item.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemItemFilmVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Not a child view: bind sets it to the root RelativeLayout, so it and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after its checks.
   */
  private ItemItemFilmVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemFilmVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFilmVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the item root; attaching, when asked, is done by
    // addView.
    View root = inflater.inflate(R.layout.item_item_film_vertical, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFilmVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id always holds the id being checked, so a break leaves it on the absent view.
    missingId: {
      id = R.id.img;
      // The lookup result is cast to RoundAngleImageView, so a plain ImageView with this id throws
      // ClassCastException.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of another type throws ClassCastException
      // before tv_title is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemItemFilmVerticalBinding((RelativeLayout) rootView, img, rlContent, tvTitle);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
