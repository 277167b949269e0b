/*
 * Holds typed references to the views of the activity_apply_enter layout, so callers can reach
 * them without repeated lookups. The inflate overloads create the view tree and hand it to bind.
 * bind looks up each required child by ID, wraps the nested title view in its own
 * LayoutBaseTitleBinding, and builds the instance through the private constructor. It fails fast
 * with a NullPointerException naming the first missing ID, so a binding is only returned once
 * every field has a view.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityApplyEnterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a LinearLayout because bind casts
   * the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDayRate;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etOrganizeName;

  @NonNull
  public final EditText etPaymentRate;

  @NonNull
  public final EditText etPromotionLabel;

  @NonNull
  public final EditText etServicePhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeTextView stvNext;

  /**
   * Binding for the included title layout, built from the view with ID title rather than kept as a
   * raw view.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvPromotionDuration;

  @NonNull
  public final TextView tvPromotionQuota;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final FrameLayout uploadLogo;

  /**
   * Private, so instances only come from bind, which has checked every argument for null before
   * calling this.
   */
  private ActivityApplyEnterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etDayRate,
      @NonNull EditText etDetailAddress, @NonNull EditText etOrganizeName,
      @NonNull EditText etPaymentRate, @NonNull EditText etPromotionLabel,
      @NonNull EditText etServicePhone, @NonNull ImageView ivDelete, @NonNull ImageView ivLogo,
      @NonNull ShapeTextView stvNext, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvPromotionDuration, @NonNull TextView tvPromotionQuota,
      @NonNull TextView tvSelectAddress, @NonNull FrameLayout uploadLogo) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etDayRate = etDayRate;
    this.etDetailAddress = etDetailAddress;
    this.etOrganizeName = etOrganizeName;
    this.etPaymentRate = etPaymentRate;
    this.etPromotionLabel = etPromotionLabel;
    this.etServicePhone = etServicePhone;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.stvNext = stvNext;
    this.title = title;
    this.tvPromotionDuration = tvPromotionDuration;
    this.tvPromotionQuota = tvPromotionQuota;
    this.tvSelectAddress = tvSelectAddress;
    this.uploadLogo = uploadLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and not the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_enter, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first view not found.
    int id;
    // Labeled block: any missing view breaks out to the error path below, and the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.et_company_name;
      // The cast throws ClassCastException if a view with this ID exists but has another type;
      // only absence leads to the NullPointerException path.
      EditText etCompanyName = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_day_rate;
      EditText etDayRate = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etDayRate == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_organize_name;
      EditText etOrganizeName = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etOrganizeName == null) {
        break missingId;
      }

      id = R.id.et_payment_rate;
      EditText etPaymentRate = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etPaymentRate == null) {
        break missingId;
      }

      id = R.id.et_promotion_label;
      EditText etPromotionLabel = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etPromotionLabel == null) {
        break missingId;
      }

      id = R.id.et_service_phone;
      EditText etServicePhone = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etServicePhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because it is the root of an included layout, which is wrapped in its
      // own binding below.
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the nested title can throw its own missing-view error, which propagates before the
      // remaining lookups run.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_promotion_duration;
      TextView tvPromotionDuration = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionDuration == null) {
        break missingId;
      }

      id = R.id.tv_promotion_quota;
      TextView tvPromotionQuota = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionQuota == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.upload_logo;
      FrameLayout uploadLogo = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (uploadLogo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApplyEnterBinding((LinearLayout) rootView, etCompanyName, etDayRate,
          etDetailAddress, etOrganizeName, etPaymentRate, etPromotionLabel, etServicePhone,
          ivDelete, ivLogo, stvNext, binding_title, tvPromotionDuration, tvPromotionQuota,
          tvSelectAddress, uploadLogo);
    }
    // Turns the numeric ID into its resource name; for example, a missing et_day_rate gives a name
    // ending in id/et_day_rate. The local shares the label's name, but Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing, only the first one checked is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
