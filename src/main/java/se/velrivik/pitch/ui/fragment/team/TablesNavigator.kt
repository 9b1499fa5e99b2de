/*
 * Opens the tables screen from the team fragment for any picked table entry, since the entry's
 * contents do not affect the destination.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.TableEntry
import se.velrivik.pitch.utils.navigate

class TablesNavigator(private val fragment: TeamFragment) : (TableEntry) -> Unit {
    override fun invoke(table: TableEntry) {
        navigate(fragment.findNavController(), R.id.action_team_to_tables)
    }
}
