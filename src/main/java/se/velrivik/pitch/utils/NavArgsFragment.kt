/*
 * Navigation host that reads its graph, container id and optional start destination from a
 * Parcelable stored in its arguments under "args". In onCreate it registers two custom navigators
 * for that container, then inflates and sets the graph. onCreate is final, so subclasses cannot
 * reorder these steps. Without an "args" entry the fragment sets up no graph itself.
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import kotlinx.parcelize.Parcelize
import java.io.Serializable

open class NavArgsFragment : NavHostFragment() {
    @Parcelize
    data class Args(
        val graphId: Int,
        val containerId: Int,
        val startDestination: Int?,
        val startDestinationArguments: Bundle?
    ) : Parcelable, Serializable

    /**
     * Read lazily and only once. It is null when there are no arguments or no "args" entry.
     */
    private val argsLazy: Args? by lazy { arguments?.getParcelable("args") }
    final override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first because NavHostFragment creates navController there.
        super.onCreate(savedInstanceState)
        argsLazy?.let { nonNullArgs ->
            val classLoader = requireContext().classLoader
            // Both navigators are added before the graph is inflated, because inflation looks up
            // each destination's navigator in this provider. Both use the child fragment manager
            // and the given container.
            navController.navigatorProvider
                .addNavigator(
                    KeepStateNavigator(classLoader, childFragmentManager, nonNullArgs.containerId)
                )
            navController.navigatorProvider
                .addNavigator(
                    AddFragmentNavigator(classLoader, childFragmentManager, nonNullArgs.containerId)
                )
            val startDestination = argsLazy?.startDestination
            argsLazy?.let { navArgs ->
                val graphId = navArgs.graphId
                val startDestinationArguments = navArgs.startDestinationArguments
                // A non-null start destination replaces the one declared in the graph resource,
                // and null keeps the declared one. In both branches the Bundle goes to the start
                // destination.
                if (startDestination != null) {
                    navController.navInflater.inflate(graphId).apply {
                        setStartDestination(startDestination)
                    }.also {
                        navController.setGraph(it, startDestinationArguments)
                    }
                } else {
                    navController.setGraph(navController.navInflater.inflate(graphId), startDestinationArguments)
                }
            }
        }
    }

    /** The host's container view, which NavHostFragment always creates. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState)!!

    companion object {
        /** Args under the name the main host fragment builds them by. */
        @Suppress("FunctionName")
        fun NavGraphArgs(graphId: Int, containerId: Int, startDestination: Int?, startDestinationArguments: Bundle?) =
            Args(graphId, containerId, startDestination, startDestinationArguments)
    }
}
