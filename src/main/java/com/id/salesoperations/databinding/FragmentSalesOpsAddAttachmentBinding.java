/*
 * Gives typed, final access to the five id-bearing views of fragment_sales_ops_add_attachment,
 * plus static factories that produce a binding for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_sales_ops_add_attachment, and each bind
 * overload reaches ViewDataBinding.bind with that id. FragmentSalesOpsAddAttachmentBindingImpl
 * maps the ids into a six-slot array, with slot 0 holding the root LinearLayout, and passes the
 * views to the protected constructor.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_sales_ops_add_attachment.
 * rvAttachments gets only an adapter in code; its LinearLayoutManager comes from the layout.
 */
public abstract class FragmentSalesOpsAddAttachmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView atvType;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Taken from bindings[5], the slot of R.id.progress_bar_notes, so the field name is the
   * camel-cased form of that id.
   */
  @NonNull
  public final ProgressBar progressBarNotes;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Comes from bindings[3] but is the last constructor argument, while rvAttachments comes from
   * bindings[4] and is passed before it. The Impl's casts rely on this order.
   */
  @NonNull
  public final TextView tvAttachments;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentSalesOpsAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvType,
      TextInputEditText etDescription,
      ProgressBar progressBarNotes,
      RecyclerView rvAttachments,
      TextView tvAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvType = atvType;
    this.etDescription = etDescription;
    this.progressBarNotes = progressBarNotes;
    this.rvAttachments = rvAttachments;
    this.tvAttachments = tvAttachments;
  }

  @NonNull
  public static FragmentSalesOpsAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and lets the deprecated four-argument form do
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesOpsAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesOpsAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_sales_ops_add_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesOpsAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the root comes back
    // detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesOpsAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesOpsAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_sales_ops_add_attachment, null, false, component);
  }

  public static FragmentSalesOpsAddAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesOpsAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_sales_ops_add_attachment layout for this cast to hold.
    return (FragmentSalesOpsAddAttachmentBinding)bind(component, view, R.layout.fragment_sales_ops_add_attachment);
  }
}
