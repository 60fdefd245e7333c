/*
 * Binds the activity_garbage_cleanup layout to typed fields for its eleven required views, among
 * them two RelativeLayouts and the num and suffix text views. inflate builds the view tree from
 * the layout and delegates to bind. bind resolves every id in one pass and builds the object only
 * when all of them are present. A missing view ends the pass with an exception naming it, so
 * callers never receive a partly filled binding.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public final class ActivityGarbageCleanupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cleanUpNow;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private so construction goes through bind, whose checks guarantee every argument is non-null.
   */
  private ActivityGarbageCleanupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView acceleration, @NonNull ImageView backImg,
      @NonNull TextView cleanUpNow, @NonNull RelativeLayout dataLayout,
      @NonNull ConstraintLayout myTitle, @NonNull TextView num,
      @NonNull RelativeLayout relative, @NonNull TextView suffix, @NonNull TextView text,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.acceleration = acceleration;
    this.backImg = backImg;
    this.cleanUpNow = cleanUpNow;
    this.dataLayout = dataLayout;
    this.myTitle = myTitle;
    this.num = num;
    this.relative = relative;
    this.suffix = suffix;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbageCleanupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarbageCleanupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the new root; when attachToParent is
    // true the root is added separately below.
    View root = inflater.inflate(R.layout.activity_garbage_cleanup, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageCleanupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the constructor and falls through to the error path
    // below, with id left at the view that was absent.
    missingId: {
      id = R.id.acceleration;
      LottieAnimationView acceleration = ViewBindings.findChildViewById(rootView, id);
      if (acceleration == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clean_up_now;
      TextView cleanUpNow = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpNow == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass; the cast needs the root to be a ConstraintLayout
      // and otherwise throws ClassCastException.
      return new ActivityGarbageCleanupBinding((ConstraintLayout) rootView, acceleration, backImg,
          cleanUpNow, dataLayout, myTitle, num, relative, suffix, text, title, view);
    }
    // The numeric id becomes a readable name; if data_layout is absent while the views before it
    // exist, the message ends in com.dorlarex.pro:id/data_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
