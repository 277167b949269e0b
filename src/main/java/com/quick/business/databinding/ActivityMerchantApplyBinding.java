/*
 * Gives typed access to the activity_merchant_apply layout: a LinearLayout root holding a
 * LinearLayout and a ShapeTextView. inflate builds the tree and delegates to bind, which checks
 * both ids and throws a NullPointerException naming whichever one it finds missing first.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityMerchantApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeTextView stvApply;

  /**
   * Reached only from bind, so both child references are non-null whenever an instance exists.
   */
  private ActivityMerchantApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull ShapeTextView stvApply) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.stvApply = stvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout parameters; the root is added
    // to parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_merchant_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stv_apply;
      ShapeTextView stvApply = ChildViewFinder.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityMerchantApplyBinding((LinearLayout) rootView, llTitle, stvApply);
    }
    // id holds the lookup that broke out of the block. For example, if the tree lacks ll_title,
    // the message names ll_title, and stv_apply is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
