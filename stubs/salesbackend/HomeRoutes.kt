// Part of the stand-in backend (see StubServer.kt): the home screen's visits, notifications and the
// user search.
package salesbackend

import salesbackend.SalesRoutes.Companion.find
import salesbackend.SalesRoutes.Companion.key
import salesbackend.SalesRoutes.Companion.refCode
import salesbackend.SalesRoutes.Companion.status
import salesbackend.SalesRoutes.Companion.text

class HomeRoutes(private val store: Store) {

    fun register(server: StubServer) {
        store.table("notifications").forEach { LookupRoutes.tidy(it) }
        server.route("home") { home(it) }
        server.route("getNotificationCount") { count(it) }
        server.route("search/getAllNotifications") { notifications(it) }
        server.route("updateNotification") { markRead(it) }
        server.route("search/getCrmConversations") { request -> ok(grid(store.table("conversations").map { conversation(it) }, request)) }
        server.route("getNamesList") { names(it) }
        server.route("searchByUserKey") { search(it) }
    }

    /**
     * The conversations of user userkey (executive or attendee) around day date: current = starting that day,
     * overDue = starting before it and still open (not COMPLETED or CANCELLED), feature = starting after it.
     * Planned = linked to a sales op (crcCrmKey set); unPlanned = not linked.
     */
    private fun home(request: Request): Any {
        val user = store.userByKey(key(request.query["userkey"])) ?: return fail("Unknown user")
        val day = EnquiryRoutes.timestamp(request.query["date"])?.take(10) ?: return fail("date must be yyyy-MM-dd")
        fun buckets(rows: List<Row>) = listOf(mapOf(
            "current" to rows.filter { start(it) == day }.map(::planned),
            "overDue" to rows.filter { start(it) < day && open(it) }.map(::planned),
            "feature" to rows.filter { start(it) > day }.map(::planned)))
        val (planned, unplanned) = conversationsOf(user).sortedBy(::start).partition { (key(it["crcCrmKey"]) ?: 0L) > 0L }
        return ok(mapOf("planned" to buckets(planned), "unPlanned" to buckets(unplanned)))
    }

    /** Unread notifications of the Where-Clause profile, as text. */
    private fun count(request: Request): Any {
        val profile = request.whereClause
        return ok(store.table("notifications").count { it["ccndStatus"] == "N" && (profile == null || key(it["profileKey"]) == profile) }.toString())
    }

    /** The profile's notifications, newest first (grid). */
    private fun notifications(request: Request): Any = ok(grid(store.table("notifications")
        .sortedWith(compareByDescending<Row> { it["ccndNotificationCreatedOn"] as String? }.thenByDescending { key(it["ccndKey"]) }), request))

    /** Marks notification ccndKey read; the rest of the echoed item is ignored. */
    private fun markRead(request: Request): Any {
        val row = find(store, "notifications", "ccndKey", request.map()["ccndKey"]) ?: return fail("Unknown notification")
        if (row["ccndStatus"] != "Y") {
            row["ccndStatus"] = "Y"
            row["lockKey"] = (key(row["lockKey"]) ?: 0L) + 1
        }
        return ok("Y", "Notification read")
    }

    /** Users whose display name, code, first or last name contains userName (any case). */
    private fun names(request: Request): Any {
        val text = request.query["userName"]?.trim().orEmpty()
        if (text.isEmpty()) return ok(emptyList<Any>())
        return ok(store.table("users")
            .filter { user -> NAME_FIELDS.any { (user[it] as String?)?.contains(text, true) == true } }
            .sortedBy { it["userDisplayName"] as String? }
            .map { mapOf("userKey" to it["userKey"], "userDisplayName" to it["userDisplayName"]) })
    }

    /**
     * The enquiries assigned to user userKey, the sales ops with it as executive and the conversations with it as
     * executive or attendee, in its profile, newest first.
     */
    private fun search(request: Request): Any {
        val user = store.userByKey(key(request.query["userKey"])) ?: return fail("Unknown user")
        val userKey = key(user["userKey"])
        val profile = key(user["profileKey"])
        val enquiries = store.table("enquiries")
            .filter { key(it["sehAssignedToKey"]) == userKey && key(it["sehProfileKey"]) == profile }
            .sortedByDescending { it["sehCreatedDate"] as String? }
            .map { it - listOf(EnquiryRoutes.PHONES, EnquiryRoutes.NOTES) }
        val salesOps = store.table("salesOps")
            .filter { key(it["crmExecutiveUserKey"]) == userKey && key(it["profileKey"]) == profile }
            .sortedByDescending { it["crmCreatedOn"] as String? }
        val conversations = conversationsOf(user).sortedByDescending(::start).map { row ->
            planned(row).filterKeys { it in SEARCH_FIELDS } + mapOf("crcCmsKey" to (key(row["crcCmsKey"])?.toString() ?: ""),
                "crcExecutiveUserName" to store.userByKey(key(row["crcExecutiveUserKey"]))?.get("userDisplayName"))
        }
        return ok(mapOf("headerEntityList" to mapOf("headerList" to enquiries), "crmDetailsEntityList" to mapOf("crmDetails" to salesOps),
            "crmConversationsEntityList" to mapOf("crmConversation" to conversations)))
    }

