// Part of the stand-in backend (see StubServer.kt): sales operations (the list, add/edit, the opportunity).
package salesbackend

import java.text.SimpleDateFormat
import java.util.Date

class SalesRoutes(private val store: Store) {

    fun register(server: StubServer) {
        server.route("search/salesOperationFilter") { list(it) }
        server.route("saveSaleOperations") { save(it) }
        server.route("saveOpportunity") { saveOpportunity(it) }
        store.table("salesOps").forEach { join(it) }
    }

    /** The profile's sales ops (the grid scopes them by Where-Clause), newest first, fully joined. */
    private fun list(request: Request): Any {
        val rows = store.table("salesOps").onEach { join(it) }.sortedByDescending { it["crmCreatedOn"] as String? }
        return ok(grid(rows, request))
    }

    /** Creates (crmKey "") or updates (crmKey and the current lockKey) a sales op; the opportunity stays as it is. */
    private fun save(request: Request): Any {
        val body = request.map()
        val input = HashMap<String, Any?>()
        for (field in SAVED_KEYS) input[field] = key(body[field])
        for (field in SAVED_TEXTS) input[field] = text(body[field])
        if (input["crmFirstName"] == null) return fail("Enter the first name")
        if (input["crmType"] == null) return fail("Choose the type")
        if (store.userByKey(input["crmExecutiveUserKey"] as Long?) == null) return fail("Choose the executive")
        if (status(store, "SOE", input["statusKey"]) == null) return fail("Choose the status")
        val crmKey = input["crmKey"] as Long?
        val row: Row
        if (crmKey == null) {
            val newKey = store.nextKey("salesOps", "crmKey")
            row = mutableMapOf("crmKey" to newKey, "crmDocNumber" to "SO-%05d".format(newKey), "lockKey" to 1L,
                "profileKey" to input["profileKey"], "crmCreatedBy" to (input["crmCreatedBy"] ?: input["crmLastModifiedBy"]),
                "crmCreatedOn" to now())
            store.table("salesOps").add(row)
        } else {
            row = salesOp(store, crmKey) ?: return fail("Unknown sales operation")
            if (!relock(row, input["lockKey"])) return fail("This sales operation was changed meanwhile; reopen it")
        }
        for (field in SAVED_TEXTS + UPDATED_KEYS) row[field] = input[field]
        row["crmLastModifiedOn"] = now()
        join(row)
        return ok(null, if (crmKey == null) "Sales operation ${row["crmDocNumber"]} created" else "Sales operation saved")
    }

    /** Updates only the opportunity columns of sales op crmKey; the rest of the echoed item is ignored. */
    private fun saveOpportunity(request: Request): Any {
        val body = request.map()
        val row = salesOp(store, key(body["crmKey"])) ?: return fail("Unknown sales operation")
        val amountText = body["crmOppoAmount"]?.toString()?.trim()
        val amount = if (amountText.isNullOrEmpty()) null else amountText.toDoubleOrNull() ?: return fail("The amount must be a number")
        row["crmOppoTypeRefKey"] = key(body["crmOppoTypeRefKey"])
        row["crmOppoValue"] = key(body["crmOppoValue"])
        row["crmOppoAmount"] = amount
        row["crmOppoCurrencyKey"] = key(body["crmOppoCurrencyKey"])
        row["crmOppoExpiryDate"] = text(body["crmOppoExpiryDate"])
        row["crmOppoDetails"] = text(body["crmOppoDetails"])
        join(row)
        return ok(null, "Opportunity saved")
    }

