// Stand-in for the StreamAMG kit's models, package tt (not served by the registry): player states and events, tracks, media data and the control options, under the kit's shortened names.
package tt

/** A playback error: its code and message. */
class b_2(@JvmField val a: Int = 0, @JvmField val b: String? = null)

/** The player's states. */
enum class f_2 { Idle, Loading, Ready, Playing, Paused, Ended, Error }

/** A player event: the state it reports (a) and the position in milliseconds (b). */
class d_2(@JvmField val a: f_2, @JvmField val b: Long = 0L)

/** A track of the loaded media: its id (a), bitrate (b) and language (c). */
class i_2(@JvmField val a: String, @JvmField val b: Long = 0L, @JvmField val c: String? = null)

/** The media the player loads: server (a), partner id (b), entry id (c) and media token (d). */
class g_2(@JvmField val a: String?, @JvmField val b: Int?, @JvmField val c: String?, @JvmField val d: String?)

/** The control bar's default images (drawable ids; 0 is the kit's own). */
class a_2 {
    @JvmField val a: Int = 0
    @JvmField val b: Int = 0
    @JvmField val c: Int = 0
    @JvmField val d: Int = 0
}

/** The control bar's options, in the kit's constructor order. */
class c_2(
    @JvmField val a: Boolean, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Int, @JvmField val e: Int,
    @JvmField val f: Boolean, @JvmField val g: Boolean, @JvmField val h: Int, @JvmField val i: Int, @JvmField val j: Boolean,
    @JvmField val k: Boolean, @JvmField val l: Int, @JvmField val m: Int, @JvmField val n: Int, @JvmField val o: Int,
    @JvmField val p: Int, @JvmField val q: Int, @JvmField val r: Int, @JvmField val s: Int, @JvmField val t: Int,
    @JvmField val u: Int, @JvmField val v: Boolean, @JvmField val w: Boolean,
)
