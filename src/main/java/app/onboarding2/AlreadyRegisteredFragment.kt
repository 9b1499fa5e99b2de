/*
 * Bottom sheet for the already-registered email step. It inflates its layout through the binding
 * base class and exposes the email, a String callback and a back callback as fields.
 */
package app.onboarding2

import app.databinding.ItemBaseBinding2
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingBottomSheetDialogFragment

class AlreadyRegisteredFragment(
    @JvmField val email: String,
    @JvmField val listener: (String) -> Unit,
    @JvmField val onBack: () -> Unit
) : BindingBottomSheetDialogFragment<ItemBaseBinding2>(R.layout.onboarding_v2_email_login_already_registered) {

}
