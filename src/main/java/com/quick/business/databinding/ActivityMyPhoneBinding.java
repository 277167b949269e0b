/*
 * Exposes the activity_my_phone layout's phone row, change button, phone text and title include as
 * typed fields under a LinearLayout root. The inflate calls create the tree and delegate to bind.
 * bind resolves the four IDs in alphabetical order and throws a NullPointerException naming the
 * first one missing. Otherwise it returns a holder whose fields never change.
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

import util.ChildViewFinder;

public final class ActivityMyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ShapeTextView stvChangePhone;

  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvPhone;

  /**
   * Callable only from bind, which has already checked every argument for null before passing it
   * here.
   */
  private ActivityMyPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhone,
      @NonNull ShapeTextView stvChangePhone, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.stvChangePhone = stvChangePhone;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent serves only for layout params. The addView below
    // attaches the root and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_my_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.stv_change_phone;
      ShapeTextView stvChangePhone = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvChangePhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before tv_phone is checked. If tv_phone is absent, this nested
      // binding is created and then discarded when the error path is taken.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all four lookups succeeded.
      return new ActivityMyPhoneBinding((LinearLayout) rootView, llPhone, stvChangePhone,
          binding_title, tvPhone);
    }
    // With only tv_phone missing, id still holds R.id.tv_phone, so the message ends in that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
