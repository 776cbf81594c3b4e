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
 * Holds one final reference for each view with an id in activity_notes. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityNotesBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fcvNotes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvNotes, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvNotes = fcvNotes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  public static ActivityNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_notes layout for this cast to hold.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }
}
