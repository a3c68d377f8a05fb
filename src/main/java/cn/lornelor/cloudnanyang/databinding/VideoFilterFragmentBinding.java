/*
 * Binds the video_filter_fragment layout to typed fields for three LinearLayouts, two Spinners,
 * and three SeekBars paired by name with three TextViews. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the eleven child IDs in order and builds the holder
 * only once all of them are found. The root must be a LinearLayout, and every field is final, so
 * the binding stays tied to the one tree it was built from.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class VideoFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beautyGrind;

  @NonNull
  public final LinearLayout beautyRuddy;

  @NonNull
  public final LinearLayout beautyWhiten;

  @NonNull
  public final Spinner filterIdxSpin;

  @NonNull
  public final Spinner filterSpin;

  @NonNull
  public final SeekBar grindSeekBar;

  @NonNull
  public final TextView grindText;

  @NonNull
  public final SeekBar ruddySeekBar;

  @NonNull
  public final TextView ruddyText;

  @NonNull
  public final SeekBar whitenSeekBar;

  @NonNull
  public final TextView whitenText;

  /**
   * Private so the only way to get an instance is through bind, which has already ruled out null
   * for every argument.
   */
  private VideoFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beautyGrind, @NonNull LinearLayout beautyRuddy,
      @NonNull LinearLayout beautyWhiten, @NonNull Spinner filterIdxSpin,
      @NonNull Spinner filterSpin, @NonNull SeekBar grindSeekBar, @NonNull TextView grindText,
      @NonNull SeekBar ruddySeekBar, @NonNull TextView ruddyText, @NonNull SeekBar whitenSeekBar,
      @NonNull TextView whitenText) {
    this.rootView = rootView;
    this.beautyGrind = beautyGrind;
    this.beautyRuddy = beautyRuddy;
    this.beautyWhiten = beautyWhiten;
    this.filterIdxSpin = filterIdxSpin;
    this.filterSpin = filterSpin;
    this.grindSeekBar = grindSeekBar;
    this.grindText = grindText;
    this.ruddySeekBar = ruddySeekBar;
    this.ruddyText = ruddyText;
    this.whitenSeekBar = whitenSeekBar;
    this.whitenText = whitenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams; those come when a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; the parent, when given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.video_filter_fragment, parent, false);
    // Requesting attachment with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFilterFragmentBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing ID survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.beauty_grind;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of yielding null.
      LinearLayout beautyGrind = ViewBindings.findChildViewById(rootView, id);
      if (beautyGrind == null) {
        break missingId;
      }

      id = R.id.beauty_ruddy;
      LinearLayout beautyRuddy = ViewBindings.findChildViewById(rootView, id);
      if (beautyRuddy == null) {
        break missingId;
      }

      id = R.id.beauty_whiten;
      LinearLayout beautyWhiten = ViewBindings.findChildViewById(rootView, id);
      if (beautyWhiten == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent only the first is reported:
      // with both spinners gone, the message names filter_idx_spin.
      id = R.id.filter_idx_spin;
      Spinner filterIdxSpin = ViewBindings.findChildViewById(rootView, id);
      if (filterIdxSpin == null) {
        break missingId;
      }

      id = R.id.filter_spin;
      Spinner filterSpin = ViewBindings.findChildViewById(rootView, id);
      if (filterSpin == null) {
        break missingId;
      }

      id = R.id.grind_seek_bar;
      SeekBar grindSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (grindSeekBar == null) {
        break missingId;
      }

      id = R.id.grind_text;
      TextView grindText = ViewBindings.findChildViewById(rootView, id);
      if (grindText == null) {
        break missingId;
      }

      id = R.id.ruddy_seek_bar;
      SeekBar ruddySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ruddySeekBar == null) {
        break missingId;
      }

      id = R.id.ruddy_text;
      TextView ruddyText = ViewBindings.findChildViewById(rootView, id);
      if (ruddyText == null) {
        break missingId;
      }

      id = R.id.whiten_seek_bar;
      SeekBar whitenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whitenSeekBar == null) {
        break missingId;
      }

      id = R.id.whiten_text;
      TextView whitenText = ViewBindings.findChildViewById(rootView, id);
      if (whitenText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other class throws
      // ClassCastException even after every child was found.
      return new VideoFilterFragmentBinding((LinearLayout) rootView, beautyGrind, beautyRuddy,
          beautyWhiten, filterIdxSpin, filterSpin, grindSeekBar, grindText, ruddySeekBar, ruddyText,
          whitenSeekBar, whitenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
