/*
 * Wraps the home layout, whose root is a SmartRefreshLayout, in an object that holds direct
 * references to its named child views. Callers get an instance either through inflate, which
 * inflates the layout and optionally attaches it to a parent, or through bind, which takes an
 * already inflated root; both paths end in bind. bind looks up every child by id in a fixed order
 * and builds the instance only when all of them are found, so each public field is non-null once
 * an object exists. A missing view stops the lookup and raises an exception naming that view's
 * resource.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

/**
 * Instances are immutable: every reference is final and set once in the private constructor, which
 * only bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as smartRefresh, since
   * bind passes the root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flMessageCenter;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llStarData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvStarRating;

  @NonNull
  public final ShapeLinearLayout sllDataImportant;

  @NonNull
  public final ShapeLinearLayout sllDataPlan;

  @NonNull
  public final ShapeLinearLayout sllNoPlan;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvBalance;

  @NonNull
  public final ShapeTextView stvCreatePlan;

  @NonNull
  public final ShapeTextView stvDataMonth;

  @NonNull
  public final ShapeTextView stvDataToday;

  @NonNull
  public final ShapeTextView stvDataWeek;

  @NonNull
  public final ShapeTextView stvDataYestoday;

  @NonNull
  public final ShapeTextView stvLoadMore;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvPhoneAmount;

  @NonNull
  public final TextView tvPhoneRange;

  @NonNull
  public final TextView tvPlanDetail;

  @NonNull
  public final TextView tvUserAmount;

  @NonNull
  public final TextView tvUserRange;

  /**
   * Private so that instances come only from bind, which checks every view for null first; many
   * parameters share a type, so swapping two arguments would still compile and would bind the
   * wrong view.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flMessageCenter, @NonNull ImageView ivBanner,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPhone, @NonNull ImageView ivUser,
      @NonNull LinearLayout llStarData, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvStarRating,
      @NonNull ShapeLinearLayout sllDataImportant, @NonNull ShapeLinearLayout sllDataPlan,
      @NonNull ShapeLinearLayout sllNoPlan, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ShapeTextView stvBalance, @NonNull ShapeTextView stvCreatePlan,
      @NonNull ShapeTextView stvDataMonth, @NonNull ShapeTextView stvDataToday,
      @NonNull ShapeTextView stvDataWeek, @NonNull ShapeTextView stvDataYestoday,
      @NonNull ShapeTextView stvLoadMore, @NonNull TextView tvMsgCount,
      @NonNull TextView tvPhoneAmount, @NonNull TextView tvPhoneRange,
      @NonNull TextView tvPlanDetail, @NonNull TextView tvUserAmount,
      @NonNull TextView tvUserRange) {
    this.rootView = rootView;
    this.flMessageCenter = flMessageCenter;
    this.ivBanner = ivBanner;
    this.ivLoading = ivLoading;
    this.ivPhone = ivPhone;
    this.ivUser = ivUser;
    this.llStarData = llStarData;
    this.llTitle = llTitle;
    this.rvPlan = rvPlan;
    this.rvStarRating = rvStarRating;
    this.sllDataImportant = sllDataImportant;
    this.sllDataPlan = sllDataPlan;
    this.sllNoPlan = sllNoPlan;
    this.smartRefresh = smartRefresh;
    this.stvBalance = stvBalance;
    this.stvCreatePlan = stvCreatePlan;
    this.stvDataMonth = stvDataMonth;
    this.stvDataToday = stvDataToday;
    this.stvDataWeek = stvDataWeek;
    this.stvDataYestoday = stvDataYestoday;
    this.stvLoadMore = stvLoadMore;
    this.tvMsgCount = tvMsgCount;
    this.tvPhoneAmount = tvPhoneAmount;
    this.tvPhoneRange = tvPhoneRange;
    this.tvPlanDetail = tvPlanDetail;
    this.tvUserAmount = tvUserAmount;
    this.tvUserRange = tvUserRange;
  }

  /**
   * Satisfies ViewBinding with the narrower SmartRefreshLayout return type, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the returned root to a
   * container themselves.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can use parent to build layout
    // params for the root while the explicit addView below does the attaching; the inflater
    // therefore returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a layout that lacks a required view is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the home layout's ids, not only one produced by inflate;
   * the root must be a SmartRefreshLayout, or the cast on the root throws a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code after it; only
    // a complete run reaches the return inside. For example, if iv_banner is absent, id still
    // equals R.id.iv_banner at the break, and the later ids are never tried.
    missingId: {
      id = R.id.fl_message_center;
      // A null result counts as missing; a view that is found but has a different class fails the
      // cast with a ClassCastException instead of the missing-view error.
      FrameLayout flMessageCenter = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_star_data;
      LinearLayout llStarData = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llStarData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_star_rating;
      RecyclerView rvStarRating = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvStarRating == null) {
        break missingId;
      }

      id = R.id.sll_data_important;
      ShapeLinearLayout sllDataImportant = (ShapeLinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (sllDataImportant == null) {
        break missingId;
      }

      id = R.id.sll_data_plan;
      ShapeLinearLayout sllDataPlan = (ShapeLinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (sllDataPlan == null) {
        break missingId;
      }

      id = R.id.sll_no_plan;
      ShapeLinearLayout sllNoPlan = (ShapeLinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (sllNoPlan == null) {
        break missingId;
      }

      // The root itself serves as smartRefresh, so it needs no id lookup or null check, and id is
      // not updated here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.stv_balance;
      ShapeTextView stvBalance = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvBalance == null) {
        break missingId;
      }

      id = R.id.stv_create_plan;
      ShapeTextView stvCreatePlan = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvCreatePlan == null) {
        break missingId;
      }

      id = R.id.stv_data_month;
      ShapeTextView stvDataMonth = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDataMonth == null) {
        break missingId;
      }

      id = R.id.stv_data_today;
      ShapeTextView stvDataToday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDataToday == null) {
        break missingId;
      }

      id = R.id.stv_data_week;
      ShapeTextView stvDataWeek = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDataWeek == null) {
        break missingId;
      }

      id = R.id.stv_data_yestoday;
      ShapeTextView stvDataYestoday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDataYestoday == null) {
        break missingId;
      }

      id = R.id.stv_load_more;
      ShapeTextView stvLoadMore = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_phone_amount;
      TextView tvPhoneAmount = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPhoneAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone_range;
      TextView tvPhoneRange = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPhoneRange == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail;
      TextView tvPlanDetail = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_amount;
      TextView tvUserAmount = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_range;
      TextView tvUserRange = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserRange == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets the fields be
      // declared non-null.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, flMessageCenter, ivBanner,
          ivLoading, ivPhone, ivUser, llStarData, llTitle, rvPlan, rvStarRating, sllDataImportant,
          sllDataPlan, sllNoPlan, smartRefresh, stvBalance, stvCreatePlan, stvDataMonth,
          stvDataToday, stvDataWeek, stvDataYestoday, stvLoadMore, tvMsgCount, tvPhoneAmount,
          tvPhoneRange, tvPlanDetail, tvUserAmount, tvUserRange);
    }
    // Turns the numeric id into its full resource name so that the message identifies the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch by type see this failure as that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
