/*
 * Binds the item_star_detail layout: six star-count texts numbered 0 to 5 and a time text under a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind. bind checks
 * the seven children in a fixed order, star0 through star5 and then time, and constructs the
 * binding only when all are found. Any missing child ends in a NullPointerException whose message
 * carries that child's resource name.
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

public final class ItemStarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached only from bind with seven non-null views.
   */
  private ItemStarDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStar0Count,
      @NonNull TextView tvStar1Count, @NonNull TextView tvStar2Count,
      @NonNull TextView tvStar3Count, @NonNull TextView tvStar4Count,
      @NonNull TextView tvStar5Count, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStar0Count = tvStar0Count;
    this.tvStar1Count = tvStar1Count;
    this.tvStar2Count = tvStar2Count;
    this.tvStar3Count = tvStar3Count;
    this.tvStar4Count = tvStar4Count;
    this.tvStar5Count = tvStar5Count;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.item_star_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation; a null parent with attachToParent true throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. When only tv_time is missing, all six star counts pass,
    // the break fires with id equal to R.id.tv_time, and no binding is created.
    missingId: {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemStarDetailBinding((LinearLayout) rootView, tvStar0Count, tvStar1Count,
          tvStar2Count, tvStar3Count, tvStar4Count, tvStar5Count, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
