// Stand-in for the app's REST backend (the real one cannot be had here): a small in-memory HTTP
// server on 127.0.0.1, seeded from seed.json beside this file. It answers every call with HTTP 200
// and the envelope {success, message, messageType, messageCode, data}, and does the work of each
// endpoint it serves (the *Routes.kt files). Tests start it; so does the README's start command.
package salesbackend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

class Request(
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String
) {
    /** The caller's profile key, sent by the app as the header "Where-Clause". */
    val whereClause: Long? get() = headers["where-clause"]?.trim()?.toDoubleOrNull()?.toLong()

    fun json(): JsonObject =
        if (body.isEmpty()) JsonObject() else Gson().fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)

    /** The body as a plain map (numbers as Double), for storing and echoing. */
    @Suppress("UNCHECKED_CAST")
    fun map(): MutableMap<String, Any?> =
        if (body.isEmpty()) mutableMapOf() else Gson().fromJson(String(body, Charsets.UTF_8), Map::class.java).toMutableMap() as MutableMap<String, Any?>

    fun string(name: String): String? = json().get(name)?.takeUnless { it.isJsonNull }?.asString

    /** multipart/form-data parts by name. */
    fun parts(): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isBlank()) return@mapNotNull null
            val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
            Part(name, filename, type, data.toByteArray(Charsets.ISO_8859_1))
        }.associateBy { it.name }
    }
}

/** A raw reply (files), sent as it is instead of the JSON envelope. */
class RawReply(val contentType: String, val bytes: ByteArray)

fun ok(data: Any?, message: String? = null): Map<String, Any?> = mapOf(
    "success" to true, "isSuccessful" to true, "message" to message,
    "messageType" to "S", "messageCode" to "200", "data" to data
)

fun fail(message: String): Map<String, Any?> = mapOf(
    "success" to false, "isSuccessful" to false, "message" to message,
    "messageType" to "E", "messageCode" to "400", "data" to null
)

class StubServer(val store: Store = Store.seeded()) {
    private val routes = HashMap<String, (Request) -> Any?>()
    private val gson: Gson = GsonBuilder().create()
    private var http: HttpServer? = null

    fun route(path: String, handler: (Request) -> Any?) {
        routes[path] = handler
    }

    init {
        AccountRoutes(store).register(this)
        LookupRoutes(store).register(this)
        EnquiryRoutes(store).register(this)
        HomeRoutes(store).register(this)
        SalesRoutes(store).register(this)
        DetailsRoutes(store).register(this)
    }

    val port: Int get() = http!!.address.port

    /** The base URL the app is pointed at (the path of the real server is kept). */
    val baseUrl: String get() = "http://127.0.0.1:$port/emobileShipping/"

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    private fun serve(exchange: HttpExchange) {
        val reply: Any? = try {
            val rawPath = exchange.requestURI.rawPath.substringAfter("/emobileShipping/", exchange.requestURI.rawPath.trimStart('/'))
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val request = Request(URLDecoder.decode(rawPath, "UTF-8"), query, headers, exchange.requestBody.readBytes(),
                headers["content-type"] ?: "")
            val handler = routes[request.path] ?: routes[request.path.substringBefore('/') + "/*"]
            if (handler == null) fail("Unknown service ${request.path}") else synchronized(store) { handler(request) }
        } catch (e: Exception) {
            e.printStackTrace()
            fail("Service error: ${e.message}")
        }
        val (type, bytes) = if (reply is RawReply) reply.contentType to reply.bytes
            else "application/json; charset=utf-8" to gson.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Runs the stand-in on its own: `java ... salesbackend.StubServerKt [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("stand-in backend at ${server.baseUrl}")
        }
    }
}
