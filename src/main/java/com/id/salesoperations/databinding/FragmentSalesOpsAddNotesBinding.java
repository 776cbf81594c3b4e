/*
 * Gives typed, final access to the five id-bearing views of fragment_sales_ops_add_notes, plus
 * static factories that produce a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.fragment_sales_ops_add_notes. FragmentSalesOpsAddNotesBindingImpl maps the layout's ids
 * into a six-slot array and hands the views to the protected constructor, which sets each field
 * once.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_sales_ops_add_notes.
 * SalesOpsAddNotesFragment marks atvType, atvBy and etDate as mandatory and disables all four inputs for a
 * closed sales operation.
 */
public abstract class FragmentSalesOpsAddNotesBinding extends ViewDataBinding {

  /**
   * Comes from bindings[2] yet is the first constructor argument, while atvType comes from
   * bindings[1] and is second. The Impl's casts must follow this alphabetical order, not the
   * layout order.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView atvBy;

  @NonNull
  public final AppCompatAutoCompleteTextView atvType;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etNotes;

  /**
   * Set from bindings[5], the slot of R.id.progress_bar_notes.
   */
  @NonNull
  public final ProgressBar progressBarNotes;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentSalesOpsAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvBy,
      AppCompatAutoCompleteTextView atvType,
      TextInputEditText etDate,
      TextInputEditText etNotes,
      ProgressBar progressBarNotes) {
    // The Impl passes 0 for _localFieldCount, in line with its onFieldChange, which always returns
    // false.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBy = atvBy;
    this.atvType = atvType;
    this.etDate = etDate;
    this.etNotes = etNotes;
    this.progressBarNotes = progressBarNotes;
  }

  @NonNull
  public static FragmentSalesOpsAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers without a component avoid the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesOpsAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesOpsAddNotesBinding>inflateInternal(inflater, R.layout.fragment_sales_ops_add_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesOpsAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesOpsAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesOpsAddNotesBinding>inflateInternal(inflater, R.layout.fragment_sales_ops_add_notes, null, false, component);
  }

  public static FragmentSalesOpsAddNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps the views of a hierarchy that is already inflated; nothing is inflated on this path.
   */
  @Deprecated
  public static FragmentSalesOpsAddNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_sales_ops_add_notes layout for this cast to hold.
    return (FragmentSalesOpsAddNotesBinding)bind(component, view, R.layout.fragment_sales_ops_add_notes);
  }
}
