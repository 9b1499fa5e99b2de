/*
 * Hosts the main navigation graph in a nested host and turns the system back press into a pop of
 * that graph's back stack. Before popping, it lets the topmost child fragment run its
 * BackPressHandler hook if it implements one.
 */
package app.onboarding

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.handlers.BackPressHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.NavArgsFragment

class MainFragment : NavArgsFragment() {

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as? BackPressHandler)?.doBeforeBackPressProcessing()
            }
            navController.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding the callback to this fragment's lifecycle means the dispatcher only honours it
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    companion object {
        fun newInstance() = MainFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "args",
                    NavArgsFragment.NavGraphArgs(
                        R.navigation.main_graph,
                        R.id.nav_host_fragment,
                        null,
                        null
                    )
                )
            }
        }
    }
}
