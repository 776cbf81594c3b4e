/*
 * Abstract binding for the activity_add_enquiry layout, with one toolbar field. All inflate and
 * bind overloads end in a ViewDataBinding helper given R.layout.activity_add_enquiry. Overloads
 * without a component add DataBindingUtil's default and delegate to the deprecated forms. The
 * object returned is built by the Impl subclass, which passes in the toolbar.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public abstract class ActivityAddEnquiryBinding extends ViewDataBinding {
  /**
   * Final; assigned once from the view the Impl subclass maps into slot 1.
   */
  public final Toolbar toolbar;
  
  /**
   * localFieldCount is handed to ViewDataBinding; the Impl subclass passes 0.
   */
  protected ActivityAddEnquiryBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }
  
  public static ActivityAddEnquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * attachToParent decides whether the root is added to parent; the two-argument form below uses
   * null and false.
   */
  @Deprecated
  public static ActivityAddEnquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ActivityAddEnquiryBinding)ViewDataBinding.<ActivityAddEnquiryBinding>inflateInternal(inflater, R.layout.activity_add_enquiry, parent, attachToParent, bindingComponent);
  }
  
  public static ActivityAddEnquiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates without a parent, so the caller places the returned root itself.
   */
  @Deprecated
  public static ActivityAddEnquiryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityAddEnquiryBinding)ViewDataBinding.<ActivityAddEnquiryBinding>inflateInternal(inflater, R.layout.activity_add_enquiry, null, false, bindingComponent);
  }
  
  public static ActivityAddEnquiryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps an existing view; the layout id is what the library checks the view against before the
   * cast.
   */
  @Deprecated
  public static ActivityAddEnquiryBinding bind(View view, Object bindingComponent) {
    return (ActivityAddEnquiryBinding)bind(bindingComponent, view, R.layout.activity_add_enquiry);
  }
}
