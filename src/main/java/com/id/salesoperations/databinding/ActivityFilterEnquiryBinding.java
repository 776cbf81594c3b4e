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
 * Holds one final reference for each view with an id in activity_filter_enquiry. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityFilterEnquiryBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fcvFilterEnquiry;

  @NonNull
  public final Toolbar toolbarFilterEnquiry;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityFilterEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvFilterEnquiry, Toolbar toolbarFilterEnquiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvFilterEnquiry = fcvFilterEnquiry;
    this.toolbarFilterEnquiry = toolbarFilterEnquiry;
  }

  @NonNull
  public static ActivityFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterEnquiryBinding>inflateInternal(inflater, R.layout.activity_filter_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterEnquiryBinding>inflateInternal(inflater, R.layout.activity_filter_enquiry, null, false, component);
  }

  public static ActivityFilterEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_filter_enquiry layout for this cast to hold.
    return (ActivityFilterEnquiryBinding)bind(component, view, R.layout.activity_filter_enquiry);
  }
}
