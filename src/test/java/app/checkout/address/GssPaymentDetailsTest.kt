/*
 * Checks that GssPaymentDetails clears a field's error only when that same field is edited. It
 * also checks that the payment method's name is turned into a display name.
 */
package app.checkout.address

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.model.entities.response.shop.GssPaymentMethod

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GssPaymentDetailsTest {

    @Test
    fun editingAFieldClearsItsErrorOnly() {
        val details = GssPaymentDetails(GssPaymentMethod(1, "CREDIT CARD"))
        // Both error LiveData start with a message, so the test can tell which one the edit
        // clears.
        details.cardNumberLive.value = "card number error"
        details.holderNameLive.value = "holder name error"

        details.cardNumberStateOf().setValue("4111 1111 1111 1111")
        // The clearing is observed only after the main looper has run posted work.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(details.cardNumberLive.value)
        assertEquals("holder name error", details.holderNameLive.value)
        // For example, the method name CREDIT CARD becomes the display name Credit card.
        assertEquals("Credit card", details.displayName())
    }
}
