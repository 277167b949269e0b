/*
 * Holds typed references to the child views of the fragment_post_advertise layout and to its
 * FrameLayout root, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child by id in a fixed order and
 * calls the private constructor only after all of them are found, so every public field of a
 * returned instance is non-null. If a child is missing, bind throws a NullPointerException that
 * names the first absent id, and no partially filled instance ever exists.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ChildViewFinder;

public final class FragmentPostAdvertiseBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind; getRoot returns this same object, so it is the
   * view to hand to a fragment or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final RelativeLayout editMenu;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ShapeTextView stvCreate;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final ShapeTextView stvFrozen;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and called only from bind once every lookup has succeeded, so none of these arguments
   * can be null here.
   */
  private FragmentPostAdvertiseBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbAllSelect,
      @NonNull RelativeLayout editMenu, @NonNull FrameLayout flTitle,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llShowData, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleDetail, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ShapeTextView stvCreate,
      @NonNull ShapeTextView stvDelete, @NonNull ShapeTextView stvFrozen,
      @NonNull TextView tvAgencyName, @NonNull TextView tvCreate, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvEdit, @NonNull TextView tvFinish, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.editMenu = editMenu;
    this.flTitle = flTitle;
    this.llCheckAll = llCheckAll;
    this.llDefault = llDefault;
    this.llShowData = llShowData;
    this.llTitle = llTitle;
    this.llTitleDetail = llTitleDetail;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stvCreate = stvCreate;
    this.stvDelete = stvDelete;
    this.stvFrozen = stvFrozen;
    this.tvAgencyName = tvAgencyName;
    this.tvCreate = tvCreate;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvStatus = tvStatus;
  }

  /**
   * The covariant FrameLayout return type narrows the View declared by ViewBinding, so callers
   * need no cast to use FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is built without parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPostAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView. When attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentPostAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root instead of the parent, and bind
    // needs that root to find the children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_post_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere from this layout. rootView must be a
   * FrameLayout, or the cast in the final constructor call throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentPostAdvertiseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the labeled
    // block, id still holds the identifier that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and falls
    // through to the error path. Checks run in declaration order, so if both cb_all_select and
    // tv_status are absent, the message names cb_all_select.
    missingId: {
      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ChildViewFinder.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      RelativeLayout editMenu = ChildViewFinder.findChildViewById(rootView, id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = ChildViewFinder.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ChildViewFinder.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_show_data;
      LinearLayout llShowData = ChildViewFinder.findChildViewById(rootView, id);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_detail;
      LinearLayout llTitleDetail = ChildViewFinder.findChildViewById(rootView, id);
      if (llTitleDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ChildViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ChildViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.stv_create;
      ShapeTextView stvCreate = ChildViewFinder.findChildViewById(rootView, id);
      if (stvCreate == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      ShapeTextView stvDelete = ChildViewFinder.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_frozen;
      ShapeTextView stvFrozen = ChildViewFinder.findChildViewById(rootView, id);
      if (stvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_agency_name;
      TextView tvAgencyName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      TextView tvCurrentPlan = ChildViewFinder.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ChildViewFinder.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ChildViewFinder.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ChildViewFinder.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new FragmentPostAdvertiseBinding((FrameLayout) rootView, cbAllSelect, editMenu,
          flTitle, llCheckAll, llDefault, llShowData, llTitle, llTitleDetail, recyclerView,
          smartRefresh, stvCreate, stvDelete, stvFrozen, tvAgencyName, tvCreate, tvCurrentPlan,
          tvEdit, tvFinish, tvStatus);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // and it can itself throw Resources.NotFoundException if the id is unknown to these resources.
    // The local String shares the label's name without clashing, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding shows up as a NullPointerException whose
    // message begins with "Missing required view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
