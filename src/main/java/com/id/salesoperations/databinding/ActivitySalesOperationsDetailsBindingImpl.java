/*
 * Holds fixed references to eight views of the sales operations details screen under a FrameLayout
 * root, among them a TabLayout, a ViewPager and an ExtendedFloatingActionButton. The public
 * constructor has mapBindings fill a nine-slot array. The private one casts each slot to the type
 * the base constructor takes, tags the root and marks the binding dirty. mDirtyFlags is guarded by
 * this object's lock: invalidateAll sets it, hasPendingBindings checks it and executeBindings
 * zeroes it, since that method has no expressions to apply.
 */
package com.id.salesoperations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public class ActivitySalesOperationsDetailsBindingImpl extends ActivitySalesOperationsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, in layout order. Slot 0 is the
        // root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.tvProfileText, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCompany, 4);
        sViewsWithIds.put(R.id.imgBtnEdit, 5);
        sViewsWithIds.put(R.id.tlSalesOps, 6);
        sViewsWithIds.put(R.id.viewPagerSalesOps, 7);
        sViewsWithIds.put(R.id.fabAddSalesOpes, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySalesOperationsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Worked order: slot 8 (fabAddSalesOpes) is passed first, then slot 1 (imgBtnBack), slot 5
     * (imgBtnEdit, cast to Button), slot 6 and the three TextViews from slot 4 down to slot 2,
     * with slot 7 last.
     */
    private ActivitySalesOperationsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; indices match sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Slot 0 must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a later pass runs executeBindings and replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
