/*
 * Declares the typed view handles for the add-sales form layout and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_add_sales, and bind wraps a view already inflated from that layout; the
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies all 61 views through the protected constructor, which stores each in a final
 * field, so the handles stay fixed for the binding's lifetime.
 */
package com.id.salesoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.id.salesoperations.R;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass built for this
 * layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAddSalesBinding extends ViewDataBinding {

  /**
   * Typed as a spinner while most atv fields are autocomplete text views, so its value is read
   * from the selected item rather than from typed text.
   */
  @NonNull
  public final AppCompatSpinner atvCanBeViewedBySpin;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCity;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCompany;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCompanyE;

  @NonNull
  public final AppCompatAutoCompleteTextView atvCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView atvDesignation;

  @NonNull
  public final AppCompatAutoCompleteTextView atvEnquiryNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView atvExecutive;

  @NonNull
  public final AppCompatAutoCompleteTextView atvFirstName;

  /**
   * Unlike the other atv fields this one is a plain TextInputEditText, so it has no dropdown and
   * takes no adapter.
   */
  @NonNull
  public final TextInputEditText atvLastName;

  @NonNull
  public final AppCompatAutoCompleteTextView atvReference;

  /**
   * Another spinner among the autocomplete fields; its value is a selection, not typed text.
   */
  @NonNull
  public final AppCompatSpinner atvSourceSpin;

  @NonNull
  public final AppCompatAutoCompleteTextView atvState;

  @NonNull
  public final AppCompatAutoCompleteTextView atvTimeZone;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailCompany;

  @NonNull
  public final TextInputEditText etFaceook;

  @NonNull
  public final TextInputEditText etFax;

  @NonNull
  public final TextInputEditText etLinkedIn;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etOfficeNumber;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final TextInputEditText etTwitter;

  @NonNull
  public final TextInputEditText etZipcode;

  @NonNull
  public final ProgressBar progressBarAddsales;

  /**
   * Both RelativeLayout fields are section containers mapped to their own slots, so a whole
   * section can be shown or hidden through one view.
   */
  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlCompanyDetails;

  @NonNull
  public final AppCompatSpinner spinStatus;

  @NonNull
  public final AppCompatSpinner spinType;

  @NonNull
  public final TextInputLayout tilAddress;

  /**
   * Despite the til prefix this is an AppCompatTextView, not a TextInputLayout, so methods
   * specific to TextInputLayout do not apply to it.
   */
  @NonNull
  public final AppCompatTextView tilCanBeViewedBy;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilCompanyE;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilDesignation;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmailCompany;

  @NonNull
  public final TextInputLayout tilEnquiryNumber;

  @NonNull
  public final TextInputLayout tilExecutive;

  @NonNull
  public final TextInputLayout tilFaceook;

  @NonNull
  public final TextInputLayout tilFax;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilLinkedIn;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilOfficeNumber;

  @NonNull
  public final TextInputLayout tilReference;

  /**
   * Another til field typed as AppCompatTextView rather than TextInputLayout.
   */
  @NonNull
  public final AppCompatTextView tilSource;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilTelephone;

  @NonNull
  public final TextInputLayout tilTimeZone;

  @NonNull
  public final TextInputLayout tilTwitter;

  @NonNull
  public final TextInputLayout tilZipcode;

  @NonNull
  public final TextView tvCompanyHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Called by the generated subclass with views already cast from its bindings array. Many
   * consecutive parameters share a type, such as the long run of TextInputLayout ones, so the
   * compiler cannot catch two arguments passed in the wrong order; the subclass's argument list
   * must follow this parameter list exactly.
   */
  protected FragmentAddSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner atvCanBeViewedBySpin, AppCompatAutoCompleteTextView atvCity,
      AppCompatAutoCompleteTextView atvCompany, AppCompatAutoCompleteTextView atvCompanyE,
      AppCompatAutoCompleteTextView atvCountry, AppCompatAutoCompleteTextView atvDesignation,
      AppCompatAutoCompleteTextView atvEnquiryNumber, AppCompatAutoCompleteTextView atvExecutive,
      AppCompatAutoCompleteTextView atvFirstName, TextInputEditText atvLastName,
      AppCompatAutoCompleteTextView atvReference, AppCompatSpinner atvSourceSpin,
      AppCompatAutoCompleteTextView atvState, AppCompatAutoCompleteTextView atvTimeZone,
      TextInputEditText etAddress, TextInputEditText etDescription, TextInputEditText etEmail,
      TextInputEditText etEmailCompany, TextInputEditText etFaceook, TextInputEditText etFax,
      TextInputEditText etLinkedIn, TextInputEditText etMobile, TextInputEditText etOfficeNumber,
      TextInputEditText etTelephone, TextInputEditText etTwitter, TextInputEditText etZipcode,
      ProgressBar progressBarAddsales, RelativeLayout rlBasicInfo, RelativeLayout rlCompanyDetails,
      AppCompatSpinner spinStatus, AppCompatSpinner spinType, TextInputLayout tilAddress,
      AppCompatTextView tilCanBeViewedBy, TextInputLayout tilCity, TextInputLayout tilCompany,
      TextInputLayout tilCompanyE, TextInputLayout tilCountry, TextInputLayout tilDescription,
      TextInputLayout tilDesignation, TextInputLayout tilEmail, TextInputLayout tilEmailCompany,
      TextInputLayout tilEnquiryNumber, TextInputLayout tilExecutive, TextInputLayout tilFaceook,
      TextInputLayout tilFax, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilLinkedIn, TextInputLayout tilMobile, TextInputLayout tilOfficeNumber,
      TextInputLayout tilReference, AppCompatTextView tilSource, TextInputLayout tilState,
      TextInputLayout tilTelephone, TextInputLayout tilTimeZone, TextInputLayout tilTwitter,
      TextInputLayout tilZipcode, TextView tvCompanyHeader, TextView tvHeader,
      AppCompatTextView tvStatus, AppCompatTextView tvType) {
    // The base class receives the component, root and local field count; Java requires this call
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name; since every field is
    // final, this constructor is the only place they are set.
    this.atvCanBeViewedBySpin = atvCanBeViewedBySpin;
    this.atvCity = atvCity;
    this.atvCompany = atvCompany;
    this.atvCompanyE = atvCompanyE;
    this.atvCountry = atvCountry;
    this.atvDesignation = atvDesignation;
    this.atvEnquiryNumber = atvEnquiryNumber;
    this.atvExecutive = atvExecutive;
    this.atvFirstName = atvFirstName;
    this.atvLastName = atvLastName;
    this.atvReference = atvReference;
    this.atvSourceSpin = atvSourceSpin;
    this.atvState = atvState;
    this.atvTimeZone = atvTimeZone;
    this.etAddress = etAddress;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etEmailCompany = etEmailCompany;
    this.etFaceook = etFaceook;
    this.etFax = etFax;
    this.etLinkedIn = etLinkedIn;
    this.etMobile = etMobile;
    this.etOfficeNumber = etOfficeNumber;
    this.etTelephone = etTelephone;
    this.etTwitter = etTwitter;
    this.etZipcode = etZipcode;
    this.progressBarAddsales = progressBarAddsales;
    this.rlBasicInfo = rlBasicInfo;
    this.rlCompanyDetails = rlCompanyDetails;
    this.spinStatus = spinStatus;
    this.spinType = spinType;
    this.tilAddress = tilAddress;
    this.tilCanBeViewedBy = tilCanBeViewedBy;
    this.tilCity = tilCity;
    this.tilCompany = tilCompany;
    this.tilCompanyE = tilCompanyE;
    this.tilCountry = tilCountry;
    this.tilDescription = tilDescription;
    this.tilDesignation = tilDesignation;
    this.tilEmail = tilEmail;
    this.tilEmailCompany = tilEmailCompany;
    this.tilEnquiryNumber = tilEnquiryNumber;
    this.tilExecutive = tilExecutive;
    this.tilFaceook = tilFaceook;
    this.tilFax = tilFax;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilLinkedIn = tilLinkedIn;
    this.tilMobile = tilMobile;
    this.tilOfficeNumber = tilOfficeNumber;
    this.tilReference = tilReference;
    this.tilSource = tilSource;
    this.tilState = tilState;
    this.tilTelephone = tilTelephone;
    this.tilTimeZone = tilTimeZone;
    this.tilTwitter = tilTwitter;
    this.tilZipcode = tilZipcode;
    this.tvCompanyHeader = tvCompanyHeader;
    this.tvHeader = tvHeader;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddSalesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSalesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_sales through DataBindingUtil and returns the
    // binding typed by the explicit generic argument.
    return ViewDataBinding.<FragmentAddSalesBinding>inflateInternal(inflater, R.layout.fragment_add_sales, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent view; the default component is used.
   */
  @NonNull
  public static FragmentAddSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is not attached and the layout parameters on the
    // layout's root element are not resolved against any parent.
    return ViewDataBinding.<FragmentAddSalesBinding>inflateInternal(inflater, R.layout.fragment_add_sales, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAddSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call gets the layout id so it builds the binding for this layout; the result
    // is then cast to this type.
    return (FragmentAddSalesBinding)bind(component, view, R.layout.fragment_add_sales);
  }
}
