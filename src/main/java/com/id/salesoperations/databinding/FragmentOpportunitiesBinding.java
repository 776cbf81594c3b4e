/*
 * Gives typed, final access to the nine id-bearing views of the fragment_opportunities layout,
 * plus static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_opportunities, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id, so this class and the layout must change
 * together. FragmentOpportunitiesBindingImpl builds the instance: it maps the layout's ids into a
 * ten-slot bindings array and hands the views to the protected constructor, which sets each field
 * once.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_opportunities.
 * OpportunitiesFragment also reaches these views through kotlinx synthetics, so progressBar keeps the
 * layout id progress_bar.
 */
public abstract class FragmentOpportunitiesBinding extends ViewDataBinding {

  /**
   * Filled from bindings[8], the slot R.id.etDetails gets in the Impl. Slot numbers follow the
   * layout while the parameters follow the alphabet, so etDetails is the first argument although
   * it is eighth in the layout.
   */
  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final TextInputEditText etExpectedRevenue;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spinCurrency;

  @NonNull
  public final AppCompatSpinner spinDealType;

  @NonNull
  public final AppCompatTextView tvCurrency;

  /**
   * Comes from bindings[1] but is passed last, so adding a view with an id shifts both the slot
   * numbers and this parameter order, and the Impl's casts must match both.
   */
  @NonNull
  public final AppCompatTextView tvDealType;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDetails,
      TextInputEditText etExpectedRevenue,
      TextInputEditText etExpiryDate,
      TextInputEditText etQuantity,
      ProgressBar progressBar,
      AppCompatSpinner spinCurrency,
      AppCompatSpinner spinDealType,
      AppCompatTextView tvCurrency,
      AppCompatTextView tvDealType) {
    // The Impl passes 0 for _localFieldCount, matching its onFieldChange, which never reports a
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetails = etDetails;
    this.etExpectedRevenue = etExpectedRevenue;
    this.etExpiryDate = etExpiryDate;
    this.etQuantity = etQuantity;
    this.progressBar = progressBar;
    this.spinCurrency = spinCurrency;
    this.spinDealType = spinDealType;
    this.tvCurrency = tvCurrency;
    this.tvDealType = tvDealType;
  }

  @NonNull
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunitiesBinding>inflateInternal(inflater, R.layout.fragment_opportunities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_*
    // attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentOpportunitiesBinding>inflateInternal(inflater, R.layout.fragment_opportunities, null, false, component);
  }

  public static FragmentOpportunitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpportunitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_opportunities layout for this cast to hold.
    return (FragmentOpportunitiesBinding)bind(component, view, R.layout.fragment_opportunities);
  }
}
