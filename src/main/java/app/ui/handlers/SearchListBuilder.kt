package app.ui.handlers

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.PlayerListItem

/**
 * The player search screen's rows, one player a row; the rows live as long as the [fragment]
 * that shows them.
 */
class SearchListBuilder : TypedItemBindingBuilder<PlayerListItem>(PlayerListItem::class, R.layout.item_player_selector) {
    /** The screen the rows belong to; it is also their lifecycle owner. */
    var fragment: PlayerSelectFragment<*>? = null
        set(value) {
            field = value
            lifecycleOwner = value
        }

    /** The binding variable that gets the player. */
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }
}
