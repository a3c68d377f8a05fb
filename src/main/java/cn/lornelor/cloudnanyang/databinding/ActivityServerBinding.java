/*
 * Binds the views of the activity_server layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree from R.layout.activity_server and
 * hands its root to bind. bind finds each required child by id, stops at the first one that is
 * missing, and otherwise passes all of them to the private constructor. The constructor stores the
 * root and sixty-four child views in final fields, so a binding does not change once built.
 * getRoot returns the RelativeLayout that was handed to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Implements ViewBinding, whose one method here is getRoot. Instances can only come from the
 * static inflate and bind methods, because the constructor is private.
 */
public final class ActivityServerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
   * root is another type fails at construction with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back01 through back07 are seven separate TextViews, each matched to its own id from
   * R.id.back_01 to R.id.back_07. Like every public field here, each is final and never null once
   * the binding exists.
   */
  @NonNull
  public final TextView back01;

  @NonNull
  public final TextView back02;

  @NonNull
  public final TextView back03;

  @NonNull
  public final TextView back04;

  @NonNull
  public final TextView back05;

  @NonNull
  public final TextView back06;

  @NonNull
  public final TextView back07;

  /**
   * The only ImageView in the binding, found under R.id.backimg.
   */
  @NonNull
  public final ImageView backimg;

  @NonNull
  public final TextView chuxingDibu;

  @NonNull
  public final TextView chuxingText;

  @NonNull
  public final TextView dibu;

  /**
   * horscrollview and serverScroller are the two scroll containers. The views under their ids must
   * be a HorizontalScrollView and a ScrollView respectively, or the typed lookup in bind fails.
   */
  @NonNull
  public final HorizontalScrollView horscrollview;

  @NonNull
  public final TextView minshengDibu;

  @NonNull
  public final RelativeLayout minshengJiaoyu;

  @NonNull
  public final TextView qiyeDibu;

  @NonNull
  public final TextView qiyeText;

  /**
   * reChuxing through reZonghe are seven RelativeLayouts looked up under the re_ ids.
   * minshengJiaoyu and titleContainer are the only other RelativeLayouts besides the root.
   */
  @NonNull
  public final RelativeLayout reChuxing;

  @NonNull
  public final RelativeLayout reJiaoyu;

  @NonNull
  public final RelativeLayout reQiye;

  @NonNull
  public final RelativeLayout reWenyu;

  @NonNull
  public final RelativeLayout reYiliao;

  @NonNull
  public final RelativeLayout reZhengwu;

  @NonNull
  public final RelativeLayout reZonghe;

  @NonNull
  public final TextView recommendMinsheng;

  @NonNull
  public final TextView recommendTuijian;

  @NonNull
  public final TextView serverBack;

  @NonNull
  public final TextView serverChuxing;

  @NonNull
  public final TextView serverJiaoyu;

  /**
   * The serverLin fields are nineteen LinearLayouts. The digits in each field name follow the
   * digits of its id, so serverLin0203 is bound to R.id.server_lin_02_03. Nothing in this class
   * links them to each other beyond that naming.
   */
  @NonNull
  public final LinearLayout serverLin01;

  @NonNull
  public final LinearLayout serverLin0101;

  @NonNull
  public final LinearLayout serverLin0102;

  @NonNull
  public final LinearLayout serverLin02;

  @NonNull
  public final LinearLayout serverLin0201;

  @NonNull
  public final LinearLayout serverLin0202;

  @NonNull
  public final LinearLayout serverLin0203;

  @NonNull
  public final LinearLayout serverLin03;

  @NonNull
  public final LinearLayout serverLin0301;

  @NonNull
  public final LinearLayout serverLin04;

  @NonNull
  public final LinearLayout serverLin0401;

  @NonNull
  public final LinearLayout serverLin0402;

  @NonNull
  public final LinearLayout serverLin05;

  @NonNull
  public final LinearLayout serverLin0501;

  @NonNull
  public final LinearLayout serverLin06;

  @NonNull
  public final LinearLayout serverLin0601;

  @NonNull
  public final LinearLayout serverLin07;

  @NonNull
  public final LinearLayout serverLin08;

  @NonNull
  public final LinearLayout serverLin0801;

  @NonNull
  public final TextView serverMinsheng;

  @NonNull
  public final TextView serverQiye;

  @NonNull
  public final ScrollView serverScroller;

  @NonNull
  public final TextView serverWenyu;

  @NonNull
  public final TextView serverYiliao;

  @NonNull
  public final TextView serverZhengwu;

  @NonNull
  public final TextView serverZonghe;

  /**
   * tablayoutSy is typed as a LinearLayout, so only LinearLayout members are reachable through it
   * without a further cast.
   */
  @NonNull
  public final LinearLayout tablayoutSy;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The Dibu and Text TextView pairs are each bound to ids of the form name_dibu and name_text.
   * That holds for wenyu, yiliao, zhengwu and zonghe here, and for chuxing and qiye above.
   */
  @NonNull
  public final TextView wenyuDibu;

  @NonNull
  public final TextView wenyuText;

  @NonNull
  public final TextView yiliaoDibu;

  @NonNull
  public final TextView yiliaoText;

  @NonNull
  public final TextView zhengwuDibu;

  @NonNull
  public final TextView zhengwuText;

  @NonNull
  public final TextView zongheDibu;

  @NonNull
  public final TextView zongheText;

  private ActivityServerBinding(@NonNull RelativeLayout rootView, @NonNull TextView back01,
      @NonNull TextView back02, @NonNull TextView back03, @NonNull TextView back04,
      @NonNull TextView back05, @NonNull TextView back06, @NonNull TextView back07,
      @NonNull ImageView backimg, @NonNull TextView chuxingDibu, @NonNull TextView chuxingText,
      @NonNull TextView dibu, @NonNull HorizontalScrollView horscrollview,
      @NonNull TextView minshengDibu, @NonNull RelativeLayout minshengJiaoyu,
      @NonNull TextView qiyeDibu, @NonNull TextView qiyeText, @NonNull RelativeLayout reChuxing,
      @NonNull RelativeLayout reJiaoyu, @NonNull RelativeLayout reQiye,
      @NonNull RelativeLayout reWenyu, @NonNull RelativeLayout reYiliao,
      @NonNull RelativeLayout reZhengwu, @NonNull RelativeLayout reZonghe,
      @NonNull TextView recommendMinsheng, @NonNull TextView recommendTuijian,
      @NonNull TextView serverBack, @NonNull TextView serverChuxing, @NonNull TextView serverJiaoyu,
      @NonNull LinearLayout serverLin01, @NonNull LinearLayout serverLin0101,
      @NonNull LinearLayout serverLin0102, @NonNull LinearLayout serverLin02,
      @NonNull LinearLayout serverLin0201, @NonNull LinearLayout serverLin0202,
      @NonNull LinearLayout serverLin0203, @NonNull LinearLayout serverLin03,
      @NonNull LinearLayout serverLin0301, @NonNull LinearLayout serverLin04,
      @NonNull LinearLayout serverLin0401, @NonNull LinearLayout serverLin0402,
      @NonNull LinearLayout serverLin05, @NonNull LinearLayout serverLin0501,
      @NonNull LinearLayout serverLin06, @NonNull LinearLayout serverLin0601,
      @NonNull LinearLayout serverLin07, @NonNull LinearLayout serverLin08,
      @NonNull LinearLayout serverLin0801, @NonNull TextView serverMinsheng,
      @NonNull TextView serverQiye, @NonNull ScrollView serverScroller,
      @NonNull TextView serverWenyu, @NonNull TextView serverYiliao, @NonNull TextView serverZhengwu,
      @NonNull TextView serverZonghe, @NonNull LinearLayout tablayoutSy,
      @NonNull RelativeLayout titleContainer, @NonNull TextView wenyuDibu,
      @NonNull TextView wenyuText, @NonNull TextView yiliaoDibu, @NonNull TextView yiliaoText,
      @NonNull TextView zhengwuDibu, @NonNull TextView zhengwuText, @NonNull TextView zongheDibu,
      @NonNull TextView zongheText) {
    // Plain assignments with no copying or checks. Each field refers to the same view object that
    // sits in the inflated tree, so changes made through a field act on that view.
    this.rootView = rootView;
    this.back01 = back01;
    this.back02 = back02;
    this.back03 = back03;
    this.back04 = back04;
    this.back05 = back05;
    this.back06 = back06;
    this.back07 = back07;
    this.backimg = backimg;
    this.chuxingDibu = chuxingDibu;
    this.chuxingText = chuxingText;
    this.dibu = dibu;
    this.horscrollview = horscrollview;
    this.minshengDibu = minshengDibu;
    this.minshengJiaoyu = minshengJiaoyu;
    this.qiyeDibu = qiyeDibu;
    this.qiyeText = qiyeText;
    this.reChuxing = reChuxing;
    this.reJiaoyu = reJiaoyu;
    this.reQiye = reQiye;
    this.reWenyu = reWenyu;
    this.reYiliao = reYiliao;
    this.reZhengwu = reZhengwu;
    this.reZonghe = reZonghe;
    this.recommendMinsheng = recommendMinsheng;
    this.recommendTuijian = recommendTuijian;
    this.serverBack = serverBack;
    this.serverChuxing = serverChuxing;
    this.serverJiaoyu = serverJiaoyu;
    this.serverLin01 = serverLin01;
    this.serverLin0101 = serverLin0101;
    this.serverLin0102 = serverLin0102;
    this.serverLin02 = serverLin02;
    this.serverLin0201 = serverLin0201;
    this.serverLin0202 = serverLin0202;
    this.serverLin0203 = serverLin0203;
    this.serverLin03 = serverLin03;
    this.serverLin0301 = serverLin0301;
    this.serverLin04 = serverLin04;
    this.serverLin0401 = serverLin0401;
    this.serverLin0402 = serverLin0402;
    this.serverLin05 = serverLin05;
    this.serverLin0501 = serverLin0501;
    this.serverLin06 = serverLin06;
    this.serverLin0601 = serverLin0601;
    this.serverLin07 = serverLin07;
    this.serverLin08 = serverLin08;
    this.serverLin0801 = serverLin0801;
    this.serverMinsheng = serverMinsheng;
    this.serverQiye = serverQiye;
    this.serverScroller = serverScroller;
    this.serverWenyu = serverWenyu;
    this.serverYiliao = serverYiliao;
    this.serverZhengwu = serverZhengwu;
    this.serverZonghe = serverZonghe;
    this.tablayoutSy = tablayoutSy;
    this.titleContainer = titleContainer;
    this.wenyuDibu = wenyuDibu;
    this.wenyuText = wenyuText;
    this.yiliaoDibu = yiliaoDibu;
    this.yiliaoText = yiliaoText;
    this.zhengwuDibu = zhengwuDibu;
    this.zhengwuText = zhengwuText;
    this.zongheDibu = zongheDibu;
    this.zongheText = zongheText;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. After inflate with attachToParent
   * true, this view is already a child of the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available.
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root gets
    // none from inflation. They are assigned when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent supplying LayoutParams, optionally adds the root to parent,
   * then binds. When attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. With true, the inflater would return parent
    // instead of the layout root, and bind needs the layout root to search its children and cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    // Adding the view by hand after inflation attaches it as the inflater would, while root keeps
    // pointing at the inflated RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws. By then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere. It
   * either returns a fully populated binding or throws; it never returns null or a partly filled
   * instance.
   */
  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing ends in the exception below.
    int id;
    // Labeled block: any lookup that finds nothing uses break to jump past the return to the lines
    // after the block. id is declared outside the block, so it still holds the id of the failed
    // lookup there. Example: if back_01 is found but back_02 is not, id equals R.id.back_02 at the
    // break, and that name goes into the message.
    missingId: {
      id = R.id.back_01;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // return type is inferred from the variable, so a view of another class under this id fails
      // with a ClassCastException instead of producing null.
      TextView back01 = ViewBindings.findChildViewById(rootView, id);
      if (back01 == null) {
        break missingId;
      }

      id = R.id.back_02;
      TextView back02 = ViewBindings.findChildViewById(rootView, id);
      if (back02 == null) {
        break missingId;
      }

      id = R.id.back_03;
      TextView back03 = ViewBindings.findChildViewById(rootView, id);
      if (back03 == null) {
        break missingId;
      }

      id = R.id.back_04;
      TextView back04 = ViewBindings.findChildViewById(rootView, id);
      if (back04 == null) {
        break missingId;
      }

      id = R.id.back_05;
      TextView back05 = ViewBindings.findChildViewById(rootView, id);
      if (back05 == null) {
        break missingId;
      }

      id = R.id.back_06;
      TextView back06 = ViewBindings.findChildViewById(rootView, id);
      if (back06 == null) {
        break missingId;
      }

      id = R.id.back_07;
      TextView back07 = ViewBindings.findChildViewById(rootView, id);
      if (back07 == null) {
        break missingId;
      }

      // The checks run in the order written here. When several ids are absent, only the first one
      // in this order is reported; the rest surface one at a time as each is restored.
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.chuxing_dibu;
      TextView chuxingDibu = ViewBindings.findChildViewById(rootView, id);
      if (chuxingDibu == null) {
        break missingId;
      }

      id = R.id.chuxing_text;
      TextView chuxingText = ViewBindings.findChildViewById(rootView, id);
      if (chuxingText == null) {
        break missingId;
      }

      id = R.id.dibu;
      TextView dibu = ViewBindings.findChildViewById(rootView, id);
      if (dibu == null) {
        break missingId;
      }

      // The lookup is typed as HorizontalScrollView. A vertical ScrollView under this id would not
      // satisfy it, since neither class extends the other.
      id = R.id.horscrollview;
      HorizontalScrollView horscrollview = ViewBindings.findChildViewById(rootView, id);
      if (horscrollview == null) {
        break missingId;
      }

      id = R.id.minsheng_dibu;
      TextView minshengDibu = ViewBindings.findChildViewById(rootView, id);
      if (minshengDibu == null) {
        break missingId;
      }

      id = R.id.minsheng_jiaoyu;
      RelativeLayout minshengJiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (minshengJiaoyu == null) {
        break missingId;
      }

      id = R.id.qiye_dibu;
      TextView qiyeDibu = ViewBindings.findChildViewById(rootView, id);
      if (qiyeDibu == null) {
        break missingId;
      }

      id = R.id.qiye_text;
      TextView qiyeText = ViewBindings.findChildViewById(rootView, id);
      if (qiyeText == null) {
        break missingId;
      }

      id = R.id.re_chuxing;
      RelativeLayout reChuxing = ViewBindings.findChildViewById(rootView, id);
      if (reChuxing == null) {
        break missingId;
      }

      id = R.id.re_jiaoyu;
      RelativeLayout reJiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (reJiaoyu == null) {
        break missingId;
      }

      id = R.id.re_qiye;
      RelativeLayout reQiye = ViewBindings.findChildViewById(rootView, id);
      if (reQiye == null) {
        break missingId;
      }

      id = R.id.re_wenyu;
      RelativeLayout reWenyu = ViewBindings.findChildViewById(rootView, id);
      if (reWenyu == null) {
        break missingId;
      }

      id = R.id.re_yiliao;
      RelativeLayout reYiliao = ViewBindings.findChildViewById(rootView, id);
      if (reYiliao == null) {
        break missingId;
      }

      id = R.id.re_zhengwu;
      RelativeLayout reZhengwu = ViewBindings.findChildViewById(rootView, id);
      if (reZhengwu == null) {
        break missingId;
      }

      id = R.id.re_zonghe;
      RelativeLayout reZonghe = ViewBindings.findChildViewById(rootView, id);
      if (reZonghe == null) {
        break missingId;
      }

      id = R.id.recommend_minsheng;
      TextView recommendMinsheng = ViewBindings.findChildViewById(rootView, id);
      if (recommendMinsheng == null) {
        break missingId;
      }

      id = R.id.recommend_tuijian;
      TextView recommendTuijian = ViewBindings.findChildViewById(rootView, id);
      if (recommendTuijian == null) {
        break missingId;
      }

      id = R.id.server_back;
      TextView serverBack = ViewBindings.findChildViewById(rootView, id);
      if (serverBack == null) {
        break missingId;
      }

      id = R.id.server_chuxing;
      TextView serverChuxing = ViewBindings.findChildViewById(rootView, id);
      if (serverChuxing == null) {
        break missingId;
      }

      id = R.id.server_jiaoyu;
      TextView serverJiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (serverJiaoyu == null) {
        break missingId;
      }

      // The nineteen server_lin lookups run one after another. Dropping or renaming any of these
      // ids in the layout makes bind fail here, even if no code reads that field.
      id = R.id.server_lin_01;
      LinearLayout serverLin01 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin01 == null) {
        break missingId;
      }

      id = R.id.server_lin_01_01;
      LinearLayout serverLin0101 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0101 == null) {
        break missingId;
      }

      id = R.id.server_lin_01_02;
      LinearLayout serverLin0102 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0102 == null) {
        break missingId;
      }

      id = R.id.server_lin_02;
      LinearLayout serverLin02 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin02 == null) {
        break missingId;
      }

      id = R.id.server_lin_02_01;
      LinearLayout serverLin0201 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0201 == null) {
        break missingId;
      }

      id = R.id.server_lin_02_02;
      LinearLayout serverLin0202 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0202 == null) {
        break missingId;
      }

      id = R.id.server_lin_02_03;
      LinearLayout serverLin0203 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0203 == null) {
        break missingId;
      }

      id = R.id.server_lin_03;
      LinearLayout serverLin03 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin03 == null) {
        break missingId;
      }

      id = R.id.server_lin_03_01;
      LinearLayout serverLin0301 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0301 == null) {
        break missingId;
      }

      id = R.id.server_lin_04;
      LinearLayout serverLin04 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin04 == null) {
        break missingId;
      }

      id = R.id.server_lin_04_01;
      LinearLayout serverLin0401 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0401 == null) {
        break missingId;
      }

      id = R.id.server_lin_04_02;
      LinearLayout serverLin0402 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0402 == null) {
        break missingId;
      }

      id = R.id.server_lin_05;
      LinearLayout serverLin05 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin05 == null) {
        break missingId;
      }

      id = R.id.server_lin_05_01;
      LinearLayout serverLin0501 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0501 == null) {
        break missingId;
      }

      id = R.id.server_lin_06;
      LinearLayout serverLin06 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin06 == null) {
        break missingId;
      }

      id = R.id.server_lin_06_01;
      LinearLayout serverLin0601 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0601 == null) {
        break missingId;
      }

      id = R.id.server_lin_07;
      LinearLayout serverLin07 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin07 == null) {
        break missingId;
      }

      id = R.id.server_lin_08;
      LinearLayout serverLin08 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin08 == null) {
        break missingId;
      }

      id = R.id.server_lin_08_01;
      LinearLayout serverLin0801 = ViewBindings.findChildViewById(rootView, id);
      if (serverLin0801 == null) {
        break missingId;
      }

      id = R.id.server_minsheng;
      TextView serverMinsheng = ViewBindings.findChildViewById(rootView, id);
      if (serverMinsheng == null) {
        break missingId;
      }

      id = R.id.server_qiye;
      TextView serverQiye = ViewBindings.findChildViewById(rootView, id);
      if (serverQiye == null) {
        break missingId;
      }

      // Only a ScrollView or one of its subclasses satisfies this lookup. A HorizontalScrollView
      // placed under this id would fail the cast.
      id = R.id.server_scroller;
      ScrollView serverScroller = ViewBindings.findChildViewById(rootView, id);
      if (serverScroller == null) {
        break missingId;
      }

      id = R.id.server_wenyu;
      TextView serverWenyu = ViewBindings.findChildViewById(rootView, id);
      if (serverWenyu == null) {
        break missingId;
      }

      id = R.id.server_yiliao;
      TextView serverYiliao = ViewBindings.findChildViewById(rootView, id);
      if (serverYiliao == null) {
        break missingId;
      }

      id = R.id.server_zhengwu;
      TextView serverZhengwu = ViewBindings.findChildViewById(rootView, id);
      if (serverZhengwu == null) {
        break missingId;
      }

      id = R.id.server_zonghe;
      TextView serverZonghe = ViewBindings.findChildViewById(rootView, id);
      if (serverZonghe == null) {
        break missingId;
      }

      id = R.id.tablayout_sy;
      LinearLayout tablayoutSy = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSy == null) {
        break missingId;
      }

      // titleContainer must be a RelativeLayout nested somewhere below the root; the root itself
      // is not searched, so it cannot serve as this view.
      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.wenyu_dibu;
      TextView wenyuDibu = ViewBindings.findChildViewById(rootView, id);
      if (wenyuDibu == null) {
        break missingId;
      }

      id = R.id.wenyu_text;
      TextView wenyuText = ViewBindings.findChildViewById(rootView, id);
      if (wenyuText == null) {
        break missingId;
      }

      id = R.id.yiliao_dibu;
      TextView yiliaoDibu = ViewBindings.findChildViewById(rootView, id);
      if (yiliaoDibu == null) {
        break missingId;
      }

      id = R.id.yiliao_text;
      TextView yiliaoText = ViewBindings.findChildViewById(rootView, id);
      if (yiliaoText == null) {
        break missingId;
      }

      id = R.id.zhengwu_dibu;
      TextView zhengwuDibu = ViewBindings.findChildViewById(rootView, id);
      if (zhengwuDibu == null) {
        break missingId;
      }

      id = R.id.zhengwu_text;
      TextView zhengwuText = ViewBindings.findChildViewById(rootView, id);
      if (zhengwuText == null) {
        break missingId;
      }

      id = R.id.zonghe_dibu;
      TextView zongheDibu = ViewBindings.findChildViewById(rootView, id);
      if (zongheDibu == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the sixty-four children was
      // found with the expected type.
      id = R.id.zonghe_text;
      TextView zongheText = ViewBindings.findChildViewById(rootView, id);
      if (zongheText == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all the lookups. A root of
      // another type therefore throws ClassCastException here, not the missing-view exception.
      return new ActivityServerBinding((RelativeLayout) rootView, back01, back02, back03, back04,
          back05, back06, back07, backimg, chuxingDibu, chuxingText, dibu, horscrollview,
          minshengDibu, minshengJiaoyu, qiyeDibu, qiyeText, reChuxing, reJiaoyu, reQiye, reWenyu,
          reYiliao, reZhengwu, reZonghe, recommendMinsheng, recommendTuijian, serverBack,
          serverChuxing, serverJiaoyu, serverLin01, serverLin0101, serverLin0102, serverLin02,
          serverLin0201, serverLin0202, serverLin0203, serverLin03, serverLin0301, serverLin04,
          serverLin0401, serverLin0402, serverLin05, serverLin0501, serverLin06, serverLin0601,
          serverLin07, serverLin08, serverLin0801, serverMinsheng, serverQiye, serverScroller,
          serverWenyu, serverYiliao, serverZhengwu, serverZonghe, tablayoutSy, titleContainer,
          wenyuDibu, wenyuText, yiliaoDibu, yiliaoText, zhengwuDibu, zhengwuText, zongheDibu,
          zongheText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its message carries that resource name.
    // No binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