    /** Normalizes the keys to whole numbers and (re)computes every display column from the reference tables. */
    private fun join(row: Row) {
        for (field in ROW_KEYS) if (row.containsKey(field)) row[field] = key(row[field])
        val status = status(store, "SOE", row["statusKey"])
        row["wfsmStatusCode"] = status?.get("toStatusCode")
        row["wfsmDescription"] = status?.get("toStatusDescription")
        row["crmDocTypeKey"] = key(status?.get("dtsmToDtmKey"))
        row["docTypeCode"] = status?.get("toDocTypeCode")
        row["docTypeDescription"] = status?.get("toDocTypeDescription")
        row["crmTypeDesc"] = store.table("refCodes")
            .firstOrNull { it["domainName"] == "SAOPS_TRANSACTION_TYPES" && it["code"] == row["crmType"] }?.get("value")
        names(row, refCode(store, "SAOPS_MODES", row["crmModeRefKey"]), "crmModeName" to "code", "crmModeDesc" to "value")
        names(row, refCode(store, "SAOPS_VIEW_ACCESS", row["crmViewAccessRefKey"]),
            "accessReferenceName" to "code", "accessReferenceDesc" to "value")
        names(row, refCode(store, "SAOPS_DEAL_TYPES", row["crmOppoTypeRefKey"]), "oppoTypeRefName" to "code", "oppoTypeRefDesc" to "value")
        names(row, store.userByKey(key(row["crmExecutiveUserKey"])), "userName" to "userDisplayName", "userCode" to "userCode")
        row["createdUserCode"] = store.userByKey(key(row["crmCreatedBy"]))?.get("userCode")
        row["modifiedUserCode"] = store.userByKey(key(row["crmLastModifiedBy"]))?.get("userCode")
        names(row, find(store, "designations", "desigKey", row["crmDesignationKey"]), "desigCode" to "desigCode", "desigName" to "desigName")
        names(row, find(store, "countries", "countryKey", row["crmCountryKey"]), "countryCode" to "countryCode", "countryName" to "countryName")
        names(row, find(store, "states", "stateKey", row["crmStateKey"]), "stateCode" to "stateCode", "stateName" to "stateName")
        names(row, find(store, "cities", "cityKey", row["crmCityKey"]), "cityCode" to "cityCode", "cityName" to "cityName")
        names(row, find(store, "currencies", "id", row["crmOppoCurrencyKey"]), "currencyCode" to "code", "currencyName" to "name")
        val enquiry = find(store, "enquiries", "sehKey", row["crmEnqKey"])
        row["sehDocumentNumber"] = enquiry?.get("sehDocumentNumber")
        row["sehDoctypeKey"] = key(enquiry?.get("sehDoctypeKey"))
        row["crmCmsKey"] = key(store.table("companies").firstOrNull { it["customerName"] == row["crmCompanyName"] }?.get("customerKey"))
        row["crmCreatedDate"] = (row["crmCreatedOn"] as String?)?.take(10)
        row["crmLastModifiedDate"] = (row["crmLastModifiedOn"] as String?)?.take(10)
    }

    /** Copies fields of [source] (null when missing) into [row]: target name to source name. */
    private fun names(row: Row, source: Map<String, Any?>?, vararg fields: Pair<String, String>) {
        for ((target, from) in fields) row[target] = source?.get(from)
    }

    companion object {
        const val TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        /** The key columns of AddSalesRequest. */
        private val SAVED_KEYS = listOf("crmKey", "lockKey", "profileKey", "statusKey", "crmModeRefKey", "crmEnqKey",
            "crmViewAccessRefKey", "crmExecutiveUserKey", "crmDesignationKey", "crmCountryKey", "crmStateKey", "crmCityKey",
            "crmCreatedBy", "crmLastModifiedBy")
        private val UPDATED_KEYS = SAVED_KEYS - listOf("crmKey", "lockKey", "profileKey", "crmCreatedBy")
        private val SAVED_TEXTS = listOf("crmType", "crmDescription", "crmFirstName", "crmEmail", "crmPhone", "crmMobile",
            "crmTimeZone", "crmFacebook", "crmTwitter", "crmLinkedin", "crmCompanyName", "crmAddress", "crmZip", "crmCompTel",
            "crmCompFax", "crmCompEmail")
        private val ROW_KEYS = SAVED_KEYS + listOf("crmOppoTypeRefKey", "crmOppoValue", "crmOppoCurrencyKey")

        /** "Now" as the app's timestamps: local time with a literal Z. */
        fun now(): String = SimpleDateFormat(TIMESTAMP).format(Date())

        /** A key as the app sends it (5, 5.0, "5"); "", "null" and other text mean none. */
        fun key(value: Any?): Long? = when (value) {
            is Number -> value.toLong()
            is String -> value.trim().toDoubleOrNull()?.toLong()
            else -> null
        }

        /** A text field; blank means none. */
        fun text(value: Any?): String? = value?.toString()?.takeUnless { it.isBlank() }

        /** The row of [table] whose [field] holds the key [value]. */
        fun find(store: Store, table: String, field: String, value: Any?): Row? {
            val wanted = key(value) ?: return null
            return store.table(table).firstOrNull { key(it[field]) == wanted }
        }

        /** An edit must send the row's current lockKey; then the lock moves on and this is true. */
        fun relock(row: Row, sentLockKey: Any?): Boolean =
            (key(row["lockKey"]) == (key(sentLockKey) ?: 0L)).also { if (it) row["lockKey"] = (key(row["lockKey"]) ?: 0L) + 1 }

        fun refCode(store: Store, domain: String, detailKey: Any?): Row? {
            val wanted = key(detailKey) ?: return null
            return store.table("refCodes").firstOrNull { it["domainName"] == domain && key(it["detailKey"]) == wanted }
        }

        /** The workflow status [statusKey] (dtsmToSmKey) of a document type (SOE sales ops, SOECONV conversations). */
        fun status(store: Store, docType: String, statusKey: Any?): Row? {
            val wanted = key(statusKey) ?: return null
            return store.table("statuses").firstOrNull { it["docTypeCode"] == docType && key(it["dtsmToSmKey"]) == wanted }
        }

        fun salesOp(store: Store, crmKey: Any?): Row? = find(store, "salesOps", "crmKey", crmKey)
    }
}
