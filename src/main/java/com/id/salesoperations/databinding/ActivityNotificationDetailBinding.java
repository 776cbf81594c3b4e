/*
 * Gives typed access to the twelve id-bearing views of activity_notification_detail. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_notification_detail, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 * ActivityNotificationDetailBindingImpl collects the views into a 13-slot array keyed by
 * sViewsWithIds and hands them to the protected constructor, which stores them in the public
 * fields.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.R;

/**
 * Holds one final reference for each view with an id in activity_notification_detail. Each is set once in the
 * constructor, so adding or removing an id in the layout needs a matching field and constructor
 * parameter.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {

  /**
   * Filled from slot 11 of the Impl's bindings array, yet it is the first constructor argument,
   * because arguments follow field-name order while slots follow layout order.
   */
  @NonNull
  public final ImageView ivAttendee;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Filled from slot 10, so in layout order it comes just before ivAttendee (slot 11) and
   * tvAttendeeText (slot 12).
   */
  @NonNull
  public final LinearLayout llAttendees;

  @NonNull
  public final TextView tvAttendeeText;

  @NonNull
  public final TextView tvDateVal;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMeetingSubject;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonText;

  @NonNull
  public final TextView tvTimeVal;

  /**
   * The subclass passes views by position in this parameter order (fields sorted by name).
   */
  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttendee, ImageView ivBack, ImageView ivPerson, LinearLayout llAttendees,
      TextView tvAttendeeText, TextView tvDateVal, TextView tvEmail, TextView tvMeetingSubject,
      TextView tvMeetingTitle, TextView tvName, TextView tvPersonText, TextView tvTimeVal) {
    // ActivityNotificationDetailBindingImpl passes 0 here, which matches its onFieldChange that
    // watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are stored without null checks, and the @NonNull annotations are not enforced at
    // run time.
    this.ivAttendee = ivAttendee;
    this.ivBack = ivBack;
    this.ivPerson = ivPerson;
    this.llAttendees = llAttendees;
    this.tvAttendeeText = tvAttendeeText;
    this.tvDateVal = tvDateVal;
    this.tvEmail = tvEmail;
    this.tvMeetingSubject = tvMeetingSubject;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvName = tvName;
    this.tvPersonText = tvPersonText;
    this.tvTimeVal = tvTimeVal;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_notification_detail layout for this cast to hold.
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
