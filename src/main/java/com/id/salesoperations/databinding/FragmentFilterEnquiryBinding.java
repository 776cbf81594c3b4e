/*
 * Exposes the views of fragment_filter_enquiry as public final fields, so a fragment can read and
 * clear filter inputs without calling findViewById. The fields fall into prefix groups: inputs
 * (atv* autocomplete fields and et* text fields), the iv* icons, the ll* LinearLayouts, and one
 * progress bar. Each field is assigned once in the constructor from the array that
 * FragmentFilterEnquiryBindingImpl maps, and that subclass decides which view fills which slot.
 * The static inflate and bind overloads all resolve to R.layout.fragment_filter_enquiry; those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_filter_enquiry.
 * FilterEnquiryFragment shows one ll* row per chosen or saved filter; each row's iv* icon clears it.
 * progressBar is the view with id progress_bar.
 */
public abstract class FragmentFilterEnquiryBinding extends ViewDataBinding {

  /**
   * Filled from slot 17 of the mapped array, keyed by R.id.atvCompanyEQ; the capital EQ suffix
   * differs from the other *Eq names and must match the layout id exactly.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView atvCompanyEQ;

  @NonNull
  public final AppCompatAutoCompleteTextView atvContactEq;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView atvEnquiryNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView atvExecutive;

  @NonNull
  public final AppCompatAutoCompleteTextView atvServiceCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView atvStatus;

  /**
   * etCreatedAt and etValidTil are TextInputEditText rather than autocomplete fields; each has its
   * own icon, ivCreatedAt and ivValidTil.
   */
  @NonNull
  public final TextInputEditText etCreatedAt;

  @NonNull
  public final TextInputEditText etValidTil;

  @NonNull
  public final ImageView ivCreatedAt;

  @NonNull
  public final ImageView ivDeleteCompanyEq;

  @NonNull
  public final ImageView ivDeleteContactEq;

  @NonNull
  public final ImageView ivDeleteCountry;

  @NonNull
  public final ImageView ivDeleteEnquiryNumber;

  /**
   * Unlike the ivDelete* fields, this name drops Delete, but it still follows its input in the
   * mapping: atvExecutive is slot 23 and ivExecutiveEq is slot 24.
   */
  @NonNull
  public final ImageView ivExecutiveEq;

  @NonNull
  public final ImageView ivServiceCategory;

  @NonNull
  public final ImageView ivStatusEq;

  @NonNull
  public final ImageView ivValidTil;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCreatedAt;

  @NonNull
  public final LinearLayout llEnquiryNumber;

  @NonNull
  public final LinearLayout llExecutive;

  @NonNull
  public final LinearLayout llServiceCategory;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llValidTil;

  /**
   * Mapped from the id progress_bar, the last slot, 28, unlike the camel-case ids of the other
   * views.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentFilterEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvCompanyEQ,
      AppCompatAutoCompleteTextView atvContactEq,
      AppCompatAutoCompleteTextView atvCountry,
      AppCompatAutoCompleteTextView atvEnquiryNumber,
      AppCompatAutoCompleteTextView atvExecutive,
      AppCompatAutoCompleteTextView atvServiceCategory,
      AppCompatAutoCompleteTextView atvStatus,
      TextInputEditText etCreatedAt,
      TextInputEditText etValidTil,
      ImageView ivCreatedAt,
      ImageView ivDeleteCompanyEq,
      ImageView ivDeleteContactEq,
      ImageView ivDeleteCountry,
      ImageView ivDeleteEnquiryNumber,
      ImageView ivExecutiveEq,
      ImageView ivServiceCategory,
      ImageView ivStatusEq,
      ImageView ivValidTil,
      LinearLayout llCompany,
      LinearLayout llContact,
      LinearLayout llCountry,
      LinearLayout llCreatedAt,
      LinearLayout llEnquiryNumber,
      LinearLayout llExecutive,
      LinearLayout llServiceCategory,
      LinearLayout llStatus,
      LinearLayout llValidTil,
      ProgressBar progressBar) {
    // Arguments are matched by position, not by name, so two swapped views of the same type would
    // compile and bind the wrong view; for example, atvCompanyEQ must receive slot 17 and
    // atvContactEq slot 11.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCompanyEQ = atvCompanyEQ;
    this.atvContactEq = atvContactEq;
    this.atvCountry = atvCountry;
    this.atvEnquiryNumber = atvEnquiryNumber;
    this.atvExecutive = atvExecutive;
    this.atvServiceCategory = atvServiceCategory;
    this.atvStatus = atvStatus;
    this.etCreatedAt = etCreatedAt;
    this.etValidTil = etValidTil;
    this.ivCreatedAt = ivCreatedAt;
    this.ivDeleteCompanyEq = ivDeleteCompanyEq;
    this.ivDeleteContactEq = ivDeleteContactEq;
    this.ivDeleteCountry = ivDeleteCountry;
    this.ivDeleteEnquiryNumber = ivDeleteEnquiryNumber;
    this.ivExecutiveEq = ivExecutiveEq;
    this.ivServiceCategory = ivServiceCategory;
    this.ivStatusEq = ivStatusEq;
    this.ivValidTil = ivValidTil;
    this.llCompany = llCompany;
    this.llContact = llContact;
    this.llCountry = llCountry;
    this.llCreatedAt = llCreatedAt;
    this.llEnquiryNumber = llEnquiryNumber;
    this.llExecutive = llExecutive;
    this.llServiceCategory = llServiceCategory;
    this.llStatus = llStatus;
    this.llValidTil = llValidTil;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits a caller that
    // attaches the returned root itself.
    return ViewDataBinding.<FragmentFilterEnquiryBinding>inflateInternal(inflater, R.layout.fragment_filter_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentFilterEnquiryBinding>inflateInternal(inflater, R.layout.fragment_filter_enquiry, null, false, component);
  }

  public static FragmentFilterEnquiryBinding bind(@NonNull View view) {
    // Wraps a root already inflated from fragment_filter_enquiry, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_filter_enquiry layout for this cast to hold.
    return (FragmentFilterEnquiryBinding)bind(component, view, R.layout.fragment_filter_enquiry);
  }
}
