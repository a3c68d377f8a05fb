/*
 * Binds the activity_wzpublish layout to typed fields: a LinearLayout root holding a TitleLayout
 * title bar, an EditText, a category TextView and a GridView. inflate creates the tree and
 * delegates to bind. bind resolves the four children in declaration order and either returns a
 * fully populated instance or throws, naming the first ID it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityWzpublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final EditText questionedit;

  @NonNull
  public final TitleLayout titlebar;

  /**
   * Private so that instances come only from bind, which makes sure every field is non-null.
   */
  private ActivityWzpublishBinding(@NonNull LinearLayout rootView, @NonNull TextView categorytext,
      @NonNull GridView gridview, @NonNull EditText questionedit, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.categorytext = categorytext;
    this.gridview = gridview;
    this.questionedit = questionedit;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWzpublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWzpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment is decided by the check below, so
    // a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_wzpublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWzpublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If gridview is absent, for example, questionedit
      // and titlebar are never searched for and the exception reports gridview.
      id = R.id.categorytext;
      TextView categorytext = ViewBindings.findChildViewById(rootView, id);
      if (categorytext == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.questionedit;
      EditText questionedit = ViewBindings.findChildViewById(rootView, id);
      if (questionedit == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, matching the type that getRoot
      // returns.
      return new ActivityWzpublishBinding((LinearLayout) rootView, categorytext, gridview,
          questionedit, titlebar);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
