// Stand-in for Kaltura's ExoPlayer fork, package com.kaltura.android.exoplayer2 (not served by the registry), with the fork's shortened names (c_2, f_2, k_2, n_2, r_2, s_2, v_2, w_2, x_2, b0_2): plain player types that keep what the code hands them and render nothing.
package com.kaltura.android.exoplayer2

import android.os.Bundle

/** A value that can be written to and read back from a Bundle. */
interface Bundleable {
    fun interface Creator {
        fun fromBundle(bundle: Bundle): Bundleable
    }
}

/** The fork's Bundleable under its shortened name; a_2 is its creator, whose f reads one back. */
interface f_2 : Bundleable {
    interface a_2 : Bundleable.Creator {
        fun f(bundle: Bundle): f_2

        override fun fromBundle(bundle: Bundle): Bundleable = f(bundle)
    }
}

/** Bundle keys are field indices in base 36, as the callers read them. */
private fun fieldKey(field: Int): String = Integer.toString(field, 36)

/** A rating of a media item; rated is false for an unrated one. */
abstract class Rating(@JvmField val rated: Boolean) : f_2

class HeartRating private constructor(rated: Boolean, @JvmField val isHeart: Boolean) : Rating(rated) {
    constructor() : this(false, false)
    constructor(isHeart: Boolean) : this(true, isHeart)

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = fieldKey(field)
    }
}

class ThumbRating private constructor(rated: Boolean, @JvmField val isThumbsUp: Boolean) : Rating(rated) {
    constructor() : this(false, false)
    constructor(isThumbsUp: Boolean) : this(true, isThumbsUp)

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = fieldKey(field)
    }
}

open class PercentageRating(@JvmField val percent: Float) : Rating(percent != -1.0f) {
    constructor() : this(-1.0f)

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = fieldKey(field)
    }
}

/** PercentageRating under its shortened name. */
class v_2 : PercentageRating {
    constructor() : super()
    constructor(percent: Float) : super(percent)

    companion object {
        @JvmStatic
        fun b(field: Int): String = fieldKey(field)
    }
}

open class StarRating(@JvmField val maxStars: Int, @JvmField val starRating: Float) : Rating(starRating != -1.0f) {
    constructor(maxStars: Int) : this(maxStars, -1.0f)

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = fieldKey(field)

        /** Reads a star rating: type 2, at most 5 stars unless the bundle says otherwise, -1 for unrated. */
        @JvmField
        val CREATOR: Bundleable.Creator = Bundleable.Creator { bundle ->
            require(bundle.getInt(keyForField(0), -1) == 2)
            val maxStars = bundle.getInt(keyForField(1), 5)
            val starRating = bundle.getFloat(keyForField(2), -1.0f)
            if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
        }
    }
}

/** StarRating under its shortened name; its two-value constructor takes the rating first. */
class b0_2 : StarRating {
    constructor(maxStars: Int) : super(maxStars)
    constructor(starRating: Float, maxStars: Int) : super(maxStars, starRating)

    companion object {
        @JvmStatic
        fun b(field: Int): String = fieldKey(field)
    }
}

/** A media item: only its clipping settings are used. */
class MediaItem {
    open class ClippingConfiguration(builder: Builder) : f_2 {
        @JvmField val startPositionMs: Long = builder.startPositionMs
        @JvmField val endPositionMs: Long = builder.endPositionMs
        @JvmField val relativeToLiveWindow: Boolean = builder.relativeToLiveWindow
        @JvmField val relativeToDefaultPosition: Boolean = builder.relativeToDefaultPosition
        @JvmField val startsAtKeyFrame: Boolean = builder.startsAtKeyFrame

        class Builder {
            @JvmField var startPositionMs: Long = 0
            @JvmField var endPositionMs: Long = Long.MIN_VALUE
            @JvmField var relativeToLiveWindow: Boolean = false
            @JvmField var relativeToDefaultPosition: Boolean = false
            @JvmField var startsAtKeyFrame: Boolean = false

            fun setEndPositionMs(endPositionMs: Long): Builder {
                this.endPositionMs = endPositionMs
                return this
            }
        }

        companion object {
            @JvmStatic
            fun keyForField(field: Int): String = fieldKey(field)
        }
    }

    class ClippingProperties(builder: ClippingConfiguration.Builder) : ClippingConfiguration(builder)
}

/** The fork's Format under its shortened name: r is the width and s the height, -1 when unknown. */
open class n_2 {
    @JvmField var r: Int = -1
    @JvmField var s: Int = -1
}

typealias Format = n_2

/** The fork's MediaItem under its shortened name: what a DRM session manager is asked for. */
open class r_2

/** The fork's MediaMetadata under its shortened name. */
open class s_2

/** The fork's playback parameters under their shortened name. */
open class w_2

/** The fork's audio focus manager under its shortened name: keeps the focus state and the last player command. */
open class c_2 {
    /** The audio attributes of the current content; type 1 is speech. */
    class Attributes(@JvmField val type: Int)

    @JvmField var d: Attributes? = null
    var focusState: Int = 0
        private set
    var playerCommand: Int = 1
        private set
    var focusAbandoned: Boolean = false
        private set

    /** Sets the audio focus state. */
    fun d(state: Int) {
        focusState = state
    }

    /** Hands a play command (1 play, 0 wait, -1 do not play) on to the player. */
    fun b(command: Int) {
        playerCommand = command
    }

    /** Gives the audio focus up. */
    fun a() {
        focusAbandoned = true
        focusState = 0
    }

    /** The focus change listener of the manager. */
    class a_2(@JvmField val `this$0`: c_2)
}

/** The fork's Player under its shortened name: b_2 are its available commands, c_2 its listener. */
interface x_2 {
    class b_2(@JvmField val flags: Any?)

    /** Player events; each has a default that ignores it. */
    interface c_2 {
        fun U(isPlaying: Boolean) {}
        fun x0(mediaMetadata: Any?) {}
        fun w0(mediaMetadata: Any?) {}
        fun E(playbackSuppressionReason: Int) {}
        fun z0(playbackParameters: Any?) {}
        fun f0(availableCommands: b_2) {}
        fun S(reason: Int, playWhenReady: Boolean) {}
        fun r(cues: List<*>) {}
        fun b0(tracks: Any?) {}
        fun W(data: Any?) {}
        fun e0(timeline: Any?, reason: Any?) {}
        fun p0(playbackState: Any?) {}
    }
}

/** The fork's ExoPlayer implementation under its shortened name. */
open class k_2 {
    /** The playlist metadata the player holds. */
    @JvmField var O: Any? = null

    /** The player's internal listener. */
    class b_2(@JvmField val `this$0`: k_2)

}
