/*
 * Gives typed access to the activity_plan_star_detail layout: a sort-title row, a RecyclerView, a
 * data TextView and the title include's binding under a LinearLayout root. Both inflate paths end
 * in bind. bind looks up the four IDs in order and returns the holder only when all exist.
 * Otherwise it throws, naming the first absent ID.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityPlanStarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSortTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvData;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityPlanStarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSortTitle, @NonNull RecyclerView recyclerView,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.llSortTitle = llSortTitle;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so it affects only layout params.
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_plan_star_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanStarDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_sort_title;
      LinearLayout llSortTitle = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llSortTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before tv_data is looked up. A missing tv_data
      // is therefore reported only after this nested bind has run.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_data;
      TextView tvData = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens last. A root of another type gets through all
      // lookups and then throws ClassCastException.
      return new ActivityPlanStarDetailBinding((LinearLayout) rootView, llSortTitle, recyclerView,
          binding_title, tvData);
    }
    // If ll_sort_title is found but recyclerView is not, id holds R.id.recyclerView at the break,
    // and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
