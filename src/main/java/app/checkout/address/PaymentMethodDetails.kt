/*
 * Drives the card form around one GssPaymentDetails: submit checks the details with the injected
 * validator and, on success, commits the edited values, while applyToDetails throws edits away by
 * pushing committed values back into the editable states. Both paths finish by refreshing the
 * expiry text, error flag and masked number.
 */
package app.checkout.address

import androidx.lifecycle.c0_2
import java.util.regex.Pattern
import se.velrivik.pitch.model.entities.request.shop.CardInfo

data class PaymentMethodDetails(private val paymentDetailsValidator: PaymentOperations) : Model {
    val paymentDetails = c0_2<GssPaymentDetails?>(null)

    val isValid = c0_2(false)

    /**
     * The payment card's edit mode, held by isValid: the card's edit button posts true, a save that
     * passes validation posts false, and a cancel posts whether the restored details are incomplete.
     */
    val editMode get() = isValid

    fun onSaveClick() = submit()

    fun onCancelClick() = applyToDetails()

    fun applyToDetails() {
        paymentDetails.value?.let { payment ->
            payment.holderNameStateOf().postValue(payment.holderName)
            payment.cardNumberStateOf().postValue(payment.cardNumber)
            payment.securityCodeStateOf().postValue(payment.securityCode)
            // Pending month and year must be reset before expiryText() runs, or the label would
            // show the discarded expiry.
            payment.pendingMonth = payment.month
            payment.pendingYear = payment.year
            payment.expiryStateOf().postValue(payment.expiryText())
            payment.validLive.postValue(payment.hasErrors())
            payment.maskedNumberLive.value.postValue(payment.maskedNumber())
        }

        // No details loaded counts as incomplete.
        isValid.postValue(paymentDetails.value?.hasErrors()?:true)
    }

    /**
     * Returns null without details; otherwise strips non-digits, so "1234 5678" becomes
     * "12345678", and cuts a year longer than two digits to its last two.
     */
    fun buildCardInfo(): CardInfo? = paymentDetails.value?.let { payment ->
        val cardNumber = Pattern.compile("[^0-9]")
            .matcher(payment.cardNumber)
            .replaceAll("")
        val securityCode = payment.securityCode
        val name = payment.holderName
        val month = payment.month
        var year = payment.year
        val yearString = year.toString()
        if (yearString.length > 2) {
            year = yearString.substring(yearString.length - 2).toInt()
        }
        CardInfo(cardNumber, securityCode, name, month, year)
    }

    fun submit() {
        val paymentDetails = this.paymentDetails

        // A validator result of false, or missing details, counts as errors.
        val hasErrors = if (paymentDetails.value == null)
            true
        else
            !paymentDetailsValidator(paymentDetails.value!!)
        if (hasErrors) {
            isValid.postValue(true)
        }
        if (!hasErrors) {
            isValid.postValue(false)

            paymentDetails.value?.let { state ->
                state.holderName = state.holderNameStateOf().value ?: ""
                state.cardNumber = state.cardNumberStateOf().value ?: ""
                state.month = state.pendingMonth
                state.year = state.pendingYear
                state.securityCode = state.securityCodeStateOf().value ?: ""
                state.expiryStateOf().postValue(state.expiryText())
                state.validLive.postValue(state.hasErrors())
                state.maskedNumberLive.value.postValue(state.maskedNumber())
            }
        }
    }
}
