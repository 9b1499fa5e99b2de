/*
 * Picks the inscription text source. Player selection maps the pager's player stream to names
 * through PlayerNameMapper. Self input, or no option, uses the pager's text input.
 */
package app.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.entities.shop.InscriptionOption

class InscriptionTextMapper(
    private val viewModel: ShopViewModel
) : (InscriptionOption?) -> LiveData<String> {

    override fun invoke(option: InscriptionOption?): LiveData<String> {
        val pager = viewModel.shopPager
        return when (option) {
            InscriptionOption.PLAYER_SELECTION -> pager.players().map(PlayerNameMapper)
            InscriptionOption.SELF_INPUT, null -> pager.textInput
        }
    }
}
