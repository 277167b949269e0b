/*
 * Binds the activity_setting layout under a LinearLayout root: a push CheckBox, five LinearLayout
 * rows, a logout ShapeTextView and the title include's binding. Both inflate overloads delegate to
 * bind. bind checks the eight IDs in alphabetical order inside a labeled block. Success yields a
 * holder whose final fields are all set. Any absent ID stops the checks and raises a
 * NullPointerException naming it, so later IDs are never examined.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llPushSwitch;

  @NonNull
  public final LinearLayout llRegisterAgreement;

  @NonNull
  public final ShapeTextView stvLogout;

  /**
   * A nested binding for the title include, built from the view found under R.id.title rather than
   * stored as that View.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * Five parameters share the LinearLayout type. Their order here must match the call at the end
   * of bind, or the fields would silently refer to the wrong rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPush,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llCancelAccount,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llPushSwitch,
      @NonNull LinearLayout llRegisterAgreement, @NonNull ShapeTextView stvLogout,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.cbPush = cbPush;
    this.llAboutUs = llAboutUs;
    this.llCancelAccount = llCancelAccount;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llPushSwitch = llPushSwitch;
    this.llRegisterAgreement = llRegisterAgreement;
    this.stvLogout = stvLogout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater. The addView below does the attaching and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out of this block skips the remaining lookups and leaves id at the ID that failed,
    // which the error path below reads.
    missingId: {
      id = R.id.cb_push;
      // If the view under cb_push is not a CheckBox, this cast throws ClassCastException instead
      // of reaching the missing-view error.
      CheckBox cbPush = (CheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement =
          (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_push_switch;
      LinearLayout llPushSwitch = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPushSwitch == null) {
        break missingId;
      }

      id = R.id.ll_register_agreement;
      LinearLayout llRegisterAgreement =
          (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView stvLogout = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title lookup is last, so the nested binding is only created once all seven other views
      // were found.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The root is cast to LinearLayout only after all lookups, so a root of the wrong type fails
      // here with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, cbPush, llAboutUs, llCancelAccount,
          llPrivacyAgreement, llPushSwitch, llRegisterAgreement, stvLogout, binding_title);
    }
    // For example, if every LinearLayout row exists but stv_logout does not, id holds
    // R.id.stv_logout and the message names it. title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
