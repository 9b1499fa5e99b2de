package se.velrivik.pitch.model.entities.shop

import androidx.annotation.StringRes
import listeners.ClickAction2

/**
 * A category card of a club's web shop: its title and button text, the drawable named by
 * [imageResString], and what the button opens.
 */
data class WebShopCategory(
    @StringRes val title: Int,
    val imageResString: String?,
    @StringRes val buttonText: Int,
    val getSimpleClick: ClickAction2?
)
