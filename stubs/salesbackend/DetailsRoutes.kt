// Part of the stand-in backend (see StubServer.kt): the tabs of a sales op (conversations, business
// volume, notes, attachments), their saves, file upload and the uploaded files under /Emobileupload/.
package salesbackend

import salesbackend.SalesRoutes.Companion.find
import salesbackend.SalesRoutes.Companion.key
import salesbackend.SalesRoutes.Companion.now
import salesbackend.SalesRoutes.Companion.refCode
import salesbackend.SalesRoutes.Companion.relock
import salesbackend.SalesRoutes.Companion.salesOp
import salesbackend.SalesRoutes.Companion.status
import salesbackend.SalesRoutes.Companion.text
import java.net.URLConnection
import java.text.SimpleDateFormat

class DetailsRoutes(private val store: Store) {
    /** Uploaded files by pattFileName. */
    private val files = HashMap<String, ByteArray>()

    fun register(server: StubServer) {
        server.route("getConverzationByCrmKey") { byCrmKey(it, "conversations", "crcCrmKey", "crcCreatedOn") }
        server.route("getBusinessVolumeByCrmKey") { byCrmKey(it, "businessVolumes", "crdCrmKey", "crdCreatedOn") }
        server.route("getCrmNotesByCrmKey") { byCrmKey(it, "crmNotes", "crnCrmKey", "crnDate") }
        server.route("getProductAttachmentByCrmKey") { attachments(it) }
        server.route("saveConversationEntry") { saveConversation(it) }
        server.route("saveBusinessVolumeInfo") { saveBusinessVolume(it) }
        server.route("saveCrmNotes") { saveNote(it) }
        server.route("saveAttachment") { saveAttachment(it) }
        server.route("updateAttachment") { updateAttachment(it) }
        server.route("Emobileupload/*") { file(it) }
        store.table("conversations").forEach { joinConversation(it) }
        store.table("businessVolumes").forEach { joinBusinessVolume(it) }
        store.table("crmNotes").forEach { row -> NOTE_KEYS.forEach { row[it] = key(row[it]) } }
        store.table("notifications").forEach { row -> NOTIFICATION_KEYS.forEach { row[it] = key(row[it]) } }
    }

    /** The rows of [table] linked to the query's crmKey, newest first. */
    private fun byCrmKey(request: Request, table: String, crmField: String, dateField: String): Any {
        val crmKey = key(request.query["crmKey"]) ?: return fail("crmKey is required")
        val rows = store.table(table).filter { key(it[crmField]) == crmKey }
        when (table) {
            "conversations" -> rows.forEach { joinConversation(it) }
            "businessVolumes" -> rows.forEach { joinBusinessVolume(it) }
        }
        return ok(rows.sortedByDescending { it[dateField] as String? })
    }

    /** The uploaded attachments of the sales op and of its conversations, with pattUploadedOn in epoch ms. */
    private fun attachments(request: Request): Any {
        val crmKey = key(request.query["crmKey"]) ?: return fail("crmKey is required")
        val conversations = store.table("conversations").filter { key(it["crcCrmKey"]) == crmKey }.map { key(it["crcKey"]) }
        val rows = store.table("attachments").filter {
            it["pattFileName"] != null && key(it["pattReferenceKey"]).let { ref ->
                if (it["pattReferenceType"] == CONVERSATION) ref in conversations else it["pattReferenceType"] == salesOpType() && ref == crmKey
            }
        }
        return ok(rows.map { it.toMutableMap().apply { this["pattUploadedOn"] = millis(it["pattUploadedOn"]) } }
            .sortedByDescending { it["pattUploadedOn"] as Long })
    }

