/*
 * Implements Parcelable by hand so one sales record's detail fields can be passed between Android
 * components. writeToParcel flattens the fields into a Parcel, and the Parcel constructor reads
 * them back in the same sequence. CREATOR is the entry point the platform calls to rebuild single
 * instances and arrays. Any field that is added, removed or reordered must change both sides in
 * the same way.
 */
package com.id.salesoperations.data.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, and apart from crmKey all are strings, so dates, amounts and statuses
 * stay as text and are not parsed here.
 */
data class SalesListDetailItem(
        val crmKey: Long?,
        val referenceNumber: String?,
        val creationDate: String?,
        val type: String?,
        val decription: String?,
        val contactName: String?,
        val contactEmail: String?,
        val contactTelephone: String?,
        val contactMobile: String?,
        val company: String?,
        val country: String?,
        val mode: String?,
        val executive: String?,
        val enquiryNumber: String?,
        val dealType: String?,
        val dealValue: String?,
        val dealAmount: String?,
        val dealCurrency: String?,
        val dealExpiryDate: String?,
        val dealDescription: String?,
        val currentStatus: String?,
        val successfulOn: String?,
        val unsuccessfulOn: String?,
        val age: String?,
        val conclusionStatus: String?
) : Parcelable {
    /**
     * Reads values strictly in the order writeToParcel wrote them. A Parcel carries no field
     * names, so a single out-of-step read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            // presence flag followed by the value
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Long cannot be written as null, so a 1 or 0 flag goes first. For example, crmKey 42
        // writes 1 then 42, while null writes only 0 and the reader then skips readLong.
        if (crmKey != null) {
            parcel.writeInt(1)
            parcel.writeLong(crmKey)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the remaining strings need no
        // presence flag.
        parcel.writeString(referenceNumber)
        parcel.writeString(creationDate)
        parcel.writeString(type)
        parcel.writeString(decription)
        parcel.writeString(contactName)
        parcel.writeString(contactEmail)
        parcel.writeString(contactTelephone)
        parcel.writeString(contactMobile)
        parcel.writeString(company)
        parcel.writeString(country)
        parcel.writeString(mode)
        parcel.writeString(executive)
        parcel.writeString(enquiryNumber)
        parcel.writeString(dealType)
        parcel.writeString(dealValue)
        parcel.writeString(dealAmount)
        parcel.writeString(dealCurrency)
        parcel.writeString(dealExpiryDate)
        parcel.writeString(dealDescription)
        parcel.writeString(currentStatus)
        parcel.writeString(successfulOn)
        parcel.writeString(unsuccessfulOn)
        parcel.writeString(age)
        parcel.writeString(conclusionStatus)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, which the platform
     * looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<SalesListDetailItem> {
        override fun createFromParcel(parcel: Parcel): SalesListDetailItem {
            return SalesListDetailItem(parcel)
        }

        /**
         * Returns empty slots for the caller to fill, so every element starts as null.
         */
        override fun newArray(size: Int): Array<SalesListDetailItem?> {
            return arrayOfNulls(size)
        }
    }

}
