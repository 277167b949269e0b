/*
 * Binds the client-detail layout to typed fields under a LinearLayout root: an indicator, a pager,
 * a star row, a label, the included title and several text views. inflate creates the view tree
 * and passes it to bind. bind resolves all ten children by ID in field order and wraps the title
 * in its own binding. It throws a NullPointerException naming the first missing ID. The indicator
 * and pager are only referenced here; nothing in this class links them.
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

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;
import com.quick.business.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.ChildViewFinder;

public final class ActivityClientDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ShapeTextView stvLabel;

  /**
   * Binding of the included title layout rather than its raw view; the title's children are
   * checked when bind creates it.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as NoScrollViewPager, so the view under view_pager must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityClientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llStar,
      @NonNull ShapeTextView stvLabel, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBorrowMoney, @NonNull TextView tvName,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llStar = llStar;
    this.stvLabel = stvLabel;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvApplyTime = tvApplyTime;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path reports the ID that failed.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ChildViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.stv_label;
      ShapeTextView stvLabel = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Can throw for views missing inside the title before the remaining lookups here run.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_borrow_money;
      TextView tvBorrowMoney = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvBorrowMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ChildViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClientDetailBinding((LinearLayout) rootView, indicator, llStar, stvLabel,
          binding_title, tvAddress, tvAge, tvApplyTime, tvBorrowMoney, tvName, viewPager);
    }
    // Reports the ID by resource name; for example, a missing view_pager gives a message ending in
    // id/view_pager. If several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
