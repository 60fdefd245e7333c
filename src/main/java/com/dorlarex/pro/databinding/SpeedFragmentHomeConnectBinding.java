/*
 * Gives typed access to the twenty-one child views of the speed_fragment_home_connect layout,
 * whose root is a LinearLayout. inflate() builds the view tree and hands it to bind(). bind()
 * looks up every view by id in a fixed order and passes them all to the private constructor. The
 * constructor runs only after every lookup has succeeded, which is why each public field can be
 * final and non-null. A missing view makes bind() throw rather than return a partly filled object.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public final class SpeedFragmentHomeConnectBinding implements ViewBinding {
  /**
   * getRoot() returns this view. bind() fills it by casting the view it was given, so a layout
   * whose root is not a LinearLayout fails with a ClassCastException even after all child lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids. NetworkLatencyNum keeps the capital letter of its id, while
   * card_view_top becomes cardViewTop.
   */
  @NonNull
  public final TextView NetworkLatencyNum;

  @NonNull
  public final CardView cardViewTop;

  /**
   * Typed as LottieAnimationView, so callers can drive its animation without a cast.
   */
  @NonNull
  public final LottieAnimationView connectAccelerateInstantly;

  @NonNull
  public final LinearLayout connectAccelerateLayout;

  @NonNull
  public final TextView connectAntiRubbingNetLayout;

  /**
   * bind() only finds this list. Setting its adapter and layout manager is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView connectRecyclerView;

  @NonNull
  public final TextView connectSecurityDetectionLayout;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final TextView connectThePhoneCoolsDownLayout;

  @NonNull
  public final TextView connectTransferRateNum;

  @NonNull
  public final TextView deviceName;

  /**
   * Exposed as a FrameLayout; the binding adds no children to it.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout listData;

  @NonNull
  public final LinearLayout notConnectStatus;

  @NonNull
  public final TextView notText;

  @NonNull
  public final LinearLayout notTurnedStatus;

  @NonNull
  public final TextView openGps;

  @NonNull
  public final LinearLayout openGpsLayout;

  @NonNull
  public final TextView openPermissions;

  @NonNull
  public final LinearLayout openPermissionsLayout;

  @NonNull
  public final TextView openWifi;

  /**
   * Private, so bind() is the only way to get an instance, and it calls this only after all
   * twenty-one views were found. Arguments follow field order.
   */
  private SpeedFragmentHomeConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView NetworkLatencyNum, @NonNull CardView cardViewTop, @NonNull LottieAnimationView connectAccelerateInstantly, @NonNull LinearLayout connectAccelerateLayout, @NonNull TextView connectAntiRubbingNetLayout, @NonNull RecyclerView connectRecyclerView, @NonNull TextView connectSecurityDetectionLayout, @NonNull TextView connectStatus, @NonNull TextView connectThePhoneCoolsDownLayout, @NonNull TextView connectTransferRateNum, @NonNull TextView deviceName, @NonNull FrameLayout flAd, @NonNull LinearLayout listData, @NonNull LinearLayout notConnectStatus, @NonNull TextView notText, @NonNull LinearLayout notTurnedStatus, @NonNull TextView openGps, @NonNull LinearLayout openGpsLayout, @NonNull TextView openPermissions, @NonNull LinearLayout openPermissionsLayout, @NonNull TextView openWifi) {
    this.rootView = rootView;
    this.NetworkLatencyNum = NetworkLatencyNum;
    this.cardViewTop = cardViewTop;
    this.connectAccelerateInstantly = connectAccelerateInstantly;
    this.connectAccelerateLayout = connectAccelerateLayout;
    this.connectAntiRubbingNetLayout = connectAntiRubbingNetLayout;
    this.connectRecyclerView = connectRecyclerView;
    this.connectSecurityDetectionLayout = connectSecurityDetectionLayout;
    this.connectStatus = connectStatus;
    this.connectThePhoneCoolsDownLayout = connectThePhoneCoolsDownLayout;
    this.connectTransferRateNum = connectTransferRateNum;
    this.deviceName = deviceName;
    this.flAd = flAd;
    this.listData = listData;
    this.notConnectStatus = notConnectStatus;
    this.notText = notText;
    this.notTurnedStatus = notTurnedStatus;
    this.openGps = openGps;
    this.openGpsLayout = openGpsLayout;
    this.openPermissions = openPermissions;
    this.openPermissionsLayout = openPermissionsLayout;
    this.openWifi = openWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind(), cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.speed_fragment_home_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if not_text is absent, the fourteen lookups before it pass, the fifteenth breaks,
    // and id holds not_text's id when the message is built.
    missingId: {
      id = R.id.NetworkLatencyNum;
      // findChildViewById is generic, so the cast happens at this assignment. A view with the
      // right id but another class throws ClassCastException here instead of breaking out.
      TextView NetworkLatencyNum = ViewBindings.findChildViewById(rootView, id);
      if (NetworkLatencyNum == null) {
        break missingId;
      }

      id = R.id.card_view_top;
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.connect_accelerate_instantly;
      LottieAnimationView connectAccelerateInstantly = ViewBindings.findChildViewById(rootView, id);
      if (connectAccelerateInstantly == null) {
        break missingId;
      }

      id = R.id.connect_accelerate_layout;
      LinearLayout connectAccelerateLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAccelerateLayout == null) {
        break missingId;
      }

      id = R.id.connect_anti_rubbing_net_layout;
      TextView connectAntiRubbingNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAntiRubbingNetLayout == null) {
        break missingId;
      }

      id = R.id.connect_recycler_view;
      RecyclerView connectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectRecyclerView == null) {
        break missingId;
      }

      id = R.id.connect_security_detection_layout;
      TextView connectSecurityDetectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectSecurityDetectionLayout == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.connect_the_phone_cools_down_layout;
      TextView connectThePhoneCoolsDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectThePhoneCoolsDownLayout == null) {
        break missingId;
      }

      id = R.id.connect_transfer_rate_num;
      TextView connectTransferRateNum = ViewBindings.findChildViewById(rootView, id);
      if (connectTransferRateNum == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.list_data;
      LinearLayout listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.not_connect_status;
      LinearLayout notConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (notConnectStatus == null) {
        break missingId;
      }

      id = R.id.not_text;
      TextView notText = ViewBindings.findChildViewById(rootView, id);
      if (notText == null) {
        break missingId;
      }

      id = R.id.not_turned_status;
      LinearLayout notTurnedStatus = ViewBindings.findChildViewById(rootView, id);
      if (notTurnedStatus == null) {
        break missingId;
      }

      id = R.id.open_gps;
      TextView openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.open_gps_layout;
      LinearLayout openGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openGpsLayout == null) {
        break missingId;
      }

      id = R.id.open_permissions;
      TextView openPermissions = ViewBindings.findChildViewById(rootView, id);
      if (openPermissions == null) {
        break missingId;
      }

      id = R.id.open_permissions_layout;
      LinearLayout openPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.open_wifi;
      TextView openWifi = ViewBindings.findChildViewById(rootView, id);
      if (openWifi == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens after all child
      // checks.
      return new SpeedFragmentHomeConnectBinding((LinearLayout) rootView, NetworkLatencyNum, cardViewTop, connectAccelerateInstantly, connectAccelerateLayout, connectAntiRubbingNetLayout, connectRecyclerView, connectSecurityDetectionLayout, connectStatus, connectThePhoneCoolsDownLayout, connectTransferRateNum, deviceName, flAd, listData, notConnectStatus, notText, notTurnedStatus, openGps, openGpsLayout, openPermissions, openPermissionsLayout, openWifi);
    }
    // Turns the failing id back into its full resource name (package:type/entry), so the error
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the StringFog.a result. It is thrown as an unchecked
    // NullPointerException, so nothing forces callers to handle it.
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
