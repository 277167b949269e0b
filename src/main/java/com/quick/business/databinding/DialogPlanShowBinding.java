/*
 * Binds the plan detail dialog layout and holds final references to its close icon, three shaped
 * action buttons and nine text views, with the root typed as ShapeLinearLayout. Both inflate
 * overloads end in bind, which resolves all thirteen children one by one in a fixed order. bind
 * passes them to the private constructor in that same order. If any child is absent, bind stops at
 * the first gap and throws a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogPlanShowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose covariant return gives callers the
   * ShapeLinearLayout type without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvDataDetail;

  @NonNull
  public final ShapeTextView stvEdit;

  @NonNull
  public final ShapeTextView stvStarDetail;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPushNum;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order must match the call in bind, because many arguments share the
   * TextView type and a swap would still compile.
   */
  private DialogPlanShowBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvDataDetail, @NonNull ShapeTextView stvEdit,
      @NonNull ShapeTextView stvStarDetail, @NonNull TextView tvAge, @NonNull TextView tvCondition,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvLimit, @NonNull TextView tvPlanName,
      @NonNull TextView tvPrice, @NonNull TextView tvPushNum, @NonNull TextView tvQuota,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvDataDetail = stvDataDetail;
    this.stvEdit = stvEdit;
    this.stvStarDetail = stvStarDetail;
    this.tvAge = tvAge;
    this.tvCondition = tvCondition;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLimit = tvLimit;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvPushNum = tvPushNum;
    this.tvQuota = tvQuota;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent makes
    // the addView call fail; pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.dialog_plan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanShowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that the error message
    // reports.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stv_data_detail;
      // Each cast assumes the layout declares that view type; a different type under the same id
      // throws ClassCastException, which happens before the null check is reached.
      ShapeTextView stvDataDetail = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDataDetail == null) {
        break missingId;
      }

      id = R.id.stv_edit;
      ShapeTextView stvEdit = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvEdit == null) {
        break missingId;
      }

      id = R.id.stv_star_detail;
      ShapeTextView stvStarDetail = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvStarDetail == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pushNum;
      TextView tvPushNum = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPushNum == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to ShapeLinearLayout,
      // so a root of any other type throws ClassCastException here.
      return new DialogPlanShowBinding((ShapeLinearLayout) rootView, ivClose, stvDataDetail,
          stvEdit, stvStarDetail, tvAge, tvCondition, tvCurrentPrice, tvLimit, tvPlanName, tvPrice,
          tvPushNum, tvQuota, tvRanking);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // points at the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
