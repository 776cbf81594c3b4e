/*
 * Holds typed references to the twenty-five views of the fragment_add_conversation layout. These
 * are two spinners for status and type with their labels, six text-input layouts wrapping five
 * edit fields and one auto-complete field, an attachment image, an all-day row with its text and
 * icon, an attachments RecyclerView, a header, a progress bar and two RelativeLayout containers.
 * Instances come from inflate, which builds the tree, or from bind, which wraps an existing tree.
 * Either way ViewDataBinding or DataBindingUtil chooses the concrete subclass from the layout id.
 * After construction the class holds no state beyond these final fields.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.id.salesoperations.R;

public abstract class FragmentAddConversationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView atvAttendee;

  @NonNull
  public final TextInputEditText etConversation;

  @NonNull
  public final TextInputEditText etExecutive;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final TextInputEditText etTo;

  @NonNull
  public final ImageView imAttachment;

  @NonNull
  public final ImageView ivAllDayToggle;

  @NonNull
  public final LinearLayout llAllDay;

  /**
   * Typed as RelativeLayout even though its name starts with ll, so casts or calls on it must use
   * that type.
   */
  @NonNull
  public final RelativeLayout llConversationList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final AppCompatSpinner spinStatus;

  @NonNull
  public final AppCompatSpinner spinType;

  @NonNull
  public final TextInputLayout tilAttendee;

  @NonNull
  public final TextInputLayout tilConversation;

  @NonNull
  public final TextInputLayout tilExecutive;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilSubject;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final TextView tvAllDayToggle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The view parameters follow the alphabetical order of the field names. A subclass must match
   * that order, because swapping two arguments of the same type, such as etFrom and etTo, still
   * compiles.
   */
  protected FragmentAddConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView atvAttendee,
      TextInputEditText etConversation, TextInputEditText etExecutive,
      TextInputEditText etFrom, TextInputEditText etSubject, TextInputEditText etTo,
      ImageView imAttachment, ImageView ivAllDayToggle, LinearLayout llAllDay,
      RelativeLayout llConversationList, ProgressBar progressBar, RelativeLayout rlBasicInfo,
      RecyclerView rvAttachments, AppCompatSpinner spinStatus, AppCompatSpinner spinType,
      TextInputLayout tilAttendee, TextInputLayout tilConversation, TextInputLayout tilExecutive,
      TextInputLayout tilFrom, TextInputLayout tilSubject, TextInputLayout tilTo,
      TextView tvAllDayToggle, TextView tvHeader, AppCompatTextView tvStatus,
      AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAttendee = atvAttendee;
    this.etConversation = etConversation;
    this.etExecutive = etExecutive;
    this.etFrom = etFrom;
    this.etSubject = etSubject;
    this.etTo = etTo;
    this.imAttachment = imAttachment;
    this.ivAllDayToggle = ivAllDayToggle;
    this.llAllDay = llAllDay;
    this.llConversationList = llConversationList;
    this.progressBar = progressBar;
    this.rlBasicInfo = rlBasicInfo;
    this.rvAttachments = rvAttachments;
    this.spinStatus = spinStatus;
    this.spinType = spinType;
    this.tilAttendee = tilAttendee;
    this.tilConversation = tilConversation;
    this.tilExecutive = tilExecutive;
    this.tilFrom = tilFrom;
    this.tilSubject = tilSubject;
    this.tilTo = tilTo;
    this.tvAllDayToggle = tvAllDayToggle;
    this.tvHeader = tvHeader;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentAddConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the returned binding's root is still
    // the layout's own top view.
    return ViewDataBinding.<FragmentAddConversationBinding>inflateInternal(inflater, R.layout.fragment_add_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the binding's root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the inflated top view.
    return ViewDataBinding.<FragmentAddConversationBinding>inflateInternal(inflater, R.layout.fragment_add_conversation, null, false, component);
  }

  public static FragmentAddConversationBinding bind(@NonNull View view) {
    // For a view tree already inflated elsewhere, for example in a fragment's onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast depends on that id
    // belonging to this class.
    return (FragmentAddConversationBinding)bind(component, view, R.layout.fragment_add_conversation);
  }
}
