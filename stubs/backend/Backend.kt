// Stand-in for the club's backend (its HTTP API under /api/ and its Phoenix socket), which can't be had here.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A small working replacement of the club's backend, written from what the app asks of it: it keeps its state
 * ([store], sessions, codes) and answers from it. Its content comes from the seed files in stubs/backend/seed;
 * each area's routes stand in a file of their own (StartRoutes.kt, ...), added in [init].
 */
class Backend(seed: File = File(System.getProperty("pitch.backend.seed", "stubs/backend/seed"))) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val store = Store(seed)
    /** What happened, as a log would show it: requests, and each code sent by SMS or e-mail. */
    val log = CopyOnWriteArrayList<String>()
    /** Requests being answered now (the launcher waits until none are). */
    val inFlight = AtomicInteger()
    private val routes = mutableListOf<Route>()
    private val sockets = CopyOnWriteArrayList<SocketClient>()
    private val socketHandlers = mutableListOf<Pair<Regex, SocketCall.() -> Any?>>()
    private val server = MockWebServer()

    /** Sessions by access token; refresh tokens to their access token. */
    private val sessions = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val refreshTokens = java.util.concurrent.ConcurrentHashMap<String, String>()
    /** Codes sent and not yet used, by where they went (a phone number or an e-mail). */
    val codes = java.util.concurrent.ConcurrentHashMap<String, String>()
    @Volatile var lastCode: String? = null
        private set
    private val random = SecureRandom()

    init {
        startRoutes()
        chatRoutes()
        chatsRoutes()
        feedRoutes()
        teamRoutes()
        socialRoutes()
        shopRoutes()
        profileRoutes()
        videoRoutes()
        gameRoutes()
        premiumRoutes()
    }

    fun start(port: Int = 0): Backend = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        say("listening on ${url()}")
    }

    /** The base address the app takes (its API is under api/ there, the socket under v4_socket/). */
    fun url(): String = "http://127.0.0.1:${server.port}/"

    fun stop() = server.shutdown()

    fun say(line: String) {
        log += line
        println("backend: $line")
    }

    // ---- routes -------------------------------------------------------------------------------------------

    class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: Call.() -> Any?)

    /** Adds a route: [path] under /api/, with `{name}` parts handed to the handler as [Call.path]. */
    fun route(method: String, path: String, handler: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, handler)
    }

    fun get(path: String, handler: Call.() -> Any?) = route("GET", path, handler)
    fun post(path: String, handler: Call.() -> Any?) = route("POST", path, handler)
    fun put(path: String, handler: Call.() -> Any?) = route("PUT", path, handler)
    fun patch(path: String, handler: Call.() -> Any?) = route("PATCH", path, handler)
    fun delete(path: String, handler: Call.() -> Any?) = route("DELETE", path, handler)

    /** An answer other than 200: thrown from a handler. */
    class Status(val code: Int, val body: Any? = null) : RuntimeException("status $code")

    /** The error body the app reads: `{"errors":{"type":...}}`. */
    fun error(code: Int, type: String): Nothing = throw Status(code, mapOf("errors" to mapOf("type" to type)))

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath.startsWith("/v4_socket/websocket")) return socket(url.queryParameter("token"))
        inFlight.incrementAndGet()
        try {
            val path = url.encodedPath.removePrefix("/").removePrefix("api/").trimEnd('/')
            val body = request.body.readUtf8()
            say("${request.method} $path${url.encodedQuery?.let { "?$it" } ?: ""} $body".trim())
            val candidates = routes.filter { it.pattern.matches(path) }
            val route = candidates.firstOrNull { it.method == request.method }
                ?: return json(if (candidates.isEmpty()) 404 else 405, mapOf("errors" to mapOf("type" to "not_found")))
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            val call = Call(this, request, url, route.names.zip(values).toMap(), body)
            return try {
                val result = synchronized(store) { route.handler(call) }
                if (result == null || result == Unit) MockResponse().setResponseCode(204) else json(200, result)
            } catch (status: Status) {
                json(status.code, status.body)
            } catch (fault: RuntimeException) {
                say("  fault: $fault")
                json(500, mapOf("errors" to mapOf("type" to "server_error")))
            }
        } finally {
            inFlight.decrementAndGet()
        }
    }

    private fun json(code: Int, body: Any?): MockResponse {
        val text = if (body == null) "" else if (body is JsonElement) body.toString() else gson.toJson(body)
        say("  -> $code ${text.take(300)}")
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)
    }

    // ---- sessions -----------------------------------------------------------------------------------------

    /** Opens a session for [userId]: new access and refresh tokens. */
    fun openSession(userId: String): JsonObject {
        val access = jwt(userId, 3600)
        val refresh = jwt(userId, 30L * 24 * 3600)
        sessions[access] = userId
        refreshTokens[refresh] = access
        return JsonObject().apply { addProperty("access", access); addProperty("refresh", refresh) }
    }

    private val signingKey = javax.crypto.spec.SecretKeySpec(ByteArray(32).also { random.nextBytes(it) }, "HmacSHA256")

    /** A signed JSON web token for [userId] that runs out in [seconds], as the app reads its expiry. */
    private fun jwt(userId: String, seconds: Long): String {
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val head = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString(gson.toJson(mapOf("sub" to userId, "iat" to now, "exp" to now + seconds, "jti" to UUID.randomUUID().toString())).toByteArray())
        val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(signingKey) }
        return "$head.$claims." + encoder.encodeToString(mac.doFinal("$head.$claims".toByteArray()))
    }

    /** Trades a refresh token this backend issued for new tokens; the old session ends. */
    fun refresh(refreshToken: String?): JsonObject? {
        val access = refreshTokens.remove(refreshToken ?: return null) ?: return null
        return sessions.remove(access)?.let { openSession(it) }
    }

    fun endSession(access: String?) {
        sessions.remove(access ?: return)
        refreshTokens.values.remove(access)
    }

    fun userOf(access: String?): JsonObject? = access?.let { sessions[it] }?.let { store.find("users", it) }

    /** A code for [to] (a phone number or an e-mail), made at random and written to the log as the SMS or e-mail. */
    fun sendCode(to: String, digits: Int = 6): String {
        val code = (1..digits).map { random.nextInt(10) }.joinToString("")
        codes[to] = code
        lastCode = code
        say("code sent to $to: $code")
        return code
    }

    /** Whether [code] is the one sent to [to]; a right code is used up. */
    fun takeCode(to: String, code: String?): Boolean = (code != null && codes[to] == code).also { if (it) codes.remove(to) }

    // ---- the socket ---------------------------------------------------------------------------------------

    /** Answers pushes on topics matching [topic] (a regex) with the event [event]; the result is the reply's response. */
    fun onSocket(topic: String, event: String, handler: SocketCall.() -> Any?) {
        socketHandlers += Regex("$topic\\|$event") to handler
    }

    /**
     * Sends [event] with [payload] to every socket that joined [topic]; with [from] (a user id), not to that user's
     * sockets, as a Phoenix broadcast from the poster's side (the app shows its own post from the request's answer).
     */
    fun broadcast(topic: String, event: String, payload: Any, from: String? = null) {
        sockets.filter { topic in it.topics && (from == null || it.user["id"]?.asString != from) }
            .forEach { it.send(topic, event, gson.toJsonTree(payload), null) }
    }

    class SocketCall(val backend: Backend, val user: JsonObject?, val topic: String, val payload: JsonObject)

    private fun socket(token: String?): MockResponse {
        val user = userOf(token) ?: return json(401, mapOf("errors" to mapOf("type" to "sign_in_required")))
        say("socket opened for user ${user["id"].asString}")
        return MockResponse().withWebSocketUpgrade(SocketClient(user))
    }

    private inner class SocketClient(val user: JsonObject) : WebSocketListener() {
        val topics = CopyOnWriteArrayList<String>()
        var socket: WebSocket? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sockets += this
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val topic = message["topic"].asString
            val event = message["event"].asString
            val ref = message["ref"]?.takeUnless { it.isJsonNull }?.asString
            val payload = message["payload"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            if (event != "heartbeat") say("socket $topic $event $payload")
            when (event) {
                "phx_join" -> topics += topic
                "phx_leave" -> topics -= topic
            }
            val handler = socketHandlers.firstOrNull { it.first.matches("$topic|$event") }?.second
            val reply = JsonObject()
            try {
                val response = handler?.let { synchronized(store) { SocketCall(this@Backend, user, topic, payload).it() } }
                reply.addProperty("status", "ok")
                reply.add("response", if (response == null || response == Unit) JsonObject() else gson.toJsonTree(response))
            } catch (status: Status) {
                reply.addProperty("status", "error")
                reply.add("response", gson.toJsonTree(status.body ?: mapOf("reason" to "error")))
            }
            send(topic, "phx_reply", reply, ref)
        }

        fun send(topic: String, event: String, payload: JsonElement, ref: String?) {
            val message = JsonObject().apply {
                addProperty("topic", topic); addProperty("event", event); add("payload", payload); addProperty("ref", ref)
            }
            socket?.send(message.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= this
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= this
        }
    }
}

