package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_filter_sales_ops. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityFilterSalesOpsBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fcvFilterSalesOps;

  @NonNull
  public final Toolbar toolbarFilterSalesOps;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityFilterSalesOpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvFilterSalesOps, Toolbar toolbarFilterSalesOps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvFilterSalesOps = fcvFilterSalesOps;
    this.toolbarFilterSalesOps = toolbarFilterSalesOps;
  }

  @NonNull
  public static ActivityFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSalesOpsBinding>inflateInternal(inflater, R.layout.activity_filter_sales_ops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSalesOpsBinding>inflateInternal(inflater, R.layout.activity_filter_sales_ops, null, false, component);
  }

  public static ActivityFilterSalesOpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterSalesOpsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_filter_sales_ops layout for this cast to hold.
    return (ActivityFilterSalesOpsBinding)bind(component, view, R.layout.activity_filter_sales_ops);
  }
}
