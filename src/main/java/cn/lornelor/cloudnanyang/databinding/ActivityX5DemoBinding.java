/*
 * Gives typed access to the thirteen named views of the activity_x5_demo layout under its
 * RelativeLayout root. These are header text and avatar views, a GzLayout, two MyListView lists,
 * several TextViews and a platform WebView. inflate turns the layout resource into a view tree and
 * passes its root to bind; bind can also be called on a tree that is already inflated. bind
 * resolves the views one at a time in a fixed order and either builds an instance holding all of
 * them or throws, naming the first view it could not find. All fields are final and set once in
 * the private constructor, so a binding never changes after it is created.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.MyListView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ActivityX5DemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptextHeader;

  @NonNull
  public final TextView editortext;

  @NonNull
  public final GzLayout gzlayoutHeader;

  @NonNull
  public final AvatarImageView iconimgHeader;

  @NonNull
  public final LinearLayout lin01;

  /**
   * Same MyListView type as relatednewsList; the two are told apart only by their IDs,
   * R.id.listview and R.id.relatednewsList.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final TextView nametextHeader;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final MyListView relatednewsList;

  @NonNull
  public final TextView reportertext;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titletextHeader;

  @NonNull
  public final WebView web;

  /**
   * The parameter order matches the lookup order in bind, which passes each view it finds straight
   * through.
   */
  private ActivityX5DemoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptextHeader, @NonNull TextView editortext,
      @NonNull GzLayout gzlayoutHeader, @NonNull AvatarImageView iconimgHeader,
      @NonNull LinearLayout lin01, @NonNull MyListView listview, @NonNull TextView nametextHeader,
      @NonNull TextView origintext, @NonNull MyListView relatednewsList,
      @NonNull TextView reportertext, @NonNull TextView text, @NonNull TextView titletextHeader,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.descriptextHeader = descriptextHeader;
    this.editortext = editortext;
    this.gzlayoutHeader = gzlayoutHeader;
    this.iconimgHeader = iconimgHeader;
    this.lin01 = lin01;
    this.listview = listview;
    this.nametextHeader = nametextHeader;
    this.origintext = origintext;
    this.relatednewsList = relatednewsList;
    this.reportertext = reportertext;
    this.text = text;
    this.titletextHeader = titletextHeader;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5DemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for activities: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5DemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_x5_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5DemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs are checked in this order, and each failed lookup leaves its own ID in id. If
      // editortext and web are both absent, the exception names editortext, because the lookup for
      // web is never reached.
      id = R.id.descriptext_header;
      TextView descriptextHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptextHeader == null) {
        break missingId;
      }

      id = R.id.editortext;
      TextView editortext = ViewBindings.findChildViewById(rootView, id);
      if (editortext == null) {
        break missingId;
      }

      id = R.id.gzlayout_header;
      GzLayout gzlayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (gzlayoutHeader == null) {
        break missingId;
      }

      id = R.id.iconimg_header;
      AvatarImageView iconimgHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconimgHeader == null) {
        break missingId;
      }

      id = R.id.lin_01;
      LinearLayout lin01 = ViewBindings.findChildViewById(rootView, id);
      if (lin01 == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.nametext_header;
      TextView nametextHeader = ViewBindings.findChildViewById(rootView, id);
      if (nametextHeader == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.relatednewsList;
      MyListView relatednewsList = ViewBindings.findChildViewById(rootView, id);
      if (relatednewsList == null) {
        break missingId;
      }

      id = R.id.reportertext;
      TextView reportertext = ViewBindings.findChildViewById(rootView, id);
      if (reportertext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titletext_header;
      TextView titletextHeader = ViewBindings.findChildViewById(rootView, id);
      if (titletextHeader == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all thirteen lookups found
      // a view.
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // A RelativeLayout cast, matching the rootView field; it fails if the layout's root is of
      // another type.
      return new ActivityX5DemoBinding((RelativeLayout) rootView, descriptextHeader, editortext,
          gzlayoutHeader, iconimgHeader, lin01, listview, nametextHeader, origintext,
          relatednewsList, reportertext, text, titletextHeader, web);
    }
    // getResourceName gives the package:id/name form, so the message shows a readable ID instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
