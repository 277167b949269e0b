/*
 * Holds the login-help dialog's root LinearLayout and its two shaped buttons, stvCancel and
 * stvDial. Instances come only from bind, reached directly or through either inflate overload, and
 * bind succeeds only when both buttons are found under the given root.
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

public final class DialogLoginHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvDial;

  private DialogLoginHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvDial) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvDial = stvDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and carries no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_cancel;
      // The lookup result is cast straight to ShapeTextView; a view of another type with this id
      // causes a ClassCastException rather than the missing-view error.
      ShapeTextView stvCancel = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_dial;
      ShapeTextView stvDial = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDial == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind only accepts a root of that type or a
      // subclass.
      return new DialogLoginHelpBinding((LinearLayout) rootView, stvCancel, stvDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
