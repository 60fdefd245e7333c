/*
 * Ties the activity_consumption_detection layout to typed fields for its ten required views,
 * including a CardView and a RecyclerView. The inflate overloads create the tree and pass its root
 * to bind. A caller that already has the tree can call bind directly. bind either returns a fully
 * populated, immutable binding or throws naming the first required view it could not find.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public final class ActivityConsumptionDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView consumptionRecycler;

  @NonNull
  public final TextView coolDown;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so no field is
   * ever null.
   */
  private ActivityConsumptionDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView acceleration, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull RecyclerView consumptionRecycler,
      @NonNull TextView coolDown, @NonNull TextView description,
      @NonNull ConstraintLayout myTitle, @NonNull TextView text2, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.acceleration = acceleration;
    this.backImg = backImg;
    this.cardView = cardView;
    this.consumptionRecycler = consumptionRecycler;
    this.coolDown = coolDown;
    this.description = description;
    this.myTitle = myTitle;
    this.text2 = text2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no container, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; a non-null parent still lets the
    // root's layout attributes resolve against that container type.
    View root = inflater.inflate(R.layout.activity_consumption_detection, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed; the first null one breaks out with id still set to
    // its id, and the views after it are not looked up.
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.consumption_recycler;
      RecyclerView consumptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecycler == null) {
        break missingId;
      }

      id = R.id.cool_down;
      TextView coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      // Only reached once all ten views exist; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityConsumptionDetectionBinding((ConstraintLayout) rootView, acceleration,
          backImg, cardView, consumptionRecycler, coolDown, description, myTitle, text2, title,
          view);
    }
    // Converts the failing numeric id to its package:id/entry name; for example, a layout without
    // cool_down yields a message ending in com.dorlarex.pro:id/cool_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
