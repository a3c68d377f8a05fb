/*
 * Binds the news_layout tree: a LinearLayout root with five TextViews and one ImageView below it.
 * inflate builds the tree and delegates to bind, which resolves the six children by id in
 * declaration order. Only when all six are found is the private constructor called, so every
 * public field is non-null on any returned instance. A missing child produces a
 * NullPointerException that names that child's resource.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsText01;

  @NonNull
  public final TextView newsText02;

  @NonNull
  public final TextView newsText03;

  @NonNull
  public final TextView newsText04;

  @NonNull
  public final TextView newsTitle;

  /**
   * The only non-text child; found under podcast_imageview and typed ImageView.
   */
  @NonNull
  public final ImageView podcastImageview;

  @NonNull
  public final TextView title01;

  private NewsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView newsText01,
      @NonNull TextView newsText02, @NonNull TextView newsText03, @NonNull TextView newsText04,
      @NonNull TextView newsTitle, @NonNull ImageView podcastImageview, @NonNull TextView title01) {
    this.rootView = rootView;
    this.newsText01 = newsText01;
    this.newsText02 = newsText02;
    this.newsText03 = newsText03;
    this.newsText04 = newsText04;
    this.newsTitle = newsTitle;
    this.podcastImageview = podcastImageview;
    this.title01 = title01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attaching, leaving the root's layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView; give a parent whenever attaching is
    // requested.
    View root = inflater.inflate(R.layout.news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run news_text_01 to news_text_04, then news_title, podcast_imageview and title_01.
    // If news_text_02 and title_01 were both absent, the break at news_text_02 comes first, so
    // only that id is reported.
    missingId: {
      id = R.id.news_text_01;
      TextView newsText01 = ViewBindings.findChildViewById(rootView, id);
      if (newsText01 == null) {
        break missingId;
      }

      id = R.id.news_text_02;
      TextView newsText02 = ViewBindings.findChildViewById(rootView, id);
      if (newsText02 == null) {
        break missingId;
      }

      id = R.id.news_text_03;
      TextView newsText03 = ViewBindings.findChildViewById(rootView, id);
      if (newsText03 == null) {
        break missingId;
      }

      id = R.id.news_text_04;
      TextView newsText04 = ViewBindings.findChildViewById(rootView, id);
      if (newsText04 == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.podcast_imageview;
      ImageView podcastImageview = ViewBindings.findChildViewById(rootView, id);
      if (podcastImageview == null) {
        break missingId;
      }

      id = R.id.title_01;
      TextView title01 = ViewBindings.findChildViewById(rootView, id);
      if (title01 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new NewsLayoutBinding((LinearLayout) rootView, newsText01, newsText02, newsText03,
          newsText04, newsTitle, podcastImageview, title01);
    }
    // Converts the int id from the failed step into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
