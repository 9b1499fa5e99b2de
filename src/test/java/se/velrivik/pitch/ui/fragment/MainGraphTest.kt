/*
 * Inflates the app's main navigation graph into a NavController whose fragment and dialog
 * navigators only record destinations, then drives it with action ids. It checks the current
 * destination and the arguments on the back stack entry. The second test depends on order: each
 * screen's arguments are read back through its generated Args class, and the feed must be current
 * again before a feed action is used.
 */
package se.velrivik.pitch.ui.fragment

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import app.ui.handlers.LiveStreamEndFragmentArgs
import app.ui.handlers.StreamAmgVideoDetailsFragmentArgs
import handlers.ArticleDetailsArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The main graph as MainActivity and the screens use it: it starts at the splash screen, the
 * global action leads to the feed, and the feed's actions hand their arguments to the screens.
 * Destinations are recorded rather than shown, so no screen is created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainGraphTest {

    /**
     * Registered under the name fragment, it serves the graph's fragment destinations.
     * createDestination builds a plain NavDestination, so no fragment class is read. navigate
     * returns the destination it got, which tells NavController to push an entry.
     */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * The same for the graph's dialog destinations, which need a navigator named dialog.
     */
    @Navigator.Name("dialog")
    class RecordingDialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * setGraph must come after both navigators are added, because inflating the graph looks up
     * each destination's navigator by name and fails on the first one missing. setGraph also
     * navigates to the start destination, which the first test checks.
     */
    private fun controller() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        navigatorProvider.addNavigator(RecordingDialogNavigator())
        setGraph(R.navigation.main_graph)
    }

    @Test
    fun startsAtTheSplashScreenAndGoesToTheFeed() {
        val navController = controller()
        assertEquals(R.id.splash_fragment, navController.graph.startDestinationId)
        assertEquals(R.id.splash_fragment, navController.currentDestination?.id)

        navController.navigate(R.id.action_global_to_feed)
        assertEquals(R.id.feed, navController.currentDestination?.id)
        // The splash screen is popped, so back from the feed leaves the graph.
        assertFalse(navController.popBackStack())
    }

    @Test
    fun feedActionsCarryTheirArgumentsToTheScreens() {
        val navController = controller()
        navController.navigate(R.id.action_global_to_feed)

        navController.navigate(R.id.action_feed_to_articleDetails, Bundle().apply {
            putLong("articleId", 42L)
            putBoolean("showKeyboard", true)
        })
        assertEquals(R.id.articleDetails, navController.currentDestination?.id)
        // fromBundle throws when a required argument is missing, so a key the action drops fails
        // here before the equality check, which compares the Args by value.
        val articleArgs = ArticleDetailsArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(ArticleDetailsArgs(42L, true), articleArgs)

        // Actions are looked up on the current destination and its parents, so the feed has to be
        // current again before its stream action can be found.
        navController.popBackStack()
        navController.navigate(R.id.action_feed_to_stream_amg_details, Bundle().apply {
            putLong("videoId", 7L)
            putBoolean("isLiveStream", true)
            putBoolean("showKeyboard", false)
            putBoolean("isStreamAmgLive", true)
        })
        assertEquals(R.id.stream_amg_details, navController.currentDestination?.id)
        val streamArgs = StreamAmgVideoDetailsFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(7L, streamArgs.videoId)
        assertTrue(streamArgs.isStreamAmgLive)

        // From the stream the global action ends it; the end screen's arguments take their defaults.
        navController.navigate(R.id.action_global_to_stream_ended)
        assertEquals(R.id.liveStreamEnd, navController.currentDestination?.id)
        // The no-argument constructor holds every default, so equality means the entry carries no
        // value that differs from them.
        assertEquals(LiveStreamEndFragmentArgs(), LiveStreamEndFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!))
    }
}
