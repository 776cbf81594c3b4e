package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_opportunities. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityOpportunitiesBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fcvOpportunities;

  @NonNull
  public final Toolbar toolbarOpportunities;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityOpportunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvOpportunities, Toolbar toolbarOpportunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvOpportunities = fcvOpportunities;
    this.toolbarOpportunities = toolbarOpportunities;
  }

  @NonNull
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpportunitiesBinding>inflateInternal(inflater, R.layout.activity_opportunities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpportunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpportunitiesBinding>inflateInternal(inflater, R.layout.activity_opportunities, null, false, component);
  }

  public static ActivityOpportunitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpportunitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_opportunities layout for this cast to hold.
    return (ActivityOpportunitiesBinding)bind(component, view, R.layout.activity_opportunities);
  }
}
