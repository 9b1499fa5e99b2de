/*
 * Opens the basketball tables screen from the basketball team fragment when a table entry is
 * picked, using that fragment's own nav controller.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry
import se.velrivik.pitch.utils.navigate

class BasketballTablesNavigator(private val fragment: BasketballTeamFragment) : (BasketballTableEntry) -> Unit {
    /**
     * The entry is ignored, so every row leads to the same destination.
     */
    override fun invoke(table: BasketballTableEntry) {
        navigate(fragment.findNavController(), R.id.action_team_to_basketball_tables)
    }
}
