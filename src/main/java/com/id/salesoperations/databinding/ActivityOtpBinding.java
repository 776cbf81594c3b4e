package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_otp. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitOtp, EditText etOtp, TextInputEditText etUsername, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitOtp = btnSubmitOtp;
    this.etOtp = etOtp;
    this.etUsername = etUsername;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_otp layout for this cast to hold.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
