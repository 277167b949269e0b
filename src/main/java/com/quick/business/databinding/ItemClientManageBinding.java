/*
 * Binds the item_client_manage layout: a LinearLayout root holding images, a star row, a shaped
 * container, a label and several text fields. inflate creates the tree and bind fills every field
 * by id lookup in declaration order. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that id, so a returned binding has every field set. Here parent is a
 * child found under R.id.parent, not the root.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemClientManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivFlagUnhandle;

  @NonNull
  public final LinearLayout llStar;

  /**
   * A child view found by id, distinct from rootView. Its lookup fails if the layout's parent id
   * is on a view that is not a ShapeRelativeLayout-compatible class.
   */
  @NonNull
  public final ShapeRelativeLayout parent;

  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ItemClientManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDial, @NonNull ImageView ivFlagUnhandle, @NonNull LinearLayout llStar,
      @NonNull ShapeRelativeLayout parent, @NonNull ShapeTextView stvLabel,
      @NonNull TextView tvClientName, @NonNull TextView tvDescription, @NonNull TextView tvPlanName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDial = ivDial;
    this.ivFlagUnhandle = ivFlagUnhandle;
    this.llStar = llStar;
    this.parent = parent;
    this.stvLabel = stvLabel;
    this.tvClientName = tvClientName;
    this.tvDescription = tvDescription;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the item root. The parent only supplies layout params
    // unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_client_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast. A tree inflated from another layout
   * usually fails earlier, at the first id it lacks.
   */
  @NonNull
  public static ItemClientManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv field is bound from the id iv_. It is checked first, so its absence is reported
      // before any other missing child.
      id = R.id.iv_;
      ImageView iv = ChildViewFinder.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ChildViewFinder.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_flag_unhandle;
      ImageView ivFlagUnhandle = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFlagUnhandle == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ChildViewFinder.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      // Unlike the other lookups, this one can match the root if the root itself carries this id.
      // The field then holds the root, and in that case the root's type decides whether the
      // assignment works.
      id = R.id.parent;
      ShapeRelativeLayout parent = ChildViewFinder.findChildViewById(rootView, id);
      if (parent == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ChildViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when all lookups succeeded, so no field is null.
      return new ItemClientManageBinding((LinearLayout) rootView, iv, ivDial, ivFlagUnhandle,
          llStar, parent, stvLabel, tvClientName, tvDescription, tvPlanName, tvTime);
    }
    // Turns the integer id into its resource name for the message, and can throw
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
