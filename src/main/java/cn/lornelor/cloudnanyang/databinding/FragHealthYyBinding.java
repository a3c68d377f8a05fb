/*
 * Binds the views of the frag_health_yy layout to typed fields, so callers reach them without
 * doing their own lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and hand its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the object only
 * when all of them are found. The first missing id stops binding with a NullPointerException that
 * names it. Three included sub-layouts are exposed as nested binding objects instead of raw views,
 * and the instance holds no state beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is assigned once in the private constructor, so a binding, once
 * returned, points at the same view objects for its whole lifetime.
 */
public final class FragHealthYyBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. It is a different view
   * from the public root field, which is a LinearLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final LinearLayout dotslinner;

  @NonNull
  public final ImageView img4line;

  @NonNull
  public final ImageView imgZbjxTitle;

  @NonNull
  public final ImageView imgZbjxTitle2;

  @NonNull
  public final ImageView imgZbjxTitle3;

  /**
   * This is not a view but the binding for the view with id include_toolbar_close. bind builds it
   * from that view, so its own fields reach the children of the included layout.
   */
  @NonNull
  public final ActivityOriginToolbarCloseBBinding includeToolbarClose;

  /**
   * A nested binding built the same way, from the view with id include_toolbar_open.
   */
  @NonNull
  public final ActivityZaoyeToolbarOpenBinding includeToolbarOpen;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout mtzzRela;

  /**
   * A nested binding for the networkcover view, created in bind once that view is found.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final TabLayout originTab;

  /**
   * originViewpager and pager come from distinct ids and are independent ViewPager instances.
   */
  @NonNull
  public final ViewPager originViewpager;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlZbjxContainer1;

  @NonNull
  public final RelativeLayout rlZbjxContainer2;

  @NonNull
  public final MyHorRecyclerView rlv1;

  /**
   * Found by the id root beneath the layout root; callers who want the top-level view must use
   * getRoot instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvZbjxChange;

  @NonNull
  public final TextView tvZbjxPs;

  /**
   * Private, so bind is the only way to get an instance. bind runs it only after every lookup has
   * succeeded, which is why each parameter can be marked non-null.
   */
  private FragHealthYyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView card, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LoadingCover coverview, @NonNull LinearLayout dotslinner, @NonNull ImageView img4line,
      @NonNull ImageView imgZbjxTitle, @NonNull ImageView imgZbjxTitle2,
      @NonNull ImageView imgZbjxTitle3,
      @NonNull ActivityOriginToolbarCloseBBinding includeToolbarClose,
      @NonNull ActivityZaoyeToolbarOpenBinding includeToolbarOpen, @NonNull ImageView ivPublish,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout mtzzRela,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull TabLayout originTab,
      @NonNull ViewPager originViewpager, @NonNull ViewPager pager, @NonNull ImageView right,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlZbjxContainer1,
      @NonNull RelativeLayout rlZbjxContainer2, @NonNull MyHorRecyclerView rlv1,
      @NonNull LinearLayout root, @NonNull TextView textSlider, @NonNull RelativeLayout title,
      @NonNull Toolbar toolbar, @NonNull TextView tvMore, @NonNull TextView tvZbjxChange,
      @NonNull TextView tvZbjxPs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.card = card;
    this.collapsingToolbar = collapsingToolbar;
    this.coverview = coverview;
    this.dotslinner = dotslinner;
    this.img4line = img4line;
    this.imgZbjxTitle = imgZbjxTitle;
    this.imgZbjxTitle2 = imgZbjxTitle2;
    this.imgZbjxTitle3 = imgZbjxTitle3;
    this.includeToolbarClose = includeToolbarClose;
    this.includeToolbarOpen = includeToolbarOpen;
    this.ivPublish = ivPublish;
    this.mainContent = mainContent;
    this.mtzzRela = mtzzRela;
    this.networkcover = networkcover;
    this.originTab = originTab;
    this.originViewpager = originViewpager;
    this.pager = pager;
    this.right = right;
    this.rlMore = rlMore;
    this.rlZbjxContainer1 = rlZbjxContainer1;
    this.rlZbjxContainer2 = rlZbjxContainer2;
    this.rlv1 = rlv1;
    this.root = root;
    this.textSlider = textSlider;
    this.title = title;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvZbjxChange = tvZbjxChange;
    this.tvZbjxPs = tvZbjxPs;
  }

  /**
   * Returns the stored root with its concrete RelativeLayout type, narrowing the View return type
   * of the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragHealthYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls addView on it.
   */
  @NonNull
  public static FragHealthYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout parameters for the
    // root. The inflater still returns the layout root itself rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.frag_health_yy, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so bind receives the same root whether or not it was
      // added to a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated frag_health_yy layout; every other view is looked up beneath
   * it with ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragHealthYyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order, and each one sets id before searching. On a break, id
    // names the first absent view and no later lookup runs. The success path returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.img_4line;
      ImageView img4line = ViewBindings.findChildViewById(rootView, id);
      if (img4line == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title;
      ImageView imgZbjxTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title2;
      ImageView imgZbjxTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle2 == null) {
        break missingId;
      }

      id = R.id.img_zbjx_title3;
      ImageView imgZbjxTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgZbjxTitle3 == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      // Included layouts are found as a plain View and then handed to the nested binding's bind.
      // This happens before the next id is searched, so any exception from that nested bind
      // surfaces before the later lookups.
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      ActivityOriginToolbarCloseBBinding binding_includeToolbarClose = ActivityOriginToolbarCloseBBinding.bind(includeToolbarClose);

      id = R.id.include_toolbar_open;
      View includeToolbarOpen = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarOpen == null) {
        break missingId;
      }
      ActivityZaoyeToolbarOpenBinding binding_includeToolbarOpen = ActivityZaoyeToolbarOpenBinding.bind(includeToolbarOpen);

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mtzz_rela;
      RelativeLayout mtzzRela = ViewBindings.findChildViewById(rootView, id);
      if (mtzzRela == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.origin_tab;
      TabLayout originTab = ViewBindings.findChildViewById(rootView, id);
      if (originTab == null) {
        break missingId;
      }

      id = R.id.origin_viewpager;
      ViewPager originViewpager = ViewBindings.findChildViewById(rootView, id);
      if (originViewpager == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_zbjx_container1;
      RelativeLayout rlZbjxContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlZbjxContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_zbjx_container2;
      RelativeLayout rlZbjxContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlZbjxContainer2 == null) {
        break missingId;
      }

      id = R.id.rlv1;
      MyHorRecyclerView rlv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlv1 == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_zbjx_change;
      TextView tvZbjxChange = ViewBindings.findChildViewById(rootView, id);
      if (tvZbjxChange == null) {
        break missingId;
      }

      id = R.id.tv_zbjx_ps;
      TextView tvZbjxPs = ViewBindings.findChildViewById(rootView, id);
      if (tvZbjxPs == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type fails here
      // with ClassCastException even though every child was found.
      return new FragHealthYyBinding((RelativeLayout) rootView, appBarLayout, card,
          collapsingToolbar, coverview, dotslinner, img4line, imgZbjxTitle, imgZbjxTitle2,
          imgZbjxTitle3, binding_includeToolbarClose, binding_includeToolbarOpen, ivPublish,
          mainContent, mtzzRela, binding_networkcover, originTab, originViewpager, pager, right,
          rlMore, rlZbjxContainer1, rlZbjxContainer2, rlv1, root, textSlider, title, toolbar,
          tvMore, tvZbjxChange, tvZbjxPs);
    }
    // getResourceName turns the numeric id into its full name. For example, if no card view
    // exists, id still holds R.id.card and the message ends with ":id/card" after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the null lookup result that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
