/*
 * Applies a chosen bitrate option. It calls p with false for the button tagged with the current
 * selectedBitrate and with true for this listener's button, limits the player's maximum bitrate,
 * hides the selector and stores bitrateIndex as the new selection.
 */
package listeners

import android.view.View
import android.widget.Button
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import se.velrivik.pitch.juarez.R
import stream.StreamBitrate

class BitrateOptionClickListener(
    val bitrate: StreamBitrate,
    val control: AMGPlayKitStandardControl,
    val bitrateIndex: Int,
    val button: Button
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(control) {
            // The old button is looked up by the tag equal to selectedBitrate, so this must happen
            // before selectedBitrate is overwritten below.
            bitrateSelectorView.findViewWithTag<Button>(selectedBitrate).run {
                p(selectedBitrate, this, false)
            }
            p(bitrateIndex, button, true)

            // When player is null, no bitrate is applied, but the selection state and UI still
            // change.
            player?.setMaximumBitrate(bitrate)

            bitrateSelectorView.visibility = View.GONE
            settingsButton.setBackgroundResource(R.color.transparent)
            selectedBitrate = bitrateIndex

            AMGPlayKitStandardControl.j(control)
        }
    }
}
