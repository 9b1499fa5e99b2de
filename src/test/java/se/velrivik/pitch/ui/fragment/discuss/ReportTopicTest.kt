package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** Another fan's topic, opened from its header in the discuss tab, is reported from its menu and the report is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.discuss.report.ownsandbox"])
class ReportTopicTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anotherFansTopicIsReported() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:paged_discuss;tap:Dec 15, 2026;menu:Report")
        val reports = phone.backend!!.store.list("reports")
        assertTrue(reports.toString(), reports.any { it["type"].asString == "topic" && it["itemId"].asString == "400" && it["userId"].asString == "1" })
    }
}
