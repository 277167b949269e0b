/*
 * Binds the fragment_detail_info layout, a NestedScrollView root holding twelve TextViews, to
 * public final fields. inflate builds the tree and passes the root to bind. bind resolves each
 * TextView by ID in a fixed order and constructs the binding only after all twelve are found; the
 * first absent one ends the search and is named in the exception. Callers fill the text views
 * through the fields.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class FragmentDetailInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvAccumulationFund;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvFlowers;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvOverdure;

  @NonNull
  public final TextView tvSesame;

  @NonNull
  public final TextView tvSocialSecurity;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvWhiteStrips;

  /**
   * All twelve parameters share the TextView type, so the compiler cannot catch two arguments
   * passed in swapped positions; the call in bind must keep exactly this parameter order.
   */
  private FragmentDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvAccumulationFund, @NonNull TextView tvCar,
      @NonNull TextView tvCreditCard, @NonNull TextView tvFlowers, @NonNull TextView tvHouse,
      @NonNull TextView tvInsurance, @NonNull TextView tvJob, @NonNull TextView tvOverdure,
      @NonNull TextView tvSesame, @NonNull TextView tvSocialSecurity, @NonNull TextView tvStudy,
      @NonNull TextView tvWhiteStrips) {
    this.rootView = rootView;
    this.tvAccumulationFund = tvAccumulationFund;
    this.tvCar = tvCar;
    this.tvCreditCard = tvCreditCard;
    this.tvFlowers = tvFlowers;
    this.tvHouse = tvHouse;
    this.tvInsurance = tvInsurance;
    this.tvJob = tvJob;
    this.tvOverdure = tvOverdure;
    this.tvSesame = tvSesame;
    this.tvSocialSecurity = tvSocialSecurity;
    this.tvStudy = tvStudy;
    this.tvWhiteStrips = tvWhiteStrips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below only on request; inflating with attachToRoot false keeps the
    // returned root the NestedScrollView itself, and attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the same order as the fields; adding a view means adding a step here, a
    // field, a constructor parameter and an argument in the matching position.
    missingId: {
      id = R.id.tv_accumulationFund;
      TextView tvAccumulationFund = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAccumulationFund == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_creditCard;
      TextView tvCreditCard = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_flowers;
      TextView tvFlowers = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvFlowers == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_overdure;
      TextView tvOverdure = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvOverdure == null) {
        break missingId;
      }

      id = R.id.tv_sesame;
      TextView tvSesame = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSesame == null) {
        break missingId;
      }

      id = R.id.tv_socialSecurity;
      TextView tvSocialSecurity = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSocialSecurity == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_white_strips;
      TextView tvWhiteStrips = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvWhiteStrips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; since every child is a
      // TextView, a reordering here would compile and bind the wrong view to a field.
      return new FragmentDetailInfoBinding((NestedScrollView) rootView, tvAccumulationFund, tvCar,
          tvCreditCard, tvFlowers, tvHouse, tvInsurance, tvJob, tvOverdure, tvSesame,
          tvSocialSecurity, tvStudy, tvWhiteStrips);
    }
    // id names the first lookup that returned null; if tv_house and tv_job were both absent, the
    // search stops at tv_house and only R.id.tv_house is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
