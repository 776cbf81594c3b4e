/*
 * Gives typed, non-null access to the toolbar, two radio groups, seven radio buttons and the apply
 * button of activity_sort_sales. The binding is built either by inflating that layout or by
 * binding a root already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those give
 * R.layout.activity_sort_sales to ViewDataBinding, which instantiates the concrete subclass. That
 * subclass pulls each view out of its bindings array by slot number and passes it to the protected
 * constructor, which keeps it in a final field.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_sort_sales.
 * SortSalesActivity checks the radio button whose label matches the saved sort; the Done action reads the
 * checked buttons of radioGroup1 and radioGroup2 by id.
 */
public abstract class ActivitySortSalesBinding extends ViewDataBinding {

  @NonNull
  public final Button applybutton;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  /**
   * radio4 takes bindings[3], right after radio_group1 at slot 2, and radio7 takes bindings[6];
   * radio10 and radio11 follow radio_group2 at slots 9 and 10.
   */
  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioButton radio9;

  /**
   * Comes from R.id.radio_group1, mapped to slot 2 by the subclass; radioGroup2 comes from
   * R.id.radio_group2 at slot 8.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Toolbar toolbarSortSales;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected ActivitySortSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applybutton,
      RadioButton radio10,
      RadioButton radio11,
      RadioButton radio4,
      RadioButton radio5,
      RadioButton radio6,
      RadioButton radio7,
      RadioButton radio9,
      RadioGroup radioGroup1,
      RadioGroup radioGroup2,
      Toolbar toolbarSortSales) {
    // The base constructor runs first; 0 local fields come from the subclass because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.applybutton = applybutton;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio9 = radio9;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.toolbarSortSales = toolbarSortSales;
  }

  @NonNull
  public static ActivitySortSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and builds the matching binding class; attachToRoot
    // true also adds the inflated view to root.
    return ViewDataBinding.<ActivitySortSalesBinding>inflateInternal(inflater, R.layout.activity_sort_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and has to be added to a view
    // tree by the caller.
    return ViewDataBinding.<ActivitySortSalesBinding>inflateInternal(inflater, R.layout.activity_sort_sales, null, false, component);
  }

  public static ActivitySortSalesBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so inflated and bound instances
    // are built with it alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sort_sales layout for this cast to hold.
    return (ActivitySortSalesBinding)bind(component, view, R.layout.activity_sort_sales);
  }
}
