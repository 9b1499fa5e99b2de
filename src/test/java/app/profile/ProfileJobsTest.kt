/*
 * Runs profile-area flows on a simulated phone signed in as one fan. Each test starts the app
 * afresh through fan() and drives it with a semicolon-separated script of steps such as tap:,
 * type: and scroll:. The backend is chosen once per class in backend(). Tests that change the
 * seeded user reach its record through phone.backend's store and restore the fields they touch in
 * a finally block, so later tests in the class see the seed values again.
 */
package app.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The profile area's jobs, each run from the start by a signed-in fan against the stand-in (README, "Jobs"). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["backend.signedin"])
class ProfileJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /**
     * Each call builds a new Phone, so tests share no screen state.
     */
    private fun fan() = Phone().signedIn("alva.berg@velrivik.example").start()

    @Test
    fun theProfileTabShowsTheFansLoyaltyScoreAndLeaderboardPlace() {
        val texts = fan().run("tap:profile").texts()
        // The seed's loyalty points of the fan (900 + 340), tier and streak; the score predictor card's place.
        assertTrue(texts.toString(), texts.containsAll(listOf("Free member", "1240", "Gold", "Score predictor points", "View leaderboards")))
    }

    @Test
    fun theProfileFormSavesANewNameAndRefusesAnEmptyOne() {
        // Typing an empty first_name is enough to show the validation message, before Save is
        // tapped.
        val phone = fan().run("tap:profile;tap:settingsButton;tap:Edit profile;type:first_name=")
        assertTrue(phone.texts().toString(), "Invalid first name" in phone.texts())
        // The stored user is fetched before saving, and the later assertion reads this same
        // object, so the save must update it in place.
        val user = phone.backend!!.store.find("users", "1")!!
        phone.run("type:first_name=Alvina;tap:Save")
        try {
            assertEquals("Alvina", user["firstName"].asString)
            assertTrue(phone.texts().toString(), "Alvina" in phone.texts() && "Invalid first name" !in phone.texts())
        } finally {
            // Restores firstName and fullName to the seed's values even when an assertion above
            // fails.
            user.addProperty("firstName", "Alva"); user.addProperty("fullName", "Alva Berg")
        }
    }

    @Test
    fun theBellMutesTheFansNotificationsAtTheBackend() {
        // Tapping the "shadow" target opens the mute choices, one of which is "For 4 hours".
        val phone = fan().run("tap:profile;tap:shadow")
        assertTrue(phone.texts().toString(), "For 4 hours" in phone.texts())
        val user = phone.backend!!.store.find("users", "1")!!
        try {
            phone.run("tap:For 4 hours")
            // Choosing the four-hour option must set notificationsMuted on the stored user.
            assertTrue(user.toString(), user["notificationsMuted"].asBoolean)
        } finally {
            user.addProperty("notificationsMuted", false)
        }
    }

    @Test
    fun theProfileShowsTheCashlessCardsAndTheFirstCardsBalance() {
        // Two scrolls of the recycler bring the cashless cards section into view.
        val phone = fan().run("tap:profile;scroll:recycler;scroll:recycler")
        // The balance is the sum of the first card's transactions in the seed (500.00 - 89.50).
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("My cashless cards", "Arena card", "410.50 kr")))
    }
}
