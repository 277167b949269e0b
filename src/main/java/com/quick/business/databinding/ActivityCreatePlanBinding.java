/*
 * Ties the views of the activity_create_plan layout to typed fields, so callers can reach each
 * widget without repeating lookups. Callers either use inflate, which creates the tree and hands
 * its root to bind, or call bind on a view tree that already exists. bind looks up each required
 * child by ID in a fixed order. It stops at the first one missing and throws with that ID's
 * resource name; otherwise it passes every found view to the private constructor. The resulting
 * object holds only final references, so one instance stays tied to the one view tree it was built
 * from.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityCreatePlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to LinearLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, the three CheckBox fields are final and set once in the
   * constructor, and bind never passes null for any of them.
   */
  @NonNull
  public final CheckBox cbSaturday;

  @NonNull
  public final CheckBox cbSunday;

  @NonNull
  public final CheckBox cbWeekday;

  /**
   * Declared as a plain View, so bind applies no cast and accepts any view type under this ID.
   */
  @NonNull
  public final View dot1;

  /**
   * bind casts the looked-up view to EditText, so a different widget type under this ID fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText etBid;

  @NonNull
  public final EditText etLimit;

  @NonNull
  public final EditText etPlanName;

  /**
   * Each LinearLayout is required, so removing any of these IDs from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llHuabeiWhitestrips;

  @NonNull
  public final LinearLayout llLimitAge;

  @NonNull
  public final LinearLayout llLimitQuota;

  @NonNull
  public final LinearLayout llLimitSesame;

  @NonNull
  public final LinearLayout llOtherConditions;

  @NonNull
  public final LinearLayout llSaturdayTime;

  @NonNull
  public final LinearLayout llSundayTime;

  @NonNull
  public final LinearLayout llWeekdayTime;

  /**
   * The only RelativeLayout field; the cast in bind fixes the element type this ID must have in
   * the layout.
   */
  @NonNull
  public final RelativeLayout rlHuaBeiWhiteStrips;

  /**
   * The binding only holds the RecyclerView references, so adapters and layout managers must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvHuabei;

  @NonNull
  public final RecyclerView rvOtherCondition;

  @NonNull
  public final RecyclerView rvWhiteStrips;

  /**
   * bind casts this view to the library's ShapeTextView, so the layout must use that class for
   * this ID, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView stvConfirm;

  /**
   * Holds a nested binding instead of a view: bind finds the view with ID title and wraps it with
   * LayoutBaseTitleBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDescription;

  /**
   * The tvStart and tvEnd fields are ShapeTextView, while tvSaturday, tvSunday and tvWeekday are
   * plain TextView; swapping the element types in the layout breaks the casts in bind.
   */
  @NonNull
  public final ShapeTextView tvEndSaturday;

  @NonNull
  public final ShapeTextView tvEndSunday;

  @NonNull
  public final ShapeTextView tvEndWeekday;

  @NonNull
  public final TextView tvExpandFold;

  @NonNull
  public final TextView tvLimitAge;

  @NonNull
  public final TextView tvLimitCondition;

  @NonNull
  public final TextView tvLimitHuabei;

  @NonNull
  public final TextView tvLimitQuota;

  @NonNull
  public final TextView tvLimitSesame;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final ShapeTextView tvStartSaturday;

  @NonNull
  public final ShapeTextView tvStartSunday;

  @NonNull
  public final ShapeTextView tvStartWeekday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check first. The argument order must match the call at the end of bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityCreatePlanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSaturday,
      @NonNull CheckBox cbSunday, @NonNull CheckBox cbWeekday, @NonNull View dot1,
      @NonNull EditText etBid, @NonNull EditText etLimit, @NonNull EditText etPlanName,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llHuabeiWhitestrips, @NonNull LinearLayout llLimitAge,
      @NonNull LinearLayout llLimitQuota, @NonNull LinearLayout llLimitSesame,
      @NonNull LinearLayout llOtherConditions, @NonNull LinearLayout llSaturdayTime,
      @NonNull LinearLayout llSundayTime, @NonNull LinearLayout llWeekdayTime,
      @NonNull RelativeLayout rlHuaBeiWhiteStrips, @NonNull RecyclerView rvCondition,
      @NonNull RecyclerView rvHuabei, @NonNull RecyclerView rvOtherCondition,
      @NonNull RecyclerView rvWhiteStrips, @NonNull ShapeTextView stvConfirm,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDescription, @NonNull ShapeTextView tvEndSaturday,
      @NonNull ShapeTextView tvEndSunday, @NonNull ShapeTextView tvEndWeekday,
      @NonNull TextView tvExpandFold, @NonNull TextView tvLimitAge,
      @NonNull TextView tvLimitCondition, @NonNull TextView tvLimitHuabei,
      @NonNull TextView tvLimitQuota, @NonNull TextView tvLimitSesame, @NonNull TextView tvSaturday,
      @NonNull ShapeTextView tvStartSaturday, @NonNull ShapeTextView tvStartSunday,
      @NonNull ShapeTextView tvStartWeekday, @NonNull TextView tvSunday,
      @NonNull TextView tvWeekday) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbWeekday = cbWeekday;
    this.dot1 = dot1;
    this.etBid = etBid;
    this.etLimit = etLimit;
    this.etPlanName = etPlanName;
    this.llCondition = llCondition;
    this.llDescribe = llDescribe;
    this.llHuabeiWhitestrips = llHuabeiWhitestrips;
    this.llLimitAge = llLimitAge;
    this.llLimitQuota = llLimitQuota;
    this.llLimitSesame = llLimitSesame;
    this.llOtherConditions = llOtherConditions;
    this.llSaturdayTime = llSaturdayTime;
    this.llSundayTime = llSundayTime;
    this.llWeekdayTime = llWeekdayTime;
    this.rlHuaBeiWhiteStrips = rlHuaBeiWhiteStrips;
    this.rvCondition = rvCondition;
    this.rvHuabei = rvHuabei;
    this.rvOtherCondition = rvOtherCondition;
    this.rvWhiteStrips = rvWhiteStrips;
    this.stvConfirm = stvConfirm;
    this.title = title;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDescription = tvDescription;
    this.tvEndSaturday = tvEndSaturday;
    this.tvEndSunday = tvEndSunday;
    this.tvEndWeekday = tvEndWeekday;
    this.tvExpandFold = tvExpandFold;
    this.tvLimitAge = tvLimitAge;
    this.tvLimitCondition = tvLimitCondition;
    this.tvLimitHuabei = tvLimitHuabei;
    this.tvLimitQuota = tvLimitQuota;
    this.tvLimitSesame = tvLimitSesame;
    this.tvSaturday = tvSaturday;
    this.tvStartSaturday = tvStartSaturday;
    this.tvStartSunday = tvStartSunday;
    this.tvStartWeekday = tvStartWeekday;
    this.tvSunday = tvSunday;
    this.tvWeekday = tvWeekday;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrowly through a covariant
   * override so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachment off, so layout params come from the parent's
   * type while this method handles attaching. When attachToParent is true, parent must be non-null
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_plan, parent, false);
    // Attaching happens before bind, so if bind throws afterwards the root has already been added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root means the lookups start from this layout's own root, not from the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlanBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Labelled block used as an early exit: any break jumps past the constructor call straight to
    // the throw, so the return inside is reached only when every lookup succeeds.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported; e.g. if both cb_sunday and tv_weekday are absent, the message names
      // cb_sunday.
      id = R.id.cb_saturday;
      CheckBox cbSaturday = (CheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      CheckBox cbSunday = (CheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_weekday;
      CheckBox cbWeekday = (CheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (cbWeekday == null) {
        break missingId;
      }

      id = R.id.dot1;
      // Stored without a cast to match the plain View field.
      View dot1 = ChildViewFinder.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.et_bid;
      EditText etBid = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etBid == null) {
        break missingId;
      }

      id = R.id.et_limit;
      EditText etLimit = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etLimit == null) {
        break missingId;
      }

      id = R.id.et_plan_name;
      EditText etPlanName = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_huabei_whitestrips;
      LinearLayout llHuabeiWhitestrips = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llHuabeiWhitestrips == null) {
        break missingId;
      }

      id = R.id.ll_limit_age;
      LinearLayout llLimitAge = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llLimitAge == null) {
        break missingId;
      }

      id = R.id.ll_limit_quota;
      LinearLayout llLimitQuota = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llLimitQuota == null) {
        break missingId;
      }

      id = R.id.ll_limit_sesame;
      LinearLayout llLimitSesame = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llLimitSesame == null) {
        break missingId;
      }

      id = R.id.ll_other_conditions;
      LinearLayout llOtherConditions = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llOtherConditions == null) {
        break missingId;
      }

      id = R.id.ll_saturday_time;
      LinearLayout llSaturdayTime = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llSaturdayTime == null) {
        break missingId;
      }

      id = R.id.ll_sunday_time;
      LinearLayout llSundayTime = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llSundayTime == null) {
        break missingId;
      }

      id = R.id.ll_weekday_time;
      LinearLayout llWeekdayTime = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llWeekdayTime == null) {
        break missingId;
      }

      id = R.id.rl_hua_bei_white_strips;
      RelativeLayout rlHuaBeiWhiteStrips = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (rlHuaBeiWhiteStrips == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_huabei;
      RecyclerView rvHuabei = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvHuabei == null) {
        break missingId;
      }

      id = R.id.rv_other_condition;
      RecyclerView rvOtherCondition = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvOtherCondition == null) {
        break missingId;
      }

      id = R.id.rv_white_strips;
      RecyclerView rvWhiteStrips = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvWhiteStrips == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // Found as a plain View first because the nested binding needs the raw view; the null check
      // must come before LayoutBaseTitleBinding.bind, whose parameter is marked non-null.
      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method; it does not go
      // through the missingId path below.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_saturday;
      ShapeTextView tvEndSaturday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEndSaturday == null) {
        break missingId;
      }

      id = R.id.tv_end_sunday;
      ShapeTextView tvEndSunday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEndSunday == null) {
        break missingId;
      }

      id = R.id.tv_end_weekday;
      ShapeTextView tvEndWeekday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEndWeekday == null) {
        break missingId;
      }

      id = R.id.tv_expand_fold;
      TextView tvExpandFold = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvExpandFold == null) {
        break missingId;
      }

      id = R.id.tv_limit_age;
      TextView tvLimitAge = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimitAge == null) {
        break missingId;
      }

      id = R.id.tv_limit_condition;
      TextView tvLimitCondition = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimitCondition == null) {
        break missingId;
      }

      id = R.id.tv_limit_huabei;
      TextView tvLimitHuabei = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimitHuabei == null) {
        break missingId;
      }

      id = R.id.tv_limit_quota;
      TextView tvLimitQuota = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimitQuota == null) {
        break missingId;
      }

      id = R.id.tv_limit_sesame;
      TextView tvLimitSesame = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimitSesame == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_start_saturday;
      ShapeTextView tvStartSaturday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStartSaturday == null) {
        break missingId;
      }

      id = R.id.tv_start_sunday;
      ShapeTextView tvStartSunday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStartSunday == null) {
        break missingId;
      }

      id = R.id.tv_start_weekday;
      ShapeTextView tvStartWeekday = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStartWeekday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only once every child was found.
      return new ActivityCreatePlanBinding((LinearLayout) rootView, cbSaturday, cbSunday, cbWeekday,
          dot1, etBid, etLimit, etPlanName, llCondition, llDescribe, llHuabeiWhitestrips,
          llLimitAge, llLimitQuota, llLimitSesame, llOtherConditions, llSaturdayTime, llSundayTime,
          llWeekdayTime, rlHuaBeiWhiteStrips, rvCondition, rvHuabei, rvOtherCondition, rvWhiteStrips,
          stvConfirm, binding_title, tvCurrentPrice, tvDescription, tvEndSaturday, tvEndSunday,
          tvEndWeekday, tvExpandFold, tvLimitAge, tvLimitCondition, tvLimitHuabei, tvLimitQuota,
          tvLimitSesame, tvSaturday, tvStartSaturday, tvStartSunday, tvStartWeekday, tvSunday,
          tvWeekday);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name in the
    // form package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
