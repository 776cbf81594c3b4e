/*
 * Gives typed, non-null access to the twelve views with ids in the activity_search layout, and
 * builds the binding either by inflating that layout or by binding a root already inflated from
 * it. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those pass
 * R.layout.activity_search to ViewDataBinding, which creates the concrete subclass. That subclass
 * looks up each view in its bindings array and passes it to the protected constructor, which
 * stores it in a final field.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_search. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

  /**
   * Receives bindings[5], the slot the subclass maps R.id.closeButton to; a wrong index there
   * would fail the cast or hand back a different view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ProgressBar searchPgress;

  /**
   * searchResultRv and suggList are both RecyclerViews, from slots 10 and 11, so swapping their
   * constructor arguments would still compile but would wire each field to the other list.
   */
  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView suggList;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvConversations;

  @NonNull
  public final TextView tvEnquiries;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvSalesOps;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView ivName, ProgressBar searchPgress,
      RecyclerView searchResultRv, EditText searchText, RecyclerView suggList,
      Toolbar toolbarSearch, TextView tvAccounts, TextView tvConversations, TextView tvEnquiries,
      TextView tvNameText, TextView tvSalesOps) {
    // The base constructor runs before any field is assigned; the subclass passes 0 for
    // _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ivName = ivName;
    this.searchPgress = searchPgress;
    this.searchResultRv = searchResultRv;
    this.searchText = searchText;
    this.suggList = suggList;
    this.toolbarSearch = toolbarSearch;
    this.tvAccounts = tvAccounts;
    this.tvConversations = tvConversations;
    this.tvEnquiries = tvEnquiries;
    this.tvNameText = tvNameText;
    this.tvSalesOps = tvSalesOps;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ size attributes
    // are not resolved against any parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pass, so a component set as
    // default applies to bound views too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search layout for this cast to hold.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
