/*
 * Gives typed access to the six text views of the speed_fragment_home_my layout under its
 * LinearLayout root. inflate() creates the tree and passes it to bind(). bind() finds each view by
 * id in a fixed order and only then calls the private constructor, so every public field is
 * non-null. If any id is missing, bind() throws a NullPointerException carrying that view's
 * resource name.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public final class SpeedFragmentHomeMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView cancelYourAccountLayout;

  @NonNull
  public final TextView helpAndFeedbackLayout;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final TextView privacyPolicyLayout;

  @NonNull
  public final TextView userServiceAgreementLayout;

  /**
   * Only bind() calls this, after all six lookups succeeded.
   */
  private SpeedFragmentHomeMyBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsLayout, @NonNull TextView cancelYourAccountLayout, @NonNull TextView helpAndFeedbackLayout, @NonNull TextView myTitle, @NonNull TextView privacyPolicyLayout, @NonNull TextView userServiceAgreementLayout) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.cancelYourAccountLayout = cancelYourAccountLayout;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
    this.myTitle = myTitle;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.speed_fragment_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only my_title is absent, about_us_layout, cancel_your_account_layout and
    // help_and_feedback_layout are found, the fourth lookup breaks, and id is my_title's id.
    missingId: {
      id = R.id.about_us_layout;
      TextView aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_your_account_layout;
      TextView cancelYourAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelYourAccountLayout == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      TextView helpAndFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      TextView privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      TextView userServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      return new SpeedFragmentHomeMyBinding((LinearLayout) rootView, aboutUsLayout, cancelYourAccountLayout, helpAndFeedbackLayout, myTitle, privacyPolicyLayout, userServiceAgreementLayout);
    }
    // The failing id becomes its full resource name, which is appended to the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
