/*
 * Holds typed references to the activity_verify_phone layout: an EditText for the code, a
 * ShapeTextView next button, two TextViews and an included title section, all under a LinearLayout
 * root. The inflate overloads create the tree and delegate to bind. bind resolves every id in a
 * fixed sequence, wraps the title root in its own binding and constructs the holder. If any id is
 * not found, no holder is made and a NullPointerException names the missing resource.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeTextView stvNext;

  /**
   * This is a nested binding rather than a view, so the title's children belong to
   * LayoutBaseTitleBinding and are accessed through it.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvVerifyPhone;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ShapeTextView stvNext, @NonNull LayoutBaseTitleBinding title,
      @NonNull TextView tvSendCode, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.stvNext = stvNext;
    this.title = title;
    this.tvSendCode = tvSendCode;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attachment happens separately,
   * which is why a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.stv_next;
      ShapeTextView stvNext = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before tv_send_code and tv_verify_phone are looked up, so the nested bind takes
      // place even when one of those later views turns out to be missing.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, etCode, stvNext, binding_title,
          tvSendCode, tvVerifyPhone);
    }
    // Only the id of the first failed lookup gets here. With both stv_next and tv_verify_phone
    // missing, the message names stv_next, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
