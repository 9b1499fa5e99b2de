/*
 * Switches the team repository's loading flag off when called with no arguments.
 */
package se.velrivik.pitch.ui.fragment.team

class ClearLoadingAction(private val fragment: BasketballTeamFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.teamViewModel.repository.setLoading(false)
    }
}
