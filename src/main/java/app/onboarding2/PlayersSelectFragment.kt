/*
 * Hosts the player selection onboarding step and shares the activity's OnboardingViewModel. It
 * embeds a searchable PlayerSearchFragment that lists the choices of the first answer. After the
 * child is added, a delayed post installs PlayerSelectedAction as its selection callback.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.databinding.ItemBindingBase
import app.login.OnboardingViewModel
import app.ui.handlers.PlayerSearchFragment
import se.velrivik.pitch.juarez.R

class PlayersSelectFragment : OnboardingStepFragment<ItemBindingBase>(
    layoutId = R.layout.onboarding_v2_answers_select_player,
) {
    /**
     * Store, extras and factory all come from the activity, so this is the same
     * OnboardingViewModel that other fragments of that activity obtain through these providers.
     */
    val viewModel by createViewModelLazy(
        OnboardingViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no answers or no choices, the list passed on is empty rather than null.
        val choices = answers?.get(0)?.choices.orEmpty()
        val playerSearchFragment = PlayerSearchFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray("player_list", choices.toTypedArray())
                putBoolean("search_enabled", true)
            }
        }
        // commit only schedules the transaction, so the child is not yet attached when this method
        // returns.
        childFragmentManager.beginTransaction()
            .add(R.id.playersSelector_container, playerSearchFragment, null).commit()

        // Hook up the selection callback shortly after the player search is added.
        view.postDelayed(
            { playerSearchFragment.onPlayerSelected = PlayerSelectedAction(this) },
            /* delayMillis = */
            100,
        )
    }
}
