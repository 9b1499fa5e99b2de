/*
 * Starts Payment3DSecureActivity with the bank's HTML as a Secure3DInfo extra and checks that this
 * HTML is loaded into the activity's WebView. Tests then call the registered "ResultParser"
 * JavaScript interface directly, as the page would. The activity must finish with RESULT_OK and
 * the parsed Purchase, or with code 1 and the error text. Without the extra it must finish
 * straight away.
 */
package se.velrivik.pitch.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import app.activity.ResultParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo

/**
 * The 3-D Secure step of a shop purchase: the bank's page is shown, and what the page reports
 * through window.ResultParser ends the activity with the purchase or with the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Payment3DSecureActivityTest {

    /**
     * Every test that needs the page goes through here, so the load check is repeated each time.
     */
    private fun start(): Pair<Payment3DSecureActivity, ResultParser> {
        val intent = Intent(RuntimeEnvironment.getApplication(), Payment3DSecureActivity::class.java)
            .putExtra(Payment3DSecureActivity.Launcher.EXTRA_3D_INFO, Secure3DInfo("<html><body>bank</body></html>"))
        val activity = Robolectric.buildActivity(Payment3DSecureActivity::class.java, intent).setup().get()
        // Expects the tree content FrameLayout, then a FrameLayout, then the WebView as that
        // FrameLayout's first child. Any other layout fails these casts.
        val root = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout
        val webView = root.getChildAt(0) as WebView
        // The shadow records the latest loadDataWithBaseURL call. Its data must be the extra's
        // HTML unchanged.
        assertEquals("<html><body>bank</body></html>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        // If nothing was registered under "ResultParser", the cast of the missing object fails.
        return activity to shadowOf(webView).getJavascriptInterface("ResultParser") as ResultParser
    }

    @Test
    fun aPurchaseReportedByThePageIsTheResult() {
        val (activity, parser) = start()

        // id 42 and number "A-1001" must come back as Purchase(42, "A-1001") in the result intent.
        parser.onPurchase("""{"id":42,"number":"A-1001"}""")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(Purchase(42, "A-1001"), shadowOf(activity).resultIntent.getParcelableExtra<Purchase>("purchase"))
    }

    @Test
    fun anErrorReportedByThePageEndsWithItsMessage() {
        val (activity, parser) = start()

        parser.onError("card declined")

        assertTrue(activity.isFinishing)
        // 1 is the value of Activity.RESULT_FIRST_USER, distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        assertEquals(1, shadowOf(activity).resultCode)
        assertEquals("card declined", shadowOf(activity).resultIntent.getStringExtra("error_message"))
    }

    @Test
    fun withoutTheBanksPageTheActivityCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Payment3DSecureActivity::class.java)
        val activity = Robolectric.buildActivity(Payment3DSecureActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
