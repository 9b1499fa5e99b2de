package app.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.entities.shop.InscriptionOption

/** Maps the inscription option to the number source: the selected player's number or the self-input number. */
class PlayerSelectionSourceMapper(private val viewModel: InscriptionSourceViewModel)
    : (InscriptionOption?) -> LiveData<*> {
    /**
     * A null option falls back to the self-input number; a null player maps to a null number.
     */
    override fun invoke(option: InscriptionOption?): LiveData<*> {
        return when (option) {
            InscriptionOption.PLAYER_SELECTION -> viewModel.sources.playerSelection().map(PlayerNumberMapper)
            null, InscriptionOption.SELF_INPUT -> viewModel.sources.selfInputNumber
        }
    }
}
