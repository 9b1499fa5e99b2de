package basketball

import androidx.navigation.fragment.findNavController
import databinding.FragmentBasketballBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.ui.fragment.team.BasketballTeamFragment

// What the basketball team screen does on its model's events.

/** Selects the tab of the gender the model holds (tabs are in PlayerGender order). */
class GenderTabObserver(private val binding: FragmentBasketballBinding) : (PlayerGender) -> Unit {
    override fun invoke(gender: PlayerGender) {
        val tab = binding.tabLayout.getTabAt(gender.ordinal)
        if (tab != null && !tab.isSelected) tab.select()
    }
}

/** Shows the screen's loading state while the matches load. */
class LoadingObserver(private val fragment: BasketballTeamFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        (fragment.getBinding() as FragmentBasketballBinding).progressBar.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}

/** Opens the basketball fixtures and results. */
class FixturesObserver(private val fragment: BasketballTeamFragment) : (Unit?) -> Unit {
    override fun invoke(event: Unit?) {
        fragment.findNavController().navigate(R.id.action_team_to_basketball_fixturesResults)
    }
}

/** Opens the basketball tables. */
class TablesObserver(private val fragment: BasketballTeamFragment) : (Unit?) -> Unit {
    override fun invoke(event: Unit?) {
        fragment.findNavController().navigate(R.id.action_team_to_basketball_tables)
    }
}
