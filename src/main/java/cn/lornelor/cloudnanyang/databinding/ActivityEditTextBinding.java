/*
 * Binds the children of the activity_edit_text layout to typed final fields, so callers can reach
 * each view without calling findViewById. Control enters through either inflate overload, which
 * inflates the layout and hands the root to bind; bind can also be called directly on a tree that
 * is already inflated. bind looks up all 65 required child ids in a fixed order and builds an
 * instance only when every one is found; otherwise it throws, naming the first id that was absent.
 * An instance holds nothing but these view references, and getRoot returns the RelativeLayout the
 * views were found under.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Each instance wraps exactly one inflated tree, and every reference it holds is final, so a new
 * binding is needed for each new inflation. The class is final and its constructor is private, so
 * the static factories below are the only way to get an instance.
 */
public final class ActivityEditTextBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts it to RelativeLayout, and getRoot exposes it
   * only through the ViewBinding interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from the view whose id is its name in snake
   * case. For example, etTitle comes from R.id.et_title and rlShowVideo from R.id.rl_show_video.
   * Every one is non-null, because bind refuses to build an instance while any of them is missing.
   */
  @NonNull
  public final TextView align;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView either;

  /**
   * The only EditText in the binding. If the layout declares a different view type for et_title,
   * the assignment in bind fails with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView indent;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView left;

  /**
   * The LinearLayout fields start here. Like every other field, their declared type has to match
   * the element type in the layout, because the generic lookup in bind casts to whatever type the
   * receiving variable has.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditBottom;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final LinearLayout llTextStyle;

  @NonNull
  public final ImageView right;

  /**
   * The RelativeLayout fields follow in alphabetical order of their ids. The same order is used in
   * the constructor parameters, the assignments and the lookups in bind, which keeps all three
   * lists easy to line up when editing.
   */
  @NonNull
  public final RelativeLayout rlAlign;

  @NonNull
  public final RelativeLayout rlAlignCenter;

  @NonNull
  public final RelativeLayout rlAlignEither;

  @NonNull
  public final RelativeLayout rlAlignLeft;

  @NonNull
  public final RelativeLayout rlAlignRight;

  @NonNull
  public final RelativeLayout rlB;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExecIndent;

  @NonNull
  public final RelativeLayout rlExecNoIndent;

  @NonNull
  public final RelativeLayout rlGoback;

  @NonNull
  public final RelativeLayout rlGoforward;

  @NonNull
  public final RelativeLayout rlI;

  @NonNull
  public final RelativeLayout rlIndent;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlShowAlign;

  @NonNull
  public final RelativeLayout rlShowColor;

  @NonNull
  public final RelativeLayout rlShowEdit;

  @NonNull
  public final RelativeLayout rlShowImg;

  @NonNull
  public final RelativeLayout rlShowIndent;

  @NonNull
  public final RelativeLayout rlShowKeyboard;

  @NonNull
  public final RelativeLayout rlShowSpace;

  @NonNull
  public final RelativeLayout rlShowVideo;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final RelativeLayout rlSpaceBig;

  @NonNull
  public final RelativeLayout rlSpaceDefault;

  @NonNull
  public final RelativeLayout rlSpaceMiddle;

  @NonNull
  public final RelativeLayout rlSpaceSmall;

  @NonNull
  public final RelativeLayout rlTextBig;

  @NonNull
  public final RelativeLayout rlTextDefault;

  @NonNull
  public final RelativeLayout rlTextMiddle;

  @NonNull
  public final RelativeLayout rlTextSmall;

  @NonNull
  public final RelativeLayout rlTextVeryBig;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlU;

  /**
   * Despite its name, this field holds a TextView. Its type comes from the lookup of R.id.space in
   * bind.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEither;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTextLength;

  /**
   * The fields from here to viewYellow are typed as plain View, so any view class in the layout
   * satisfies the lookup and no narrower methods are available without a cast.
   */
  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewGreenDark;

  @NonNull
  public final View viewPurple;

  @NonNull
  public final View viewRed;

  @NonNull
  public final View viewYellow;

  /**
   * The last field, and the last id that bind checks.
   */
  @NonNull
  public final WebView webview;

  /**
   * Every parameter is placed positionally, so the argument list at the end of bind has to keep
   * exactly this order. Swapping two parameters of the same type would compile but would silently
   * cross the references.
   */
  private ActivityEditTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView align,
      @NonNull ImageView center, @NonNull ImageView either, @NonNull EditText etTitle,
      @NonNull TextView indent, @NonNull ImageView ivNext, @NonNull ImageView left,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llEditBottom,
      @NonNull LinearLayout llEditTop, @NonNull LinearLayout llTextSize,
      @NonNull LinearLayout llTextStyle, @NonNull ImageView right, @NonNull RelativeLayout rlAlign,
      @NonNull RelativeLayout rlAlignCenter, @NonNull RelativeLayout rlAlignEither,
      @NonNull RelativeLayout rlAlignLeft, @NonNull RelativeLayout rlAlignRight,
      @NonNull RelativeLayout rlB, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlExecIndent, @NonNull RelativeLayout rlExecNoIndent,
      @NonNull RelativeLayout rlGoback, @NonNull RelativeLayout rlGoforward,
      @NonNull RelativeLayout rlI, @NonNull RelativeLayout rlIndent,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlShowAlign, @NonNull RelativeLayout rlShowColor,
      @NonNull RelativeLayout rlShowEdit, @NonNull RelativeLayout rlShowImg,
      @NonNull RelativeLayout rlShowIndent, @NonNull RelativeLayout rlShowKeyboard,
      @NonNull RelativeLayout rlShowSpace, @NonNull RelativeLayout rlShowVideo,
      @NonNull RelativeLayout rlSpace, @NonNull RelativeLayout rlSpaceBig,
      @NonNull RelativeLayout rlSpaceDefault, @NonNull RelativeLayout rlSpaceMiddle,
      @NonNull RelativeLayout rlSpaceSmall, @NonNull RelativeLayout rlTextBig,
      @NonNull RelativeLayout rlTextDefault, @NonNull RelativeLayout rlTextMiddle,
      @NonNull RelativeLayout rlTextSmall, @NonNull RelativeLayout rlTextVeryBig,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlU, @NonNull TextView space,
      @NonNull TextView tvCenter, @NonNull TextView tvEither, @NonNull TextView tvLeft,
      @NonNull TextView tvNext, @NonNull TextView tvRight, @NonNull TextView tvTextLength,
      @NonNull View viewBlack, @NonNull View viewBlue, @NonNull View viewDivider,
      @NonNull View viewGray, @NonNull View viewGreen, @NonNull View viewGreenDark,
      @NonNull View viewPurple, @NonNull View viewRed, @NonNull View viewYellow,
      @NonNull WebView webview) {
    // The first assignment stores the root; the remaining 65 assignments copy each looked-up child
    // one-to-one into its same-named field.
    this.rootView = rootView;
    this.align = align;
    this.center = center;
    this.either = either;
    this.etTitle = etTitle;
    this.indent = indent;
    this.ivNext = ivNext;
    this.left = left;
    this.llEdit = llEdit;
    this.llEditBottom = llEditBottom;
    this.llEditTop = llEditTop;
    this.llTextSize = llTextSize;
    this.llTextStyle = llTextStyle;
    this.right = right;
    this.rlAlign = rlAlign;
    this.rlAlignCenter = rlAlignCenter;
    this.rlAlignEither = rlAlignEither;
    this.rlAlignLeft = rlAlignLeft;
    this.rlAlignRight = rlAlignRight;
    this.rlB = rlB;
    this.rlBack = rlBack;
    this.rlExecIndent = rlExecIndent;
    this.rlExecNoIndent = rlExecNoIndent;
    this.rlGoback = rlGoback;
    this.rlGoforward = rlGoforward;
    this.rlI = rlI;
    this.rlIndent = rlIndent;
    this.rlInput = rlInput;
    this.rlNext = rlNext;
    this.rlShowAlign = rlShowAlign;
    this.rlShowColor = rlShowColor;
    this.rlShowEdit = rlShowEdit;
    this.rlShowImg = rlShowImg;
    this.rlShowIndent = rlShowIndent;
    this.rlShowKeyboard = rlShowKeyboard;
    this.rlShowSpace = rlShowSpace;
    this.rlShowVideo = rlShowVideo;
    this.rlSpace = rlSpace;
    this.rlSpaceBig = rlSpaceBig;
    this.rlSpaceDefault = rlSpaceDefault;
    this.rlSpaceMiddle = rlSpaceMiddle;
    this.rlSpaceSmall = rlSpaceSmall;
    this.rlTextBig = rlTextBig;
    this.rlTextDefault = rlTextDefault;
    this.rlTextMiddle = rlTextMiddle;
    this.rlTextSmall = rlTextSmall;
    this.rlTextVeryBig = rlTextVeryBig;
    this.rlTop = rlTop;
    this.rlU = rlU;
    this.space = space;
    this.tvCenter = tvCenter;
    this.tvEither = tvEither;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTextLength = tvTextLength;
    this.viewBlack = viewBlack;
    this.viewBlue = viewBlue;
    this.viewDivider = viewDivider;
    this.viewGray = viewGray;
    this.viewGreen = viewGreen;
    this.viewGreenDark = viewGreenDark;
    this.viewPurple = viewPurple;
    this.viewRed = viewRed;
    this.viewYellow = viewYellow;
    this.webview = webview;
  }

  /**
   * This satisfies ViewBinding with the narrower RelativeLayout return type, so callers can pass
   * the result straight to setContentView or use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received as rootView, not a copy.
    return rootView;
  }

  /**
   * Convenience overload for a screen that sets the root itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated detached from any
    // container. Layout parameters that would normally be resolved against a parent are therefore
    // not generated for the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When attachToParent is false, parent is used only by the inflater as the context for
   * the root's layout parameters.
   */
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent. Passing attachToParent through instead would make inflate return the parent, and
    // bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    // Attaching by hand after inflation gives the same parent-child result as letting the inflater
    // attach, while keeping the root reference needed by bind.
    if (attachToParent) {
      // Adding the root happens before bind runs. If bind then throws because of a missing id, the
      // half-bound root stays in the parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view is reported the same way whether the tree
    // came from inflate or was passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any View, but the root has to be a RelativeLayout that contains all the required ids.
   * Otherwise a ClassCastException or the NullPointerException below is thrown, and no partial
   * binding is ever returned.
   */
  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported after the block.
    int id;
    // The labeled block acts as a single exit path. Any break jumps past the return to the lines
    // that build the error message, with id still holding the value that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the child that was
      // not found. Reordering an assignment after its lookup would report the previous id instead.
      id = R.id.align;
      // findChildViewById searches the views under rootView for the id, and its generic return is
      // cast to the declared local type at this assignment.
      TextView align = ViewBindings.findChildViewById(rootView, id);
      if (align == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.either;
      ImageView either = ViewBindings.findChildViewById(rootView, id);
      if (either == null) {
        break missingId;
      }

      // A failed lookup here stops bind at once. For example, if et_title is absent, the lookups
      // from indent onward never run, and the error names et_title.
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.indent;
      TextView indent = ViewBindings.findChildViewById(rootView, id);
      if (indent == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom;
      LinearLayout llEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEditBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit_top;
      LinearLayout llEditTop = ViewBindings.findChildViewById(rootView, id);
      if (llEditTop == null) {
        break missingId;
      }

      id = R.id.ll_text_size;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.ll_text_style;
      LinearLayout llTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (llTextStyle == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_align;
      RelativeLayout rlAlign = ViewBindings.findChildViewById(rootView, id);
      if (rlAlign == null) {
        break missingId;
      }

      id = R.id.rl_align_center;
      RelativeLayout rlAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlAlignCenter == null) {
        break missingId;
      }

      id = R.id.rl_align_either;
      RelativeLayout rlAlignEither = ViewBindings.findChildViewById(rootView, id);
      if (rlAlignEither == null) {
        break missingId;
      }

      id = R.id.rl_align_left;
      RelativeLayout rlAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlAlignLeft == null) {
        break missingId;
      }

      id = R.id.rl_align_right;
      RelativeLayout rlAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (rlAlignRight == null) {
        break missingId;
      }

      // Follows the same pattern as every lookup: assign id, look up, and break out on null.
      id = R.id.rl_b;
      RelativeLayout rlB = ViewBindings.findChildViewById(rootView, id);
      if (rlB == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_exec_indent;
      RelativeLayout rlExecIndent = ViewBindings.findChildViewById(rootView, id);
      if (rlExecIndent == null) {
        break missingId;
      }

      id = R.id.rl_exec_no_indent;
      RelativeLayout rlExecNoIndent = ViewBindings.findChildViewById(rootView, id);
      if (rlExecNoIndent == null) {
        break missingId;
      }

      id = R.id.rl_goback;
      RelativeLayout rlGoback = ViewBindings.findChildViewById(rootView, id);
      if (rlGoback == null) {
        break missingId;
      }

      id = R.id.rl_goforward;
      RelativeLayout rlGoforward = ViewBindings.findChildViewById(rootView, id);
      if (rlGoforward == null) {
        break missingId;
      }

      id = R.id.rl_i;
      RelativeLayout rlI = ViewBindings.findChildViewById(rootView, id);
      if (rlI == null) {
        break missingId;
      }

      id = R.id.rl_indent;
      RelativeLayout rlIndent = ViewBindings.findChildViewById(rootView, id);
      if (rlIndent == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      // rl_next is checked before iv_next's container is used anywhere, but order does not matter
      // for correctness: all 65 views must be present before anything is returned.
      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_show_align;
      RelativeLayout rlShowAlign = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAlign == null) {
        break missingId;
      }

      id = R.id.rl_show_color;
      RelativeLayout rlShowColor = ViewBindings.findChildViewById(rootView, id);
      if (rlShowColor == null) {
        break missingId;
      }

      id = R.id.rl_show_edit;
      RelativeLayout rlShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlShowEdit == null) {
        break missingId;
      }

      id = R.id.rl_show_img;
      RelativeLayout rlShowImg = ViewBindings.findChildViewById(rootView, id);
      if (rlShowImg == null) {
        break missingId;
      }

      id = R.id.rl_show_indent;
      RelativeLayout rlShowIndent = ViewBindings.findChildViewById(rootView, id);
      if (rlShowIndent == null) {
        break missingId;
      }

      id = R.id.rl_show_keyboard;
      RelativeLayout rlShowKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlShowKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_show_space;
      RelativeLayout rlShowSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlShowSpace == null) {
        break missingId;
      }

      id = R.id.rl_show_video;
      RelativeLayout rlShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlShowVideo == null) {
        break missingId;
      }

      id = R.id.rl_space;
      RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlSpace == null) {
        break missingId;
      }

      id = R.id.rl_space_big;
      RelativeLayout rlSpaceBig = ViewBindings.findChildViewById(rootView, id);
      if (rlSpaceBig == null) {
        break missingId;
      }

      id = R.id.rl_space_default;
      RelativeLayout rlSpaceDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlSpaceDefault == null) {
        break missingId;
      }

      id = R.id.rl_space_middle;
      RelativeLayout rlSpaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlSpaceMiddle == null) {
        break missingId;
      }

      id = R.id.rl_space_small;
      RelativeLayout rlSpaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlSpaceSmall == null) {
        break missingId;
      }

      id = R.id.rl_text_big;
      RelativeLayout rlTextBig = ViewBindings.findChildViewById(rootView, id);
      if (rlTextBig == null) {
        break missingId;
      }

      id = R.id.rl_text_default;
      RelativeLayout rlTextDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlTextDefault == null) {
        break missingId;
      }

      id = R.id.rl_text_middle;
      RelativeLayout rlTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlTextMiddle == null) {
        break missingId;
      }

      id = R.id.rl_text_small;
      RelativeLayout rlTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlTextSmall == null) {
        break missingId;
      }

      id = R.id.rl_text_very_big;
      RelativeLayout rlTextVeryBig = ViewBindings.findChildViewById(rootView, id);
      if (rlTextVeryBig == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_u;
      RelativeLayout rlU = ViewBindings.findChildViewById(rootView, id);
      if (rlU == null) {
        break missingId;
      }

      // The local is typed TextView, which fixes the type of the space field through the
      // constructor call.
      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_either;
      TextView tvEither = ViewBindings.findChildViewById(rootView, id);
      if (tvEither == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // From here to view_yellow, the locals are typed as plain View, so these lookups never fail
      // on a type mismatch, only on absence.
      id = R.id.view_black;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.view_green;
      View viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.view_green_dark;
      View viewGreenDark = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenDark == null) {
        break missingId;
      }

      id = R.id.view_purple;
      View viewPurple = ViewBindings.findChildViewById(rootView, id);
      if (viewPurple == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      id = R.id.view_yellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means that all 65 lookups succeeded.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes that the layout's root element is a RelativeLayout; any other root type
      // throws ClassCastException here, after every child has been found. The argument order
      // mirrors the constructor's parameter list exactly.
      return new ActivityEditTextBinding((RelativeLayout) rootView, align, center, either, etTitle,
          indent, ivNext, left, llEdit, llEditBottom, llEditTop, llTextSize, llTextStyle, right,
          rlAlign, rlAlignCenter, rlAlignEither, rlAlignLeft, rlAlignRight, rlB, rlBack,
          rlExecIndent, rlExecNoIndent, rlGoback, rlGoforward, rlI, rlIndent, rlInput, rlNext,
          rlShowAlign, rlShowColor, rlShowEdit, rlShowImg, rlShowIndent, rlShowKeyboard,
          rlShowSpace, rlShowVideo, rlSpace, rlSpaceBig, rlSpaceDefault, rlSpaceMiddle,
          rlSpaceSmall, rlTextBig, rlTextDefault, rlTextMiddle, rlTextSmall, rlTextVeryBig, rlTop,
          rlU, space, tvCenter, tvEither, tvLeft, tvNext, tvRight, tvTextLength, viewBlack,
          viewBlue, viewDivider, viewGray, viewGreen, viewGreenDark, viewPurple, viewRed,
          viewYellow, webview);
    }
    // Reached only through a break, so id is the first required id that could not be found.
    // getResourceName turns the integer into its package:type/entry form, so the message names the
    // id as declared rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with missing
    // references. For example, a layout lacking rl_show_video yields a message ending in the
    // resource name for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
