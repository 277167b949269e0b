/*
 * Binds the activity_info_company layout: a LinearLayout root holding a logo image, an included
 * title and eleven text views for company, address and promotion details. The inflate overloads
 * build the view tree and pass it to bind; bind can also wrap a tree inflated elsewhere. bind
 * checks the children one by one in a fixed order and stops at the first id it cannot find,
 * reporting that id by name. Fields are public and final and are set only through the private
 * constructor, which only bind calls.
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

import util.ChildViewFinder;

public final class ActivityInfoCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is read only as the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromotionDayrate;

  @NonNull
  public final TextView tvPromotionDownRate;

  @NonNull
  public final TextView tvPromotionDuration;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvPromotionPayrate;

  @NonNull
  public final TextView tvPromotionQuota;

  /**
   * The argument order must match the call in bind. Eleven of these parameters are TextViews, so
   * swapping two of them still compiles but points a field at the wrong view.
   */
  private ActivityInfoCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvName,
      @NonNull TextView tvPromotionDayrate, @NonNull TextView tvPromotionDownRate,
      @NonNull TextView tvPromotionDuration, @NonNull TextView tvPromotionLabel,
      @NonNull TextView tvPromotionPayrate, @NonNull TextView tvPromotionQuota) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvName = tvName;
    this.tvPromotionDayrate = tvPromotionDayrate;
    this.tvPromotionDownRate = tvPromotionDownRate;
    this.tvPromotionDuration = tvPromotionDuration;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvPromotionPayrate = tvPromotionPayrate;
    this.tvPromotionQuota = tvPromotionQuota;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's own layout attributes have no parent to be resolved
   * against; callers that add the root to a container later have to account for this.
   */
  @NonNull
  public static ActivityInfoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only lends layout
    // parameters here; the addView below does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ChildViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built partway through the lookups. If a later text view is missing,
      // the throw below discards this binding along with the views already found.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_dayrate;
      TextView tvPromotionDayrate = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionDayrate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_downRate;
      TextView tvPromotionDownRate = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionDownRate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_duration;
      TextView tvPromotionDuration = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionDuration == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      TextView tvPromotionLabel = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_promotion_payrate;
      TextView tvPromotionPayrate = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionPayrate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_quota;
      TextView tvPromotionQuota = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPromotionQuota == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; a different root type
      // fails here with ClassCastException after all thirteen lookups succeeded.
      return new ActivityInfoCompanyBinding((LinearLayout) rootView, ivLogo, binding_title,
          tvAddress, tvAddressDetail, tvCompanyName, tvCompanyPhone, tvName, tvPromotionDayrate,
          tvPromotionDownRate, tvPromotionDuration, tvPromotionLabel, tvPromotionPayrate,
          tvPromotionQuota);
    }
    // id holds the lookup that broke out of the block. For example, if the tree lacks both tv_name
    // and tv_promotion_quota, the message names tv_name, because tv_name is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
