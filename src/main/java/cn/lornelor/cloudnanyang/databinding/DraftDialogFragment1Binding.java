/*
 * Binds the three TextViews of R.layout.draft_dialog_fragment1 and its LinearLayout root. inflate
 * builds the tree, and bind either resolves every view or throws on the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DraftDialogFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvCancelDraft;

  @NonNull
  public final TextView tvNoSaveDraft;

  @NonNull
  public final TextView tvSaveDraft;

  private DraftDialogFragment1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvCancelDraft, @NonNull TextView tvNoSaveDraft,
      @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvCancelDraft = tvCancelDraft;
    this.tvNoSaveDraft = tvNoSaveDraft;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftDialogFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDialogFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.draft_dialog_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftDialogFragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup before it runs, so after a break it names the missing view; for
    // example, it is R.id.tv_save_draft when only the third lookup fails.
    missingId: {
      // rlRoot is not looked up by id: it is the root itself, so rlRoot and getRoot() are the same
      // object. The cast throws ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_cancel_draft;
      TextView tvCancelDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDraft == null) {
        break missingId;
      }

      id = R.id.tv_no_save_draft;
      TextView tvNoSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      // Reached only after all three TextView lookups succeeded, so every field is non-null.
      return new DraftDialogFragment1Binding((LinearLayout) rootView, rlRoot, tvCancelDraft,
          tvNoSaveDraft, tvSaveDraft);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
