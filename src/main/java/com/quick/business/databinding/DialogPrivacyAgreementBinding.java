/*
 * Binds the privacy agreement dialog layout and exposes its yes and no shaped buttons and its
 * title and content text views under a LinearLayout root. Construction runs inflate then bind, or
 * bind alone for an existing root. bind either returns a fully populated binding or throws on the
 * first absent child.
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

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvNo;

  @NonNull
  public final ShapeTextView stvYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive already null-checked by bind. stvNo comes before stvYes, and because both
   * are ShapeTextView, a swapped call would compile and wire the buttons backwards.
   */
  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvNo, @NonNull ShapeTextView stvYes, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvNo = stvNo;
    this.stvYes = stvYes;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The no button is checked first, then yes, content and title; this order decides which id
      // is named when several are missing.
      id = R.id.stv_no;
      ShapeTextView stvNo = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvNo == null) {
        break missingId;
      }

      id = R.id.stv_yes;
      ShapeTextView stvYes = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvYes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the root to be a LinearLayout or a subclass; otherwise it throws
      // ClassCastException.
      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, stvNo, stvYes, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
