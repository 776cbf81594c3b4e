/*
 * Connects the add-sales form layout to the typed view fields of its base class, without binding
 * any data. A static table maps each view id to a slot from 1 to 61, and the public constructor
 * lets mapBindings fill a 62-element array from the inflated tree. The private constructor casts
 * each slot into the base-class constructor while keeping the root scroll view here. The
 * invalidate, pending-check and execute methods share one dirty-flag long under a lock; with no
 * variables or observable fields, a rebind only sets and then clears it.
 */
package com.id.salesoperations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.id.salesoperations.R;

public class FragmentAddSalesBindingImpl extends FragmentAddSalesBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot table; slot 0 is not listed because the constructor reads the root from
        // it. A wrapper and the field after it take consecutive slots, e.g. tilReference at 7 and
        // atvReference at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.rlBasicInfo, 2);
        // Integer-literal keys are matched by value like the R.id keys, so each must equal the id
        // its view carries in the inflated layout.
        sViewsWithIds.put(2131362619, 3);
        sViewsWithIds.put(2131362400, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.spinType, 6);
        sViewsWithIds.put(R.id.tilReference, 7);
        sViewsWithIds.put(R.id.atvReference, 8);
        sViewsWithIds.put(R.id.tilSource, 9);
        sViewsWithIds.put(R.id.atvSourceSpin, 10);
        sViewsWithIds.put(R.id.tilEnquiryNumber, 11);
        sViewsWithIds.put(R.id.atvEnquiryNumber, 12);
        sViewsWithIds.put(R.id.tilDescription, 13);
        sViewsWithIds.put(R.id.etDescription, 14);
        sViewsWithIds.put(R.id.tilCanBeViewedBy, 15);
        sViewsWithIds.put(R.id.atvCanBeViewedBySpin, 16);
        sViewsWithIds.put(R.id.tilCompanyE, 17);
        sViewsWithIds.put(R.id.atvCompanyE, 18);
        sViewsWithIds.put(R.id.tilFirstName, 19);
        sViewsWithIds.put(R.id.atvFirstName, 20);
        sViewsWithIds.put(R.id.tilLastName, 21);
        sViewsWithIds.put(R.id.atvLastName, 22);
        sViewsWithIds.put(R.id.tilExecutive, 23);
        sViewsWithIds.put(R.id.atvExecutive, 24);
        sViewsWithIds.put(R.id.tilEmail, 25);
        sViewsWithIds.put(R.id.etEmail, 26);
        sViewsWithIds.put(R.id.tilOfficeNumber, 27);
        sViewsWithIds.put(R.id.etOfficeNumber, 28);
        sViewsWithIds.put(R.id.tilMobile, 29);
        sViewsWithIds.put(R.id.etMobile, 30);
        sViewsWithIds.put(R.id.tilDesignation, 31);
        sViewsWithIds.put(R.id.atvDesignation, 32);
        sViewsWithIds.put(R.id.tilTimeZone, 33);
        sViewsWithIds.put(R.id.atvTimeZone, 34);
        sViewsWithIds.put(R.id.tilFaceook, 35);
        sViewsWithIds.put(R.id.etFaceook, 36);
        sViewsWithIds.put(R.id.tilTwitter, 37);
        sViewsWithIds.put(R.id.etTwitter, 38);
        sViewsWithIds.put(R.id.tilLinkedIn, 39);
        sViewsWithIds.put(R.id.etLinkedIn, 40);
        sViewsWithIds.put(R.id.tvCompanyHeader, 41);
        sViewsWithIds.put(R.id.rlCompanyDetails, 42);
        sViewsWithIds.put(R.id.tilCompany, 43);
        sViewsWithIds.put(R.id.atvCompany, 44);
        sViewsWithIds.put(R.id.tilAddress, 45);
        sViewsWithIds.put(R.id.etAddress, 46);
        sViewsWithIds.put(R.id.tilCountry, 47);
        sViewsWithIds.put(R.id.atvCountry, 48);
        sViewsWithIds.put(R.id.tilState, 49);
        sViewsWithIds.put(R.id.atvState, 50);
        sViewsWithIds.put(R.id.tilCity, 51);
        sViewsWithIds.put(R.id.atvCity, 52);
        sViewsWithIds.put(R.id.tilZipcode, 53);
        sViewsWithIds.put(R.id.etZipcode, 54);
        sViewsWithIds.put(R.id.tilTelephone, 55);
        sViewsWithIds.put(R.id.etTelephone, 56);
        sViewsWithIds.put(R.id.tilFax, 57);
        sViewsWithIds.put(R.id.etFax, 58);
        sViewsWithIds.put(R.id.tilEmailCompany, 59);
        sViewsWithIds.put(R.id.etEmailCompany, 60);
        // Highest slot, 61, which is why the array passed to mapBindings has 62 entries.
        sViewsWithIds.put(R.id.progress_bar_addsales, 61);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views found, indexed by the table above
        // plus the root at 0; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentAddSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. Worked
        // through: R.id.tvType maps to 5, bindings[5] is the last argument, and the base class
        // stores it in tvType; R.id.atvCity maps to 52, which is the second argument and becomes
        // atvCity. Since many neighbouring parameters share a type, a wrong index here compiles
        // and binds another view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root scroll view is slot 0 and is held only by this subclass; its tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // Called last so the first rebind request is made only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the 64-bit flag, whose writes Java does not make atomic, against the
        // reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library; until that runs, hasPendingBindings
        // answers true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones initial value that exists before
            // the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire rebind, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
