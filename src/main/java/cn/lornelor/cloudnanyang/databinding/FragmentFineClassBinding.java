/*
 * Binds the fragment_fine_class layout to typed fields, so callers reach its eighteen child views
 * without repeating lookups. A caller either uses inflate, which builds the tree and passes it to
 * bind, or calls bind on a tree that is already inflated. bind looks up each view by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. Otherwise
 * it hands every view to the private constructor, so a returned binding never holds a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyGridView;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerDialog;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFineClassBinding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and exposed through getRoot, so its static type stays
   * FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor. The fields refer to the live views
   * in the inflated tree, so changes made through them show in that tree.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final LinearLayout completedlessionschedulelayout;

  @NonNull
  public final MyGridView gridClassDx;

  @NonNull
  public final ImageView imgJuanjuanmao;

  @NonNull
  public final ImageView lessionsbottomimg;

  @NonNull
  public final ImageView lessionscenterimg;

  @NonNull
  public final ScrollView lessionscrollview;

  @NonNull
  public final ImageView lessionstopimg;

  @NonNull
  public final TextView morequalitylessionstext;

  /**
   * Typed LinearLayout, matching the lookup in bind, so only LinearLayout methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final MyGridView qualitylessionsgrid;

  @NonNull
  public final NiceSpinnerDialog spinner;

  @NonNull
  public final TabLayout tabClassSubject;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final FrameLayout topfunctioncontainer;

  @NonNull
  public final LinearLayout topfunctionlayout;

  @NonNull
  public final TextView tvClassDxMore;

  @NonNull
  public final TextView tvClassSearch;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * it for null. The argument order must match the call in bind, because several parameters share
   * a type and a swap would not fail to compile.
   */
  private FragmentFineClassBinding(@NonNull FrameLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull LinearLayout completedlessionschedulelayout,
      @NonNull MyGridView gridClassDx, @NonNull ImageView imgJuanjuanmao,
      @NonNull ImageView lessionsbottomimg, @NonNull ImageView lessionscenterimg,
      @NonNull ScrollView lessionscrollview, @NonNull ImageView lessionstopimg,
      @NonNull TextView morequalitylessionstext, @NonNull LinearLayout progressbar,
      @NonNull MyGridView qualitylessionsgrid, @NonNull NiceSpinnerDialog spinner,
      @NonNull TabLayout tabClassSubject, @NonNull LinearLayout tablayout,
      @NonNull FrameLayout topfunctioncontainer, @NonNull LinearLayout topfunctionlayout,
      @NonNull TextView tvClassDxMore, @NonNull TextView tvClassSearch) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.completedlessionschedulelayout = completedlessionschedulelayout;
    this.gridClassDx = gridClassDx;
    this.imgJuanjuanmao = imgJuanjuanmao;
    this.lessionsbottomimg = lessionsbottomimg;
    this.lessionscenterimg = lessionscenterimg;
    this.lessionscrollview = lessionscrollview;
    this.lessionstopimg = lessionstopimg;
    this.morequalitylessionstext = morequalitylessionstext;
    this.progressbar = progressbar;
    this.qualitylessionsgrid = qualitylessionsgrid;
    this.spinner = spinner;
    this.tabClassSubject = tabClassSubject;
    this.tablayout = tablayout;
    this.topfunctioncontainer = topfunctioncontainer;
    this.topfunctionlayout = topfunctionlayout;
    this.tvClassDxMore = tvClassDxMore;
    this.tvClassSearch = tvClassSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, so callers can place or return the
    // whole tree.
    return rootView;
  }

  @NonNull
  public static FragmentFineClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is passed only so the
    // root gets LayoutParams suited to it. Attaching inside inflate would make it return the
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_fine_class, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineClassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the throw below can name the
    // view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw. The
    // block never completes normally, because it ends in return.
    missingId: {
      // Each lookup assigns id before searching. For example, if banner_guide_content is found but
      // completedlessionschedulelayout is not, id still holds the second id when the break fires,
      // so that name is reported.
      id = R.id.banner_guide_content;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result is assigned to the declared type without a check, so
      // a view of another type with this id raises ClassCastException instead of the missing-id
      // error.
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.completedlessionschedulelayout;
      LinearLayout completedlessionschedulelayout = ViewBindings.findChildViewById(rootView, id);
      if (completedlessionschedulelayout == null) {
        break missingId;
      }

      id = R.id.grid_class_dx;
      MyGridView gridClassDx = ViewBindings.findChildViewById(rootView, id);
      if (gridClassDx == null) {
        break missingId;
      }

      id = R.id.img_juanjuanmao;
      ImageView imgJuanjuanmao = ViewBindings.findChildViewById(rootView, id);
      if (imgJuanjuanmao == null) {
        break missingId;
      }

      id = R.id.lessionsbottomimg;
      ImageView lessionsbottomimg = ViewBindings.findChildViewById(rootView, id);
      if (lessionsbottomimg == null) {
        break missingId;
      }

      id = R.id.lessionscenterimg;
      ImageView lessionscenterimg = ViewBindings.findChildViewById(rootView, id);
      if (lessionscenterimg == null) {
        break missingId;
      }

      id = R.id.lessionscrollview;
      ScrollView lessionscrollview = ViewBindings.findChildViewById(rootView, id);
      if (lessionscrollview == null) {
        break missingId;
      }

      id = R.id.lessionstopimg;
      ImageView lessionstopimg = ViewBindings.findChildViewById(rootView, id);
      if (lessionstopimg == null) {
        break missingId;
      }

      id = R.id.morequalitylessionstext;
      TextView morequalitylessionstext = ViewBindings.findChildViewById(rootView, id);
      if (morequalitylessionstext == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.qualitylessionsgrid;
      MyGridView qualitylessionsgrid = ViewBindings.findChildViewById(rootView, id);
      if (qualitylessionsgrid == null) {
        break missingId;
      }

      id = R.id.spinner;
      NiceSpinnerDialog spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_class_subject;
      TabLayout tabClassSubject = ViewBindings.findChildViewById(rootView, id);
      if (tabClassSubject == null) {
        break missingId;
      }

      id = R.id.tablayout;
      LinearLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topfunctioncontainer;
      FrameLayout topfunctioncontainer = ViewBindings.findChildViewById(rootView, id);
      if (topfunctioncontainer == null) {
        break missingId;
      }

      id = R.id.topfunctionlayout;
      LinearLayout topfunctionlayout = ViewBindings.findChildViewById(rootView, id);
      if (topfunctionlayout == null) {
        break missingId;
      }

      id = R.id.tv_class_dx_more;
      TextView tvClassDxMore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDxMore == null) {
        break missingId;
      }

      id = R.id.tv_class_search;
      TextView tvClassSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSearch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast assumes the layout's root
      // is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentFineClassBinding((FrameLayout) rootView, bannerGuideContent,
          completedlessionschedulelayout, gridClassDx, imgJuanjuanmao, lessionsbottomimg,
          lessionscenterimg, lessionscrollview, lessionstopimg, morequalitylessionstext, progressbar,
          qualitylessionsgrid, spinner, tabClassSubject, tablayout, topfunctioncontainer,
          topfunctionlayout, tvClassDxMore, tvClassSearch);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with NullPointerException. inflate does not catch it,
    // so it also reaches inflate's caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
