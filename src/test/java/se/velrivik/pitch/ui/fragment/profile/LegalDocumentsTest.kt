/*
 * Follows the terms-of-use row in the settings to DocumentViewerActivity, starts that activity
 * from the intent that was recorded, and checks that its WebView loaded the flavor's terms URL.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.utils.JuarezFlavor

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["backend.signedin"])
class LegalDocumentsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theSettingsTermsOpenInTheDocumentViewer() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:settingsButton;tap:terms of use")
        val started = shadowOf(phone.activity).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, started?.component?.className)
        // Robolectric only records the start, so the viewer is built from that same intent and
        // taken through setup.
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, started).setup().get()
        // Collects a view and all of its descendants depth-first, so the WebView is found wherever
        // the layout puts it.
        fun all(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val web = all(viewer.window.decorView).filterIsInstance<WebView>().first()
        // lastLoadedUrl holds the URL of the last loadUrl call on the shadowed WebView.
        assertEquals(JuarezFlavor.legalUrls.termsOfServiceUrl, shadowOf(web).lastLoadedUrl)
    }
}
