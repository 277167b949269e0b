/*
 * Binds the activity_splash_agreement layout under a LinearLayout root: a web row, two
 * ShapeTextViews and the title include's binding. The inflate overloads build the tree and call
 * bind. bind looks up ll_web, shape_agreement, shape_unagreement and title in that order. It
 * throws a NullPointerException naming the first one absent, so a returned holder never has a
 * missing field.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivitySplashAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final ShapeTextView shapeAgreement;

  @NonNull
  public final ShapeTextView shapeUnagreement;

  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * shapeAgreement and shapeUnagreement share a type. Swapping them in the call from bind would
   * compile yet bind each field to the other view.
   */
  private ActivitySplashAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeb, @NonNull ShapeTextView shapeAgreement,
      @NonNull ShapeTextView shapeUnagreement, @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.shapeAgreement = shapeAgreement;
    this.shapeUnagreement = shapeUnagreement;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.shape_agreement;
      // A view of another class under this ID makes the cast throw ClassCastException rather than
      // the missing-view error.
      ShapeTextView shapeAgreement = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (shapeAgreement == null) {
        break missingId;
      }

      id = R.id.shape_unagreement;
      ShapeTextView shapeUnagreement =
          (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (shapeUnagreement == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding before the holder
      // is built.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The LinearLayout cast of the root happens only after all four lookups passed.
      return new ActivitySplashAgreementBinding((LinearLayout) rootView, llWeb, shapeAgreement,
          shapeUnagreement, binding_title);
    }
    // If the two ShapeTextViews exist but title does not, id holds R.id.title and the message ends
    // in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
