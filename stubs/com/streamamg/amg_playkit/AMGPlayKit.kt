// Stand-in for the StreamAMG player view, com.streamamg.amg_playkit.AMGPlayKit (not served by the registry): a plain player view that keeps the media URL, position and play state that the code sets and reads, and renders nothing.
package com.streamamg.amg_playkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import java.net.URL
import stream.StreamBitrate
import subtitle.SubtitleTrack
import java.net.URLEncoder

class AMGPlayKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var playerView: LinearLayout
    lateinit var controlsView: AMGPlayKitStandardControl
    lateinit var liveImageView: ImageView
    lateinit var logoImageView: ImageView
    lateinit var retroFitInstance: retrofit2.Retrofit
    lateinit var liveAPI: ut.b_2
    lateinit var contextDataAPI: ut.a_2
    lateinit var tracksAPI: ut.c_2

    /** The PlayKit player loader, once the player is set up. */
    @JvmField var c: zn.i0_2? = null

    /** The media to load: server, partner id, entry id and token. */
    @JvmField var C: tt.g_2? = null

    /** The analytics configuration. */
    @JvmField var J: qt.b_2 = qt.b_2()

    /** The analytics custom values (user, entry, partner names). */
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: String? = null

    /** Called with each media URL the player resolves (null when there is none). */
    @JvmField var t: ((URL?) -> Unit)? = null

    /** Called when the resolved URL is cleared. */
    @JvmField var u: (() -> Unit)? = null

    /** The control bar's images, as the options set them. */
    @JvmField var l: Int = 0
    @JvmField var q: Int = 0
    @JvmField var r: Int = 0

    /** Who hears the player's events. */
    var playKitListener: st.b_2? = null
        private set

    fun setPlayKitListener(listener: st.b_2?) {
        playKitListener = listener
    }

    /** The Youbora plugin's configuration. */
    fun n(): com.google.gson.JsonObject = com.google.gson.JsonObject().apply {
        J.b?.let { addProperty("accountCode", it) }
        J.c?.let { addProperty("username", it) }
    }

    /** Shows the live badge while the stream is live. */
    fun setLive(on: Boolean) {
        if (this::liveImageView.isInitialized) liveImageView.visibility = if (on) VISIBLE else GONE
    }

    /** Shows the controls when hidden and hides them when shown. */
    fun toggleControls() {
        val controls = controls ?: return
        controls.visibility = if (controls.visibility == VISIBLE) GONE else VISIBLE
    }

    /** A PlayKit event: the player's state follows it and its listener hears it. */
    fun onPlayerEvent(event: zn.h0_2) {
        val listener = playKitListener
        when (event) {
            is zn.h0_2.p_2 -> {
                positionMs = event.position
                controls?.updatePosition(event.position)
            }
            is zn.h0_2.e_2 -> {
                controls?.updateDuration(event.duration)
                listener?.x(tt.d_2(tt.f_2.Ready, positionMs))
            }
            is zn.h0_2.d_2 -> listener?.B(tt.b_2(0, event.message))
            is zn.h0_2.t -> listener?.z(tt.d_2(if (isPlaying) tt.f_2.Playing else tt.f_2.Paused, positionMs))
            else -> when (event.type) {
                zn.h0_2.Type.CAN_PLAY -> listener?.X(tt.d_2(tt.f_2.Ready, positionMs))
                zn.h0_2.Type.PLAYING -> {
                    isPlaying = true
                    controls?.play()
                    listener?.X(tt.d_2(tt.f_2.Playing, positionMs))
                }
                zn.h0_2.Type.PAUSE -> {
                    isPlaying = false
                    controls?.pause()
                    listener?.X(tt.d_2(tt.f_2.Paused, positionMs))
                }
                zn.h0_2.Type.ENDED -> {
                    isPlaying = false
                    listener?.X(tt.d_2(tt.f_2.Ended, positionMs))
                }
                else -> listener?.i(tt.d_2(if (isPlaying) tt.f_2.Playing else tt.f_2.Paused, positionMs))
            }
        }
    }

    /** The controls that follow the player's state, when there are any. */
    val controls: AMGPlayKitStandardControl?
        get() = if (this::controlsView.isInitialized) controlsView else null

    /** Whether the player drives its controls. */
    @JvmField var f: Boolean = false
    val controlsEnabled: Boolean
        get() = f && controls != null

    /** A refresh asked for while the player was busy, run on its next state change. */
    var pendingRefresh: Boolean = false

    var mediaUrl: String? = null
        private set
    var positionMs: Long = 0
        private set
    var isPlaying: Boolean = false
        private set
    var controlsTimerRunning: Boolean = false
        private set
    var released: Boolean = false
        private set
    var maximumBitrate: StreamBitrate? = null
        private set
    var track: SubtitleTrack? = null
        private set

    /** Loads the media at the URL; it starts paused at the beginning. */
    fun i(url: String) {
        mediaUrl = url
        positionMs = 0
        isPlaying = false
        released = false
        t?.invoke(URL(url))
    }

    /** The media played to its end (a live stream went off air): PlayKit posts ENDED on its bus, which the view hears. */
    fun playedToEnd() {
        c?.c?.post(zn.h0_2(zn.h0_2.e))
    }

    /** Lays the player out anew after its configuration changed. */
    fun l() {
        refreshControls()
    }

    /** Releases the player. */
    fun h() {
        isPlaying = false
        controlsTimerRunning = false
        released = true
    }

    /** Seeks to the position in milliseconds. */
    fun d(positionMs: Int) {
        this.positionMs = positionMs.coerceAtLeast(0).toLong()
        controls?.updatePosition(this.positionMs)
    }

    /** Stops the countdown that hides the controls. */
    fun a() {
        controlsTimerRunning = false
    }

    /** Starts the countdown that hides the controls again. */
    fun g() {
        controlsTimerRunning = true
    }

    /** Plays when paused and pauses when playing. */
    fun b() {
        isPlaying = !isPlaying
        if (isPlaying) controls?.play() else controls?.pause()
    }

    /** Skips back by the skip interval. */
    fun e() {
        d((positionMs - SKIP_MS).toInt())
    }

    /** Skips forward by the skip interval. */
    fun f() {
        d((positionMs + SKIP_MS).toInt())
    }

    /** Caps the stream's bitrate. */
    fun setMaximumBitrate(bitrate: StreamBitrate) {
        maximumBitrate = bitrate
    }

    /** Shows the captions of the track. */
    fun setTrack(track: SubtitleTrack) {
        this.track = track
    }

    /** Runs a refresh that was put off. */
    fun refresh() {
        pendingRefresh = false
        refreshControls()
    }

    /** Brings the controls in line with the play state. */
    fun refreshControls() {
        val controls = controls ?: return
        controls.player = this
        if (isPlaying) controls.play() else controls.pause()
    }

    companion object {
        const val SKIP_MS = 10_000L

        /** The path segment that carries a media token ("ks/<token>/"), empty without a token; encode URL-encodes the token. */
        @JvmStatic
        fun m(token: String?, encode: Boolean): String {
            if (token.isNullOrEmpty()) return ""
            return "ks/" + (if (encode) URLEncoder.encode(token, "UTF-8") else token) + "/"
        }
    }
}
