/*
 * Callback contract for the add-sales screen. For saving the sale, and for each lookup it loads
 * (timezone, status, sales type, reference, enquiry number, executive, assigned, contact name,
 * designation, company, view access, state, source), there is a Started, a Success and a Failure
 * hook. All methods have empty default bodies, so an implementer overrides only the hooks it cares
 * about and the rest are no-ops.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.TimezoneResponse
import com.id.salesoperations.data.network.model.ViewAccessResponse

interface AddSalesListener {
    fun onSaveSalesStarted() {}
    /**
     * Success hooks take a nullable response, except onAssignedSuccess, so implementers must
     * null-check before use.
     */
    fun onTimezoneSuccess(timezoneResponse: TimezoneResponse?) {}
    /**
     * Failure hooks receive a non-null message.
     */
    fun onTimezoneFailure(message: String) {}
    fun onTimezoneStarted() {}
    /**
     * Status results are typed StatusList, not a Response class like the others.
     */
    fun onStatusSuccess(
        statusResponse: StatusList?,
    ) {
    }
    fun onStatusFailure(message: String) {}
    fun onStatusStarted() {}
    fun onSaveSalesSuccess(
        addSalesResponse: AddSalesResponse?,
    ) {
    }
    fun onSaveSalesFailure(message: String) {}
    /**
     * Sales-type results are carried by DomainResponse from the SalesOpsmodel package.
     */
    fun onSalesTypeSuccess(domainResponse: DomainResponse?) {}
    fun onSalesTypeFailure(
        message: String,
    ) {
    }
    fun onSalesTypeStarted() {}
    fun onReferenceSuccess(referenceResponse: ReferenceResponse?) {}
    fun onReferenceFailure(
        message: String,
    ) {
    }
    fun onReferenceStarted() {}
    /**
     * Enquiry-number results use EnqNumberResponse.
     */
    fun onEnqnumberSuccess(enqNumberResponse: EnqNumberResponse?) {}
    fun onEnqnumberFailure(
        message: String,
    ) {
    }
    fun onEnqnumberStarted() {}
    fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?) {}
    fun onExecutiveFailure(
        message: String,
    ) {
    }
    fun onExecutiveStarted() {}
    /**
     * This is the only success hook whose argument is non-nullable, so callers must pass a real
     * AssignedToResponse.
     */
    fun onAssignedSuccess(assignedResponse: AssignedToResponse) {}
    fun onAssignedFailure(
        message: String,
    ) {
    }
    fun onAssignedStarted() {}
    fun onContactnameSuccess(contactnameResponse: ContactnameResponse?) {}
    fun onContactnameFailure(
        message: String,
    ) {
    }
    fun onContactnameStarted() {}
    fun onDesignationSuccess(designationResponse: DesignationResponse?) {}
    fun onDesignationFailure(
        message: String,
    ) {
    }
    fun onDesignationStarted() {}
    /**
     * Company results use SalesCompanyResponse.
     */
    fun onCompanySuccess(companyResponse: SalesCompanyResponse?) {}
    fun onCompanyFailure(
        message: String,
    ) {
    }
    fun onCompanyStarted() {}
    fun onViewaccessSuccess(viewAccessResponse: ViewAccessResponse?) {}
    fun onViewaccessFailure(
        message: String,
    ) {
    }
    fun onViewaccessStarted() {}
    fun onStateSuccess(stateResponse: StateResponse?) {}
    fun onStateFailure(
        message: String,
    ) {
    }
    fun onStateStarted() {}
    fun onSourceSuccess(sourceResponse: SourceResponse?) {}
    fun onSourceFailure(
        message: String,
    ) {
    }
    /**
     * Last of the Started hooks; like every other method here, it does nothing unless overridden.
     */
    fun onSourceStarted() {}
}
