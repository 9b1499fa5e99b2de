/*
 * Applies a chosen subtitle option. It calls r with false for the button tagged with the current
 * selectedCaption and with true for this listener's button, sets the track on the player, hides
 * the selector and stores subtitleIndex as the new selection.
 */
package listeners

import android.view.View
import android.widget.Button
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import se.velrivik.pitch.juarez.R
import subtitle.SubtitleTrack

class SubtitleOptionClickListener(
    val track: SubtitleTrack,
    val control: AMGPlayKitStandardControl,
    val subtitleIndex: Int,
    val button: Button
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(control) {
            // The previous button is found by the tag equal to selectedCaption, so this lookup
            // must come before selectedCaption changes below.
            subtitleSelectorView.findViewWithTag<Button>(selectedCaption).run {
                r(selectedCaption, this, false)
            }
            r(subtitleIndex, button, true)

            // When player is null, no track is set, but the selection and UI still update.
            player?.setTrack(track)

            subtitleSelectorView.visibility = View.GONE
            subtitleButton.setBackgroundResource(R.color.transparent)
            selectedCaption = subtitleIndex

            AMGPlayKitStandardControl.j(control)
        }
    }
}
