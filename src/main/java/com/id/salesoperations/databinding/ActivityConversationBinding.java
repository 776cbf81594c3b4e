/*
 * Abstract binding for the activity_conversation layout, holding its toolbar. Every inflate and
 * bind overload reaches a ViewDataBinding helper with R.layout.activity_conversation. The
 * overloads without a component pass DataBindingUtil's default to the deprecated ones. The
 * concrete binding comes from the Impl subclass, which supplies the toolbar.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * Final; assigned once from the view the Impl subclass maps into slot 1.
   */
  public final Toolbar toolbarConversation;
  
  /**
   * localFieldCount goes unchanged to ViewDataBinding; the Impl subclass passes 0.
   */
  protected ActivityConversationBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarConversation = toolbar;
  }
  
  public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The caller's attachToParent decides whether the root is added to parent; the two-argument form
   * below uses null and false.
   */
  @Deprecated
  public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ActivityConversationBinding)ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, parent, attachToParent, bindingComponent);
  }
  
  public static ActivityConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflated with no parent, so the returned root is left unattached.
   */
  @Deprecated
  public static ActivityConversationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityConversationBinding)ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, bindingComponent);
  }
  
  public static ActivityConversationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * For an existing view; the library checks it against the layout id before the cast.
   */
  @Deprecated
  public static ActivityConversationBinding bind(View view, Object bindingComponent) {
    return (ActivityConversationBinding)bind(bindingComponent, view, R.layout.activity_conversation);
  }
}
