/*
 * Binds the activity_modify_product layout, whose root is a FrameLayout, to one holder with
 * nineteen typed child views plus a nested binding for the title include. Both inflate overloads
 * end in bind. bind resolves every child in alphabetical ID order inside one labeled block. It
 * either returns a fully populated holder or throws, naming the first ID it could not find. Each
 * public field is assigned once in the private constructor and cannot change afterwards, so
 * callers never see a partially filled holder.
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

public final class ActivityModifyProductBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as the FrameLayout that bind casts
   * the incoming view to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDayRate;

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
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llAuditFail;

  @NonNull
  public final LinearLayout llAuditing;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ShapeTextView stvApplyAgain;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final ShapeTextView stvDial;

  /**
   * Not a View but the binding of the title include, created in bind from the view found under
   * R.id.title.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvPromotionDuration;

  @NonNull
  public final TextView tvPromotionQuota;

  @NonNull
  public final FrameLayout uploadLogo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, such as five EditTexts and five LinearLayouts. Swapping two of them
   * in the call at the end of bind would still compile but would point fields at the wrong views.
   */
  private ActivityModifyProductBinding(@NonNull FrameLayout rootView, @NonNull EditText etDayRate,
      @NonNull EditText etOrganizeName, @NonNull EditText etPaymentRate,
      @NonNull EditText etPromotionLabel, @NonNull EditText etServicePhone,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull LinearLayout llAudit,
      @NonNull LinearLayout llAuditFail, @NonNull LinearLayout llAuditing,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llUpdate,
      @NonNull ShapeTextView stvApplyAgain, @NonNull ShapeTextView stvConfirm,
      @NonNull ShapeTextView stvDial, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvFailMsg, @NonNull TextView tvPromotionDuration,
      @NonNull TextView tvPromotionQuota, @NonNull FrameLayout uploadLogo) {
    this.rootView = rootView;
    this.etDayRate = etDayRate;
    this.etOrganizeName = etOrganizeName;
    this.etPaymentRate = etPaymentRate;
    this.etPromotionLabel = etPromotionLabel;
    this.etServicePhone = etServicePhone;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.llAudit = llAudit;
    this.llAuditFail = llAuditFail;
    this.llAuditing = llAuditing;
    this.llTitle = llTitle;
    this.llUpdate = llUpdate;
    this.stvApplyAgain = stvApplyAgain;
    this.stvConfirm = stvConfirm;
    this.stvDial = stvDial;
    this.title = title;
    this.tvFailMsg = tvFailMsg;
    this.tvPromotionDuration = tvPromotionDuration;
    this.tvPromotionQuota = tvPromotionQuota;
    this.uploadLogo = uploadLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent is used only for layout
    // params. Attaching is done by addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that failed. Reaching the return inside the block means all twenty
    // lookups succeeded.
    missingId: {
      id = R.id.et_day_rate;
      // Each cast assumes the layout declares this ID on a view of the matching class. A view of
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      EditText etDayRate = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etDayRate == null) {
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

      id = R.id.ll_audit;
      LinearLayout llAudit = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_audit_fail;
      LinearLayout llAuditFail = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llAuditFail == null) {
        break missingId;
      }

      id = R.id.ll_auditing;
      LinearLayout llAuditing = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llAuditing == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.stv_apply_again;
      ShapeTextView stvApplyAgain = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvApplyAgain == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stv_dial;
      ShapeTextView stvDial = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDial == null) {
        break missingId;
      }

      // The include is fetched as a plain View and only then wrapped. LayoutBaseTitleBinding.bind
      // runs before tv_fail_msg and the later IDs are checked, so anything it throws surfaces
      // first.
      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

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

      id = R.id.upload_logo;
      FrameLayout uploadLogo = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (uploadLogo == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all children were found. A root of
      // another type therefore passes every lookup and then fails with ClassCastException.
      return new ActivityModifyProductBinding((FrameLayout) rootView, etDayRate, etOrganizeName,
          etPaymentRate, etPromotionLabel, etServicePhone, ivDelete, ivLogo, llAudit, llAuditFail,
          llAuditing, llTitle, llUpdate, stvApplyAgain, stvConfirm, stvDial, binding_title,
          tvFailMsg, tvPromotionDuration, tvPromotionQuota, uploadLogo);
    }
    // id holds the last ID assigned before the break. For example, if every view up to ll_title
    // exists but ll_update does not, the resource name resolved from the root's Resources ends in
    // ll_update.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so the failure shows up at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
