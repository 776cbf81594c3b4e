/*
 * Abstract binding for the activity_add_bizz_volume layout, exposing its toolbar. Each inflate or
 * bind overload reaches a ViewDataBinding helper with R.layout.activity_add_bizz_volume. Overloads
 * without a component supply DataBindingUtil's default one and call the deprecated versions. The
 * concrete instance comes from the Impl subclass, which hands the toolbar to the constructor.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public abstract class ActivityAddBizzVolumeBinding extends ViewDataBinding {
  /**
   * Final; filled once by the constructor with the view the Impl subclass finds in slot 1.
   */
  public final Toolbar toolbarBizzVolume;
  
  /**
   * localFieldCount is forwarded to ViewDataBinding unchanged; the Impl subclass uses 0.
   */
  protected ActivityAddBizzVolumeBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarBizzVolume = toolbar;
  }
  
  public static ActivityAddBizzVolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Whether the root joins parent is left to attachToParent; the variant below always uses a null
   * parent and false.
   */
  @Deprecated
  public static ActivityAddBizzVolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ActivityAddBizzVolumeBinding)ViewDataBinding.<ActivityAddBizzVolumeBinding>inflateInternal(inflater, R.layout.activity_add_bizz_volume, parent, attachToParent, bindingComponent);
  }
  
  public static ActivityAddBizzVolumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With no parent, the returned root is not attached to anything.
   */
  @Deprecated
  public static ActivityAddBizzVolumeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityAddBizzVolumeBinding)ViewDataBinding.<ActivityAddBizzVolumeBinding>inflateInternal(inflater, R.layout.activity_add_bizz_volume, null, false, bindingComponent);
  }
  
  public static ActivityAddBizzVolumeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * For a view already inflated; the layout id lets the library check which layout it came from
   * before the cast.
   */
  @Deprecated
  public static ActivityAddBizzVolumeBinding bind(View view, Object bindingComponent) {
    return (ActivityAddBizzVolumeBinding)bind(bindingComponent, view, R.layout.activity_add_bizz_volume);
  }
}
