/*
 * Picks the LiveData behind the inscription text: for player selection, the selected player's name
 * (null when no player); for self input or no option, the typed selfInput source.
 */
package app.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.entities.shop.InscriptionOption

class InscriptionSourceMapper(private val viewModel: InscriptionSourceViewModel)
    : (InscriptionOption?) -> LiveData<*> {
    override fun invoke(option: InscriptionOption?): LiveData<*> {
        return when (option) {
            InscriptionOption.PLAYER_SELECTION -> viewModel.sources.playerSelection().map { it?.name }
            null, InscriptionOption.SELF_INPUT -> viewModel.sources.selfInput
        }
    }
}
