// Stand-in for the StreamAMG player's control bar, com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl (not served by the registry): a plain view that keeps the play state, duration, position and the chosen bitrate and caption, and renders no controls of its own.
package com.streamamg.amg_playkit.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.streamamg.amg_playkit.AMGPlayKit

class AMGPlayKitStandardControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var player: AMGPlayKit? = null

    /** The bitrate choices, one button a bitrate, each tagged with its index. */
    var bitrateSelectorView: LinearLayout = LinearLayout(context).apply { visibility = View.GONE }
    /** The caption choices, one button a caption, each tagged with its index. */
    var subtitleSelectorView: LinearLayout = LinearLayout(context).apply { visibility = View.GONE }
    var settingsButton: View = View(context)
    var subtitleButton: View = View(context)

    var selectedBitrate: Int = 0
    var selectedCaption: Int = 0

    var isPlaying: Boolean = false
        private set
    var durationMs: Long = 0
        private set
    var positionMs: Long = 0
        private set

    /** The options the controls were set up with. */
    var options: tt.c_2? = null
        private set

    /** Sets the controls up with the options. */
    fun e(options: tt.c_2) {
        this.options = options
    }

    fun play() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun updateDuration(duration: Long) {
        durationMs = duration
    }

    fun updatePosition(position: Long) {
        positionMs = position
    }

    /** Marks the bitrate button of the index as chosen or not. */
    fun p(index: Int, button: Button?, selected: Boolean) {
        button?.tag = index
        button?.isSelected = selected
    }

    /** Marks the caption button of the index as chosen or not. */
    fun r(index: Int, button: Button?, selected: Boolean) {
        button?.tag = index
        button?.isSelected = selected
    }

    /** Hides the bitrate choices (hide true) or shows them. */
    fun q(hide: Boolean) {
        bitrateSelectorView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /** Toggles the caption choices: hides them when they are shown, shows them when hidden. */
    fun s(shown: Boolean) {
        subtitleSelectorView.visibility = if (shown) View.GONE else View.VISIBLE
    }

    companion object {
        /** A choice was made: the controls count down to hiding again. */
        @JvmStatic
        fun j(control: AMGPlayKitStandardControl) {
            control.player?.g()
        }
    }
}
