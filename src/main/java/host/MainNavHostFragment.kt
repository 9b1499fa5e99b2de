package host

import androidx.navigation.fragment.NavHostFragment
import se.velrivik.pitch.juarez.R

/** The navigation host of the app's content (main_graph) that MainActivity puts in nav_host_fragment. */
class MainNavHostFragment : NavHostFragment() {

    companion object {
        fun newInstance(): MainNavHostFragment = MainNavHostFragment().apply {
            arguments = NavHostFragment.create(R.navigation.main_graph).arguments
        }
    }
}
