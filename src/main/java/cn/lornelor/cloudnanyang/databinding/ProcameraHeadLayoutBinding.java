/*
 * Gives typed access to the fourteen views of the procamera_head_layout layout under a
 * RelativeLayout root, including an AvatarImageView, a MyGridView and a plain View. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id in a
 * fixed sequence. If all are found, it builds the binding through the private constructor;
 * otherwise it stops at the first missing id and throws a NullPointerException carrying that id's
 * resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyGridView;

public final class ProcameraHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gzaddimg;

  @NonNull
  public final TextView gztext;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout linGz;

  @NonNull
  public final RelativeLayout linImage;

  /**
   * The view at R.id.logo must be an AvatarImageView; a different type there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final MyGridView myGridview;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView remenText;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRela;

  /**
   * Declared as a plain View, so any view type at view_back satisfies bind.
   */
  @NonNull
  public final View viewBack;

  private ProcameraHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gzaddimg, @NonNull TextView gztext, @NonNull ImageView imageLogo,
      @NonNull LinearLayout linGz, @NonNull RelativeLayout linImage,
      @NonNull AvatarImageView logo, @NonNull MyGridView myGridview, @NonNull TextView name,
      @NonNull RelativeLayout rela, @NonNull TextView remenText, @NonNull TextView reportTitle,
      @NonNull TextView time, @NonNull RelativeLayout titleRela, @NonNull View viewBack) {
    this.rootView = rootView;
    this.gzaddimg = gzaddimg;
    this.gztext = gztext;
    this.imageLogo = imageLogo;
    this.linGz = linGz;
    this.linImage = linImage;
    this.logo = logo;
    this.myGridview = myGridview;
    this.name = name;
    this.rela = rela;
    this.remenText = remenText;
    this.reportTitle = reportTitle;
    this.time = time;
    this.titleRela = titleRela;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcameraHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcameraHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when requested, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.procamera_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcameraHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first; a break leaves the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.gzaddimg;
      ImageView gzaddimg = ViewBindings.findChildViewById(rootView, id);
      if (gzaddimg == null) {
        break missingId;
      }

      id = R.id.gztext;
      TextView gztext = ViewBindings.findChildViewById(rootView, id);
      if (gztext == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.lin_gz;
      LinearLayout linGz = ViewBindings.findChildViewById(rootView, id);
      if (linGz == null) {
        break missingId;
      }

      id = R.id.lin_image;
      RelativeLayout linImage = ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.logo;
      AvatarImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_gridview;
      MyGridView myGridview = ViewBindings.findChildViewById(rootView, id);
      if (myGridview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.remen_text;
      TextView remenText = ViewBindings.findChildViewById(rootView, id);
      if (remenText == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = ViewBindings.findChildViewById(rootView, id);
      if (titleRela == null) {
        break missingId;
      }

      id = R.id.view_back;
      // Required like the others: even a plain View missing from the layout makes bind throw.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here. The root is cast to RelativeLayout only at this
      // point, so a wrong root type fails after the missing-view checks.
      return new ProcameraHeadLayoutBinding((RelativeLayout) rootView, gzaddimg, gztext, imageLogo,
          linGz, linImage, logo, myGridview, name, rela, remenText, reportTitle, time, titleRela,
          viewBack);
    }
    // For example, if my_gridview is absent, the lookups for gzaddimg through logo succeed and the
    // seventh breaks with id equal to R.id.my_gridview. The message ends with that resource name,
    // and name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
