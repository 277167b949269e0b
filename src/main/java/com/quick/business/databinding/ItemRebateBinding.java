/*
 * Binds the item_rebate layout, whose LinearLayout root holds four text views for pay money,
 * phone, rebate money and total money. inflate builds the tree and delegates to bind. bind
 * resolves the four children in that order and builds the binding only after every one is found.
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

public final class ItemRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Called only from bind, once all four views have been found.
   */
  private ItemRebateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvRebateMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvPayMoney = tvPayMoney;
    this.tvPhone = tvPhone;
    this.tvRebateMoney = tvRebateMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching is done below with
    // addView instead.
    View root = inflater.inflate(R.layout.item_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the return and falls to the throw with id still holding the view that was
    // not found. For example, a missing tv_rebate_money is reported by that id, and tv_total_money
    // is never checked.
    missingId: {
      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new ItemRebateBinding((LinearLayout) rootView, tvPayMoney, tvPhone, tvRebateMoney,
          tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
