/*
 * Provides typed access to the item_advertise_plan layout, with a LinearLayout root and its
 * labels, buttons and tip panel. inflate builds the tree and bind fills the fields. Every child
 * except parent is looked up by id in declaration order, and the first one missing ends the
 * process with a NullPointerException naming it. parent is not looked up; it is the root itself,
 * so rootView and parent always refer to one object.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemAdvertisePlanBinding implements ViewBinding {
  /**
   * The same object as parent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cb;

  @NonNull
  public final ImageView ivCloseFullTips;

  /**
   * Declared as a plain View, so any view class carrying the line id passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Not found by id. bind stores the root here, so no id is checked for it, and a layout without a
   * parent id still binds.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ShapeTextView rightBtn;

  @NonNull
  public final ShapeLinearLayout sllFullTips;

  @NonNull
  public final ShapeTextView stvFrozen;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Called only from bind, with the root passed twice, as rootView and as parent.
   */
  private ItemAdvertisePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView cb,
      @NonNull ImageView ivCloseFullTips, @NonNull View line, @NonNull LinearLayout parent,
      @NonNull ShapeTextView rightBtn, @NonNull ShapeLinearLayout sllFullTips,
      @NonNull ShapeTextView stvFrozen, @NonNull TextView tvAmount, @NonNull TextView tvCheck,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentRank,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanTitle, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivCloseFullTips = ivCloseFullTips;
    this.line = line;
    this.parent = parent;
    this.rightBtn = rightBtn;
    this.sllFullTips = sllFullTips;
    this.stvFrozen = stvFrozen;
    this.tvAmount = tvAmount;
    this.tvCheck = tvCheck;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentRank = tvCurrentRank;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTitle = tvPlanTitle;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the item root. Only a true attachToParent adds it,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_advertise_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast for parent happens after cb, iv_close_full_tips and
   * line have been found, so a root of another type throws ClassCastException at that point,
   * before the remaining lookups run.
   */
  @NonNull
  public static ItemAdvertisePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that was missing.
    missingId: {
      id = R.id.cb;
      TextView cb = ChildViewFinder.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_close_full_tips;
      ImageView ivCloseFullTips = ChildViewFinder.findChildViewById(rootView, id);
      if (ivCloseFullTips == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ChildViewFinder.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root view itself is the "parent" layout
      LinearLayout parent = (LinearLayout) rootView;

      // The lookups resume here. The parent step never changed id, so error reporting for the
      // later views works the same as before it.
      id = R.id.right_btn;
      ShapeTextView rightBtn = ChildViewFinder.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.sll_full_tips;
      ShapeLinearLayout sllFullTips = ChildViewFinder.findChildViewById(rootView, id);
      if (sllFullTips == null) {
        break missingId;
      }

      id = R.id.stv_frozen;
      ShapeTextView stvFrozen = ChildViewFinder.findChildViewById(rootView, id);
      if (stvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_rank;
      TextView tvCurrentRank = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ChildViewFinder.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ChildViewFinder.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ChildViewFinder.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The first and fifth arguments are the same LinearLayout; the cast repeats the one already
      // done for parent.
      return new ItemAdvertisePlanBinding((LinearLayout) rootView, cb, ivCloseFullTips, line,
          parent, rightBtn, sllFullTips, stvFrozen, tvAmount, tvCheck, tvCurrentPrice,
          tvCurrentRank, tvPlanTime, tvPlanTitle, tvSaturday, tvSunday, tvWeekday);
    }
    // Reports the first missing child by its resource name. getResourceName can throw
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
