/*
 * Diffs the team screen's list rows by key functions. KeyedItemsSame calls two rows the same row
 * when one id key matches, and KeyedContentsSame also needs every extra key to match.
 * KeyedDiffCallback pairs the two with a filter that claims only rows of its item class. The typed
 * subclasses below fix the row type for Match, Pair, AdsViewModel.Footer and Table rows, so each
 * row kind gets its own callback through itemFilter.
 */
package generated

import app.binding.ItemDiffCallback
import app.feed2.AdsViewModel
import kotlin.reflect.KClass
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table

// How the team screen's list diffs its rows: one callback for each row kind.

/** Two rows are the same row when [id] reads the same of both. */
open class KeyedItemsSame<T>(private val id: (T) -> Any?) : (T, T) -> Boolean {
    /**
     * Compares with ==, so two rows whose id is null both count as the same row.
     */
    override fun invoke(oldItem: T, newItem: T): Boolean = id(oldItem) == id(newItem)
}

/** Two rows are unchanged when [id] and each of [keys] read the same of both. */
open class KeyedContentsSame<T>(private val keys: Array<out (T) -> Any?>, private val id: (T) -> Any?) : (T, T) -> Boolean {
    /**
     * The id is checked first, and all stops at the first key that differs; with no keys,
     * unchanged means only that the ids match.
     */
    override fun invoke(oldItem: T, newItem: T): Boolean =
        id(oldItem) == id(newItem) && keys.all { it(oldItem) == it(newItem) }
}

/** Diffs the rows of [itemClass] by [itemsSame] and [contentsSame]. */
open class KeyedDiffCallback<T : Any>(
    override val itemClass: KClass<T>,
    private val itemsSame: (T, T) -> Boolean,
    private val contentsSame: (T, T) -> Boolean,
) : ItemDiffCallback<T>() {
    /**
     * Only the class is checked: for Pair::class every Pair row passes, whatever its component
     * types, since type arguments are erased at runtime.
     */
    override val itemFilter: (Any?) -> Boolean = { itemClass.isInstance(it) }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = contentsSame(oldItem, newItem)
}

class MatchItemsSame(id: (Match) -> Any?) : KeyedItemsSame<Match>(id)
class MatchContentsSame(keys: Array<out (Match) -> Any?>, id: (Match) -> Any?) : KeyedContentsSame<Match>(keys, id)
class MatchDiffCallback(itemsSame: MatchItemsSame, contentsSame: MatchContentsSame) :
    KeyedDiffCallback<Match>(Match::class, itemsSame, contentsSame)

class ScoreItemsSame(id: (Pair<*, *>) -> Any?) : KeyedItemsSame<Pair<*, *>>(id)
class ScoreContentsSame(keys: Array<out (Pair<*, *>) -> Any?>, id: (Pair<*, *>) -> Any?) : KeyedContentsSame<Pair<*, *>>(keys, id)
class ScoreDiffCallback(itemsSame: ScoreItemsSame, contentsSame: ScoreContentsSame) :
    KeyedDiffCallback<Pair<*, *>>(Pair::class, itemsSame, contentsSame)

class SingleKeyItemsSame(key: (AdsViewModel.Footer) -> Any?) : KeyedItemsSame<AdsViewModel.Footer>(key)
/**
 * An empty key array, so a footer counts as unchanged whenever its key matches.
 */
class SingleKeyContentsSame(key: (AdsViewModel.Footer) -> Any?) : KeyedContentsSame<AdsViewModel.Footer>(emptyArray(), key)
class SingleKeyDiffCallback(itemsSame: SingleKeyItemsSame, contentsSame: SingleKeyContentsSame) :
    KeyedDiffCallback<AdsViewModel.Footer>(AdsViewModel.Footer::class, itemsSame, contentsSame)

class TeamFormItemsSame(id: (Table) -> Any?) : KeyedItemsSame<Table>(id)
class TeamFormContentsSame(keys: Array<out (Table) -> Any?>, id: (Table) -> Any?) : KeyedContentsSame<Table>(keys, id)
class TeamFormDiffCallback(itemsSame: TeamFormItemsSame, contentsSame: TeamFormContentsSame) :
    KeyedDiffCallback<Table>(Table::class, itemsSame, contentsSame)
