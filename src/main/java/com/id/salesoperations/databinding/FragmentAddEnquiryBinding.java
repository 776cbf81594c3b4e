/*
 * Holds typed references to the thirty-one views of the fragment_add_enquiry layout. These are
 * five auto-complete fields, three edit fields, eight text-input layouts, two spinners with their
 * labels, a send-to-client check box, three RecyclerViews, a contact row, a progress bar and
 * several header and label text views. Callers obtain it through inflate, which builds the view
 * tree, or bind, which wraps one that already exists. Both paths go through ViewDataBinding or
 * DataBindingUtil, which return the concrete subclass registered for this layout id. The
 * constructor only stores views, so every field is final and no other state is kept.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.id.salesoperations.R;

public abstract class FragmentAddEnquiryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView atvCity;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCompany;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView atvExecutive;

  @NonNull
  public final AppCompatAutoCompleteTextView atvName;

  /**
   * This class neither reads nor sets its checked state.
   */
  @NonNull
  public final AppCompatCheckBox cbSendToClient;

  /**
   * One of three RecyclerViews here, alongside rvAttachments and rvNotes. This class sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView editrvAttachments;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etServiceDetails;

  @NonNull
  public final TextInputEditText etValidTil;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout, unlike the field of the same name in the volume and conversation
   * bindings, which is a RelativeLayout. Code shared across those screens cannot assume one type.
   */
  @NonNull
  public final LinearLayout rlBasicInfo;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final AppCompatSpinner spinServiceCategory;

  @NonNull
  public final AppCompatSpinner spinStatus;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilExecutive;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilServiceDetails;

  @NonNull
  public final TextInputLayout tilValidTil;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final AppCompatTextView tvContactNo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final AppCompatTextView tvServiceCategory;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The thirty-one view parameters follow the alphabetical order of the field names. A subclass
   * must pass them in that order, because many neighbours share a type; for example tilCity and
   * tilCompany are both TextInputLayout, so a swap would still compile.
   */
  protected FragmentAddEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView atvCity, AppCompatAutoCompleteTextView atvCompany,
      AppCompatAutoCompleteTextView atvCountry, AppCompatAutoCompleteTextView atvExecutive,
      AppCompatAutoCompleteTextView atvName, AppCompatCheckBox cbSendToClient,
      RecyclerView editrvAttachments, TextInputEditText etEmail,
      TextInputEditText etServiceDetails, TextInputEditText etValidTil, LinearLayout llContact,
      ProgressBar progressBar, LinearLayout rlBasicInfo, RecyclerView rvAttachments,
      RecyclerView rvNotes, AppCompatSpinner spinServiceCategory, AppCompatSpinner spinStatus,
      TextInputLayout tilCity, TextInputLayout tilCompany, TextInputLayout tilCountry,
      TextInputLayout tilEmail, TextInputLayout tilExecutive, TextInputLayout tilName,
      TextInputLayout tilServiceDetails, TextInputLayout tilValidTil, TextView tvAttachments,
      AppCompatTextView tvContactNo, TextView tvHeader, TextView tvNotes,
      AppCompatTextView tvServiceCategory, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCity = atvCity;
    this.atvCompany = atvCompany;
    this.atvCountry = atvCountry;
    this.atvExecutive = atvExecutive;
    this.atvName = atvName;
    this.cbSendToClient = cbSendToClient;
    this.editrvAttachments = editrvAttachments;
    this.etEmail = etEmail;
    this.etServiceDetails = etServiceDetails;
    this.etValidTil = etValidTil;
    this.llContact = llContact;
    this.progressBar = progressBar;
    this.rlBasicInfo = rlBasicInfo;
    this.rvAttachments = rvAttachments;
    this.rvNotes = rvNotes;
    this.spinServiceCategory = spinServiceCategory;
    this.spinStatus = spinStatus;
    this.tilCity = tilCity;
    this.tilCompany = tilCompany;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilExecutive = tilExecutive;
    this.tilName = tilName;
    this.tilServiceDetails = tilServiceDetails;
    this.tilValidTil = tilValidTil;
    this.tvAttachments = tvAttachments;
    this.tvContactNo = tvContactNo;
    this.tvHeader = tvHeader;
    this.tvNotes = tvNotes;
    this.tvServiceCategory = tvServiceCategory;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentAddEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is attached to root, while the binding's own root stays the
    // layout's top view.
    return ViewDataBinding.<FragmentAddEnquiryBinding>inflateInternal(inflater, R.layout.fragment_add_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the binding's root view into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout params are applied to the
    // top view.
    return ViewDataBinding.<FragmentAddEnquiryBinding>inflateInternal(inflater, R.layout.fragment_add_enquiry, null, false, component);
  }

  public static FragmentAddEnquiryBinding bind(@NonNull View view) {
    // Used when the enquiry layout's views already exist, for example after a fragment inflated
    // them itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to create for view; the cast holds only
    // if that id maps to this class.
    return (FragmentAddEnquiryBinding)bind(component, view, R.layout.fragment_add_enquiry);
  }
}
