/*
 * Gives typed access to the fourteen views of the fragment_add_bizz_volume layout: three spinners
 * with their label text views, three text-input layouts with their edit fields, a RelativeLayout
 * container and a progress bar. Callers get an instance from an inflate overload, which builds the
 * view tree from the layout, or from bind, which wraps a tree that already exists. Each path ends
 * in ViewDataBinding or DataBindingUtil, which return the concrete subclass for this layout id.
 * The protected constructor only stores the views, so each reference is final and fixed for the
 * life of the binding.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.id.salesoperations.R;

public abstract class FragmentAddBizzVolumeBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etBulkMts;

  @NonNull
  public final TextInputEditText etTeus;

  @NonNull
  public final TextInputEditText etUnites;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final AppCompatSpinner spinBusinessCategory;

  @NonNull
  public final AppCompatSpinner spinPeriod;

  @NonNull
  public final AppCompatSpinner spinType;

  @NonNull
  public final TextInputLayout tilBulkMts;

  @NonNull
  public final TextInputLayout tilTeus;

  @NonNull
  public final TextInputLayout tilUnites;

  @NonNull
  public final AppCompatTextView tvBusinessCategory;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments follow the alphabetical order of the field names, not the order of the
   * views in the layout, so a subclass must pass them in exactly this sequence.
   */
  protected FragmentAddBizzVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etBulkMts, TextInputEditText etTeus, TextInputEditText etUnites,
      ProgressBar progressBar, RelativeLayout rlBasicInfo,
      AppCompatSpinner spinBusinessCategory, AppCompatSpinner spinPeriod,
      AppCompatSpinner spinType, TextInputLayout tilBulkMts, TextInputLayout tilTeus,
      TextInputLayout tilUnites, AppCompatTextView tvBusinessCategory,
      AppCompatTextView tvPeriod, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBulkMts = etBulkMts;
    this.etTeus = etTeus;
    this.etUnites = etUnites;
    this.progressBar = progressBar;
    this.rlBasicInfo = rlBasicInfo;
    this.spinBusinessCategory = spinBusinessCategory;
    this.spinPeriod = spinPeriod;
    this.spinType = spinType;
    this.tilBulkMts = tilBulkMts;
    this.tilTeus = tilTeus;
    this.tilUnites = tilUnites;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvPeriod = tvPeriod;
    this.tvType = tvType;
  }

  /**
   * Uses the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentAddBizzVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBizzVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; the binding still refers to the
    // layout's own top view, not to root.
    return ViewDataBinding.<FragmentAddBizzVolumeBinding>inflateInternal(inflater, R.layout.fragment_add_bizz_volume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBizzVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned binding's root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBizzVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params from a container are applied to
    // the inflated top view.
    return ViewDataBinding.<FragmentAddBizzVolumeBinding>inflateInternal(inflater, R.layout.fragment_add_bizz_volume, null, false, component);
  }

  public static FragmentAddBizzVolumeBinding bind(@NonNull View view) {
    // Use this when the views were already inflated, for example by a fragment's own inflate call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBizzVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to build for view; the cast relies on
    // that id matching this class.
    return (FragmentAddBizzVolumeBinding)bind(component, view, R.layout.fragment_add_bizz_volume);
  }
}
