/*
 * Binds the frag_origin_page_b layout into final public fields, among them an AppBarLayout with a
 * CollapsingToolbarLayout, toolbars, a TabLayout, a ViewPager, a RecyclerView and many text and
 * image views. Both inflate overloads inflate the layout and hand the root to bind, which also
 * serves a view inflated elsewhere. bind looks up each required child by id in a fixed order and
 * wraps the two toolbar includes and the networkcover include in their own binding objects. It
 * builds the binding only once every lookup has succeeded; the first null result stops the walk
 * and produces an exception naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragOriginPageBBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind casts it to RelativeLayout only when it
   * constructs the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so any view class with the bd id satisfies the lookup.
   */
  @NonNull
  public final View bd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final RelativeLayout dingyue;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final GzLayout gzlayout2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDisDingyue;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgXq;

  /**
   * This field and includeToolbarOpen hold bindings of included layouts, not views; bind creates
   * them from the include roots it finds.
   */
  @NonNull
  public final ActivityOriginToolbarCloseBBinding includeToolbarClose;

  @NonNull
  public final ActivityZaoyeToolbarOpenBinding includeToolbarOpen;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout linContext;

  @NonNull
  public final LinearLayout linRenzheng;

  @NonNull
  public final LinearLayout linTitle2;

  @NonNull
  public final LinearLayout linXq;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Also an included layout's binding, built from the view found under the networkcover id.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final TextView originContext;

  @NonNull
  public final TextView originJihe;

  /**
   * A widget class from this app's own package; the lookup only checks that a view with
   * origin_logo exists and casts it to this class.
   */
  @NonNull
  public final AvatarImageView originLogo;

  @NonNull
  public final TextView originRenzheng;

  @NonNull
  public final TextView originSx;

  @NonNull
  public final TextView originSx2;

  @NonNull
  public final TabLayout originTab;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final TextView originTitle2;

  @NonNull
  public final ViewPager originViewpager;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDingyue;

  /**
   * Private, so the only way to get an instance is bind, which passes each argument only after
   * checking that it is non-null.
   */
  private FragOriginPageBBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bd,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LoadingCover coverview,
      @NonNull RelativeLayout dingyue, @NonNull GzLayout gzlayout, @NonNull GzLayout gzlayout2,
      @NonNull ImageView imgBg, @NonNull ImageView imgDisDingyue, @NonNull ImageView imgSearch,
      @NonNull ImageView imgShare, @NonNull ImageView imgXq,
      @NonNull ActivityOriginToolbarCloseBBinding includeToolbarClose,
      @NonNull ActivityZaoyeToolbarOpenBinding includeToolbarOpen, @NonNull ImageView ivPublish,
      @NonNull LinearLayout linContext, @NonNull LinearLayout linRenzheng,
      @NonNull LinearLayout linTitle2, @NonNull LinearLayout linXq,
      @NonNull CoordinatorLayout mainContent, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull TextView originContext, @NonNull TextView originJihe,
      @NonNull AvatarImageView originLogo, @NonNull TextView originRenzheng,
      @NonNull TextView originSx, @NonNull TextView originSx2, @NonNull TabLayout originTab,
      @NonNull TextView originTitle, @NonNull TextView originTitle2,
      @NonNull ViewPager originViewpager, @NonNull RecyclerView rcyTab,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar, @NonNull TextView tvDingyue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bd = bd;
    this.collapsingToolbar = collapsingToolbar;
    this.coverview = coverview;
    this.dingyue = dingyue;
    this.gzlayout = gzlayout;
    this.gzlayout2 = gzlayout2;
    this.imgBg = imgBg;
    this.imgDisDingyue = imgDisDingyue;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.imgXq = imgXq;
    this.includeToolbarClose = includeToolbarClose;
    this.includeToolbarOpen = includeToolbarOpen;
    this.ivPublish = ivPublish;
    this.linContext = linContext;
    this.linRenzheng = linRenzheng;
    this.linTitle2 = linTitle2;
    this.linXq = linXq;
    this.mainContent = mainContent;
    this.networkcover = networkcover;
    this.originContext = originContext;
    this.originJihe = originJihe;
    this.originLogo = originLogo;
    this.originRenzheng = originRenzheng;
    this.originSx = originSx;
    this.originSx2 = originSx2;
    this.originTab = originTab;
    this.originTitle = originTitle;
    this.originTitle2 = originTitle2;
    this.originViewpager = originViewpager;
    this.rcyTab = rcyTab;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvDingyue = tvDingyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOriginPageBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container applies the root's layout params from the XML and
    // the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOriginPageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true the addView below adds the
    // view, and bind still runs afterwards, so a missing child throws after the view is already in
    // parent.
    View root = inflater.inflate(R.layout.frag_origin_page_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOriginPageBBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump with break straight to the shared error code
    // below, skipping the return.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so assigning its result to AppBarLayout casts it. A view
      // that has this id but a different class throws ClassCastException instead of taking the
      // missing-id branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bd;
      View bd = ViewBindings.findChildViewById(rootView, id);
      if (bd == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.dingyue;
      RelativeLayout dingyue = ViewBindings.findChildViewById(rootView, id);
      if (dingyue == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.gzlayout2;
      GzLayout gzlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_dis_dingyue;
      ImageView imgDisDingyue = ViewBindings.findChildViewById(rootView, id);
      if (imgDisDingyue == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_xq;
      ImageView imgXq = ViewBindings.findChildViewById(rootView, id);
      if (imgXq == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      // The include is found as a plain View first, so its absence is reported through the same
      // missing-id path as the other views.
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      // Handing the found view to the included layout's binding class makes the field a binding.
      // Any exception thrown inside that bind leaves this method at once, before the later ids are
      // checked, and is not rewritten with an id from this layout.
      ActivityOriginToolbarCloseBBinding binding_includeToolbarClose = ActivityOriginToolbarCloseBBinding.bind(includeToolbarClose);

      id = R.id.include_toolbar_open;
      View includeToolbarOpen = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarOpen == null) {
        break missingId;
      }
      // Same wrapping for the open-toolbar include, whose binding is a different class from the
      // close toolbar's.
      ActivityZaoyeToolbarOpenBinding binding_includeToolbarOpen = ActivityZaoyeToolbarOpenBinding.bind(includeToolbarOpen);

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.lin_context;
      LinearLayout linContext = ViewBindings.findChildViewById(rootView, id);
      if (linContext == null) {
        break missingId;
      }

      id = R.id.lin_renzheng;
      LinearLayout linRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (linRenzheng == null) {
        break missingId;
      }

      id = R.id.lin_title2;
      LinearLayout linTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (linTitle2 == null) {
        break missingId;
      }

      id = R.id.lin_xq;
      LinearLayout linXq = ViewBindings.findChildViewById(rootView, id);
      if (linXq == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // Wraps the networkcover view the same way; coverview above, by contrast, is kept as the
      // LoadingCover view itself.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.origin_context;
      TextView originContext = ViewBindings.findChildViewById(rootView, id);
      if (originContext == null) {
        break missingId;
      }

      id = R.id.origin_jihe;
      TextView originJihe = ViewBindings.findChildViewById(rootView, id);
      if (originJihe == null) {
        break missingId;
      }

      id = R.id.origin_logo;
      AvatarImageView originLogo = ViewBindings.findChildViewById(rootView, id);
      if (originLogo == null) {
        break missingId;
      }

      id = R.id.origin_renzheng;
      TextView originRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (originRenzheng == null) {
        break missingId;
      }

      id = R.id.origin_sx;
      TextView originSx = ViewBindings.findChildViewById(rootView, id);
      if (originSx == null) {
        break missingId;
      }

      id = R.id.origin_sx2;
      TextView originSx2 = ViewBindings.findChildViewById(rootView, id);
      if (originSx2 == null) {
        break missingId;
      }

      id = R.id.origin_tab;
      // The TabLayout and the ViewPager are looked up independently, and the binding does not
      // connect them, so any linking is left to the code that uses these fields.
      TabLayout originTab = ViewBindings.findChildViewById(rootView, id);
      if (originTab == null) {
        break missingId;
      }

      id = R.id.origin_title;
      TextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.origin_title2;
      TextView originTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (originTitle2 == null) {
        break missingId;
      }

      id = R.id.origin_viewpager;
      ViewPager originViewpager = ViewBindings.findChildViewById(rootView, id);
      if (originViewpager == null) {
        break missingId;
      }

      id = R.id.rcy_tab;
      // rcyTab is returned bare; the binding sets no adapter or layout manager on it.
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the appcompat class, distinct from android.widget.Toolbar, so the cast
      // succeeds only if the view with this id is that appcompat class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dingyue;
      TextView tvDingyue = ViewBindings.findChildViewById(rootView, id);
      if (tvDingyue == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups pass. A root that is not a
      // RelativeLayout is therefore discovered last and fails with ClassCastException instead of a
      // missing-id message.
      return new FragOriginPageBBinding((RelativeLayout) rootView, appBarLayout, bd,
          collapsingToolbar, coverview, dingyue, gzlayout, gzlayout2, imgBg, imgDisDingyue,
          imgSearch, imgShare, imgXq, binding_includeToolbarClose, binding_includeToolbarOpen,
          ivPublish, linContext, linRenzheng, linTitle2, linXq, mainContent, binding_networkcover,
          originContext, originJihe, originLogo, originRenzheng, originSx, originSx2, originTab,
          originTitle, originTitle2, originViewpager, rcyTab, rlTitle, toolbar, tvDingyue);
    }
    // id still holds the value set just before the failed lookup. For example, if img_share is
    // absent the message ends with id/img_share, even when views checked after it are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
