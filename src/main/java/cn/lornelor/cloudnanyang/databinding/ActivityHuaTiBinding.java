/*
 * Gives typed access to the views of the activity_hua_ti layout, among them a WebView, a
 * MyListView and an AvatarImageView. inflate builds the hierarchy and passes its root to bind;
 * bind resolves each required id in a fixed order, stops with an exception at the first one
 * missing, and otherwise passes every view to the private constructor. Because every field is
 * final and null-checked before construction, code holding an instance can use any of them without
 * further null checks.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.MyListView;

public final class ActivityHuaTiBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, which throws a
   * ClassCastException if the layout's root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers needing subclass behaviour must cast it themselves.
   */
  @NonNull
  public final View backView;

  /**
   * The id backimg also appears in ActivityHuaYuZhiMenBinding, where it is an ImageView; here it
   * resolves to a RelativeLayout, because each layout declares its own element under that id and
   * each binding types it independently.
   */
  @NonNull
  public final RelativeLayout backimg;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final RelativeLayout dianjiZhong;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RelativeLayout gzlayoutHeader;

  @NonNull
  public final AvatarImageView iconimgHeader;

  @NonNull
  public final RelativeLayout linearLayout01;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final ImageView praiseimg;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView textview01;

  @NonNull
  public final TextView toupiaoSum;

  @NonNull
  public final WebView web;

  @NonNull
  public final MyListView webListview;

  @NonNull
  public final ImageView zhongyuanhaoJia;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityHuaTiBinding(@NonNull RelativeLayout rootView, @NonNull View backView,
      @NonNull RelativeLayout backimg, @NonNull ImageView collectimg,
      @NonNull ImageView commentimg, @NonNull TextView contenttext,
      @NonNull RelativeLayout dianjiZhong, @NonNull EditText edittext,
      @NonNull RelativeLayout gzlayoutHeader, @NonNull AvatarImageView iconimgHeader,
      @NonNull RelativeLayout linearLayout01, @NonNull TextView nametext,
      @NonNull ImageView praiseimg, @NonNull ImageView shareimg, @NonNull TextView textview01,
      @NonNull TextView toupiaoSum, @NonNull WebView web, @NonNull MyListView webListview,
      @NonNull ImageView zhongyuanhaoJia) {
    this.rootView = rootView;
    this.backView = backView;
    this.backimg = backimg;
    this.collectimg = collectimg;
    this.commentimg = commentimg;
    this.contenttext = contenttext;
    this.dianjiZhong = dianjiZhong;
    this.edittext = edittext;
    this.gzlayoutHeader = gzlayoutHeader;
    this.iconimgHeader = iconimgHeader;
    this.linearLayout01 = linearLayout01;
    this.nametext = nametext;
    this.praiseimg = praiseimg;
    this.shareimg = shareimg;
    this.textview01 = textview01;
    this.toupiaoSum = toupiaoSum;
    this.web = web;
    this.webListview = webListview;
    this.zhongyuanhaoJia = zhongyuanhaoJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityHuaTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below through
    // addView, so the view passed to bind is always this layout's root, never the parent.
    View root = inflater.inflate(R.layout.activity_hua_ti, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaTiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so its value when a check breaks out of this block
    // identifies the missing view; checks run in the order written and the first failure ends the
    // search.
    missingId: {
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.backimg;
      RelativeLayout backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.dianji_zhong;
      RelativeLayout dianjiZhong = ViewBindings.findChildViewById(rootView, id);
      if (dianjiZhong == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.gzlayout_header;
      RelativeLayout gzlayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (gzlayoutHeader == null) {
        break missingId;
      }

      id = R.id.iconimg_header;
      // findChildViewById returns whatever view carries this id, and assigning it to
      // AvatarImageView casts it, so a view of another class under iconimg_header throws
      // ClassCastException instead of reaching the null check.
      AvatarImageView iconimgHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconimgHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout_01;
      RelativeLayout linearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout01 == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.praiseimg;
      ImageView praiseimg = ViewBindings.findChildViewById(rootView, id);
      if (praiseimg == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.textview_01;
      TextView textview01 = ViewBindings.findChildViewById(rootView, id);
      if (textview01 == null) {
        break missingId;
      }

      id = R.id.toupiao_sum;
      TextView toupiaoSum = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoSum == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_listview;
      MyListView webListview = ViewBindings.findChildViewById(rootView, id);
      if (webListview == null) {
        break missingId;
      }

      id = R.id.zhongyuanhao_jia;
      ImageView zhongyuanhaoJia = ViewBindings.findChildViewById(rootView, id);
      if (zhongyuanhaoJia == null) {
        break missingId;
      }

      // Only reached when none of the lookups above returned null.
      return new ActivityHuaTiBinding((RelativeLayout) rootView, backView, backimg, collectimg,
          commentimg, contenttext, dianjiZhong, edittext, gzlayoutHeader, iconimgHeader,
          linearLayout01, nametext, praiseimg, shareimg, textview01, toupiaoSum, web, webListview,
          zhongyuanhaoJia);
    }
    // Converts the failing id to its resource name for the message; for example, if everything
    // through praiseimg is found but shareimg is not, the NullPointerException message ends with
    // the full name of R.id.shareimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
