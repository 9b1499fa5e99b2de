/*
 * Inflates the onboarding_v2_graph navigation resource and checks its start destination and the
 * targets of its actions, without running any onboarding screen. A plain FragmentActivity backs a
 * NavHostController. The controller needs a FragmentNavigator registered before inflation, because
 * the inflater resolves each fragment destination through the navigators the controller's provider
 * knows.
 */
package app.onboarding2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingGraphTest {

    @Test
    fun registerLeadsThroughCardVideoToThePremiumCheck() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        // The container id 1 would only be used when navigating, and this test never navigates.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        val graph = controller.navInflater.inflate(R.navigation.onboarding_v2_graph)

        // Register is the graph's first screen. One of its actions leads on to the card video and
        // another to the login bottom sheet.
        assertEquals(R.id.register, graph.startDestinationId)
        val register = graph.findNode(R.id.register)!!
        assertEquals(R.id.cardVideoRendering, register.getAction(R.id.action_register_to_cardVideoRendering)!!.destinationId)
        assertEquals(R.id.loginBottomSheetFragment, register.getAction(R.id.action_register_to_login)!!.destinationId)
        val cardVideo = graph.findNode(R.id.cardVideoRendering)!!
        // The chain continues from card video to checkPremium, and from there to premium.
        assertEquals(R.id.checkPremium, cardVideo.getAction(R.id.action_cardVideoRendering_to_checkPremiumFragment)!!.destinationId)
        assertEquals(R.id.premium, graph.findNode(R.id.checkPremium)!!.getAction(R.id.action_checkPremium_to_premium)!!.destinationId)
        // getAction also looks in the enclosing graph, so the global action is found from
        // postPremiumFragment and must lead back to register.
        assertEquals(R.id.register, graph.findNode(R.id.postPremiumFragment)!!.getAction(R.id.action_global_register)!!.destinationId)
    }
}