    /** The conversations of the user's profile where it is the executive or an attendee. */
    private fun conversationsOf(user: Row): List<Row> {
        val userKey = key(user["userKey"])
        return store.table("conversations").filter { row ->
            key(row["profileKey"]).let { it == null || it == key(user["profileKey"]) } && (key(row["crcExecutiveUserKey"]) == userKey ||
                (row["listOfVIdCrmConversationAttendees"] as List<*>? ?: emptyList<Any>()).any { key((it as Map<*, *>)["craUserKey"]) == userKey })
        }
    }

    /** A conversation as a ConversationListItem: the stored row with its type names and a contact e-mail. */
    private fun conversation(row: Row): Map<String, Any?> {
        val type = refCode(store, "SAOPS_VISIT_TYPES", row["crcConvtypeRefKey"])
        val salesOp = find(store, "salesOps", "crmKey", row["crcCrmKey"])
        val email = row["commEmail"] ?: find(store, "companies", "customerKey", row["crcCmsKey"])?.get("commEmail")
            ?: salesOp?.get("crmCompEmail") ?: salesOp?.get("crmEmail")
        return row + mapOf("crcContypeCode" to type?.get("code"), "crcContypeName" to type?.get("value"), "commEmail" to email)
    }

    /** A conversation as the home screen's PlannedData: the numbers the app casts are never null. */
    private fun planned(row: Row): Map<String, Any?> {
        val item = LinkedHashMap<String, Any?>()
        for (field in PLANNED_FIELDS) row[field]?.let { item[field] = it }
        for (field in PLANNED_KEYS) item[field] = key(row[field]) ?: 0L
        item["crcCmsKey"] = key(row["crcCmsKey"])
        item["crcSubject"] = text(row["crcSubject"]) ?: ""
        item["crcFullDay"] = text(row["crcFullDay"]) ?: "N"
        item["crcToDate"] = row["crcToDate"] ?: row["crcFromDate"]
        item["crcCreatedOn"] = row["crcCreatedOn"] ?: row["crcFromDate"]
        item["crcNextVisitDate"] = EnquiryRoutes.timestamp(row["crcNextVisitDate"] as? String)
        item["allDayFlag"] = row["allDayFlag"] == true
        item["listTIdCrmConversationAttendees"] = row["listOfVIdCrmConversationAttendees"] ?: emptyList<Any>()
        return item
    }

    /** The day (yyyy-MM-dd) a conversation starts. */
    private fun start(row: Row): String = (row["crcFromDate"] as? String)?.take(10) ?: ""

    private fun open(row: Row): Boolean = status(store, "SOECONV", row["statusKey"])?.get("toStatusCode") !in CLOSED

    companion object {
        private val NAME_FIELDS = listOf("userDisplayName", "userCode", "userFirstName", "userLastName")
        private val CLOSED = listOf("COMPLETED", "CANCELLED")
        private val PLANNED_KEYS = listOf("crcKey", "crcExecutiveUserKey", "statusKey", "crcConvtypeRefKey", "crcCreatedBy", "profileKey",
            "lockKey", "crcStageKey", "crcCrmKey")
        private val PLANNED_FIELDS = listOf("crcFromDate", "crcMeetingLocation", "crcTimeZone", "crcExternalEmails", "crcPrevBusinessFeedback",
            "crcManagerReview", "crcLastModifiedBy", "crcLastModifiedOn", "crcAutoMailFlag", "crcReminderMailFlag", "emailFlag", "emailType",
            "emailSubject", "conversationFlag")
        private val SEARCH_FIELDS = listOf("crcKey", "crcExecutiveUserKey", "statusKey", "crcConvtypeRefKey", "crcSubject", "crcFullDay",
            "allDayFlag", "crcCreatedBy", "crcFromDate", "crcToDate", "crcCreatedOn", "profileKey", "lockKey", "crcStageKey", "crcCrmKey")
    }
}
