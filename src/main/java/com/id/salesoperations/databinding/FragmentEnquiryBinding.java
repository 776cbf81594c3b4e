package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_enquiry.
 * EnquiryFragment sets the list's layout manager and adapter in code and shows emptyText when a page
 * comes back empty.
 */
public abstract class FragmentEnquiryBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fabAddEnquiry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEnquiryList;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      FloatingActionButton fabAddEnquiry,
      ProgressBar progressBar,
      RecyclerView rvEnquiryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.fabAddEnquiry = fabAddEnquiry;
    this.progressBar = progressBar;
    this.rvEnquiryList = rvEnquiryList;
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, null, false, component);
  }

  public static FragmentEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_enquiry layout for this cast to hold.
    return (FragmentEnquiryBinding)bind(component, view, R.layout.fragment_enquiry);
  }
}
