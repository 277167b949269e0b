/*
 * Binds the audit layout, whose root is a SmartRefreshLayout, to typed fields. inflate creates the
 * view tree and passes it to bind. bind looks up seven children by ID in order, reuses the root
 * itself as smartRefresh, and then builds the instance. A missing ID ends in a
 * NullPointerException that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llAuditFail;

  @NonNull
  public final LinearLayout llAuditing;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvApplyAgain;

  @NonNull
  public final ShapeTextView stvDial;

  @NonNull
  public final ShapeTextView stvLogout;

  @NonNull
  public final TextView tvFailMsg;

  private ActivityAuditBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llAuditFail, @NonNull LinearLayout llAuditing,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ShapeTextView stvApplyAgain, @NonNull ShapeTextView stvDial,
      @NonNull ShapeTextView stvLogout, @NonNull TextView tvFailMsg) {
    this.rootView = rootView;
    this.llAuditFail = llAuditFail;
    this.llAuditing = llAuditing;
    this.llTitle = llTitle;
    this.smartRefresh = smartRefresh;
    this.stvApplyAgain = stvApplyAgain;
    this.stvDial = stvDial;
    this.stvLogout = stvLogout;
    this.tvFailMsg = tvFailMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the SmartRefreshLayout root. Attaching, if
    // requested, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the ID of the first child not found.
    int id;
    missingId: {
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

      // No lookup is needed because the root is the refresh layout. The cast throws
      // ClassCastException if the root has another type. id is not updated here, so this step
      // never reaches the missing-ID path.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.stv_apply_again;
      ShapeTextView stvApplyAgain = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvApplyAgain == null) {
        break missingId;
      }

      id = R.id.stv_dial;
      ShapeTextView stvDial = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvDial == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView stvLogout = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as smartRefresh, so both fields refer to
      // one view.
      return new ActivityAuditBinding((SmartRefreshLayout) rootView, llAuditFail, llAuditing,
          llTitle, smartRefresh, stvApplyAgain, stvDial, stvLogout, tvFailMsg);
    }
    // Converts the saved numeric ID into its resource name for the message; for example, a missing
    // tv_fail_msg gives a name ending in id/tv_fail_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
