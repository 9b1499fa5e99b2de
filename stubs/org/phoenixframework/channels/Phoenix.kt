// Stand-in for the Phoenix channels client (org.phoenixframework.channels): a socket that joins channels on a Phoenix server over OkHttp's WebSocket.
package org.phoenixframework.channels

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

private val mapper = ObjectMapper()

/** Called with each message a channel or a push receives. */
fun interface IMessageCallback {
    fun onMessage(envelope: Envelope)
}

/** Called when the socket opens, closes or fails. */
fun interface ISocketOpenCallback {
    fun onOpen()
}

fun interface ISocketCloseCallback {
    fun onClose()
}

fun interface IErrorCallback {
    fun onError(reason: String?)
}

/** Where a channel stands with its server. */
enum class ChannelState {
    CLOSED,
    ERRORED,
    JOINING,
    JOINED
}

/** The events that Phoenix itself sends on a channel. */
enum class ChannelEvent(val phxEvent: String) {
    CLOSE("phx_close"),
    ERROR("phx_error"),
    JOIN("phx_join"),
    REPLY("phx_reply"),
    LEAVE("phx_leave");
}

/** One message on the socket: the channel's topic, the event, its payload and the ref that ties a reply to its push. */
class Envelope(val topic: String, val event: String, val payload: JsonNode, val ref: String?) {
    /** The status of a reply ("ok", "error"), or null for other messages. */
    val replyStatus: String? get() = payload.get("status")?.asText()

    /** The reason of an error reply (its response's "reason"), or null. */
    val reason: String? get() = payload.get("response")?.get("reason")?.takeUnless { it.isNull }?.asText()

    override fun toString() = "Envelope{topic='$topic', event='$event', payload=$payload, ref=$ref}"
}

/** A message sent on a channel; its reply is handed to the callbacks for the reply's status. */
class Push internal constructor(val channel: Channel, val event: String, val payload: JsonNode) {
    internal var ref: String? = null
    private val receivers = LinkedHashMap<String, MutableList<IMessageCallback>>()

    fun receive(status: String, callback: IMessageCallback): Push {
        synchronized(receivers) { receivers.getOrPut(status) { ArrayList() }.add(callback) }
        return this
    }

    fun send(): Push {
        ref = channel.socket.makeRef()
        channel.sent(this)
        channel.socket.push(Envelope(channel.topic, event, payload, ref))
        return this
    }

    /**
     * Hands the reply to the callbacks of its status as the server sent it: its payload is the whole
     * Phoenix reply {"status": ..., "response": ...}, which the handlers read as a SocketResponse.
     */
    internal fun reply(envelope: Envelope) {
        val status = envelope.replyStatus ?: return
        val callbacks = synchronized(receivers) { receivers[status]?.toList() }.orEmpty()
        callbacks.forEach { it.onMessage(envelope) }
    }
}

/** A topic joined on a socket; callbacks bound with [on] receive its events. */
class Channel(val topic: String, payload: JsonNode?, val socket: Socket) {
    val payload: JsonNode = payload ?: mapper.createObjectNode()
    private val bindings = CopyOnWriteArrayList<Pair<String, IMessageCallback>>()
    private val pushes = CopyOnWriteArrayList<Push>()

    /** Whether join has been called; a channel joins once. */
    @Volatile
    var joinedOnce: Boolean = false

    @Volatile
    var state: ChannelState = ChannelState.CLOSED

    /** The join message; its replies move [state] to JOINED or ERRORED. */
    val joinPush: Push = Push(this, ChannelEvent.JOIN.phxEvent, this.payload)
        .receive("ok") { state = ChannelState.JOINED }
        .receive("error") { state = ChannelState.ERRORED }

    fun on(event: String, callback: IMessageCallback): Channel {
        bindings.add(event to callback)
        return this
    }

    fun off(event: String): Channel {
        bindings.removeAll { it.first == event }
        return this
    }

