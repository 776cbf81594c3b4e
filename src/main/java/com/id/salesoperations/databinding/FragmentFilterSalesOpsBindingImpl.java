/*
 * Concrete binding for fragment_filter_sales_ops. A static table maps each view id to a slot
 * number, mapBindings walks the inflated tree once and fills an array of 38 slots, and the private
 * constructor casts each slot and passes it to the parent. The binding holds no variables or
 * observed fields, so rebinding only moves a dirty flag. The constructor sets the flag through
 * invalidateAll, requestRebind schedules a pass, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package com.id.salesoperations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public class FragmentFilterSalesOpsBindingImpl extends FragmentFilterSalesOpsBinding  {

    /**
     * No included layout carries a binding of its own, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 37 and slot 0 is left for the root view, which is why mapBindings is
        // asked for 38 slots; changing a number here without changing the matching cast in the
        // constructor puts a view in the wrong field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContact, 1);
        sViewsWithIds.put(R.id.tilContact, 2);
        sViewsWithIds.put(R.id.atvContact, 3);
        sViewsWithIds.put(R.id.ivDeleteContact, 4);
        sViewsWithIds.put(R.id.llCompany, 5);
        sViewsWithIds.put(R.id.tilCompany, 6);
        sViewsWithIds.put(R.id.atvCompany, 7);
        sViewsWithIds.put(R.id.ivDeleteCompany, 8);
        sViewsWithIds.put(R.id.llExecutive, 9);
        sViewsWithIds.put(R.id.tilExecutive, 10);
        sViewsWithIds.put(R.id.atvSalesExecutive, 11);
        sViewsWithIds.put(R.id.ivExecutive, 12);
        sViewsWithIds.put(R.id.llTransAge, 13);
        sViewsWithIds.put(R.id.tilTransAge, 14);
        sViewsWithIds.put(R.id.etTransAge, 15);
        sViewsWithIds.put(R.id.ivTransAge, 16);
        sViewsWithIds.put(R.id.llTransType, 17);
        sViewsWithIds.put(R.id.tilTransType, 18);
        sViewsWithIds.put(R.id.atvTransType, 19);
        sViewsWithIds.put(R.id.ivTransType, 20);
        sViewsWithIds.put(R.id.llCreatedFrom, 21);
        sViewsWithIds.put(R.id.tilCreatedFrom, 22);
        sViewsWithIds.put(R.id.etCreatedFrom, 23);
        sViewsWithIds.put(R.id.ivCreatedFrom, 24);
        sViewsWithIds.put(R.id.llCreatedTo, 25);
        sViewsWithIds.put(R.id.tilCreatedTo, 26);
        sViewsWithIds.put(R.id.etCreatedTo, 27);
        sViewsWithIds.put(R.id.ivCreatedTo, 28);
        sViewsWithIds.put(R.id.llStatus, 29);
        sViewsWithIds.put(R.id.tilStatus, 30);
        sViewsWithIds.put(R.id.atvSalesStatus, 31);
        sViewsWithIds.put(R.id.ivStatus, 32);
        sViewsWithIds.put(R.id.llRefNumber, 33);
        sViewsWithIds.put(R.id.tilRefNumber, 34);
        sViewsWithIds.put(R.id.atvRefNumber, 35);
        sViewsWithIds.put(R.id.ivRefNumber, 36);
        // The resource id progress_bar_filter and the field progressBarFilter differ in spelling,
        // so slot 37 is the only link between them.
        sViewsWithIds.put(R.id.progress_bar_filter, 37);
    }
    /**
     * Root of the layout, held in slot 0; the cast in the constructor fails if the layout's root
     * is changed to a type other than NestedScrollView.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    /**
     * mapBindings must run before this object exists, so its array is handed on through the
     * private constructor rather than stored first.
     */
    public FragmentFilterSalesOpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentFilterSalesOpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first view is
        // bindings[7], the slot of R.id.atvCompany, matching the parent's first field atvCompany,
        // and the second is bindings[3] for atvContact.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then records this binding on the
        // root so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until the
        // scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold; a long field is not written atomically in
        // Java without it, so a half-written value could otherwise be seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so no id is matched and nothing is stored, yet every
        // call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no change can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is the whole pass and ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
