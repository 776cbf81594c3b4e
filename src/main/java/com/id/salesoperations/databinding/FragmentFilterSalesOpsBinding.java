/*
 * Gives typed access to the views of the fragment_filter_sales_ops layout: each view with an id
 * sits in a public final field that the protected constructor fills once. Callers get an instance
 * in one of two ways: inflate builds the view tree from the layout resource, and bind wraps a tree
 * that is already inflated. Both routes end in ViewDataBinding and return this abstract type,
 * while a subclass locates the views. The overloads without a component argument fetch
 * DataBindingUtil's default component. They then delegate to the deprecated overloads that take it
 * as an Object, so each operation has one path that does the work.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.id.salesoperations.R;

/**
 * Abstract so that a concrete subclass decides how the views are found; the fields stay reachable
 * through this type, which is what inflate and bind return.
 */
public abstract class FragmentFilterSalesOpsBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and sorted by name within each group, and the constructor
   * parameters follow exactly this order, so a subclass must pass views in the same sequence or a
   * view lands in the wrong field.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView atvCompany;

  @NonNull
  public final AppCompatAutoCompleteTextView atvContact;

  @NonNull
  public final AppCompatAutoCompleteTextView atvRefNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView atvSalesExecutive;

  @NonNull
  public final AppCompatAutoCompleteTextView atvSalesStatus;

  @NonNull
  public final AppCompatAutoCompleteTextView atvTransType;

  @NonNull
  public final TextInputEditText etCreatedFrom;

  @NonNull
  public final TextInputEditText etCreatedTo;

  @NonNull
  public final TextInputEditText etTransAge;

  @NonNull
  public final ImageView ivCreatedFrom;

  @NonNull
  public final ImageView ivCreatedTo;

  @NonNull
  public final ImageView ivDeleteCompany;

  @NonNull
  public final ImageView ivDeleteContact;

  @NonNull
  public final ImageView ivExecutive;

  @NonNull
  public final ImageView ivRefNumber;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTransAge;

  @NonNull
  public final ImageView ivTransType;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCreatedFrom;

  @NonNull
  public final LinearLayout llCreatedTo;

  @NonNull
  public final LinearLayout llExecutive;

  @NonNull
  public final LinearLayout llRefNumber;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTransAge;

  @NonNull
  public final LinearLayout llTransType;

  @NonNull
  public final ProgressBar progressBarFilter;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilContact;

  @NonNull
  public final TextInputLayout tilCreatedFrom;

  @NonNull
  public final TextInputLayout tilCreatedTo;

  @NonNull
  public final TextInputLayout tilExecutive;

  @NonNull
  public final TextInputLayout tilRefNumber;

  @NonNull
  public final TextInputLayout tilStatus;

  @NonNull
  public final TextInputLayout tilTransAge;

  @NonNull
  public final TextInputLayout tilTransType;

  /**
   * Receives every view already located and stores it. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields this binding tracks; the subclass passes zero.
   */
  protected FragmentFilterSalesOpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvCompany, AppCompatAutoCompleteTextView atvContact,
      AppCompatAutoCompleteTextView atvRefNumber, AppCompatAutoCompleteTextView atvSalesExecutive,
      AppCompatAutoCompleteTextView atvSalesStatus, AppCompatAutoCompleteTextView atvTransType,
      TextInputEditText etCreatedFrom, TextInputEditText etCreatedTo, TextInputEditText etTransAge,
      ImageView ivCreatedFrom, ImageView ivCreatedTo, ImageView ivDeleteCompany,
      ImageView ivDeleteContact, ImageView ivExecutive, ImageView ivRefNumber, ImageView ivStatus,
      ImageView ivTransAge, ImageView ivTransType, LinearLayout llCompany, LinearLayout llContact,
      LinearLayout llCreatedFrom, LinearLayout llCreatedTo, LinearLayout llExecutive,
      LinearLayout llRefNumber, LinearLayout llStatus, LinearLayout llTransAge,
      LinearLayout llTransType, ProgressBar progressBarFilter, TextInputLayout tilCompany,
      TextInputLayout tilContact, TextInputLayout tilCreatedFrom, TextInputLayout tilCreatedTo,
      TextInputLayout tilExecutive, TextInputLayout tilRefNumber, TextInputLayout tilStatus,
      TextInputLayout tilTransAge, TextInputLayout tilTransType) {
    // super must run first as Java requires, and because the fields are final these assignments
    // are the only place they can ever be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCompany = atvCompany;
    this.atvContact = atvContact;
    this.atvRefNumber = atvRefNumber;
    this.atvSalesExecutive = atvSalesExecutive;
    this.atvSalesStatus = atvSalesStatus;
    this.atvTransType = atvTransType;
    this.etCreatedFrom = etCreatedFrom;
    this.etCreatedTo = etCreatedTo;
    this.etTransAge = etTransAge;
    this.ivCreatedFrom = ivCreatedFrom;
    this.ivCreatedTo = ivCreatedTo;
    this.ivDeleteCompany = ivDeleteCompany;
    this.ivDeleteContact = ivDeleteContact;
    this.ivExecutive = ivExecutive;
    this.ivRefNumber = ivRefNumber;
    this.ivStatus = ivStatus;
    this.ivTransAge = ivTransAge;
    this.ivTransType = ivTransType;
    this.llCompany = llCompany;
    this.llContact = llContact;
    this.llCreatedFrom = llCreatedFrom;
    this.llCreatedTo = llCreatedTo;
    this.llExecutive = llExecutive;
    this.llRefNumber = llRefNumber;
    this.llStatus = llStatus;
    this.llTransAge = llTransAge;
    this.llTransType = llTransType;
    this.progressBarFilter = progressBarFilter;
    this.tilCompany = tilCompany;
    this.tilContact = tilContact;
    this.tilCreatedFrom = tilCreatedFrom;
    this.tilCreatedTo = tilCreatedTo;
    this.tilExecutive = tilExecutive;
    this.tilRefNumber = tilRefNumber;
    this.tilStatus = tilStatus;
    this.tilTransAge = tilTransAge;
    this.tilTransType = tilTransType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view and the caller
   * adds the view itself; with true the view is added to root during inflation.
   */
  @NonNull
  public static FragmentFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null when
    // none was set; the overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with an explicit
   * binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_filter_sales_ops through DataBindingUtil, which
    // picks the binding class registered for that layout id; the explicit type argument returns
    // the result as this type without a cast here.
    return ViewDataBinding.<FragmentFilterSalesOpsBinding>inflateInternal(inflater, R.layout.fragment_filter_sales_ops, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static FragmentFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with an explicit binding component
   * passed as an Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterSalesOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached and no parent supplies layout parameters.
    return ViewDataBinding.<FragmentFilterSalesOpsBinding>inflateInternal(inflater, R.layout.fragment_filter_sales_ops, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_filter_sales_ops; the view given must be that
   * layout's root.
   */
  public static FragmentFilterSalesOpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View)}, with an explicit binding component passed as an Object.
   */
  @Deprecated
  public static FragmentFilterSalesOpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, so this cast relies on
    // the layout id being mapped to a subclass of this type.
    return (FragmentFilterSalesOpsBinding)bind(component, view, R.layout.fragment_filter_sales_ops);
  }
}
