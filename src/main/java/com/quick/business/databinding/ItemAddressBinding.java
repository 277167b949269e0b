/*
 * Gives typed access to the item_address layout: a LinearLayout root, a selection ImageView and an
 * address TextView. Whether the tree is inflated here or handed in from outside, bind checks
 * iv_selected and then tv_address. It returns a filled instance only if both exist; otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddress;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root, and then adds it to parent
    // only on request. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so when a step fails, the id still identifies
    // that step.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ChildViewFinder.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ItemAddressBinding((LinearLayout) rootView, ivSelected, tvAddress);
    }
    // The resource name gives a readable identifier in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
