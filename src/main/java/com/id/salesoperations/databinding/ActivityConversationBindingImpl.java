/*
 * Concrete binding for activity_conversation. mapBindings gathers two views, and the private
 * constructor keeps the CoordinatorLayout from slot 0 and passes the Toolbar from slot 1 to the
 * parent. With no variables, executeBindings only sets mDirtyFlags to 0. hasPendingBindings
 * reflects whether that has happened since the last invalidateAll.
 */
package com.id.salesoperations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = (ViewDataBinding.IncludedLayouts)null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // One view id maps to slot 1, the slot later cast to Toolbar.
    sparseIntArray.put(2131362528, 1);
  }
  
  /**
   * -1 initially, 1 after invalidateAll, 0 after executeBindings; any nonzero value means bindings
   * are pending.
   */
  private long mDirtyFlags = -1L;
  
  private final CoordinatorLayout mboundView0;
  
  public ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 2 fits the root at slot 0 and the mapped view at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar)bindings[1]);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[0];
    this.mboundView0 = coordinatorLayout;
    // The root's tag is cleared before setRootTag stores this binding on it.
    coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    // mDirtyFlags is only touched while holding this binding's lock.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Both arguments are ignored and true is returned for any variable id.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
