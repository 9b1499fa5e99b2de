package ui

import app.databinding.FixturesResultsBinding
import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment

// The fixtures screen's match rows and what it does on its model's events, under its names.

/** The match rows, with their latest comments. */
typealias HeaderBuilder = fixtures.BindingSectionBuilder

/** A match row's identity. */
typealias MatchIdKey = fixtures.IdComparator

/** What a match row shows. */
typealias MatchFieldsKey = fixtures.ContentComparator

/** Diffs the match rows. */
typealias MatchGroupItem = fixtures.PropertyDiffCallback

/** Opens a match's screen. */
typealias MatchDetailsArgs = directions.MatchCommentsArgs

/** Shows the row the model asks for at the list's top. */
class FixturesBindingHandler(private val binding: FixturesResultsBinding) : (Int) -> Unit {
    override fun invoke(position: Int) {
        (binding.fixturesList.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0) ?: binding.fixturesList.scrollToPosition(position)
    }
}

/** Hides the loading card once the list has scrolled to the row the model asked for. */
class FixturesScrollHandler(private val binding: FixturesResultsBinding, private val fragment: FixturesResultsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        binding.cardView.visibility = android.view.View.GONE
    }
}

/** Once the list is idle the first time, hides the loading card and lets the list be scrolled. */
class FixturesIdleHandler(private val binding: FixturesResultsBinding, private val fragment: FixturesResultsFragment) : (Any) -> Unit {
    override fun invoke(event: Any) {
        binding.cardView.visibility = android.view.View.GONE
        binding.fixturesList.suppressLayout(false)
    }
}

