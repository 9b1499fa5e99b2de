package generated

import se.velrivik.pitch.ui.fragment.team.TeamFragment

/** Shows the team list's rows as the model gives them. */
class TeamStateObserver(private val fragment: TeamFragment) : (List<Any?>) -> Unit {
    override fun invoke(rows: List<Any?>) {
        fragment.concatAdapter.submitList(rows)
    }
}
