/*
 * Loads the lookup lists an add-sales screen needs, then saves the finished sale, reporting each
 * step through one settable listener. Every method follows one pattern: it signals Started, builds
 * a fresh SalesRepository, and passes two lambdas, one for a result and one for an error. A
 * non-null result goes to the matching Success callback. A null result becomes a Failure whose
 * message names the lookup, and the error lambda sends a Failure with a fixed generic message. Set
 * addSalesListener before calling, because nothing is held back for a listener attached later.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.view.View

import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.AddSalesRequest
import com.id.salesoperations.data.repositories.SalesRepository

class AddSalesViewModel : ViewModel() {

    /**
     * This field is read each time a callback fires, not captured when the request starts. A
     * listener swapped or cleared while a request is in flight therefore gets, or drops, that
     * request's result. When it is null, requests still run, but no one is notified.
     */
    var addSalesListener: AddSalesListener? = null

    /**
     * roleCode is forwarded unchanged; this is the only lookup keyed by role rather than by
     * profile key or nothing.
     */
    fun getStatus(view: View, roleCode: String) {
        addSalesListener?.onStatusStarted()

        // Each call makes its own repository, so requests share no repository state here. Two
        // overlapping calls to the same lookup each report their own Started and result, in
        // whatever order the results arrive.
        SalesRepository().getStatus(roleCode, {
            if (it != null) {
                addSalesListener?.onStatusSuccess(it)
            } else {
                // A null result and an error both land in onStatusFailure, told apart only by the
                // message text.
                addSalesListener?.onStatusFailure("Status response Null")
            }
        }, {
            addSalesListener?.onStatusFailure("Invalid Response")
        })
    }

    fun getSalesType(view: View) {
        addSalesListener?.onSalesTypeStarted()

        SalesRepository().getSalesType({
            if (it != null) {
                addSalesListener?.onSalesTypeSuccess(it)
            } else {
                addSalesListener?.onSalesTypeFailure("convtype response null")
            }
        }, {
            addSalesListener?.onSalesTypeFailure("Invalid response")
        })
    }

    /**
     * profileKey is passed through as given, with no range or zero check in this class.
     */
    fun getReference(view: View, profileKey: Int) {
        addSalesListener?.onReferenceStarted()

        SalesRepository().getReference(profileKey, {
            if (it != null) {
                addSalesListener?.onReferenceSuccess(it)
            } else {
                addSalesListener?.onReferenceFailure("Reference response Null")
            }
        }, {
            addSalesListener?.onReferenceFailure("Invalid Response")
        })
    }

    fun getSource(view: View) {
        addSalesListener?.onSourceStarted()

        // Like sales type, view access, executive, assigned-to and time zone, this lookup takes no
        // profile key.
        SalesRepository().getSource({
            if (it != null) {
                addSalesListener?.onSourceSuccess(it)
            } else {
                addSalesListener?.onSourceFailure("Source response Null")
            }
        }, {
            addSalesListener?.onSourceFailure("Invalid Response")
        })
    }

    fun getEnqnumber(view: View, profileKey: Int) {
        addSalesListener?.onEnqnumberStarted()

        SalesRepository().getEnqnumber(profileKey, {
            if (it != null) {
                addSalesListener?.onEnqnumberSuccess(it)
            } else {
                addSalesListener?.onEnqnumberFailure("enqnum response Null")
            }
        }, {
            addSalesListener?.onEnqnumberFailure("Invalid Response")
        })
    }

    fun getViewaccess(view: View) {
        addSalesListener?.onViewaccessStarted()

        SalesRepository().getViewaccess({
            if (it != null) {
                addSalesListener?.onViewaccessSuccess(it)
            } else {
                addSalesListener?.onViewaccessFailure("viewaccess response Null")
            }
        }, {
            addSalesListener?.onViewaccessFailure("Invalid Response")
        })
    }

    // Get Contact Name
    fun getContactname(view: View, profileKey: Int) {
        addSalesListener?.onContactnameStarted()

        SalesRepository().getContactname(profileKey, {
            if (it != null) {
                addSalesListener?.onContactnameSuccess(it)
            } else {
                addSalesListener?.onContactnameFailure("contactname response Null")
            }
        }, {
            addSalesListener?.onContactnameFailure("Invalid Response")
        })
    }

    // Get executive
    fun getExecutive(view: View) {
        addSalesListener?.onExecutiveStarted()

        SalesRepository().getExecutive({
            if (it != null) {
                addSalesListener?.onExecutiveSuccess(it)
            } else {
                addSalesListener?.onExecutiveFailure("exec response Null")
            }
        }, {
            addSalesListener?.onExecutiveFailure("Invalid Response")
        })
    }

    // Get Assignedto
    fun getAssignedTo(view: View) {
        addSalesListener?.onAssignedStarted()

        // The repository method is getAssignedto, while the listener callbacks use the shorter
        // Assigned prefix.
        SalesRepository().getAssignedto({
            if (it != null) {
                addSalesListener?.onAssignedSuccess(it)
            } else {
                addSalesListener?.onAssignedFailure("Null Response for AssignedTo")
            }
        }, {
            addSalesListener?.onAssignedFailure("Invalid Response")
        })
    }

    // Get Designation
    fun getDesignation(view: View, profileKey: Int) {
        addSalesListener?.onDesignationStarted()

        SalesRepository().getDesignation(profileKey, {
            if (it != null) {
                addSalesListener?.onDesignationSuccess(it)
            } else {
                addSalesListener?.onDesignationFailure("desig response Null")
            }
        }, {
            addSalesListener?.onDesignationFailure("Invalid Response")
        })
    }

    // Get TimeZone
    fun getTimeZone() {
        addSalesListener?.onTimezoneStarted()

        SalesRepository().getTimeZone({
            if (it != null) {
                addSalesListener?.onTimezoneSuccess(it)
            } else {
                addSalesListener?.onTimezoneFailure("time response Null")
            }
        }, {
            addSalesListener?.onTimezoneFailure("Invalid Response")
        })
    }

    // Get Company
    fun getCompany(view: View, profileKey: Int) {
        addSalesListener?.onCompanyStarted()

        SalesRepository().getCompany(profileKey, {
            if (it != null) {
                addSalesListener?.onCompanySuccess(it)
            } else {
                addSalesListener?.onCompanyFailure("company response Null")
            }
        }, {
            addSalesListener?.onCompanyFailure("Invalid Response")
        })
    }

    fun getState(view: View, profileKey: Int) {
        addSalesListener?.onStateStarted()

        // Keyed by profileKey like company, designation and contact name, so each of these should
        // receive the same key for one profile.
        SalesRepository().getState(profileKey, {
            if (it != null) {
                addSalesListener?.onStateSuccess(it)
            } else {
                addSalesListener?.onStateFailure("state response null")
            }
        }, {
            addSalesListener?.onStateFailure("Invalid response")
        })
    }

    // To Save Sales Details
    fun saveSales(addSalesRequest: AddSalesRequest) {
        // Started fires before the request is sent, so the listener can block the form before any
        // result arrives.
        addSalesListener?.onSaveSalesStarted()

        // The repository hands a null result to the failure handler, so every save ends in
        // Success or Failure.
        SalesRepository().saveSales(addSalesRequest,{
            if (it != null) {
                addSalesListener?.onSaveSalesSuccess(it)
            }
        },{
            // Any error from the save arrives with this fixed message, so the listener learns
            // nothing of the cause through this path.
            addSalesListener?.onSaveSalesFailure("Invalid Response")
        })
    }
}
