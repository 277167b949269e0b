/*
 * Maps the activity_merchant_certification layout: a LinearLayout root with two LinearLayout
 * children and an included title. inflate creates the view tree and passes it to bind, and callers
 * holding an existing tree can call bind directly. bind checks the three ids in order, wraps the
 * title in its own binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityMerchantCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfoCertification;

  @NonNull
  public final LinearLayout llInifoCompany;

  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * Private; bind is its only caller, and the two LinearLayout parameters share a type, so their
   * order has to match that call.
   */
  private ActivityMerchantCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfoCertification, @NonNull LinearLayout llInifoCompany,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.llInfoCertification = llInfoCertification;
    this.llInifoCompany = llInifoCompany;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent lends only layout parameters; attaching is a separate
    // step, taken when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.ll_info_certification;
      LinearLayout llInfoCertification = ChildViewFinder.findChildViewById(rootView, id);
      if (llInfoCertification == null) {
        break missingId;
      }

      id = R.id.ll_inifo_company;
      LinearLayout llInifoCompany = ChildViewFinder.findChildViewById(rootView, id);
      if (llInifoCompany == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, so the included layout's children are
      // reached through the title field.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityMerchantCertificationBinding((LinearLayout) rootView,
          llInfoCertification, llInifoCompany, binding_title);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a tree
    // missing only ll_inifo_company reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
