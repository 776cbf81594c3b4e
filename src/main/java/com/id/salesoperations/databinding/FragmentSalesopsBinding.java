/*
 * Gives typed, final access to the three id-bearing views of fragment_salesops (a floating action
 * button, a progress bar and a RecyclerView), plus static factories that produce a binding for
 * that layout. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind, both with R.layout.fragment_salesops, so this class and the layout must
 * change together. A subclass supplies the views to the protected constructor, which sets each
 * final field once.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_salesops.
 * SalesOpsFragment sets the list's layout manager and adapter in code.
 */
public abstract class FragmentSalesopsBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabAddSales;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSalesList;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentSalesopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddSales,
      ProgressBar progressBar,
      RecyclerView rvSalesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddSales = fabAddSales;
    this.progressBar = progressBar;
    this.rvSalesList = rvSalesList;
  }

  @NonNull
  public static FragmentSalesopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so callers need not use the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesopsBinding>inflateInternal(inflater, R.layout.fragment_salesops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesopsBinding>inflateInternal(inflater, R.layout.fragment_salesops, null, false, component);
  }

  public static FragmentSalesopsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesopsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_salesops layout for this cast to hold.
    return (FragmentSalesopsBinding)bind(component, view, R.layout.fragment_salesops);
  }
}
