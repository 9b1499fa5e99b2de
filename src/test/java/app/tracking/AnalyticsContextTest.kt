/*
 * Swaps the real analytics providers for recording ones and fires onboarding events. It then
 * checks which provider received which events and which user properties the context set.
 */
package app.tracking

import android.app.Application
import org.robolectric.RuntimeEnvironment
import onboarding.analytics.OnboardingStartEvent
import onboarding.analytics.PrivacyPolicyEvent
import onboarding.status.OnboardingStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsContextTest {

    /**
     * Keeps every logged event name with its data, and the last user properties as a map. User ids
     * are ignored.
     */
    private class RecordingProvider(override val type: AnalyticsProvider.Type) : AnalyticsProvider {
        val events = mutableListOf<Pair<String, List<AnalyticsProvider.ProviderData>>>()
        var userProperties: Map<String, String> = emptyMap()

        override fun logEvent(name: String, data: List<AnalyticsProvider.ProviderData>) {
            events += name to data
        }

        override fun setUserProperties(userProperties: UserProperties) {
            this.userProperties = userProperties.asMap()
        }

        override fun setUserId(id: String?) = Unit
    }

    @After
    fun clear() {
        // The context is held statically, so clearing it keeps this test's providers out of later
        // tests.
        AnalyticsContext.current = null
    }

    @Test
    fun onboardingEventsSetUserPropertiesAndReachTheProvidersTheirConfigNames() {
        val firebase = RecordingProvider(AnalyticsProvider.Type.FIREBASE)
        val facebook = RecordingProvider(AnalyticsProvider.Type.FACEBOOK)
        context = AnalyticsContext(RuntimeEnvironment.getApplication(), firebase, facebook)

        androidx.activity.u_2.C(OnboardingStartEvent)
        PrivacyPolicyEvent(agreed = true).track(context)

        // EventConfig(true, 7) goes to Firebase, App Center and Logcat, not to Facebook.
        assertEquals(listOf("OnboardingStart", "PrivacyPolicy"), firebase.events.map { it.first })
        // The Facebook-typed provider receives neither event.
        assertEquals(emptyList<Any>(), facebook.events)
        assertEquals("Unregistered", OnboardingStatus.UNREGISTERED.asProviderData().value)
        // The user properties after both events: the onboarding status as its provider value, and
        // the agreed privacy as Yes.
        assertEquals(mapOf("OnboardingStatus" to "Unregistered", "Privacy" to "Yes"), firebase.userProperties)
    }
}
