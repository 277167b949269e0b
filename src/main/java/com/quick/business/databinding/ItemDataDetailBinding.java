/*
 * Wraps the item_data_detail layout, whose root is a RelativeLayout, exposing four TextView
 * children. inflate creates the root and delegates to bind. bind looks up the children one by one
 * and returns a binding only if all four exist; otherwise it throws, naming the first that does
 * not.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemDataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ItemDataDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAveragePrice = tvAveragePrice;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the row's own layout params from the XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order is tv_amount, tv_average_price, tv_money, tv_time, and only the first missing
    // one is reported; with both tv_money and tv_time absent, the message names tv_money.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ChildViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout fixes the root type; a root of any other class throws
      // ClassCastException.
      return new ItemDataDetailBinding((RelativeLayout) rootView, tvAmount, tvAveragePrice, tvMoney,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