    /** Creates (crcKey "") or updates a conversation with its attendee, attachment records and notifications. */
    private fun saveConversation(request: Request): Any {
        val body = request.map()
        val subject = text(body["crcSubject"]) ?: return fail("Enter the subject")
        val from = text(body["crcFromDate"]) ?: return fail("Enter the start date and time")
        val to = text(body["crcToDate"]) ?: return fail("Enter the end date and time")
        val start = parse(from) ?: return fail("Invalid start date")
        val end = parse(to) ?: return fail("Invalid end date")
        if (end < start) return fail("The end is before the start")
        if (refCode(store, "SAOPS_VISIT_TYPES", body["crcConvtypeRefKey"]) == null) return fail("Choose the conversation type")
        val crmKey = key(body["crcCrmKey"]) ?: 0L
        if (crmKey != 0L && salesOp(store, crmKey) == null) return fail("Unknown sales operation")
        val attendees = (body["listTIdCrmConversationAttendees"] as List<*>? ?: emptyList<Any>())
            .mapNotNull { key((it as Map<*, *>)["craUserKey"]) }.distinct()
        if (attendees.any { store.userByKey(it) == null }) return fail("Unknown attendee")
        val executive = key(body["crcExecutiveUserKey"])
        if (executive != null && store.userByKey(executive) == null) return fail("Unknown executive")
        val crcKey = key(body["crcKey"])
        val row: Row
        if (crcKey == null) {
            row = mutableMapOf("crcKey" to store.nextKey("conversations", "crcKey"), "crcCreatedBy" to key(body["crcCreatedBy"]),
                "crcCreatedOn" to now(), "lockKey" to 1L, "profileKey" to key(body["profileKey"]))
            store.table("conversations").add(row)
        } else {
            row = find(store, "conversations", "crcKey", crcKey) ?: return fail("Unknown conversation")
            if (!relock(row, body["lockKey"])) return fail("This conversation was changed meanwhile; reopen it")
        }
        val newKey = key(row["crcKey"])
        row["crcSubject"] = subject
        row["crcFromDate"] = from
        row["crcToDate"] = to
        row["crcFullDay"] = text(body["crcFullDay"]) ?: "N"
        row["allDayFlag"] = body["allDayFlag"] == true
        row["statusKey"] = key(body["statusKey"]) ?: 0L
        row["crcConvtypeRefKey"] = key(body["crcConvtypeRefKey"])
        row["crcStageKey"] = key(body["crcStageKey"]) ?: 0L
        row["crcCrmKey"] = crmKey
        row["crcCmsKey"] = key(body["crcCmsKey"])
        row["crcExecutiveUserKey"] = executive ?: attendees.firstOrNull() ?: row["crcCreatedBy"]
        row["crcLastModifiedBy"] = key(body["crcCreatedBy"])
        row["crcLastModifiedOn"] = now()
        @Suppress("UNCHECKED_CAST")
        val old = row["listOfVIdCrmConversationAttendees"] as List<Map<String, Any?>>? ?: emptyList()
        var craKey = store.table("conversations").flatMap { it["listOfVIdCrmConversationAttendees"] as List<*>? ?: emptyList<Any>() }
            .maxOfOrNull { key((it as Map<*, *>)["craKey"]) ?: 0L } ?: 0L
        row["listOfVIdCrmConversationAttendees"] = attendees.map { user ->
            mutableMapOf<String, Any?>("craUserKey" to user,
                "craKey" to (old.firstOrNull { key(it["craUserKey"]) == user }?.get("craKey")?.let(::key) ?: ++craKey))
        }
        val pattKeys = (body["listOfProductAtachment"] as List<*>? ?: emptyList<Any>()).map { entry ->
            @Suppress("UNCHECKED_CAST")
            val attachment = (entry as Map<String, Any?>).toMutableMap()
            PATT_KEYS.forEach { attachment[it] = key(attachment[it]) }
            attachment["pattKey"] = store.nextKey("attachments", "pattKey")
            attachment["pattReferenceKey"] = newKey
            attachment["pattReferenceType"] = CONVERSATION
            store.table("attachments").add(attachment)
            mapOf("pattKey" to attachment["pattKey"])
        }
        val creator = store.userByKey(key(row["crcCreatedBy"]))
        for (attendee in attendees) store.table("notifications").add(mutableMapOf(
            "ccndKey" to store.nextKey("notifications", "ccndKey"), "ccndCrcKey" to newKey, "ccndDescription" to subject,
            "ccndUserKey" to attendee, "userDisplayName" to creator?.get("userDisplayName"), "userCode" to creator?.get("userCode"),
            "userFirstName" to creator?.get("userFirstName"), "userLastName" to creator?.get("userLastName"),
            "ccndNotificationCreatedOn" to now(), "ccndStatus" to "N", "lockKey" to 1L, "profileKey" to row["profileKey"]))
        joinConversation(row)
        return ok(mapOf("listOfProductAtachment" to pattKeys, "listTIdCrmConversationAttendees" to row["listOfVIdCrmConversationAttendees"],
            "crcCrmKey" to crmKey.toString()), "Conversation saved")
    }

