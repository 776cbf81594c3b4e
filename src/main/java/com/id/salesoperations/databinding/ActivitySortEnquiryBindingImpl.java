/*
 * Holds fixed references to the sort enquiry screen's toolbar, two RadioGroups, seven RadioButtons
 * and an apply button. The public constructor has mapBindings fill a twelve-slot array from the
 * inflated tree. The private one casts each slot into the base constructor's order, tags the root
 * and marks the binding dirty. The layout binds no variables or expressions, so executeBindings
 * only resets mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under this
 * object's lock.
 */
package com.id.salesoperations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public class ActivitySortEnquiryBindingImpl extends ActivitySortEnquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSortEnquiry, 1);
        sViewsWithIds.put(R.id.radio_group1, 2);
        sViewsWithIds.put(R.id.radio2, 3);
        sViewsWithIds.put(R.id.radio4, 4);
        sViewsWithIds.put(R.id.radio5, 5);
        sViewsWithIds.put(R.id.radio6, 6);
        sViewsWithIds.put(R.id.radio9, 7);
        sViewsWithIds.put(R.id.radio_group2, 8);
        sViewsWithIds.put(R.id.radio10, 9);
        sViewsWithIds.put(R.id.radio11, 10);
        sViewsWithIds.put(R.id.applybutton, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySortEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, which is alphabetical by id name: radio10
     * (slot 9) and radio11 (slot 10) come before radio2 (slot 3), and the RadioGroups in slots 2
     * and 8 follow all the buttons.
     */
    private ActivitySortEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules the first executeBindings pass.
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
            // Any id is accepted and its value ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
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
