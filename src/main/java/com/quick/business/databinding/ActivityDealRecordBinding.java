/*
 * Connects the activity_deal_record layout to three typed references: a MagicIndicator, a nested
 * title binding and a ViewPager. bind is the single path to an instance: it looks up the children
 * in order, stops at the first missing one and throws naming it. inflate simply feeds it a freshly
 * inflated root.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kuailaizhanye.ad.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.ChildViewFinder;

public final class ActivityDealRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MagicIndicator comes from an external library; the binding only holds it and makes no
   * connection between it and viewPager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDealRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LayoutBaseTitleBinding title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported when several are missing: indicator first,
    // then title, then viewPager.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ChildViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ChildViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDealRecordBinding((LinearLayout) rootView, indicator, binding_title,
          viewPager);
    }
    // id keeps the value set just before the failed lookup, so the exception names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