    /** Creates (crdKey 0) or updates a business-volume row of a sales op; TEUs are stored as a number. */
    private fun saveBusinessVolume(request: Request): Any {
        val body = request.map()
        val crmKey = key(body["crdCrmKey"])
        if (salesOp(store, crmKey) == null) return fail("Unknown sales operation")
        if (key(body["crdScRefKey"]) == null) return fail("Choose the category")
        if (key(body["crdTypeRefKey"]) == null) return fail("Choose the type")
        val teus = text(body["crdValueKey"])
        if (teus != null && key(teus) == null) return fail("TEUs must be a number")
        val crdKey = key(body["crdKey"]) ?: 0L
        val row: Row
        if (crdKey == 0L) {
            row = mutableMapOf("crdKey" to store.nextKey("businessVolumes", "crdKey"), "lockKey" to 1L, "profileKey" to key(body["profileKey"]))
            store.table("businessVolumes").add(row)
        } else {
            row = find(store, "businessVolumes", "crdKey", crdKey) ?: return fail("Unknown business volume")
            if (!relock(row, body["lockKey"])) return fail("This business volume was changed meanwhile; reopen it")
        }
        for (field in listOf("crdScRefKey", "crdExecutiveUserKey", "crdStageKey", "crdCrmKey", "crdCmsKey", "crdTypeRefKey", "crdBvolKey"))
            row[field] = key(body[field])
        row["crdValueKey"] = key(teus)
        row["crdValueCode"] = text(body["crdValueCode"])
        row["crdValueDescription"] = text(body["crdValueDescription"])
        row["crdCreatedOn"] = text(body["crdCreatedOn"]) ?: now().take(10)
        joinBusinessVolume(row)
        return ok(null, "Business volume saved")
    }

    /** Creates (crnKey "") or updates a note of a sales op. */
    private fun saveNote(request: Request): Any {
        val body = request.map()
        if (salesOp(store, body["crnCrmKey"]) == null) return fail("Unknown sales operation")
        val notes = text(body["crnNotes"]) ?: return fail("Enter the note")
        val crnKey = key(body["crnKey"])
        val row: Row
        if (crnKey == null || crnKey == 0L) {
            row = mutableMapOf("crnKey" to store.nextKey("crmNotes", "crnKey"), "lockKey" to 1L, "profileKey" to key(body["profileKey"]))
            store.table("crmNotes").add(row)
        } else {
            row = find(store, "crmNotes", "crnKey", crnKey) ?: return fail("Unknown note")
            if (!relock(row, body["lockKey"])) return fail("This note was changed meanwhile; reopen it")
        }
        for (field in listOf("crnCrmKey", "crnType", "crnUserKey", "statusKey")) row[field] = key(body[field])
        row["crnDate"] = text(body["crnDate"]) ?: now()
        row["crnNotes"] = notes
        return ok(null, "Note saved")
    }

    /** Creates the attachment record of a sales op; the file comes with updateAttachment. Answers the new pattKey. */
    private fun saveAttachment(request: Request): Any {
        val row = request.map()
        val crmKey = key(row["pattReferenceKey"])
        if (salesOp(store, crmKey) == null) return fail("Unknown sales operation")
        PATT_KEYS.forEach { row[it] = key(row[it]) }
        row["pattKey"] = store.nextKey("attachments", "pattKey")
        row["pattReferenceKey"] = crmKey
        row["pattReferenceType"] = salesOpType()
        for (field in listOf("pattFileName", "pattFileType", "pattInternalFileName")) row.remove(field)
        store.table("attachments").add(row)
        return ok(row["pattKey"], "Attachment saved")
    }

    /** Multipart imageFile + primaryKey: stores the file of any attachment (sales op, conversation, enquiry). */
    private fun updateAttachment(request: Request): Any {
        val parts = request.parts()
        val file = parts["imageFile"] ?: return fail("No file")
        val pattKey = key(parts["primaryKey"]?.bytes?.toString(Charsets.UTF_8))
        val row = find(store, "attachments", "pattKey", pattKey) ?: return fail("Unknown attachment")
        val base = (file.filename ?: "file").substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        val name = "$pattKey-$base"
        files.remove(row["pattFileName"])
        files[name] = file.bytes
        row["pattFileName"] = name
        row["pattFileType"] = URLConnection.guessContentTypeFromName(name) ?: file.contentType ?: "application/octet-stream"
        row["pattUploadedOn"] = now()
        return ok(row, "File uploaded")
    }

