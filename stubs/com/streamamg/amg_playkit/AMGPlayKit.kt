// Stand-in for the StreamAMG player view, com.streamamg.amg_playkit.AMGPlayKit (not served by the registry): a plain player view that keeps the media URL, position and play state that the code sets and reads, and renders nothing.
package com.streamamg.amg_playkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import retrofit2.Retrofit
import stream.StreamBitrate
import subtitle.SubtitleTrack
import java.net.URLEncoder

class AMGPlayKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var playerView: LinearLayout
    lateinit var controlsView: AMGPlayKitStandardControl
    lateinit var liveImageView: ImageView
    lateinit var logoImageView: ImageView
    lateinit var retroFitInstance: Retrofit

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
