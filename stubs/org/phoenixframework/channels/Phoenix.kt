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
        channel.socket.push(Envelope(channel.topic, event, payload, ref))
        return this
    }

    internal fun reply(envelope: Envelope) {
        val status = envelope.replyStatus ?: return
        val callbacks = synchronized(receivers) { receivers[status]?.toList() }.orEmpty()
        val response = envelope.payload.get("response") ?: mapper.createObjectNode()
        val reply = Envelope(envelope.topic, envelope.event, response, envelope.ref)
        callbacks.forEach { it.onMessage(reply) }
    }
}

/** A topic joined on a socket; callbacks bound with [on] receive its events. */
class Channel internal constructor(val topic: String, val payload: JsonNode, val socket: Socket) {
    private val bindings = CopyOnWriteArrayList<Pair<String, IMessageCallback>>()
    private val pushes = CopyOnWriteArrayList<Push>()

    fun on(event: String, callback: IMessageCallback): Channel {
        bindings.add(event to callback)
        return this
    }

    fun off(event: String): Channel {
        bindings.removeAll { it.first == event }
        return this
    }

    fun join(): Push = push(ChannelEvent.JOIN.phxEvent, payload)

    fun leave(): Push = push(ChannelEvent.LEAVE.phxEvent, mapper.createObjectNode()).also { socket.remove(this) }

    fun push(event: String, payload: JsonNode?): Push {
        val push = Push(this, event, payload ?: mapper.createObjectNode())
        pushes.add(push)
        return push.send()
    }

    internal fun trigger(envelope: Envelope) {
        if (envelope.event == ChannelEvent.REPLY.phxEvent) {
            pushes.firstOrNull { it.ref == envelope.ref }?.let {
                pushes.remove(it)
                it.reply(envelope)
            }
            return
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
    private val channels = CopyOnWriteArrayList<Channel>()
    private val sendBuffer = ArrayList<String>()
    private val refs = AtomicInteger()
    private var webSocket: WebSocket? = null
    private var heartbeat: Timer? = null
    private val openCallbacks = CopyOnWriteArrayList<() -> Unit>()
    private val closeCallbacks = CopyOnWriteArrayList<() -> Unit>()
    private val errorCallbacks = CopyOnWriteArrayList<(String?) -> Unit>()

    @Volatile
    var isConnected: Boolean = false
        private set

    fun onOpen(callback: () -> Unit) = apply { openCallbacks.add(callback) }
    fun onClose(callback: () -> Unit) = apply { closeCallbacks.add(callback) }
    fun onError(callback: (String?) -> Unit) = apply { errorCallbacks.add(callback) }

    fun connect() {
        disconnect()
        val url = endpointUri.replaceFirst(Regex("^ws:", RegexOption.IGNORE_CASE), "http:")
            .replaceFirst(Regex("^wss:", RegexOption.IGNORE_CASE), "https:")
        webSocket = httpClient.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    fun disconnect() {
        heartbeat?.cancel()
        heartbeat = null
        webSocket?.close(1000, null)
        webSocket = null
        isConnected = false
    }

    fun chan(topic: String, payload: JsonNode?): Channel {
        val channel = Channel(topic, payload ?: mapper.createObjectNode(), this)
        channels.add(channel)
        return channel
    }

    internal fun remove(channel: Channel) {
        channels.remove(channel)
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
            openCallbacks.forEach { it() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val node = mapper.readTree(text)
            val envelope = Envelope(
                node.path("topic").asText(),
                node.path("event").asText(),
                node.get("payload") ?: mapper.createObjectNode(),
                node.get("ref")?.takeUnless { it.isNull }?.asText()
            )
            channels.filter { it.topic == envelope.topic }.forEach { it.trigger(envelope) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed()
            closeCallbacks.forEach { it() }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed()
            errorCallbacks.forEach { it(t.message) }
        }

        private fun closed() {
            isConnected = false
            heartbeat?.cancel()
            heartbeat = null
            val error = Envelope("", ChannelEvent.ERROR.phxEvent, mapper.createObjectNode(), null)
            channels.forEach { it.trigger(Envelope(it.topic, error.event, error.payload, null)) }
        }
    }
}