    /** GET /Emobileupload/<pattFileName>: the stored bytes. */
    private fun file(request: Request): Any {
        val name = request.path.substringAfter('/')
        val bytes = files[name] ?: return fail("No such file")
        return RawReply(URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", bytes)
    }

    private fun joinConversation(row: Row) {
        CONVERSATION_KEYS.forEach { if (row.containsKey(it)) row[it] = key(row[it]) }
        val type = refCode(store, "SAOPS_VISIT_TYPES", row["crcConvtypeRefKey"])
        row["crcContypeCode"] = type?.get("code")
        row["crcContypeName"] = type?.get("value")
        val executive = store.userByKey(key(row["crcExecutiveUserKey"]))
        row["crcExecutiveUserCode"] = executive?.get("userCode")
        row["crcExecutiveUserName"] = executive?.get("userDisplayName")
        val status = status(store, "SOECONV", row["statusKey"])
        row["statusCode"] = status?.get("toStatusCode")
        row["statusName"] = status?.get("toStatusDescription") ?: status?.get("toStatusCode")
        val salesOp = salesOp(store, row["crcCrmKey"])
        row["crmCompanyName"] = salesOp?.get("crmCompanyName")
        row["crmDocNumber"] = salesOp?.get("crmDocNumber")
        val company = find(store, "companies", "customerKey", row["crcCmsKey"])
        row["crcCmsCode"] = company?.get("customerCode")
        row["crcCmsName"] = company?.get("customerName")
        @Suppress("UNCHECKED_CAST")
        val attendees = row.getOrPut("listOfVIdCrmConversationAttendees") { mutableListOf<Row>() } as List<MutableMap<String, Any?>>
        for (attendee in attendees) {
            val user = store.userByKey(key(attendee["craUserKey"]))
            attendee["craKey"] = key(attendee["craKey"])
            attendee["craUserKey"] = key(attendee["craUserKey"])
            attendee["id"] = attendee["craKey"]?.toString()
            attendee["crcUserCode"] = user?.get("userCode")
            attendee["crcUserName"] = user?.get("userDisplayName")
            for (field in listOf("crcFromDate", "crcToDate", "statusCode", "statusName", "lockKey", "profileKey")) attendee[field] = row[field]
            attendee["craCrcKey"] = row["crcKey"]
            attendee["crcExecutiveUserKey"] = row["crcExecutiveUserKey"]
        }
    }

    private fun joinBusinessVolume(row: Row) {
        BUSINESS_KEYS.forEach { if (row.containsKey(it)) row[it] = key(row[it]) }
        val category = refCode(store, "T_ID_ENQUIRY_HEADER.SEH_SERVICE_CATEGORY", row["crdScRefKey"])
        row["crdScRefCode"] = category?.get("code")
        row["crdScRefDesc"] = category?.get("value")
        val type = refCode(store, "T_ID_BVOL_FIELD_ACTIVITY_LINK.BVOA_ACT_REF_KEY", row["crdTypeRefKey"])
        row["crdTypeRefCode"] = type?.get("code")
        row["crdTypeRefDesc"] = type?.get("value")
        val executive = store.userByKey(key(row["crdExecutiveUserKey"]))
        row["crdExecutiveUserCode"] = executive?.get("userCode")
        row["crdExecutiveUserName"] = executive?.get("userDisplayName")
    }

    /** The reference type of sales-op attachments: ibmType of the SALES_OPERATIONS info-base row. */
    private fun salesOpType(): String =
        store.table("infoBase").firstOrNull { it["ibmBaseCode"] == "SALES_OPERATIONS" }?.get("ibmType") as String? ?: "SALES_OPERATIONS"

    /** A timestamp (or day) as epoch milliseconds, 0 when missing. */
    private fun millis(value: Any?): Long {
        val text = value as? String ?: return 0L
        return (parse(text) ?: runCatching { SimpleDateFormat("yyyy-MM-dd").parse(text) }.getOrNull())?.time ?: 0L
    }

    private fun parse(text: String) = runCatching { SimpleDateFormat(SalesRoutes.TIMESTAMP).apply { isLenient = false }.parse(text) }.getOrNull()

    companion object {
        /** pattReferenceType of conversation attachments (pattReferenceKey = crcKey). */
        const val CONVERSATION = "CONVERSATION"
        private val PATT_KEYS = listOf("pattProductKey", "pattSerial", "pattInfobaseKey", "pattFilePathKey", "pattUploadedBy", "lockKey", "profileKey")
        private val CONVERSATION_KEYS = listOf("crcKey", "crcExecutiveUserKey", "statusKey", "crcConvtypeRefKey", "crcCreatedBy", "crcLastModifiedBy",
            "crcCrmKey", "crcCmsKey", "crcStageKey", "lockKey", "profileKey")
        private val BUSINESS_KEYS = listOf("crdKey", "crdScRefKey", "crdExecutiveUserKey", "crdStageKey", "crdCrmKey", "crdCmsKey", "crdTypeRefKey",
            "crdBvolKey", "crdValueKey", "lockKey", "profileKey")
        private val NOTE_KEYS = listOf("crnKey", "crnCrmKey", "crnType", "crnUserKey", "lockKey", "profileKey", "statusKey")
        private val NOTIFICATION_KEYS = listOf("ccndKey", "ccndCrcKey", "ccndUserKey", "lockKey", "profileKey")
    }
}
