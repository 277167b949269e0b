/*
 * Holds typed references to the five views of the activity_verification layout: a code-entry
 * SplitEditTextView, a back ImageView, a title LinearLayout and two TextViews, under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind checks each id in
 * turn and builds the holder only when every one is present; otherwise it throws with the name of
 * the first missing id. The references are final, so one instance stays tied to one inflated tree.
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

import com.kuailaizhanye.ad.R;
import com.quick.business.widget.SplitEditTextView;

import util.ChildViewFinder;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view found under et_code to SplitEditTextView. A view of another class with
   * that id throws ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final SplitEditTextView etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvSendCode;

  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull SplitEditTextView etCode, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCodePhone, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvCodePhone = tvCodePhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false and the root is added with addView only when
   * asked. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The checks run from et_code to tv_send_code. If both of those are absent, the exception
    // names et_code, because the block is left at the first failure.
    missingId: {
      id = R.id.et_code;
      SplitEditTextView etCode = (SplitEditTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Calling bind on some other view that happens to
      // hold these ids fails at this cast.
      return new ActivityVerificationBinding((LinearLayout) rootView, etCode, ivBack, llTitle,
          tvCodePhone, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
