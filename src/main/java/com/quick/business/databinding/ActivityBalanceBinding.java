/*
 * Binds the balance layout's three required views (a recycler list, the included title and a
 * balance text) to typed fields under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind checks each ID in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvBalance;

  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecharge, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.rvRecharge = rvRecharge;
    this.title = title;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root; the optional parent only supplies
    // layout params, and attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name whichever one was missing.
    int id;
    missingId: {
      id = R.id.rv_recharge;
      RecyclerView rvRecharge = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the included title layout in its own binding; that call can fail for views missing
      // inside the title before tv_balance is checked.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBalanceBinding((LinearLayout) rootView, rvRecharge, binding_title,
          tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
