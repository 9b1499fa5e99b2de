package dialoglisteners

import android.content.DialogInterface
import se.velrivik.pitch.ui.fragment.PlayerProfileFragment

/** A dialog button of the player profile; action 2 confirms the change of the favourite player. */
class DialogButtonClickListener(private val fragment: PlayerProfileFragment, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            2 -> fragment.viewModel.changeFavoritePlayer()
        }
    }
}
