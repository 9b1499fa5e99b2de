/*
 * Groups observable form values, starting as an empty name, not saving, and zero numbers.
 */
package app.checkout.address

import androidx.lifecycle.c0_2

class PaymentFormState : Model {
    val name = c0_2("")

    val isSaving = c0_2(false)

    val scale = c0_2(0f)

    val maxScale = c0_2(0f)

    val current = c0_2(0f)

    val progress = c0_2(0f)

    val offset = c0_2(0f)
}