/** One request to a route: its path parts, query, body and the signed-in user. */
class Call(
    val backend: Backend,
    val request: RecordedRequest,
    val url: okhttp3.HttpUrl,
    val path: Map<String, String>,
    val text: String,
) {
    val store get() = backend.store
    val token: String? get() = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The signed-in user; a token this backend did not issue is answered 401. */
    val user: JsonObject get() = backend.userOf(token) ?: backend.error(401, "sign_in_required")
    val userOrNull: JsonObject? get() = backend.userOf(token)

    fun query(name: String): String? = url.queryParameter(name)
    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun id(name: String = "id"): String = path.getValue(name)

    /** The request's JSON body (an empty object when it has none). */
    val body: JsonObject by lazy {
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    /** One page of [items] as the app's DataResponse reads it, by the query's page and page_size. */
    fun page(items: List<JsonElement>, defaultSize: Int = 20): JsonObject {
        val size = query("page_size")?.toIntOrNull() ?: query("per_page")?.toIntOrNull() ?: defaultSize
        val page = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val total = items.size
        return JsonObject().apply {
            add("data", JsonArray().also { array -> items.drop((page - 1) * size).take(size).forEach(array::add) })
            addProperty("currentPage", page)
            addProperty("pageSize", size)
            addProperty("totalEntries", total)
            addProperty("totalPages", (total + size - 1) / size)
        }
    }

    /** `{"data": value}`, as SingleDataResponse and SimpleResponse read it. */
    fun data(value: Any?): Map<String, Any?> = mapOf("data" to value)
}

/**
 * The backend's data: named lists of JSON objects, loaded from every seed file (a JSON object whose keys name
 * the lists) and kept in memory while the backend runs. Ids it makes are new (one more than the largest number).
 */
class Store(private val seed: File) {
    private val lists = mutableMapOf<String, MutableList<JsonObject>>()

    init {
        load()
    }

    /** Goes back to the seed's content: what was added, changed or removed since is gone. */
    fun load() = synchronized(this) {
        lists.clear()
        seed.listFiles { file -> file.name.endsWith(".json") }?.sortedBy { it.name }?.forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (name, items) ->
                list(name).addAll(items.asJsonArray.map { it.asJsonObject })
            }
        }
    }

    fun list(name: String): MutableList<JsonObject> = lists.getOrPut(name) { mutableListOf() }

    fun find(name: String, id: Any?): JsonObject? = list(name).firstOrNull { it["id"]?.asString == id?.toString() }

    fun findBy(name: String, field: String, value: Any?): JsonObject? =
        list(name).firstOrNull { it[field]?.takeUnless { v -> v.isJsonNull }?.asString == value?.toString() }

    /** A new id for [name]: one more than the largest number there, or a new UUID where ids are not numbers. */
    fun newId(name: String): Any {
        val ids = list(name).mapNotNull { it["id"]?.asString }
        return if (ids.isEmpty() || ids.all { it.toLongOrNull() != null }) (ids.maxOfOrNull { it.toLong() } ?: 0) + 1
        else UUID.randomUUID().toString()
    }

    /** Adds [item] to [name] with a new id (unless it has one) and answers it. */
    fun add(name: String, item: JsonObject): JsonObject = item.also {
        if (!it.has("id")) when (val id = newId(name)) {
            is Number -> it.addProperty("id", id)
            else -> it.addProperty("id", id.toString())
        }
        list(name).add(it)
    }

    fun remove(name: String, id: Any?): Boolean = list(name).removeIf { it["id"]?.asString == id?.toString() }
}
