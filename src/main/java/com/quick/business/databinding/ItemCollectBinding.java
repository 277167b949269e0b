/*
 * Gives typed access to the seven child views of the item_collect layout plus its LinearLayout
 * root. Either inflate path creates the root and hands it to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves the children in a fixed order and builds an instance
 * only when all are found, so every public field is non-null once construction succeeds.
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

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llStar, @NonNull LinearLayout llTop, @NonNull ShapeTextView stvLabel,
      @NonNull TextView tvClientName, @NonNull TextView tvPlanName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llStar = llStar;
    this.llTop = llTop;
    this.stvLabel = stvLabel;
    this.tvClientName = tvClientName;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with false, so parent only supplies layout
    // params here; it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // absent view; if tv_plan_name is missing, the five earlier lookups pass and the message names
    // tv_plan_name.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ChildViewFinder.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ChildViewFinder.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.stv_label;
      ShapeTextView stvLabel = ChildViewFinder.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemCollectBinding((LinearLayout) rootView, ivStatus, llStar, llTop, stvLabel,
          tvClientName, tvPlanName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
