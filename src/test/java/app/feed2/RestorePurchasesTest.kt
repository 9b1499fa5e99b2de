/*
 * Runs the restore-purchases link of SubscriptionViewModel inside the started application against
 * a local backend that answers every request with 200 and an empty JSON array. With no store
 * purchase, the restore must end in a DiscussState. It must send no request whose path contains
 * onboarding/ and must leave the fan unsubscribed. The backend starts once for the class and stops
 * after the last test.
 */
package app.feed2

import android.app.Application
import android.text.style.ClickableSpan
import android.view.View
import app.state.DiscussState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend

/** Restoring purchases on the premium screen, in the started application: with no store purchase the fan stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class RestorePurchasesTest {
    companion object {
        /**
         * The handler ignores both of its arguments and returns the same status and body for every
         * call.
         */
        val backend = LocalBackend { _, _ -> 200 to "[]" }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun aRestoreWithoutAPurchaseEndsInAnErrorAndNeverMarksTheFanPremium() {
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = SubscriptionViewModel(app)
        val text = viewModel.restorePurchasesText
        // The restore text must carry exactly one clickable span, since single() throws otherwise.
        // Clicking it with a throwaway View starts the restore.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(app))
        // settle is handed the condition that the assertions below then check.
        backend.settle { viewModel.stateSubject.value is DiscussState }

        // The state's toString is the failure message, so a wrong state shows up in the report.
        assertTrue(viewModel.stateSubject.value.toString(), viewModel.stateSubject.value is DiscussState)
        // Requests to onboarding paths are filtered out. There must be none at all.
        assertEquals(emptyList<String>(), backend.requests.filter { it.contains("onboarding/") })
        assertEquals(false, viewModel.subscribed.value)
    }
}
