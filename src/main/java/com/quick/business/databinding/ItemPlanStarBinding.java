/*
 * Gives typed access to the item_plan_star layout: a plan name text and six star-count texts
 * numbered 0 to 5 under a LinearLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all seven are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ItemPlanStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStar0Count;

  @NonNull
  public final TextView tvStar1Count;

  @NonNull
  public final TextView tvStar2Count;

  @NonNull
  public final TextView tvStar3Count;

  @NonNull
  public final TextView tvStar4Count;

  @NonNull
  public final TextView tvStar5Count;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private ItemPlanStarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlanName,
      @NonNull TextView tvStar0Count, @NonNull TextView tvStar1Count,
      @NonNull TextView tvStar2Count, @NonNull TextView tvStar3Count,
      @NonNull TextView tvStar4Count, @NonNull TextView tvStar5Count) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
    this.tvStar0Count = tvStar0Count;
    this.tvStar1Count = tvStar1Count;
    this.tvStar2Count = tvStar2Count;
    this.tvStar3Count = tvStar3Count;
    this.tvStar4Count = tvStar4Count;
    this.tvStar5Count = tvStar5Count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, which is the
    // view bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_plan_star, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. If tv_star2_count is
    // absent, the first three lookups pass, id equals R.id.tv_star2_count, and the last three
    // lookups never run.
    missingId: {
      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_star0_count;
      TextView tvStar0Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar0Count == null) {
        break missingId;
      }

      id = R.id.tv_star1_count;
      TextView tvStar1Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar1Count == null) {
        break missingId;
      }

      id = R.id.tv_star2_count;
      TextView tvStar2Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar2Count == null) {
        break missingId;
      }

      id = R.id.tv_star3_count;
      TextView tvStar3Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar3Count == null) {
        break missingId;
      }

      id = R.id.tv_star4_count;
      TextView tvStar4Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar4Count == null) {
        break missingId;
      }

      id = R.id.tv_star5_count;
      TextView tvStar5Count = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar5Count == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPlanStarBinding((LinearLayout) rootView, tvPlanName, tvStar0Count,
          tvStar1Count, tvStar2Count, tvStar3Count, tvStar4Count, tvStar5Count);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
