/*
 * Picks the number source for an inscription option. Player selection maps the pager's player
 * stream to jersey numbers, giving null when the stream emits null. Self input, or no option, uses
 * the pager's number input.
 */
package app.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.entities.shop.InscriptionOption

class InscriptionSelectionMapper(
    private val viewModel: ShopViewModel
) : (InscriptionOption?) -> LiveData<Int?> {

    override fun invoke(selectedOption: InscriptionOption?): LiveData<Int?> {
        val pager = viewModel.shopPager
        return when (selectedOption) {
            InscriptionOption.PLAYER_SELECTION -> pager.players().map(JerseyPlayerNumberMapper)
            InscriptionOption.SELF_INPUT, null -> pager.numberInput
        }
    }
}
