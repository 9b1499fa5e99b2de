/*
 * Builds the sheet with newInstance, then re-creates it the way a fragment manager does, through a
 * FragmentFactory and the class name. It hands the new instance the first one's arguments and
 * checks that the e-mail comes back.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch

/** The e-mail verification sheet, as the fragment manager re-creates it (rotation, process restore). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class EmailVerificationRestoreTest {

    @Test
    fun aReCreatedVerificationKeepsItsEmail() {
        val shown = EmailVerificationFragment.newInstance("alva.berg@velrivik.example")
        // FragmentFactory uses the no-argument constructor, so the e-mail can only come from the
        // arguments bundle.
        val again = FragmentFactory().instantiate(javaClass.classLoader!!, EmailVerificationFragment::class.java.name)
            .apply { arguments = shown.arguments } as EmailVerificationFragment
        assertEquals("alva.berg@velrivik.example", again.email)
    }
}
