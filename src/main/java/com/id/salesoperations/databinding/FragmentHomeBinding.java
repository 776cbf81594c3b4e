/*
 * Gives typed access to the seven views with ids in the fragment_home layout, among them a
 * TabLayout, a ViewPager and a CoordinatorLayout, as public final fields that the protected
 * constructor sets once. inflate builds the view tree from the layout resource, and bind wraps a
 * tree that is already inflated. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones that take it as an Object, which call into
 * ViewDataBinding.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.id.salesoperations.R;
import com.id.salesoperations.util.CalendarView;

/**
 * Abstract so that a subclass locates the views; inflate and bind return this type.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBottomSheetHandler;

  @NonNull
  public final LinearLayout llBottomsheet;

  @NonNull
  public final CoordinatorLayout nsHome;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TabLayout tlPlanList;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the fields' name order, and the subclass must pass views in that order or
   * its casts put a view in the wrong field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivBottomSheetHandler, LinearLayout llBottomsheet,
      CoordinatorLayout nsHome, RelativeLayout rlHome, TabLayout tlPlanList, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivBottomSheetHandler = ivBottomSheetHandler;
    this.llBottomsheet = llBottomsheet;
    this.nsHome = nsHome;
    this.rlHome = rlHome;
    this.tlPlanList = tlPlanList;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view; with
   * true it is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and lets DataBindingUtil pick the binding
    // class registered for that id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with an explicit binding component
   * passed as an Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View)}, with an explicit binding component passed as an Object.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_home being mapped to a subclass of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
