package app.checkout.address

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Checks the card being entered, by the same rules as [GssPaymentDetails.hasErrors] but on the
 * edited values: each field that fails gets its error text, the others have theirs cleared. True
 * when every field passes.
 */
class PaymentOperations(private val viewModel: BaseViewModel) : (GssPaymentDetails) -> Boolean {
    override fun invoke(details: GssPaymentDetails): Boolean {
        val context = viewModel.context
        val nameError = details.holderNameStateOf().value.isNullOrBlank()
        val numberError = (details.cardNumberStateOf().value?.length ?: 0) < 16
        val expiryError = details.pendingMonth !in 1..12 || details.pendingYear == 0
        val securityError = details.securityCodeStateOf().value.isNullOrBlank()
        details.holderNameLive.postValue(if (nameError) context.getString(R.string.shop_card_holder_error) else null)
        details.cardNumberLive.postValue(if (numberError) context.getString(R.string.shop_card_number_error) else null)
        details.expiryLive.postValue(if (expiryError) context.getString(R.string.shop_card_expiry_error) else null)
        details.securityCodeLive.postValue(if (securityError) context.getString(R.string.shop_card_security_code_error) else null)
        return !(nameError || numberError || expiryError || securityError)
    }
}
