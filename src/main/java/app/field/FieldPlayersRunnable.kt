package app.field

import se.velrivik.pitch.model.entities.match.SubstitutionModel
import se.velrivik.pitch.model.entities.starting11.FORMATIONS
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView

/**
 * Draws a team's starters on its field once the field is laid out: the first formation with a
 * place for each starter, the starters in its places in order. [badgeUrl] is the team's badge,
 * which the field shows for a starter without a picture.
 */
class FieldPlayersRunnable(
    private val field: Starting11FieldView,
    private val starters: List<SubstitutionModel>,
    private val badgeUrl: String?,
    private val editable: Boolean
) : Runnable {
    override fun run() {
        val shape = FORMATIONS.firstOrNull { it.playerHolders.size == starters.size } ?: return
        // A formation of its own, so the game's shared formations keep their players.
        val formation = Starting11Formation(shape.name)
        formation.playerHolders.zip(starters).forEach { (holder, starter) ->
            holder.player = Starting11Player(displayName = starter.playerName, fullName = starter.playerName, imageUrl = starter.imageUrl ?: badgeUrl)
        }
        field.setFormation(formation, editable)
    }
}
