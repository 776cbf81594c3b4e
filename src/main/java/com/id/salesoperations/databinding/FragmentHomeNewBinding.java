/*
 * Gives typed access to the seven views with ids in the fragment_home_new layout as public final
 * fields that the protected constructor sets once. Among them are a WrapContentViewPager with a
 * TabLayout, a ProgressBar and a FrameLayout in llBottomsheet. inflate builds the tree from
 * R.layout.fragment_home_new and bind wraps a tree that is already inflated. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated ones taking
 * it as an Object, which hand the work to ViewDataBinding.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.id.salesoperations.R;
import com.id.salesoperations.util.CalendarView;
import com.id.salesoperations.util.WrapContentViewPager;

/**
 * Abstract so that a subclass locates the views; inflate and bind return this type.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBottomSheetHandler;

  /**
   * Named with the ll prefix but typed as FrameLayout, so code written against this field must
   * treat it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llBottomsheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TabLayout tlPlanList;

  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Parameters follow the fields' name order, and the subclass must pass views in that same order
   * or a view lands in the wrong field.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivBottomSheetHandler, FrameLayout llBottomsheet,
      ProgressBar progressBar, RelativeLayout rlHome, TabLayout tlPlanList,
      WrapContentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivBottomSheetHandler = ivBottomSheetHandler;
    this.llBottomsheet = llBottomsheet;
    this.progressBar = progressBar;
    this.rlHome = rlHome;
    this.tlPlanList = tlPlanList;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view; with
   * true it is added to root.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with an explicit
   * binding component passed as an Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_new and lets DataBindingUtil pick the
    // binding class registered for that id.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with an explicit binding component
   * passed as an Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from fragment_home_new.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View)}, with an explicit binding component passed as an Object.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_home_new being mapped to a subclass of this type.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
