/*
 * Callback contract the add-enquiry view model uses to report each remote step of the form. Most
 * lookups and the save each have a started, success and failure hook, and AddEnquiryFragment uses
 * these to move its progress bar and fill its fields. The enquiry-item hooks come with empty
 * default bodies.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse

interface AddEnquiryListener {

    fun onAssignedStarted ()
    /**
     * Unlike the other success hooks, this one takes a non-null response.
     */
    fun onAssignedSuccess (assignedResponse : AssignedToResponse)
    fun onAssignedFailure (message : String)

    fun onCountryStarted ()
    fun onCountrySuccess (countryResponse: CountryResponse?)
    fun onCountryFailure (message : String)

    fun onCityStarted ()
    fun onCitySuccess (cityResponse: CityResponse?)
    fun onCityFailure (message : String)

    fun onRefTypeStarted ()
    fun onRefTypeSuccess (refTypeResponse: ReferenceTypeResponse?)
    fun onRefTypeFailure (message : String)

    fun onNameStarted ()
    fun onNameSuccess (nameResponse: List<NameListItem>?)
    fun onNameFailure (message : String)

    fun onCompanyStarted ()
    fun onCompanySuccess (companyResponse: CompanyResponse?)
    fun onCompanyFailure (message : String)

    fun onCategoryStarted ()
    fun onCategorySuccess (categoryResponse: ServiceCategoryResponse?)
    fun onCategoryFailure (message : String)

    fun onContactStarted ()
    fun onContactSuccess (contactResponse: ContactTypeResponse?)
    fun onContactFailure (message : String)

    fun onStatusStarted ()
    fun onStatusSuccess (statusResponse: StatusList?)
    fun onStatusFailure (message : String)


    fun onSaveEnquiryStarted ()
    fun onSaveEnquirySuccess (addEnquiryResponse: AddEnquiryResponse)
    fun onSaveEnquiryFailure (message : String)

    /**
     * The attachment upload has only started and success hooks in this interface.
     */
    fun onSaveEnquiryAttachStarted ()
    fun onSaveEnquiryAttachSuccess (addEnquiryResponse: AddEnquiryAttachResponse)

    /**
     * The empty default bodies let an implementer ignore the enquiry-item load. AddEnquiryFragment
     * overrides all three to fill the form in edit mode.
     */
    fun onEnquiryListItemStarted ( ) { }
    fun onEnquiryListItemSuccess (getEnqItemResponse : GetEnqItemResponse?) { }
    fun onEnquiryListItemFailure (message : String) { }

    fun onStarted ()
    fun onSuccess ()
    fun onFailure (message : String)
}
