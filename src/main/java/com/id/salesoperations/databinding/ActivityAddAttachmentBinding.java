/*
 * Abstract binding for the activity_add_attachment layout, holding only its toolbar. Every inflate
 * and bind overload ends in a ViewDataBinding helper that is given
 * R.layout.activity_add_attachment. The short overloads add DataBindingUtil's default component
 * and forward to their deprecated twins. The concrete object returned comes from the Impl
 * subclass, which supplies the toolbar.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public abstract class ActivityAddAttachmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the Impl subclass passes slot 1 of its mapped views
   * here.
   */
  public final Toolbar toolbarAddAttachment;
  
  /**
   * localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because it
   * observes nothing.
   */
  protected ActivityAddAttachmentBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarAddAttachment = toolbar;
  }
  
  public static ActivityAddAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The caller decides whether the inflated root is added to parent; this form and the
   * two-argument one below share the same layout id.
   */
  @Deprecated
  public static ActivityAddAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ActivityAddAttachmentBinding)ViewDataBinding.<ActivityAddAttachmentBinding>inflateInternal(inflater, R.layout.activity_add_attachment, parent, attachToParent, bindingComponent);
  }
  
  public static ActivityAddAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with no parent and attachToParent false, so the caller must attach the returned root
   * view.
   */
  @Deprecated
  public static ActivityAddAttachmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityAddAttachmentBinding)ViewDataBinding.<ActivityAddAttachmentBinding>inflateInternal(inflater, R.layout.activity_add_attachment, null, false, bindingComponent);
  }
  
  public static ActivityAddAttachmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds a view that is already inflated, passing the layout id so the library can match it
   * before the cast.
   */
  @Deprecated
  public static ActivityAddAttachmentBinding bind(View view, Object bindingComponent) {
    return (ActivityAddAttachmentBinding)bind(bindingComponent, view, R.layout.activity_add_attachment);
  }
}
