/*
 * Connects the add-enquiry fragment layout to typed view references without binding any data. A
 * static table maps view ids to slots 1 through 31 of a 32-element array. The public constructor
 * lets mapBindings fill that array from the inflated tree, and the private constructor casts each
 * slot into the base-class constructor while keeping the root scroll view itself. The remaining
 * methods run the dirty-flag cycle, but with no variables or observable fields a rebind only sets
 * and then clears one flag.
 */
package com.id.salesoperations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.id.salesoperations.R;

public class FragmentAddEnquiryBindingImpl extends FragmentAddEnquiryBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * reserve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; each slot from 1 to 31 appears
        // once, and slot 0 is not listed because the constructor reads the root from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.rlBasicInfo, 2);
        // Keys written as integer literals are matched by value like the R.id keys, so each must
        // equal the id its view carries in the inflated layout for that slot to be filled.
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362400, 4);
        sViewsWithIds.put(R.id.tvServiceCategory, 5);
        sViewsWithIds.put(R.id.spinServiceCategory, 6);
        sViewsWithIds.put(R.id.tilName, 7);
        sViewsWithIds.put(2131361899, 8);
        sViewsWithIds.put(R.id.tilCompany, 9);
        sViewsWithIds.put(R.id.atvCompany, 10);
        sViewsWithIds.put(R.id.tilCountry, 11);
        sViewsWithIds.put(R.id.atvCountry, 12);
        sViewsWithIds.put(R.id.tilCity, 13);
        sViewsWithIds.put(R.id.atvCity, 14);
        sViewsWithIds.put(R.id.tilEmail, 15);
        sViewsWithIds.put(R.id.etEmail, 16);
        sViewsWithIds.put(R.id.tvContactNo, 17);
        sViewsWithIds.put(2131362166, 18);
        sViewsWithIds.put(R.id.tilExecutive, 19);
        sViewsWithIds.put(R.id.atvExecutive, 20);
        sViewsWithIds.put(R.id.tilValidTil, 21);
        sViewsWithIds.put(2131362051, 22);
        sViewsWithIds.put(R.id.tilServiceDetails, 23);
        sViewsWithIds.put(2131362042, 24);
        sViewsWithIds.put(R.id.cbSendToClient, 25);
        sViewsWithIds.put(R.id.tvNotes, 26);
        sViewsWithIds.put(R.id.rvNotes, 27);
        sViewsWithIds.put(R.id.tvAttachments, 28);
        sViewsWithIds.put(R.id.rvAttachments, 29);
        sViewsWithIds.put(R.id.editrvAttachments, 30);
        sViewsWithIds.put(2131362296, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Passes 32 as the array size, one more than the highest slot in the table; mapBindings walks
     * the root once and the private constructor unpacks the result.
     */
    public FragmentAddEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots in the base-class parameter order, not slot order; many neighbouring
     * parameters share a type, so a swapped index would still compile and attach the wrong view.
     * The 0 means no observable fields are tracked.
     */
    private FragmentAddEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root scroll view sits in slot 0 and is held only by this subclass; its tag is
        // cleared now that mapBindings has run.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock shared with hasPendingBindings and executeBindings, because Java
        // does not make writes to a long atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value that
            // exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as set and the value is not
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view takes a bound value; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
