/*
 * Gives typed access to the six views with ids in the password-reset layout: three
 * TextInputEditText fields, the reset button, a progress bar and the toolbar. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_forgot_password. bind
 * instead fetches the binding for a view already inflated from that layout. A concrete subclass,
 * such as ActivityForgotPasswordBindingImpl, fills the fields through this class's constructor.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_forgot_password. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ExtendedFloatingActionButton fabResetPassword;

  /**
   * Comes from the layout id progress_bar; the field name is that id in camel case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarForgotPassword;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etConfirmPassword, TextInputEditText etNewPassword,
      TextInputEditText etUsername, ExtendedFloatingActionButton fabResetPassword,
      ProgressBar progressBar, Toolbar toolbarForgotPassword) {
    // The base constructor runs before any field is set. The subclass passes 0 for
    // _localFieldCount because the layout observes no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etUsername = etUsername;
    this.fabResetPassword = fabResetPassword;
    this.progressBar = progressBar;
    this.toolbarForgotPassword = toolbarForgotPassword;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as with LayoutInflater. With
    // false, root only supplies layout params for the top element.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top element's layout_ attributes are not resolved against a parent;
    // the overload that takes root is the one that applies them.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_forgot_password layout for this cast to hold.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
