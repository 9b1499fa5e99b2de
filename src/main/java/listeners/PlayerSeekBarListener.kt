/*
 * Connects seek bar touches to the control's player. Starting a touch calls a, each progress
 * change made by the user calls d with progress times 1000 and then g, and releasing the touch
 * calls g.
 */
package listeners

import android.widget.SeekBar
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl

class PlayerSeekBarListener(val control: AMGPlayKitStandardControl) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made in code have fromUser false and are ignored, so moving the bar from code
        // does not seek.
        if (fromUser) {
            with(control) {
                // For example, progress 90 is passed as 90000.
                player?.d(progress * 1000)
                player?.g()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        control.player?.a()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        control.player?.g()
    }
}