    fun join(): Push {
        check(!joinedOnce) { "Tried to join multiple times. 'join' can only be invoked once per channel" }
        joinedOnce = true
        state = ChannelState.JOINING
        return joinPush.send()
    }

    fun leave(): Push = push(ChannelEvent.LEAVE.phxEvent, mapper.createObjectNode()).also {
        state = ChannelState.CLOSED
        socket.remove(this)
    }

    fun push(event: String, payload: JsonNode?): Push {
        val push = Push(this, event, payload ?: mapper.createObjectNode())
        return push.send()
    }

    internal fun sent(push: Push) {
        if (!pushes.contains(push)) pushes.add(push)
    }

    internal fun trigger(envelope: Envelope) {
        if (envelope.event == ChannelEvent.REPLY.phxEvent) {
            pushes.firstOrNull { it.ref == envelope.ref }?.let {
                pushes.remove(it)
                it.reply(envelope)
            }
            return
        }
        if (envelope.event == ChannelEvent.ERROR.phxEvent || envelope.event == ChannelEvent.CLOSE.phxEvent) {
            state = if (envelope.event == ChannelEvent.ERROR.phxEvent) ChannelState.ERRORED else ChannelState.CLOSED
        }
        bindings.filter { it.first == envelope.event }.forEach { it.second.onMessage(envelope) }
    }
}

