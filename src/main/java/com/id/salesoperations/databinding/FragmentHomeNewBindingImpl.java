/*
 * Concrete binding for fragment_home_new. A static table gives each view id a slot, mapBindings
 * fills an 8-slot array from the inflated tree, and the private constructor casts each slot into
 * the parent's fields. The binding holds no variables or observed fields, so invalidateAll,
 * requestRebind and executeBindings only set and clear a dirty flag.
 */
package com.id.salesoperations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    /**
     * No included layout has its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are views with ids, and slot 0 holds the root, hence 8 slots; the id
        // progress_bar reaches the field progressBar only through slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.rlHome, 2);
        sViewsWithIds.put(R.id.tlPlanList, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.llBottomsheet, 5);
        sViewsWithIds.put(R.id.ivBottomSheetHandler, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    /**
     * The root is a RelativeLayout in slot 0 with no public field; rlHome in slot 2 is a different
     * RelativeLayout inside it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: llBottomsheet takes bindings[5] and progressBar
        // takes bindings[7].
        super(bindingComponent, root, 0
            , (com.id.salesoperations.util.CalendarView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.id.salesoperations.util.WrapContentViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the scheduled pass clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps the read of the long flag consistent with writes from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
