/*
 * Binds the layout_zbjx_ad_close_dialog layout, rooted in a CardView, to a holder with six
 * required text views. Both inflate overloads create the view tree and defer to bind. bind looks
 * the six views up in a fixed order and builds the holder only if each one is present; otherwise
 * it throws, naming the first missing id. getRoot returns the CardView itself.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LayoutZbjxAdCloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All six text view fields are assigned once in the constructor and are never null on a built
   * instance.
   */
  @NonNull
  public final TextView tvCloseBuchanpin;

  @NonNull
  public final TextView tvCloseBuganxingqu;

  @NonNull
  public final TextView tvCloseBupinpai;

  @NonNull
  public final TextView tvCloseChongfu;

  @NonNull
  public final TextView tvCloseClose;

  @NonNull
  public final TextView tvCloseNeirongcha;

  private LayoutZbjxAdCloseDialogBinding(@NonNull CardView rootView,
      @NonNull TextView tvCloseBuchanpin, @NonNull TextView tvCloseBuganxingqu,
      @NonNull TextView tvCloseBupinpai, @NonNull TextView tvCloseChongfu,
      @NonNull TextView tvCloseClose, @NonNull TextView tvCloseNeirongcha) {
    this.rootView = rootView;
    this.tvCloseBuchanpin = tvCloseBuchanpin;
    this.tvCloseBuganxingqu = tvCloseBuganxingqu;
    this.tvCloseBupinpai = tvCloseBupinpai;
    this.tvCloseChongfu = tvCloseChongfu;
    this.tvCloseClose = tvCloseClose;
    this.tvCloseNeirongcha = tvCloseNeirongcha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZbjxAdCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZbjxAdCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; when attachToParent is true,
    // parent.addView does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_zbjx_ad_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZbjxAdCloseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. id always holds the id of the
    // view just searched for, which is why the code after the block can report it.
    missingId: {
      id = R.id.tv_close_buchanpin;
      TextView tvCloseBuchanpin = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBuchanpin == null) {
        break missingId;
      }

      id = R.id.tv_close_buganxingqu;
      TextView tvCloseBuganxingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBuganxingqu == null) {
        break missingId;
      }

      id = R.id.tv_close_bupinpai;
      TextView tvCloseBupinpai = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBupinpai == null) {
        break missingId;
      }

      id = R.id.tv_close_chongfu;
      TextView tvCloseChongfu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseChongfu == null) {
        break missingId;
      }

      id = R.id.tv_close_close;
      TextView tvCloseClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseClose == null) {
        break missingId;
      }

      id = R.id.tv_close_neirongcha;
      TextView tvCloseNeirongcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNeirongcha == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutZbjxAdCloseDialogBinding((CardView) rootView, tvCloseBuchanpin,
          tvCloseBuganxingqu, tvCloseBupinpai, tvCloseChongfu, tvCloseClose, tvCloseNeirongcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
