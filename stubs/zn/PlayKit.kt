// Stand-in for Kaltura PlayKit's core, package zn (not served by the registry), under its shortened names: the plugin registry (b0_2), device capabilities (l_2), media formats (r_2), the player loader (i0_2), plugins (u_2, b_2), the engine wrapper (g0_2) and player events (h0_2). Loads no engine and plays nothing.
package zn

import android.content.Context
import android.util.Log
import android.view.View
import co.f0_2

/** PlayKitManager: the registered plugin factories by name. */
object b0_2 {
    @JvmField val b: MutableMap<String, u_2.a_2> = LinkedHashMap()

    /** Whether the device capabilities are reported. */
    @JvmField var a: Boolean = true

    /** Registers a plugin factory under its name. */
    @JvmStatic
    fun a(context: Context, factory: u_2.a_2) {
        b[factory.getName()] = factory
    }
}

/** PKDeviceCapabilities: whether the report was sent (g) and this build's fingerprint (f). */
object l_2 {
    @JvmField var g: Boolean = false
    @JvmField val f: String = android.os.Build.FINGERPRINT ?: ""
}

/** PKMediaFormat. */
enum class r_2(val mimeType: String) {
    mp4("video/mp4"),
    hls("application/x-mpegURL"),
}

/** PKPlugin: loaded with its controller, configuration, message bus and context (e); a may wrap the engine. */
abstract class u_2 {
    abstract fun e(player: f0_2, config: Any?, messageBus: MessageBus, context: Context)

    open fun a(): g0_2? = null

    /** PKPlugin.Factory. */
    interface a_2 {
        fun getName(): String
        fun newInstance(): u_2
    }
}

/** A plugin that never wraps the engine and only keeps its configuration. */
open class ConfiguredPlugin : u_2() {
    var config: Any? = null
        private set

    override fun e(player: f0_2, config: Any?, messageBus: MessageBus, context: Context) {
        this.config = config
    }

    /** A factory of these plugins under a name. */
    class Factory(private val name: String) : u_2.a_2 {
        override fun getName(): String = name
        override fun newInstance(): u_2 = ConfiguredPlugin()
    }
}

/** PlayerEngineWrapper. */
open class g0_2

/** LoadedPlugin. */
class b_2(@JvmField val a: u_2)

/** The message bus: hands posted events to the listeners of their class or type. */
class MessageBus {
    private val byClass = LinkedHashMap<Class<*>, MutableList<h0_2.Listener>>()
    private val byType = LinkedHashMap<h0_2.Type, MutableList<h0_2.Listener>>()

    fun listen(type: Class<out h0_2>, listener: h0_2.Listener) {
        byClass.getOrPut(type) { ArrayList() }.add(listener)
    }

    fun listen(type: h0_2.Type, listener: h0_2.Listener) {
        byType.getOrPut(type) { ArrayList() }.add(listener)
    }

    fun post(event: h0_2) {
        byClass[event.javaClass]?.forEach { it.onEvent(event) }
        byType[event.type]?.forEach { it.onEvent(event) }
    }
}

/** PlayerEvent: nested classes are events with a payload, the Type fields plain events. */
open class h0_2(@JvmField val type: Type) {
    enum class Type { STATE_CHANGED, ERROR, DURATION_CHANGE, PLAYING, PAUSE, ENDED, CAN_PLAY, TRACKS_AVAILABLE, PLAYHEAD_UPDATED, VIDEO_TRACK_CHANGED }

    /** PKEvent.Listener. */
    fun interface Listener {
        fun onEvent(event: h0_2)
    }

    class p_2(@JvmField val position: Long) : h0_2(Type.PLAYHEAD_UPDATED)
    class e_2(@JvmField val duration: Long) : h0_2(Type.DURATION_CHANGE)
    class d_2(@JvmField val message: String?) : h0_2(Type.ERROR)
    class m_2(@JvmField val state: String) : h0_2(Type.STATE_CHANGED)
    class t(@JvmField val bitrate: Long) : h0_2(Type.VIDEO_TRACK_CHANGED)

    companion object {
        @JvmField val c = Type.CAN_PLAY
        @JvmField val e = Type.ENDED
        @JvmField val f = Type.PLAYING
        @JvmField val g = Type.PAUSE
    }
}

/** PlayerLoader: its context (b), message bus (c), loaded plugins (d), controller (e) and the plugin controller (a). */
class i0_2(@JvmField val b: Context) {
    @JvmField val c: MessageBus = MessageBus()
    @JvmField val d: MutableMap<String, b_2> = LinkedHashMap()
    @JvmField var e: f0_2 = f0_2(b)
    @JvmField var a: f0_2? = null

    /** The player's view; the stand-in's renders nothing. */
    val view: View = View(b)

    /** The player settings. */
    val settings: Any get() = e.d

    var isPlaying: Boolean = false
        private set

    /** Listens to events of a class. */
    fun f(owner: Any, type: Class<out h0_2>, listener: h0_2.Listener) = c.listen(type, listener)

    /** Listens to events of a type. */
    fun i(owner: Any, type: h0_2.Type, listener: h0_2.Listener) = c.listen(type, listener)

    /** Pauses. */
    fun a() {
        if (isPlaying) {
            isPlaying = false
            c.post(h0_2(h0_2.g))
        }
    }

    /** Resumes. */
    fun e() {
        isPlaying = true
    }

    companion object {
        /** The loader's log. */
        @JvmField val g: Logger = Logger("PlayerLoader")
    }

    class Logger(private val tag: String) {
        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}
