/*
 * Binds the fragment_client_manage layout, a LinearLayout root with a MagicIndicator, a title
 * LinearLayout and a ViewPager, to typed fields. inflate builds the tree and delegates to bind.
 * bind checks each child by ID in order and throws on the first absent one, so a returned binding
 * always has all three views.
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

public final class FragmentClientManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentClientManageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is applied separately below, and a null
    // parent with attachToParent set to true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_client_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ChildViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ChildViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; a different root type
      // throws ClassCastException.
      return new FragmentClientManageBinding((LinearLayout) rootView, indicator, llTitle,
          viewPager);
    }
    // id holds the ID of the lookup that returned null; for a missing viewPager it is
    // R.id.viewPager, since indicator and ll_title were assigned and found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
