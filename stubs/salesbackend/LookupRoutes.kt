// Part of the stand-in backend (see StubServer.kt): reference data (executives, domain codes, workflow
// statuses, geography, customers and contacts, ...), seeded from lookups.json.
package salesbackend

import salesbackend.SalesRoutes.Companion.key

class LookupRoutes(private val store: Store) {

    fun register(server: StubServer) {
        TABLES.forEach { name -> store.table(name).forEach { tidy(it) } }
        server.route("getExecutiveUserDetails") { ok(executives()) }
        server.route("getAssignedToList") { ok(executives()) }
        server.route("getRefCodeDetailsList") { refCodes(it) }
        server.route("getStatus") { statuses(it) }
        server.route("getTimeZones") { ok(store.table("timeZones").map { it["timeZone"] }) }
        server.route("getCurrencyList") { ok(store.table("currencies")) }
        server.route("getCountryList") { ok(ofProfile("countries", it)) }
        server.route("getCityList") { ok(ofProfile("cities", it)) }
        server.route("getCompanyList") { ok(ofProfile("companies", it)) }
        server.route("getcmsContactsView") { ofProfile("contacts", it).map(::contact) }
        server.route("search/stateList") { ok(grid(store.table("states"), it)) }
        server.route("search/designationList") { ok(grid(store.table("designations"), it)) }
        server.route("search/cmsMaster") { ok(grid(store.table("companies"), it)) }
        server.route("search/cmsContactsView") { ok(grid(store.table("contacts").map(::contact), it)) }
        server.route("search/cmsMasterView") { ok(grid(references(), it)) }
        server.route("search/getRefereneType") { request ->
            ok(grid(store.table("infoBase").map { it + ("sehProfileKey" to it["profileKey"]) }, request))
        }
    }

    /** The active users as executives: every user may be assigned enquiries and sales ops. */
    private fun executives(): List<Map<String, Any?>> = store.table("users").filter { it["userActiveStatus"] == "Y" }.map {
        mapOf("execKey" to it["userKey"], "execExecutiveUserKey" to it["userKey"], "execActiveStatus" to "Y",
            "executiveCode" to it["userCode"], "executiveName" to it["userDisplayName"], "statusCode" to "A", "statusName" to "Active",
            "lockKey" to it["lockKey"], "profileKey" to it["profileKey"])
    }

    /** The rows of one domain (query domainName), by displayOrder. */
    private fun refCodes(request: Request): Any {
        val domain = request.query["domainName"] ?: return fail("domainName is required")
        return ok(store.table("refCodes").filter { it["domainName"] == domain }.sortedBy { key(it["displayOrder"]) })
    }

    /**
     * The target statuses of document type docTypeCode (SOE sales ops, SOECONV conversations, ENQ enquiries) that
     * any of the roles in roleCode (comma-separated) may set; a row's roleCode lists the roles allowed.
     */
    private fun statuses(request: Request): Any {
        val docType = request.query["docTypeCode"] ?: return fail("docTypeCode is required")
        val roles = (request.query["roleCode"] ?: "").split(',').map { it.trim(' ', '[', ']', '"') }.filter { it.isNotEmpty() }
        return ok(store.table("statuses").filter { it["docTypeCode"] == docType }.mapNotNull { row ->
            val role = (row["roleCode"] as String).split(',').firstOrNull { it in roles } ?: return@mapNotNull null
            row + ("roleCode" to role)
        })
    }

    /** The rows of a table whose profileKey is the query's profileKey (all rows when none is sent). */
    private fun ofProfile(table: String, request: Request): List<Row> {
        val profile = key(request.query["profileKey"]) ?: return store.table(table)
        return store.table(table).filter { key(it["profileKey"]) == profile }
    }

    /** A contact with the name of its customer. */
    private fun contact(row: Row): Map<String, Any?> =
        row + ("customerName" to (SalesRoutes.find(store, "companies", "customerKey", row["cccCustomerKey"])?.get("customerName") ?: row["customerName"]))

    /** The reference headers, then one per sales op whose rchDomainName is its document number. */
    private fun references(): List<Map<String, Any?>> = store.table("referenceHeaders") + store.table("salesOps").map {
        mapOf("rchDomainName" to it["crmDocNumber"], "rchDomainType" to "SOE",
            "rchDescription" to it["crmDescription"], "lockKey" to it["lockKey"], "profileKey" to it["profileKey"])
    }

    companion object {
        /** The tables seeded from lookups.json. */
        val TABLES = listOf("refCodes", "statuses", "countries", "states", "cities", "designations", "currencies", "timeZones",
            "companies", "contacts", "infoBase", "referenceHeaders", "enquiries")

        /** Whole numbers read from the seed as Double (12.0) become Long (12), also inside lists and maps. */
        @Suppress("UNCHECKED_CAST")
        fun tidy(value: Any?): Any? = when (value) {
            is Double -> if (value == Math.floor(value) && !value.isInfinite()) value.toLong() else value
            is MutableMap<*, *> -> (value as MutableMap<String, Any?>).apply { replaceAll { _, v -> tidy(v) } }
            is MutableList<*> -> (value as MutableList<Any?>).apply { replaceAll { tidy(it) } }
            else -> value
        }
    }
}
