/*
 * Checks that MailtoWebViewClient, with delegateToSuper false and mailtoEnabled true, takes a
 * mailto link and starts an ACTION_VIEW activity for it, and still takes the link when no app can
 * handle it.
 */
package se.velrivik.pitch.utils

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * Runs on a plain Application instead of the app's own class, so the app's startup code does not
 * run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailtoWebViewClientTest {

    @Test
    fun mailtoLinkOpensOutsideTheAppInTheAppsTheme() {
        // The theme is set before setup() creates the activity, because AppCompatActivity needs an
        // AppCompat theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Confirms the test reads this app's resources.
        assertEquals("Juarez", activity.getString(R.string.app_name))
        val client = MailtoWebViewClient("mailto:fans@example.org", delegateToSuper = false, mailtoEnabled = true)

        // true means the client handled the URL itself, so the WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), "mailto:fans@example.org"))
        // nextStartedActivity is the oldest intent the shadow recorded; its data must be the link
        // unchanged.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("mailto:fans@example.org", started.dataString)
        // a phone with no mail app: the link is still taken, and the page goes on loading
        shadowOf(activity.application).checkActivities(true)
        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the client must absorb it to return true here.
        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), "mailto:fans@example.org"))
    }
}
