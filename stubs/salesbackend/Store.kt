// Part of the stand-in backend (see StubServer.kt): the in-memory data, seeded from seed.json.
package salesbackend

import com.google.gson.Gson
import java.security.MessageDigest

typealias Row = MutableMap<String, Any?>

class Store(val tables: MutableMap<String, MutableList<Row>>) {

    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { mutableListOf() }

    /** The next free key of a table's key field. */
    fun nextKey(table: String, keyField: String): Long =
        (table(table).maxOfOrNull { num(it[keyField]) } ?: 0L) + 1

    fun user(userCode: String?): Row? = table("users").firstOrNull { (it["userCode"] as String).equals(userCode, true) }

    fun userByKey(userKey: Long?): Row? = table("users").firstOrNull { num(it["userKey"]) == userKey }

    fun passwordMatches(user: Row, password: String?): Boolean = user["passwordHash"] == hash(password ?: "")

    fun setPassword(user: Row, password: String) {
        user["passwordHash"] = hash(password)
    }

    /** The login data of a user, as the app stores it (LoginResponseData). */
    fun loginData(user: Row): Map<String, Any?> = user.filterKeys { it != "passwordHash" && it != "otp" && it != "devices" }

    companion object {
        val SEED_FILES = listOf("seed.json", "lookups.json", "records.json")

        fun hash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun num(value: Any?): Long = when (value) {
            is Number -> value.toLong()
            is String -> value.toDoubleOrNull()?.toLong() ?: 0L
            else -> 0L
        }

        @Suppress("UNCHECKED_CAST")
        fun seeded(): Store {
            val store = Store(mutableMapOf())
            // each seed file holds tables (name -> rows); a later file adds to the tables of an earlier one
            for (file in SEED_FILES) {
                val text = Store::class.java.getResource("/salesbackend/$file")?.readText() ?: continue
                val raw = Gson().fromJson(text, Map::class.java) as Map<String, List<Map<String, Any?>>>
                raw.forEach { (name, rows) -> store.table(name).addAll(rows.map { it.toMutableMap() }) }
            }
            for (user in store.table("users")) {
                user["passwordHash"] = hash(user.remove("password") as String)
                for (key in listOf("userKey", "profileKey", "lockKey", "userDefaultProfileKey")) user[key] = num(user[key])
            }
            return store
        }
    }
}
