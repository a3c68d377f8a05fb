/*
 * Binds the activity_publish layout, a LinearLayout root holding an EditText, a RecyclerView and a
 * TitleLayout, to final typed fields. inflate creates the tree and passes it to bind. bind
 * resolves each child before the private constructor runs, so callers receive either a complete
 * binding or a NullPointerException naming the first absent ID.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText questionedit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText questionedit,
      @NonNull RecyclerView recyclerview, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.questionedit = questionedit;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only determines the root's layout params during inflation; attaching is done by
   * addView. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up questionedit, recyclerview, titlebar in that order; if recyclerview and titlebar are
   * both missing, the message names recyclerview. A view of the wrong class under an ID yields
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.questionedit;
      EditText questionedit = ViewBindings.findChildViewById(rootView, id);
      if (questionedit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null, and the root must be a LinearLayout
      // for the cast.
      return new ActivityPublishBinding((LinearLayout) rootView, questionedit, recyclerview,
          titlebar);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
