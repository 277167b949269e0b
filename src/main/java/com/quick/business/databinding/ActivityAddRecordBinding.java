/*
 * View binding for the add-record layout: inflate builds the layout and hands its root to bind,
 * which looks up each required child by id and binds the included title layout. It then returns an
 * object with typed references to the text field, six star images, label list and text views. A
 * missing view stops bind with an exception naming the id, so a layout change that drops or
 * renames a view fails at inflation rather than later when the view is used.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityAddRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Held as the nested binding built from the view with id title, not as the raw include view.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar0Description;

  private ActivityAddRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivStar0, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull RecyclerView rvLabel, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvEditNumber, @NonNull TextView tvName,
      @NonNull TextView tvStar0Description) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rvLabel = rvLabel;
    this.title = title;
    this.tvEditNumber = tvEditNumber;
    this.tvName = tvName;
    this.tvStar0Description = tvStar0Description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container; this is the form BaseActivity finds by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root itself; when
    // attachToParent is true it is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names the exact view
      // that was missing.
      id = R.id.et_content;
      EditText etContent = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_star0;
      ImageView ivStar0 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar0 == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = (View) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the include root is checked above; its inner views are resolved by
      // LayoutBaseTitleBinding.bind.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_edit_number;
      TextView tvEditNumber = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEditNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star0_description;
      TextView tvStar0Description = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvStar0Description == null) {
        break missingId;
      }

      return new ActivityAddRecordBinding((LinearLayout) rootView, etContent, ivStar0, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, rvLabel, binding_title, tvEditNumber, tvName,
          tvStar0Description);
    }
    // Example: with iv_star3 absent, the first four lookups succeed, the fifth breaks out with id
    // set to R.id.iv_star3, and the message ends with a name of the form package:id/iv_star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
