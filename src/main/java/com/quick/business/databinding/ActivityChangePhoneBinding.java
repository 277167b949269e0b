/*
 * Binds the change-phone layout to typed fields: two input fields, a commit button, the included
 * title and two text views, all under a LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind resolves each child by ID in a fixed order and only constructs the binding once
 * all six are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final ShapeTextView stvCommit;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNew, @NonNull ShapeTextView stvCommit,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvErrorTips,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNew = etPhoneNew;
    this.stvCommit = stvCommit;
    this.title = title;
    this.tvErrorTips = tvErrorTips;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path, and id still holds the ID that was
    // being resolved.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      EditText etPhoneNew = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.stv_commit;
      // A view found under this ID but of another type throws ClassCastException here, rather than
      // the missing-view error.
      ShapeTextView stvCommit = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title gets its own binding, which checks the views inside it.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_error_tips;
      TextView tvErrorTips = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, etCode, etPhoneNew, stvCommit,
          binding_title, tvErrorTips, tvSendCode);
    }
    // Resource name of the missing ID; for example, a missing tv_send_code gives a name ending in
    // id/tv_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
