/*
 * Binds the fragment_dxq_detail layout to typed fields. These include an AppBarLayout, a
 * CollapsingToolbarLayout, a TabLayout, a ViewPager, a RecyclerView, a LoadingCover, many text and
 * avatar views, and three nested bindings for included sub-layouts. Inflation hands the root to
 * bind, which runs 31 lookups in a fixed order. As each included root is found, bind turns it into
 * its own binding, and it constructs the instance only when every lookup succeeds. The first
 * absent id aborts with a NullPointerException that names it. All fields are final, so a binding
 * keeps the views it found at bind time.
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
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDxqDetailBinding implements ViewBinding {
  /**
   * The root RelativeLayout that getRoot returns; the public field root refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so whatever view class the layout uses under this id is accepted without
   * a narrower type; viewDivider1 is handled the same way.
   */
  @NonNull
  public final View bd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AvatarImageView imgQzhu;

  /**
   * Holds a binding object rather than a view. bind finds the included layout's root by
   * include_toolbar_close and passes it to that type's own bind, so the included child views are
   * reached through this field. includeToolbarOpen and networkcover work the same way.
   */
  @NonNull
  public final ActivityOriginToolbarCloseCBinding includeToolbarClose;

  @NonNull
  public final ActivityZaoyeToolbarOpenBinding includeToolbarOpen;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout linQzhu;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final AvatarImageView originLogo;

  @NonNull
  public final TabLayout originTab;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final ViewPager originViewpager;

  @NonNull
  public final RecyclerView rcyUser;

  @NonNull
  public final LinearLayout rlTitle2;

  /**
   * Same object as rootView. It is assigned by casting the root rather than by lookup, because
   * findChildViewById does not match the view it is given.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentNums;

  @NonNull
  public final TextView tvIdentifyInfo;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPraiseNums;

  @NonNull
  public final ExpandableTextView tvPs2;

  @NonNull
  public final TextView tvQzhu;

  @NonNull
  public final TextView tvQzhuName;

  @NonNull
  public final TextView tvSqqz;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final View viewDivider1;

  /**
   * Arguments are positional and many share a type, so reordering them at the call in bind would
   * still compile but wire fields to the wrong views. The parameter order mirrors the field order.
   */
  private FragmentDxqDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bd,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LoadingCover coverview,
      @NonNull ImageView imgBg, @NonNull AvatarImageView imgQzhu,
      @NonNull ActivityOriginToolbarCloseCBinding includeToolbarClose,
      @NonNull ActivityZaoyeToolbarOpenBinding includeToolbarOpen, @NonNull ImageView ivPublish,
      @NonNull LinearLayout linQzhu, @NonNull LinearLayout linUser, @NonNull LinearLayout llTitle,
      @NonNull CoordinatorLayout mainContent, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull AvatarImageView originLogo, @NonNull TabLayout originTab,
      @NonNull TextView originTitle, @NonNull ViewPager originViewpager,
      @NonNull RecyclerView rcyUser, @NonNull LinearLayout rlTitle2, @NonNull RelativeLayout root,
      @NonNull Toolbar toolbar, @NonNull TextView tvContentNums, @NonNull TextView tvIdentifyInfo,
      @NonNull TextView tvJoin, @NonNull TextView tvPraiseNums, @NonNull ExpandableTextView tvPs2,
      @NonNull TextView tvQzhu, @NonNull TextView tvQzhuName, @NonNull TextView tvSqqz,
      @NonNull TextView tvZk, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bd = bd;
    this.collapsingToolbar = collapsingToolbar;
    this.coverview = coverview;
    this.imgBg = imgBg;
    this.imgQzhu = imgQzhu;
    this.includeToolbarClose = includeToolbarClose;
    this.includeToolbarOpen = includeToolbarOpen;
    this.ivPublish = ivPublish;
    this.linQzhu = linQzhu;
    this.linUser = linUser;
    this.llTitle = llTitle;
    this.mainContent = mainContent;
    this.networkcover = networkcover;
    this.originLogo = originLogo;
    this.originTab = originTab;
    this.originTitle = originTitle;
    this.originViewpager = originViewpager;
    this.rcyUser = rcyUser;
    this.rlTitle2 = rlTitle2;
    this.root = root;
    this.toolbar = toolbar;
    this.tvContentNums = tvContentNums;
    this.tvIdentifyInfo = tvIdentifyInfo;
    this.tvJoin = tvJoin;
    this.tvPraiseNums = tvPraiseNums;
    this.tvPs2 = tvPs2;
    this.tvQzhu = tvQzhu;
    this.tvQzhuName = tvQzhuName;
    this.tvSqqz = tvSqqz;
    this.tvZk = tvZk;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_dxq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxqDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. When several views are absent, that order
    // decides which one is reported, because the first null breaks out with id still set to it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic in its return type. A view that has this id but is of another
      // class therefore raises ClassCastException at this assignment and never reaches the null
      // check; every typed lookup below behaves the same.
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

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_qzhu;
      AvatarImageView imgQzhu = ViewBindings.findChildViewById(rootView, id);
      if (imgQzhu == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      // This lookup only checks that some view carries the include's id. The view found, whatever
      // its class, is what the nested bind receives.
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before the lookups
      // that follow are tried, since no handler surrounds it.
      ActivityOriginToolbarCloseCBinding binding_includeToolbarClose = ActivityOriginToolbarCloseCBinding.bind(includeToolbarClose);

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

      id = R.id.lin_qzhu;
      LinearLayout linQzhu = ViewBindings.findChildViewById(rootView, id);
      if (linQzhu == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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
      // Built in the middle of the lookups. If a later lookup fails, this nested binding and the
      // other two are dropped along with everything else found so far.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.origin_logo;
      AvatarImageView originLogo = ViewBindings.findChildViewById(rootView, id);
      if (originLogo == null) {
        break missingId;
      }

      id = R.id.origin_tab;
      TabLayout originTab = ViewBindings.findChildViewById(rootView, id);
      if (originTab == null) {
        break missingId;
      }

      id = R.id.origin_title;
      TextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.origin_viewpager;
      ViewPager originViewpager = ViewBindings.findChildViewById(rootView, id);
      if (originViewpager == null) {
        break missingId;
      }

      id = R.id.rcy_user;
      RecyclerView rcyUser = ViewBindings.findChildViewById(rootView, id);
      if (rcyUser == null) {
        break missingId;
      }

      id = R.id.rl_title2;
      LinearLayout rlTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle2 == null) {
        break missingId;
      }

      // This cast and the one at construction both require the layout's root to be a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_nums;
      TextView tvContentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNums == null) {
        break missingId;
      }

      id = R.id.tv_identify_info;
      TextView tvIdentifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_praise_nums;
      TextView tvPraiseNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNums == null) {
        break missingId;
      }

      id = R.id.tv_ps2;
      ExpandableTextView tvPs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPs2 == null) {
        break missingId;
      }

      id = R.id.tv_qzhu;
      TextView tvQzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvQzhu == null) {
        break missingId;
      }

      id = R.id.tv_qzhu_name;
      TextView tvQzhuName = ViewBindings.findChildViewById(rootView, id);
      if (tvQzhuName == null) {
        break missingId;
      }

      id = R.id.tv_sqqz;
      TextView tvSqqz = ViewBindings.findChildViewById(rootView, id);
      if (tvSqqz == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed. The first argument and root are the same
      // object, and the three include arguments are bindings rather than the views that were
      // found.
      return new FragmentDxqDetailBinding((RelativeLayout) rootView, appBarLayout, bd,
          collapsingToolbar, coverview, imgBg, imgQzhu, binding_includeToolbarClose,
          binding_includeToolbarOpen, ivPublish, linQzhu, linUser, llTitle, mainContent,
          binding_networkcover, originLogo, originTab, originTitle, originViewpager, rcyUser,
          rlTitle2, root, toolbar, tvContentNums, tvIdentifyInfo, tvJoin, tvPraiseNums, tvPs2,
          tvQzhu, tvQzhuName, tvSqqz, tvZk, viewDivider1);
    }
    // Example: if every lookup up to rl_title2 succeeds but toolbar is absent, id is R.id.toolbar
    // here. The message ends with a name of the form package:id/toolbar, and tv_content_nums and
    // the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
