package basketball

import app.binding.TypedItemBindingBuilder
import app.feeditems.Separator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.GenderedCoaches
import se.velrivik.pitch.model.entities.team.GenderedPlayers
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry
import kotlin.reflect.KClass

// The row kinds of the basketball team screen's list (BasketballTeamFragment), one builder each.

/**
 * A row builder whose item goes to binding variable [variableId], its position to
 * [secondaryVariableId] and the list's size to [tertiaryVariableId].
 */
open class SectionAdapterBuilder<T : Any>(itemClass: KClass<T>, layoutResId: Int) : TypedItemBindingBuilder<T>(itemClass, layoutResId) {
    var variableId: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }
    var secondaryVariableId: Int
        get() = positionVariableId
        set(value) {
            positionVariableId = value
        }
    var tertiaryVariableId: Int
        get() = countVariableId
        set(value) {
            countVariableId = value
        }
}

/** The latest and the next match, with their comments. */
class TabsAdapterBuilder : SectionAdapterBuilder<Match>(Match::class, R.layout.item_match_result)

/** The rows of the league table. */
class EmptyAdapterBuilder : SectionAdapterBuilder<BasketballTableEntry>(BasketballTableEntry::class, R.layout.item_basketball_table_entry)

/** The league table, whose rows the nested row builder shows. */
class ProgressAdapterBuilder : SectionAdapterBuilder<BasketballTable>(BasketballTable::class, R.layout.item_basketball_table)

/** A player or coach of the squad of the chosen gender. */
class SpacerAdapterBuilder : SectionAdapterBuilder<Any>(Any::class, R.layout.item_squad_player)

/** The squad's players by gender; the chosen gender's players show through the nested builder. */
class StatusAdapterBuilder : SectionAdapterBuilder<GenderedPlayers>(GenderedPlayers::class, R.layout.item_team_players)

/** The team's coaches by gender; the chosen gender's coaches show through the nested builder. */
class TournamentAdapterBuilder : SectionAdapterBuilder<GenderedCoaches>(GenderedCoaches::class, R.layout.item_coaches)

/** The end of the fixtures or tables section, which opens the whole section when tapped. */
class SeparatorAdapterBuilder : SectionAdapterBuilder<Separator>(Separator::class, R.layout.item_team_variant)
