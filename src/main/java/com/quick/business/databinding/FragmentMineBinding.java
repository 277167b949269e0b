/*
 * Wraps the fragment_mine layout, whose root is a SmartRefreshLayout, in an object that holds
 * direct references to its text views, rows and title container. Instances come from inflate,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or from calling
 * bind directly on an already inflated root. bind resolves each child by id in turn and constructs
 * the object only when every one is found, so all public fields are non-null; the first missing id
 * ends the search with an exception naming that resource.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same view for smartRefresh, so both refer to one
   * object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like the other btn fields it is typed TextView, so the view with id btn_CA must be a TextView
   * or a subclass, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnCA;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClientAmount;

  @NonNull
  public final TextView tvCollectionAmount;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private and called only from bind after all lookups succeed; because many parameters in a row
   * are TextViews, a swapped argument would compile and would bind the wrong view.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView btnCA,
      @NonNull TextView btnFeedback, @NonNull TextView btnInvite, @NonNull TextView btnModify,
      @NonNull TextView btnService, @NonNull TextView btnSetting, @NonNull FrameLayout flTitle,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llClient,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llPhone,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAgencyName,
      @NonNull TextView tvBalance, @NonNull TextView tvClientAmount,
      @NonNull TextView tvCollectionAmount, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCA = btnCA;
    this.btnFeedback = btnFeedback;
    this.btnInvite = btnInvite;
    this.btnModify = btnModify;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.flTitle = flTitle;
    this.llBalance = llBalance;
    this.llClient = llClient;
    this.llCollect = llCollect;
    this.llPhone = llPhone;
    this.smartRefresh = smartRefresh;
    this.tvAgencyName = tvAgencyName;
    this.tvBalance = tvBalance;
    this.tvClientAmount = tvClientAmount;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the view is inflated against parent
   * without attaching and then added explicitly, so bind always receives the layout root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a layout that lacks a required view is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the first view that
    // was not found.
    int id;
    // Breaking out skips the constructor call and falls through to the error code; for example, if
    // btn_feedback is missing, btn_CA has already been found, id equals R.id.btn_feedback, and the
    // remaining ids are not searched.
    missingId: {
      id = R.id.btn_CA;
      TextView btnCA = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnCA == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // Taken from the root rather than by id, which requires the root to be a SmartRefreshLayout;
      // any other root type throws a ClassCastException here once all the earlier lookups have
      // succeeded.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_agency_name;
      TextView tvAgencyName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_client_amount;
      TextView tvClientAmount = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvClientAmount == null) {
        break missingId;
      }

      id = R.id.tv_collection_amount;
      TextView tvCollectionAmount = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCollectionAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentMineBinding((SmartRefreshLayout) rootView, btnCA, btnFeedback, btnInvite,
          btnModify, btnService, btnSetting, flTitle, llBalance, llClient, llCollect, llPhone,
          smartRefresh, tvAgencyName, tvBalance, tvClientAmount, tvCollectionAmount, tvPhone);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
