/*
 * Gives typed access to the eight id-bearing views of activity_sales_operations_details: a tab
 * strip, a pager, three text views, two buttons and an extended floating action button. Inflation
 * runs through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both
 * keyed by R.layout.activity_sales_operations_details. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from a
 * subclass and stores each one in its public final field.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_sales_operations_details. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivitySalesOperationsDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ExtendedFloatingActionButton fabAddSalesOpes;

  @NonNull
  public final ImageButton imgBtnBack;

  /**
   * Declared as Button, unlike imgBtnBack, which is an ImageButton.
   */
  @NonNull
  public final Button imgBtnEdit;

  @NonNull
  public final TabLayout tlSalesOps;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileText;

  /**
   * This is androidx.viewpager's ViewPager, so tlSalesOps can be linked to it with
   * TabLayout.setupWithViewPager.
   */
  @NonNull
  public final ViewPager viewPagerSalesOps;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivitySalesOperationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabAddSalesOpes, ImageButton imgBtnBack, Button imgBtnEdit,
      TabLayout tlSalesOps, TextView tvCompany, TextView tvName, TextView tvProfileText,
      ViewPager viewPagerSalesOps) {
    // Java requires the super call first, and _localFieldCount is passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddSalesOpes = fabAddSalesOpes;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnEdit = imgBtnEdit;
    this.tlSalesOps = tlSalesOps;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvProfileText = tvProfileText;
    this.viewPagerSalesOps = viewPagerSalesOps;
  }

  @NonNull
  public static ActivitySalesOperationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesOperationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesOperationsDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_operations_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesOperationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesOperationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesOperationsDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_operations_details, null, false, component);
  }

  public static ActivitySalesOperationsDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesOperationsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_sales_operations_details layout for this cast to hold.
    return (ActivitySalesOperationsDetailsBinding)bind(component, view, R.layout.activity_sales_operations_details);
  }
}
