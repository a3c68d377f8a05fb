/*
 * Binds the frag_recentlession layout: a FrameLayout root plus 24 child views, each exposed as a
 * public final field typed to match its view. inflate builds the tree and hands it to bind. bind
 * looks up every child by id and calls the private constructor only when all of them are present,
 * so a constructed binding never holds a null field. When a child is missing, the lookup stops at
 * the first gap and throws, naming that id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.MyGridView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerDialog;

/**
 * 最近课程
 */
public final class FragRecentlessionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(). The views held in the fields below are all looked up
   * within this tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout afternoonlessionslayout;

  @NonNull
  public final TextView collapsetext;

  @NonNull
  public final LinearLayout completedlessionschedulelayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView expandtext;

  @NonNull
  public final ImageView lessionsbottomimg;

  @NonNull
  public final ImageView lessionscenterimg;

  @NonNull
  public final ScrollView lessionscrollview;

  @NonNull
  public final ImageView lessionstopimg;

  @NonNull
  public final TextView moredocumentstext;

  @NonNull
  public final TextView morequalitylessionstext;

  @NonNull
  public final LinearLayout morninglessionslayout;

  /**
   * Though named progressbar, this child is bound as a LinearLayout, so only LinearLayout methods
   * are available on it without a further cast.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final MyGridView qualitylessionsgrid;

  @NonNull
  public final LinearLayout shortlessionschedulelayout;

  @NonNull
  public final LinearLayout shortlessionscontentlayout;

  @NonNull
  public final NiceSpinnerDialog spinner;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final FrameLayout topfunctioncontainer;

  @NonNull
  public final LinearLayout topfunctionlayout;

  @NonNull
  public final FrameLayout tophangingfunctioncontainer;

  @NonNull
  public final MyYSNYVideo videoview;

  @NonNull
  public final LinearLayout weekslinear;

  @NonNull
  public final HorizontalScrollView weeksscrollview;

  /**
   * Parameters arrive in the same order as the fields, and bind passes them by position. Several
   * share a type (nine are LinearLayouts), so a reordering would still compile while wiring the
   * wrong view to a field.
   */
  private FragRecentlessionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout afternoonlessionslayout, @NonNull TextView collapsetext,
      @NonNull LinearLayout completedlessionschedulelayout, @NonNull EditText etSearch,
      @NonNull TextView expandtext, @NonNull ImageView lessionsbottomimg,
      @NonNull ImageView lessionscenterimg, @NonNull ScrollView lessionscrollview,
      @NonNull ImageView lessionstopimg, @NonNull TextView moredocumentstext,
      @NonNull TextView morequalitylessionstext, @NonNull LinearLayout morninglessionslayout,
      @NonNull LinearLayout progressbar, @NonNull MyGridView qualitylessionsgrid,
      @NonNull LinearLayout shortlessionschedulelayout,
      @NonNull LinearLayout shortlessionscontentlayout, @NonNull NiceSpinnerDialog spinner,
      @NonNull LinearLayout tablayout, @NonNull FrameLayout topfunctioncontainer,
      @NonNull LinearLayout topfunctionlayout, @NonNull FrameLayout tophangingfunctioncontainer,
      @NonNull MyYSNYVideo videoview, @NonNull LinearLayout weekslinear,
      @NonNull HorizontalScrollView weeksscrollview) {
    // Each field is assigned exactly once and refers to the same view object that sits in the tree
    // under rootView.
    this.rootView = rootView;
    this.afternoonlessionslayout = afternoonlessionslayout;
    this.collapsetext = collapsetext;
    this.completedlessionschedulelayout = completedlessionschedulelayout;
    this.etSearch = etSearch;
    this.expandtext = expandtext;
    this.lessionsbottomimg = lessionsbottomimg;
    this.lessionscenterimg = lessionscenterimg;
    this.lessionscrollview = lessionscrollview;
    this.lessionstopimg = lessionstopimg;
    this.moredocumentstext = moredocumentstext;
    this.morequalitylessionstext = morequalitylessionstext;
    this.morninglessionslayout = morninglessionslayout;
    this.progressbar = progressbar;
    this.qualitylessionsgrid = qualitylessionsgrid;
    this.shortlessionschedulelayout = shortlessionschedulelayout;
    this.shortlessionscontentlayout = shortlessionscontentlayout;
    this.spinner = spinner;
    this.tablayout = tablayout;
    this.topfunctioncontainer = topfunctioncontainer;
    this.topfunctionlayout = topfunctionlayout;
    this.tophangingfunctioncontainer = tophangingfunctioncontainer;
    this.videoview = videoview;
    this.weekslinear = weekslinear;
    this.weeksscrollview = weeksscrollview;
  }

  /**
   * Returns the FrameLayout type, narrowing the View declared by ViewBinding, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no parent layout params
   * and is not attached.
   */
  @NonNull
  public static FragRecentlessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecentlessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs in order to cast it to FrameLayout. The parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.frag_recentlession, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required child, so a layout without one of these ids
    // fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static FragRecentlessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips construction and lands on the error path, with id
    // still holding the id of the view that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // Lookups run in alphabetical field order, so if both spinner and videoview were missing,
      // spinner would be reported.
      id = R.id.afternoonlessionslayout;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // with this id but another class throws ClassCastException here instead of being reported as
      // missing.
      LinearLayout afternoonlessionslayout = ViewBindings.findChildViewById(rootView, id);
      if (afternoonlessionslayout == null) {
        break missingId;
      }

      id = R.id.collapsetext;
      TextView collapsetext = ViewBindings.findChildViewById(rootView, id);
      if (collapsetext == null) {
        break missingId;
      }

      id = R.id.completedlessionschedulelayout;
      LinearLayout completedlessionschedulelayout = ViewBindings.findChildViewById(rootView, id);
      if (completedlessionschedulelayout == null) {
        break missingId;
      }

      // The layout id is et_search while the field is etSearch, so searching for the field name
      // alone will not find the id.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.expandtext;
      TextView expandtext = ViewBindings.findChildViewById(rootView, id);
      if (expandtext == null) {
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

      id = R.id.moredocumentstext;
      TextView moredocumentstext = ViewBindings.findChildViewById(rootView, id);
      if (moredocumentstext == null) {
        break missingId;
      }

      id = R.id.morequalitylessionstext;
      TextView morequalitylessionstext = ViewBindings.findChildViewById(rootView, id);
      if (morequalitylessionstext == null) {
        break missingId;
      }

      id = R.id.morninglessionslayout;
      LinearLayout morninglessionslayout = ViewBindings.findChildViewById(rootView, id);
      if (morninglessionslayout == null) {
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

      id = R.id.shortlessionschedulelayout;
      LinearLayout shortlessionschedulelayout = ViewBindings.findChildViewById(rootView, id);
      if (shortlessionschedulelayout == null) {
        break missingId;
      }

      id = R.id.shortlessionscontentlayout;
      LinearLayout shortlessionscontentlayout = ViewBindings.findChildViewById(rootView, id);
      if (shortlessionscontentlayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      NiceSpinnerDialog spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.tophangingfunctioncontainer;
      FrameLayout tophangingfunctioncontainer = ViewBindings.findChildViewById(rootView, id);
      if (tophangingfunctioncontainer == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The video widget is required like every other child, so a layout without this id cannot be
      // bound here.
      MyYSNYVideo videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.weekslinear;
      LinearLayout weekslinear = ViewBindings.findChildViewById(rootView, id);
      if (weekslinear == null) {
        break missingId;
      }

      id = R.id.weeksscrollview;
      HorizontalScrollView weeksscrollview = ViewBindings.findChildViewById(rootView, id);
      if (weeksscrollview == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root is cast to FrameLayout, so a root of
      // another class fails here with ClassCastException even when every child was found.
      return new FragRecentlessionBinding((FrameLayout) rootView, afternoonlessionslayout,
          collapsetext, completedlessionschedulelayout, etSearch, expandtext, lessionsbottomimg,
          lessionscenterimg, lessionscrollview, lessionstopimg, moredocumentstext,
          morequalitylessionstext, morninglessionslayout, progressbar, qualitylessionsgrid,
          shortlessionschedulelayout, shortlessionscontentlayout, spinner, tablayout,
          topfunctioncontainer, topfunctionlayout, tophangingfunctioncontainer, videoview,
          weekslinear, weeksscrollview);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // weekslinear yields a message ending in id/weekslinear rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
