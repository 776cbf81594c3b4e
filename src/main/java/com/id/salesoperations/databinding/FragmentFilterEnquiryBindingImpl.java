/*
 * Builds the concrete binding for fragment_filter_enquiry. mapBindings walks the inflated tree and
 * puts the root in slot 0 and each view whose id is in sViewsWithIds in its mapped slot; the
 * private constructor then casts those slots into the superclass fields. A single dirty bit
 * records whether a binding pass is owed: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The layout observes no data, so
 * onFieldChange always returns false and no view is written during a pass.
 */
package com.id.salesoperations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

/**
 * This layout declares no variables or expressions, so a binding pass has nothing to write into
 * the views and only clears the dirty flag.
 */
public class FragmentFilterEnquiryBindingImpl extends FragmentFilterEnquiryBinding  {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots come in threes (row, input, icon): for example, llEnquiryNumber is 1,
        // atvEnquiryNumber 2 and ivDeleteEnquiryNumber 3.
        sViewsWithIds.put(R.id.llEnquiryNumber, 1);
        sViewsWithIds.put(R.id.atvEnquiryNumber, 2);
        sViewsWithIds.put(R.id.ivDeleteEnquiryNumber, 3);
        sViewsWithIds.put(R.id.llCreatedAt, 4);
        sViewsWithIds.put(R.id.etCreatedAt, 5);
        sViewsWithIds.put(R.id.ivCreatedAt, 6);
        sViewsWithIds.put(R.id.llValidTil, 7);
        sViewsWithIds.put(R.id.etValidTil, 8);
        sViewsWithIds.put(R.id.ivValidTil, 9);
        sViewsWithIds.put(R.id.llContact, 10);
        sViewsWithIds.put(R.id.atvContactEq, 11);
        sViewsWithIds.put(R.id.ivDeleteContactEq, 12);
        sViewsWithIds.put(R.id.llCountry, 13);
        sViewsWithIds.put(R.id.atvCountry, 14);
        sViewsWithIds.put(R.id.ivDeleteCountry, 15);
        sViewsWithIds.put(R.id.llCompany, 16);
        sViewsWithIds.put(R.id.atvCompanyEQ, 17);
        sViewsWithIds.put(R.id.ivDeleteCompanyEq, 18);
        sViewsWithIds.put(R.id.llServiceCategory, 19);
        sViewsWithIds.put(R.id.atvServiceCategory, 20);
        sViewsWithIds.put(R.id.ivServiceCategory, 21);
        sViewsWithIds.put(R.id.llExecutive, 22);
        sViewsWithIds.put(R.id.atvExecutive, 23);
        sViewsWithIds.put(R.id.ivExecutiveEq, 24);
        sViewsWithIds.put(R.id.llStatus, 25);
        sViewsWithIds.put(R.id.atvStatus, 26);
        sViewsWithIds.put(R.id.ivStatusEq, 27);
        // Adding an id here needs a larger array size in the public constructor and a matching
        // cast below; a slot at or beyond that size would index past the end of the array.
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    /**
     * Kept so its tag can be cleared; the cast fails if the layout's root is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterEnquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentFilterEnquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fills one superclass parameter in that parameter's order; for example, the
        // first argument, atvCompanyEQ, comes from slot 17. A view missing from the layout leaves
        // its slot null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left from mapping, then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this overwrites the field's all-ones initial value before
                // any pass runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so repeated calls
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes a flag set on another thread visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
