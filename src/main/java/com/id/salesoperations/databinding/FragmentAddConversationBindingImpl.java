/*
 * Concrete binding for fragment_add_conversation. The constructor collects the root scroll view
 * and twenty-five views found by id into one array and hands them to the parent's final fields in
 * the parent's argument order. This class stores no variables and sets no view from code. The
 * dirty-flag methods therefore only mark a pass as pending and then clear it.
 */
package com.id.salesoperations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public class FragmentAddConversationBindingImpl extends FragmentAddConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.rlBasicInfo, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.spinStatus, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.spinType, 6);
        sViewsWithIds.put(R.id.tilSubject, 7);
        sViewsWithIds.put(R.id.etSubject, 8);
        sViewsWithIds.put(R.id.tilExecutive, 9);
        sViewsWithIds.put(R.id.etExecutive, 10);
        sViewsWithIds.put(R.id.llConversationList, 11);
        sViewsWithIds.put(R.id.tilConversation, 12);
        sViewsWithIds.put(R.id.etConversation, 13);
        sViewsWithIds.put(R.id.imAttachment, 14);
        sViewsWithIds.put(R.id.tilFrom, 15);
        sViewsWithIds.put(R.id.etFrom, 16);
        sViewsWithIds.put(R.id.tilTo, 17);
        sViewsWithIds.put(R.id.etTo, 18);
        sViewsWithIds.put(R.id.llAllDay, 19);
        sViewsWithIds.put(R.id.tvAllDayToggle, 20);
        sViewsWithIds.put(R.id.ivAllDayToggle, 21);
        sViewsWithIds.put(R.id.tilAttendee, 22);
        sViewsWithIds.put(R.id.atvAttendee, 23);
        sViewsWithIds.put(R.id.rvAttachments, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: one root slot plus twenty-five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index. For example atvAttendee comes from bindings[23],
        // etConversation from bindings[13], and tvHeader, listed near the end, from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root scroll view. setRootTag then stores this binding on root
        // so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set. It changes mDirtyFlags from its all-ones start value to
        // 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object lock, the same lock that hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the zero passed as _localFieldCount, so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
