// Part of the stand-in backend (see StubServer.kt): the "grid" query of the search/* POSTs.
package salesbackend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Answers a grid request over [rows]: keeps the rows of the Where-Clause profile (rows carrying
 * profileKey or sehProfileKey; others are kept), then applies the body's filter (operator eq on
 * the field's text, combined by logic and/or), sort (field/sortBy, several rules in order) and
 * paging (offSet/limit; no limit or 0 = all). total counts the rows before paging.
 */
fun grid(rows: List<Map<String, Any?>>, request: Request): Map<String, Any?> {
    val body = request.json()
    val profile = request.whereClause
    var result = rows.filter { row ->
        val rowProfile = row["profileKey"] ?: row["sehProfileKey"]
        profile == null || rowProfile == null || Store.num(rowProfile) == profile
    }
    val filter = body.obj("filter")
    val filters = filter?.get("filters")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    if (filters.isNotEmpty()) {
        val any = filter?.text("logic").equals("or", true)
        result = result.filter { row ->
            val tests = filters.map { f -> gridText(row[f.text("field")]) == gridText(f.text("value")) }
            if (any) tests.any { it } else tests.all { it }
        }
    }
    val sorts = body.get("sort")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    if (sorts.isNotEmpty()) result = result.sortedWith { a, b ->
        sorts.asSequence().mapNotNull { sort ->
            val field = sort.text("field") ?: return@mapNotNull null
            val order = gridCompare(a[field], b[field])
            if (sort.text("sortBy").equals("desc", true)) -order else order
        }.firstOrNull { it != 0 } ?: 0
    }
    val total = result.size
    val offset = body.text("offSet")?.toDoubleOrNull()?.toInt() ?: 0
    val limit = body.text("limit")?.toDoubleOrNull()?.toInt() ?: 0
    result = result.drop(offset.coerceAtLeast(0))
    if (limit > 0) result = result.take(limit)
    return mapOf("total" to total, "data" to result, "aggregates" to null)
}

/** A value as the text a filter compares: whole numbers (12, 12.0, "12.0") as "12". */
fun gridText(value: Any?): String? {
    val text = value?.toString() ?: return null
    val number = text.toDoubleOrNull()
    return if (number != null && number == Math.floor(number) && !number.isInfinite()) number.toLong().toString() else text
}

private fun gridCompare(a: Any?, b: Any?): Int {
    if (a == null || b == null) return compareValues(a != null, b != null)
    val x = a.toString().toDoubleOrNull()
    val y = b.toString().toDoubleOrNull()
    return if (x != null && y != null) x.compareTo(y) else a.toString().compareTo(b.toString(), true)
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString
