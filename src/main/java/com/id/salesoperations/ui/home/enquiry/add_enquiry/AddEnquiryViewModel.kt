/*
 * Backs the add-enquiry screen by passing each lookup and save request to a new EnquiryRepository
 * and reporting progress through the optional listener. Each method fires a Started callback, then
 * gives the repository a success lambda and a failure lambda. Most lookups send a non-null result
 * to a Success callback and send a null result or a repository failure to a Failure callback with
 * a fixed message. The listener is the only state kept between calls, and every callback goes
 * through it null-safely, so with no listener results are dropped.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.view.View

import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.repositories.EnquiryRepository
import com.id.salesoperations.viewmodel.addenquiry.AddEnquiryRequest

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AddEnquiryViewModel : ViewModel() {


    /**
     * Set by the screen before calling any method here. While it is null, repository calls still
     * run but nothing is reported.
     */
    var addEnquiryListener: AddEnquiryListener? = null

    /**
     * Loads one enquiry by sehKey. Unlike the profile-key lookups, there is no range check on the
     * key.
     */
    fun getEnquiryItem(sehKey: Number) {
        addEnquiryListener?.onEnquiryListItemStarted()

        // A fresh repository is built on every call, so this class holds no connection or cache
        // between requests.
        val addEnquiryRepository = EnquiryRepository()


        addEnquiryRepository.getEnquiryItem(sehKey, {

            if (it != null) {
                addEnquiryListener?.onEnquiryListItemSuccess(it)
            } else {
                addEnquiryListener?.onEnquiryListItemFailure("Null Response for getenquiryitem")

            }

        }, {
            addEnquiryListener?.onEnquiryListItemFailure("Invalid Response")

        })
    }

    /**
     * Started fires before the key check. For example, profileKey -1 gives onCityStarted then
     * onCityFailure("Invalid Profile Key") with no repository call, while 0 passes the check.
     */
    fun getCity(view: View,profileKey: Long) {
        addEnquiryListener?.onCityStarted()

        if(profileKey<0){
            addEnquiryListener?.onCityFailure("Invalid Profile Key")
            return
        }

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getCity(profileKey, {

            if (it != null) {
                addEnquiryListener?.onCitySuccess(it)
            } else {
                addEnquiryListener?.onCityFailure("Null Response for City")

            }

        }, {
            addEnquiryListener?.onCityFailure("Invalid Response")

        })
    }

    /**
     * Same order as getCity: Started first, then a negative key fails without a request.
     */
    fun getNames(view: View,profileKey: Long) {
        addEnquiryListener?.onNameStarted()

        if(profileKey<0){
            addEnquiryListener?.onNameFailure("Invalid Profile Key")
            return
        }

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getNames(profileKey, {

            if (it != null) {
                addEnquiryListener?.onNameSuccess(it)
            } else {
                addEnquiryListener?.onNameFailure("Null Response for Names")

            }

        }, {
            addEnquiryListener?.onNameFailure("Invalid Response")

        })
    }

    /**
     * Same order as getCity: Started first, then a negative key fails without a request.
     */
    fun getCompany(view: View,profileKey: Long) {
        addEnquiryListener?.onCompanyStarted()

        if(profileKey<0){
            addEnquiryListener?.onCompanyFailure("Invalid Profile Key")
            return
        }

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getCompany(profileKey, {

            if (it != null) {
                addEnquiryListener?.onCompanySuccess(it)
            } else {
                addEnquiryListener?.onCompanyFailure("Null Response for Company")

            }

        }, {
            addEnquiryListener?.onCompanyFailure("Invalid Response")

        })
    }

    /**
     * Takes no key, so there is no precondition check before the request.
     */
    fun getAssignedTo(view: View) {
        addEnquiryListener?.onAssignedStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getAssignedto( {

            if (it != null) {
                addEnquiryListener?.onAssignedSuccess(it)
            } else {
                addEnquiryListener?.onAssignedFailure("Null Response for AssignedTo")

            }

        }, {
            addEnquiryListener?.onAssignedFailure("Invalid Response")

        })
    }

    /**
     * Unlike getCity, getNames and getCompany, the key is checked before Started. A negative key
     * therefore sends only onCountryFailure and never onCountryStarted.
     */
    fun getCountry(view: View, profileKey: Long) {
        if(profileKey<0){
            addEnquiryListener?.onCountryFailure("Invalid Profile Key")
            return
        }

        addEnquiryListener?.onCountryStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getCountry(profileKey, {

            if (it != null) {
                addEnquiryListener?.onCountrySuccess(it)
            } else {
                addEnquiryListener?.onCountryFailure("Null Response for Country")

            }

        }, {
            addEnquiryListener?.onCountryFailure("Invalid Response")

        })
    }

    /**
     * Category lookup needs no key. A null result reports "ServiceCategory Response Null".
     */
    fun getCategory(view: View) {
        addEnquiryListener?.onCategoryStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getCategory( {

            if (it != null) {
                addEnquiryListener?.onCategorySuccess(it)
            } else {
                addEnquiryListener?.onCategoryFailure("ServiceCategory Response Null")

            }

        }, {
            addEnquiryListener?.onCategoryFailure("Invalid Response")

        })
    }

    /**
     * roleCode is passed to the repository unchanged, with no check for an empty value.
     */
    fun getStatus(view: View, roleCode: String) {
        addEnquiryListener?.onStatusStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getStatus(roleCode, {

            if (it != null) {
                addEnquiryListener?.onStatusSuccess(it)
            } else {
                addEnquiryListener?.onStatusFailure("Status response Null")

            }

        }, {
            addEnquiryListener?.onStatusFailure("Invalid Response")

        })
    }

    /**
     * Contact-type lookup needs no key. A null or failed response reports through
     * onContactFailure.
     */
    fun getContacttype() {
        addEnquiryListener?.onContactStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getContacttype( {

            if (it != null) {
                addEnquiryListener?.onContactSuccess(it)
            } else {
                addEnquiryListener?.onContactFailure("Contact Response Null")

            }

        }, {
            addEnquiryListener?.onContactFailure("Invalid Response")

        })
    }


    fun addEnquirySave(enquiryRequest: AddEnquiryRequest) {
        addEnquiryListener?.onSaveEnquiryStarted()

        val addEnquiryRepository = EnquiryRepository()

        // Only a non-null result reaches onSaveEnquirySuccess.
        addEnquiryRepository.addEnquirySave(enquiryRequest, {

            if (it != null) {
                addEnquiryListener?.onSaveEnquirySuccess(it)
            }

        }, {
            addEnquiryListener?.onSaveEnquiryFailure("Invalid Response")

        })
    }

    /**
     * Uploads one local file as an attachment tied to the record whose primary key is given.
     */
    fun addEnquirySaveAttachment(path:String,primaryKey: String,
                                 filename: String) {
        addEnquiryListener?.onSaveEnquiryAttachStarted()

        val file_type = "image/*".toMediaTypeOrNull()
        val file = File(path)
        // OkHttp reads a File body only when the request is written, so a missing or unreadable
        // path surfaces as a failure during the upload rather than here.
        val fileatt =RequestBody.create(file_type,file)
        // The primary key travels as its own text/plain body, while filename is passed to the
        // repository as a plain string.
        val pk = RequestBody.create("text/plain".toMediaTypeOrNull(), primaryKey)

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.addEnquirySaveAttach(fileatt, pk, filename, {

            if (it != null) {
                addEnquiryListener?.onSaveEnquiryAttachSuccess(it)
            }

        }, {
            // Failures are reported through the same onSaveEnquiryFailure callback as
            // addEnquirySave, so the message alone does not show which of the two requests failed.
            addEnquiryListener?.onSaveEnquiryFailure("Invalid Response")

        })
    }

    /**
     * Passes both the request and profileKey through. No negative-key check is made here, unlike
     * the city, name, company and country lookups.
     */
    fun getRefereneType(enquiryListRequest: EnquiryListRequest,profileKey: Long) {
        addEnquiryListener?.onRefTypeStarted()

        val addEnquiryRepository = EnquiryRepository()

        addEnquiryRepository.getRefereneType(enquiryListRequest,profileKey, {

            if (it != null) {
                addEnquiryListener?.onRefTypeSuccess(it)
            } else {
                addEnquiryListener?.onRefTypeFailure("Contact Response Null")

            }

        }, {
            addEnquiryListener?.onRefTypeFailure("Invalid Response")

        })
    }


}
