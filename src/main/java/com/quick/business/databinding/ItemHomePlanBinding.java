/*
 * Binds the item_home_plan layout, a LinearLayout root with five TextView children. Callers either
 * inflate it, which creates the root detached and passes it to bind, or call bind on an existing
 * root. bind fills the fields in lookup order and returns an instance only when all five children
 * are present; the first absent one is named in a NullPointerException.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemHomePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTotal;

  private ItemHomePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvPlanName, @NonNull TextView tvRange, @NonNull TextView tvScale,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPlanName = tvPlanName;
    this.tvRange = tvRange;
    this.tvScale = tvScale;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the attach decision in one place; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlanBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run tv_amount, tv_plan_name, tv_range, tv_scale, tv_total; with tv_range missing,
    // two lookups succeed and the third breaks with id at tv_range.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ChildViewFinder.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ChildViewFinder.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomePlanBinding((LinearLayout) rootView, tvAmount, tvPlanName, tvRange, tvScale,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
