/*
 * Holds typed references into the activity_login layout: a phone EditText, a LinearLayout, a
 * ShapeCheckBox, two ShapeTextViews and two agreement TextViews under a LinearLayout root. The
 * inflate path and the bind path meet in bind. bind checks the children in declaration order, and
 * the first missing id ends the lookups with a NullPointerException carrying that id's resource
 * name. The private constructor is reached only from bind, so every field of a returned binding is
 * filled.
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

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as LinearLayout, so the element with id relative_layout in the layout has to be a
   * LinearLayout for the lookup to match this field.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView shapeTvLogin;

  @NonNull
  public final ShapeTextView stvDial;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * Only bind calls this, in the same argument order. The two ShapeTextView parameters and the two
   * TextView parameters each share a type, so a swap would compile unnoticed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull LinearLayout relativeLayout, @NonNull ShapeCheckBox shapeCheckBox,
      @NonNull ShapeTextView shapeTvLogin, @NonNull ShapeTextView stvDial,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegisterAgreement) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.relativeLayout = relativeLayout;
    this.shapeCheckBox = shapeCheckBox;
    this.shapeTvLogin = shapeTvLogin;
    this.stvDial = stvDial;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it uses parent only for layout parameters, so
    // the single addView below is the only place the root joins a parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ChildViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // A null result counts as missing, the same as for every other child.
      id = R.id.relative_layout;
      LinearLayout relativeLayout = ChildViewFinder.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = ChildViewFinder.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.shape_tv_login;
      ShapeTextView shapeTvLogin = ChildViewFinder.findChildViewById(rootView, id);
      if (shapeTvLogin == null) {
        break missingId;
      }

      id = R.id.stv_dial;
      ShapeTextView stvDial = ChildViewFinder.findChildViewById(rootView, id);
      if (stvDial == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ChildViewFinder.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; if it is not, this cast throws ClassCastException after
      // all seven children have been found.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, relativeLayout,
          shapeCheckBox, shapeTvLogin, stvDial, tvPrivacyAgreement, tvRegisterAgreement);
    }
    // id still holds the failed lookup. For example, if both tv_privacy_agreement and
    // tv_register_agreement are missing, only tv_privacy_agreement is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