/** A connection to a Phoenix server's socket endpoint (ws:// or wss:// ... /websocket). */
class Socket @JvmOverloads constructor(
    val endpointUri: String,
    private val heartbeatIntervalMs: Long = 7000L,
    private val httpClient: OkHttpClient = OkHttpClient()
) {
    /** The channels made by [chan]; callers that add to it lock the list. */
    val channels: MutableList<Channel> = java.util.Collections.synchronizedList(ArrayList<Channel>())
    private val sendBuffer = ArrayList<String>()
    private val refs = AtomicInteger()
    private var webSocket: WebSocket? = null
    private var heartbeat: Timer? = null
    private val reconnectTimer by lazy { Timer("phoenix-reconnect", true) }
    val socketOpenCallbacks: MutableSet<ISocketOpenCallback> = java.util.concurrent.CopyOnWriteArraySet()
    val socketCloseCallbacks: MutableSet<ISocketCloseCallback> = java.util.concurrent.CopyOnWriteArraySet()
    val errorCallbacks: MutableSet<IErrorCallback> = java.util.concurrent.CopyOnWriteArraySet()

    /** Called with every message the socket receives, before its channel's callbacks. */
    val messageCallbacks: MutableSet<IMessageCallback> = java.util.concurrent.CopyOnWriteArraySet()

    /** A pending reconnect; connecting cancels it. */
    @Volatile
    var reconnectTimerTask: TimerTask? = null

    /** Whether a failed connection is tried again after [RECONNECT_INTERVAL_MS]. */
    @Volatile
    var reconnectOnFailure: Boolean = true

    @Volatile
    var isConnected: Boolean = false
        private set

    fun onOpen(callback: ISocketOpenCallback) = apply { socketOpenCallbacks.add(callback) }
    fun onClose(callback: ISocketCloseCallback) = apply { socketCloseCallbacks.add(callback) }
    fun onError(callback: IErrorCallback) = apply { errorCallbacks.add(callback) }

    /** The names the socket code gives the callback sets, the heartbeat timer and the reconnect switch. */
    val openListeners: MutableSet<ISocketOpenCallback> get() = socketOpenCallbacks
    val closeListeners: MutableSet<ISocketCloseCallback> get() = socketCloseCallbacks
    val errorListeners: MutableSet<IErrorCallback> get() = errorCallbacks
    val messageListeners: MutableSet<IMessageCallback> get() = messageCallbacks
    val timer: Timer? get() = heartbeat
    var reconnect: Boolean
        get() = reconnectOnFailure
        set(value) {
            reconnectOnFailure = value
        }

    companion object {
        const val RECONNECT_INTERVAL_MS = 5000L

        /** The socket's logger, private in the library (shortened name). */
        @JvmField
        val r = Log

        /** Logs a trace line, formatting {} placeholders with [first] and [second]. */
        object Log {
            fun b(first: Any?, second: Any?, format: String) {
                android.util.Log.v("PhoenixSocket", format.replaceFirst("{}", first.toString()).replaceFirst("{}", second.toString()))
            }
        }
    }

    fun connect() {
        disconnect()
        reconnectTimerTask?.cancel()
        reconnectTimerTask = null
        val url = endpointUri.replaceFirst(Regex("^ws:", RegexOption.IGNORE_CASE), "http:")
            .replaceFirst(Regex("^wss:", RegexOption.IGNORE_CASE), "https:")
        webSocket = httpClient.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    /** Drops every callback and any pending reconnect, then disconnects, so a replaced socket reaches no listener again. */
    fun clear() {
        socketOpenCallbacks.clear()
        socketCloseCallbacks.clear()
        errorCallbacks.clear()
        messageCallbacks.clear()
        reconnectTimerTask?.cancel()
        reconnectTimerTask = null
        disconnect()
    }

    fun disconnect() {
        heartbeat?.cancel()
        heartbeat = null
        webSocket?.close(1000, null)
        webSocket = null
        isConnected = false
    }

    fun chan(topic: String, payload: JsonNode?): Channel {
        val channel = Channel(topic, payload, this)
        synchronized(channels) { channels.add(channel) }
        return channel
    }

    internal fun remove(channel: Channel) {
        synchronized(channels) { channels.remove(channel) }
    }

    internal fun makeRef(): String = refs.incrementAndGet().toString()

    internal fun push(envelope: Envelope) {
        val node: ObjectNode = mapper.createObjectNode()
        node.put("topic", envelope.topic)
        node.put("event", envelope.event)
        node.set<JsonNode>("payload", envelope.payload)
        node.put("ref", envelope.ref)
        val text = mapper.writeValueAsString(node)
        synchronized(sendBuffer) {
            val socket = webSocket
            if (isConnected && socket != null) socket.send(text) else sendBuffer.add(text)
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            isConnected = true
            synchronized(sendBuffer) {
                sendBuffer.forEach { webSocket.send(it) }
                sendBuffer.clear()
            }
            heartbeat = Timer("phoenix-heartbeat", true).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        push(Envelope("phoenix", "heartbeat", mapper.createObjectNode(), makeRef()))
                    }
                }, heartbeatIntervalMs, heartbeatIntervalMs)
            }
            socketOpenCallbacks.forEach { it.onOpen() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val node = mapper.readTree(text)
            val envelope = Envelope(
                node.path("topic").asText(),
                node.path("event").asText(),
                node.get("payload") ?: mapper.createObjectNode(),
                node.get("ref")?.takeUnless { it.isNull }?.asText()
            )
            messageCallbacks.forEach { it.onMessage(envelope) }
            synchronized(channels) { channels.filter { it.topic == envelope.topic } }.forEach { it.trigger(envelope) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed()
            socketCloseCallbacks.forEach { it.onClose() }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed()
            errorCallbacks.forEach { it.onError(t.message) }
            if (reconnectOnFailure) {
                reconnectTimerTask = object : TimerTask() {
                    override fun run() {
                        connect()
                    }
                }.also { reconnectTimer.schedule(it, RECONNECT_INTERVAL_MS) }
            }
        }

        private fun closed() {
            isConnected = false
            heartbeat?.cancel()
            heartbeat = null
            val error = Envelope("", ChannelEvent.ERROR.phxEvent, mapper.createObjectNode(), null)
            synchronized(channels) { channels.toList() }.forEach { it.trigger(Envelope(it.topic, error.event, error.payload, null)) }
        }
    }
}
