/*
 * Binds the activity_message_center layout: a LinearLayout root holding a MagicIndicator, an
 * included title and a NoScrollViewPager. Both inflate overloads end in bind, which looks up the
 * three children in order. It wraps the title in its own binding and throws a NullPointerException
 * naming the first id it cannot find.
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
import com.quick.business.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.ChildViewFinder;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this private constructor, so every field of an instance refers to a found
   * view.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LayoutBaseTitleBinding title,
      @NonNull NoScrollViewPager viewPager) {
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
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters; the
    // addView below attaches the root when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ChildViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The binding for the title is built before viewPager is checked, so if viewPager is missing
      // it is discarded when the exception is thrown.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ChildViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, indicator, binding_title,
          viewPager);
    }
    // id is the lookup that returned null. For example, a tree missing both indicator and
    // viewPager reports indicator, because indicator is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
