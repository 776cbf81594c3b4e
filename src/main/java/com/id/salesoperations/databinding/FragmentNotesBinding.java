package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in fragment_notes.
 * NotesFragment fills atvBy with executives, opens a date picker from etDate and returns all three values.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView atvBy;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etNotes;

  /**
   * The subclass passes the views in this (alphabetical) parameter order.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvBy,
      TextInputEditText etDate,
      TextInputEditText etNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBy = atvBy;
    this.etDate = etDate;
    this.etNotes = etNotes;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_notes layout for this cast to hold.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
