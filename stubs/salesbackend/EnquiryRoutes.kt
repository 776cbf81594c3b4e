// Part of the stand-in backend (see StubServer.kt): shipping enquiries (the list, one enquiry, add/edit
// with its phones, notes and attachment records).
package salesbackend

import salesbackend.SalesRoutes.Companion.find
import salesbackend.SalesRoutes.Companion.key
import salesbackend.SalesRoutes.Companion.now
import salesbackend.SalesRoutes.Companion.relock
import salesbackend.SalesRoutes.Companion.status
import salesbackend.SalesRoutes.Companion.text
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class EnquiryRoutes(private val store: Store) {

    fun register(server: StubServer) {
        server.route("search/enquiryFillter") { ok(grid(listRows(), it)) }
        server.route("search/enquiryHeader") { ok(grid(listRows(), it)) }
        server.route("saveAddShipEnquiry") { save(it) }
        server.route("getShipEnq") { item(it) }
    }

    /** The enquiries without their phones and notes, newest sehCreatedDate first (a request's sort applies on top). */
    private fun listRows(): List<Map<String, Any?>> = store.table("enquiries")
        .sortedWith(compareByDescending<Row> { it["sehCreatedDate"] as String? }.thenByDescending { key(it["sehKey"]) })
        .map { it - LISTS }

    /** One enquiry with its phones, notes and attachment records (uploaded or not). */
    private fun item(request: Request): Any {
        val row = find(store, "enquiries", "sehKey", request.query["sehKey"]) ?: return fail("Unknown enquiry")
        val attachments = store.table("attachments")
            .filter { it["pattReferenceType"] == attachmentType() && key(it["pattReferenceKey"]) == key(row["sehKey"]) }
            .map { val on = it["pattUploadedOn"]; it + ("pattUploadedOn" to if (on is Number) format(Date(on.toLong())) else on) }
        return ok(row + ("listTIdProductAttachmentBean" to attachments))
    }

    /** Creates (no sehKey) or updates (sehKey and the current lockKey) an enquiry. */
    private fun save(request: Request): Any {
        val body = request.map()
        val name = text(body["sehContactName"]) ?: return fail("Please choose Name")
        val country = find(store, "countries", "countryKey", body["sehContactCountryKey"]) ?: return fail("Please choose country")
        val city = find(store, "cities", "cityKey", body["sehContactCityKey"])
        if (city != null && key(city["cityCountryKey"]) != key(country["countryKey"]))
            return fail("${city["cityName"]} is not in ${country["countryName"]}")
        val executive = store.userByKey(key(body["sehAssignedToKey"]))?.takeIf { it["userActiveStatus"] == "Y" }
            ?: return fail("Please choose the assigned executive from the list")
        val category = store.table("refCodes").firstOrNull { it["domainName"] == CATEGORY && it["code"] == text(body["sehServiceCategory"]) }
            ?: return fail("Please choose Service Category")
        val status = status(store, "ENQ", body["sehStatusKey"]) ?: return fail("Please choose the status")
        val expiry = timestamp(text(body["sehExpirityDate"])) ?: return fail("Please choose valid till date")
        val profile = key(body["profileKey"]) ?: return fail("profileKey is missing")
        val sehKey = key(body["sehKey"])
        val row: Row
        if (sehKey == null) {
            val newKey = store.nextKey("enquiries", "sehKey")
            val created = now()
            row = mutableMapOf("sehKey" to newKey, "sehDoctypeKey" to (key(body["sehDoctypeKey"]) ?: 2L), "sehDoctypeCode" to "ENQ",
                "sehDocumentNumber" to "ENQ-%s-%04d".format(created.take(4), newKey), "sehCreatedDate" to created,
                "sehCreatedOn" to created.take(10), "lockKey" to 1L, "sehProfileKey" to profile, "profileKey" to profile)
            store.table("enquiries").add(row)
        } else {
            row = find(store, "enquiries", "sehKey", sehKey) ?: return fail("Unknown enquiry")
            if (row["sehStatusCode"] in CLOSED) return fail("Enquiry Status is ${row["sehStatusCode"]}")
            if (!relock(row, body["lockKey"])) return fail("This enquiry was changed meanwhile; reopen it")
        }
        val enquiryKey = key(row["sehKey"])!!
        row["sehContactName"] = name
        row["sehCompanyName"] = text(body["sehCompanyName"])
        row["sehContactEmail"] = text(body["sehContactEmail"])
        row["sehContactCountryKey"] = key(country["countryKey"])
        row["sehContactCountryCode"] = country["countryCode"]
        row["sehContactCountryName"] = country["countryName"]
        row["sehContactCityKey"] = key(city?.get("cityKey"))
        row["sehContactCityCode"] = city?.get("cityCode")
        row["sehContactCityName"] = city?.get("cityName")
        row["sehAssignedToKey"] = executive["userKey"]
        row["sehAssignedToCode"] = executive["userCode"]
        row["sehAssignedToName"] = executive["userDisplayName"]
        row["sehServiceCategory"] = category["code"]
        row["sehServiceCategoryDesc"] = category["value"]
        row["sehStatusKey"] = key(status["dtsmToSmKey"])
        row["sehStatusCode"] = status["toStatusCode"]
        row["sehStatusName"] = status["toStatusCode"]
        row["sehExpirityDate"] = expiry
        row["sehExpirityOn"] = expiry.take(10)
        row["sehInstructions"] = text(body["sehInstructions"])

        // phones: the sent set replaces the stored one; a sepKey that is not one of this enquiry's phones makes a new phone
        val oldPhones = rows(row[PHONES])
        var phoneKey = maxKey(PHONES, "sepKey")
        row[PHONES] = rows(body["listOfTIdShipEnquiryPhoneLinkBean"]).mapNotNull { phone ->
            val number = text(phone["sepPhoneNumber"]) ?: return@mapNotNull null
            val old = key(phone["sepKey"])?.takeIf { sepKey -> oldPhones.any { key(it["sepKey"]) == sepKey } }
            mutableMapOf("sepKey" to (old ?: ++phoneKey), "sepEhKey" to enquiryKey, "sepPhoneType" to text(phone["sepPhoneType"]),
                "sepPhoneNumber" to number, "lockKey" to 1L, "profileKey" to profile)
        }

        // notes: upserted by setKey ("" = new); notes not sent stay
        val notes = rows(row[NOTES]).map { it.toMutableMap() }.toMutableList()
        var noteKey = maxKey(NOTES, "setKey")
        for (sent in rows(body["listOfTIdShipEnquiryStatusBean"])) {
            val text = text(sent["setNotes"]) ?: continue
            val note = notes.firstOrNull { key(sent["setKey"]) != null && key(it["setKey"]) == key(sent["setKey"]) }
                ?.apply { this["lockKey"] = (key(this["lockKey"]) ?: 0L) + 1 }
                ?: mutableMapOf<String, Any?>("setKey" to ++noteKey, "setEhKey" to enquiryKey, "setSerial" to notes.size + 1L,
                    "setStatusKey" to row["sehStatusKey"], "setMode" to "", "setRmKey" to "", "lockKey" to 1L, "profileKey" to profile)
                    .also { notes.add(it) }
            note["setChangedBy"] = key(sent["setChangedBy"]) ?: 0L
            note["setChangedOn"] = timestamp(text(sent["setChangedOn"])) ?: now()
            note["setNotes"] = text
        }
        row[NOTES] = notes

        // one attachment record per entry, in order; the file comes with updateAttachment
        val infoBase = store.table("infoBase").firstOrNull { it["ibmBaseCode"] == "PCATTACH" }
        val pattKeys = rows(body["listOfTIdProductAttachment"]).map { entry ->
            val attachment = entry.toMutableMap()
            PATT_KEYS.forEach { attachment[it] = key(attachment[it]) }
            attachment["pattKey"] = store.nextKey("attachments", "pattKey")
            attachment["pattReferenceKey"] = enquiryKey
            attachment["pattReferenceType"] = attachmentType()
            attachment["pattInfobaseKey"] = key(infoBase?.get("ibmKey")) ?: attachment["pattInfobaseKey"]
            attachment["lockKey"] = 1L
            attachment["profileKey"] = profile
            store.table("attachments").add(attachment)
            mapOf("pattKey" to attachment["pattKey"])
        }
        return ok(mapOf("sehKey" to enquiryKey, "lockKey" to row["lockKey"].toString(), "listOfTIdProductAttachment" to pattKeys),
            if (sehKey == null) "Enquiry ${row["sehDocumentNumber"]} created" else "Enquiry ${row["sehDocumentNumber"]} saved")
    }

    /** The reference type of enquiry attachments: ibmType of the PCATTACH info-base row. */
    private fun attachmentType(): String =
        store.table("infoBase").firstOrNull { it["ibmBaseCode"] == "PCATTACH" }?.get("ibmType") as String? ?: "ENQUIRY"

    /** The largest key of a list kept inside the enquiry rows. */
    private fun maxKey(list: String, field: String): Long =
        store.table("enquiries").flatMap { rows(it[list]) }.maxOfOrNull { key(it[field]) ?: 0L } ?: 0L

    @Suppress("UNCHECKED_CAST")
    private fun rows(value: Any?): List<Map<String, Any?>> = (value as? List<*>)?.filterIsInstance<Map<String, Any?>>() ?: emptyList()

    companion object {
        const val CATEGORY = "T_ID_ENQUIRY_HEADER.SEH_SERVICE_CATEGORY"
        const val PHONES = "listTIdShipEnquiryPhoneLinkBean"
        const val NOTES = "listTIdShipEnquiryStatusBean"
        private val LISTS = listOf(PHONES, NOTES)
        private val CLOSED = listOf("CONCLUDED", "CANCELLED")
        private val PATT_KEYS = listOf("pattProductKey", "pattSerial", "pattInfobaseKey", "pattFilePathKey", "pattUploadedBy", "lockKey", "profileKey")

        private fun format(date: Date): String = SimpleDateFormat(SalesRoutes.TIMESTAMP).format(date)

        /** A timestamp or a yyyy-MM-dd day as the app's timestamp text; null when it is neither. */
        fun timestamp(text: String?): String? {
            if (text == null) return null
            for (pattern in listOf(SalesRoutes.TIMESTAMP, "yyyy-MM-dd")) {
                val position = ParsePosition(0)
                val date = SimpleDateFormat(pattern).apply { isLenient = false }.parse(text, position)
                if (date != null && position.index == text.length) return format(date)
            }
            return null
        }
    }
}
