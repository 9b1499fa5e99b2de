/*
 * Holds one card's details as committed fields plus lazily created editable states that the form
 * writes into, each paired with a handler that clears one error text. The expiry is staged in
 * pendingMonth and pendingYear until PaymentMethodDetails commits it, and labels are derived from
 * the fields on request.
 */
package app.checkout.address

import androidx.lifecycle.c0_2
import java.util.Locale
import se.velrivik.pitch.model.entities.response.shop.GssPaymentMethod
import se.velrivik.pitch.utils.NotifyingMutableLiveData

data class GssPaymentDetails(val paymentMethod: GssPaymentMethod) {
    var month: Int = 0

    var year: Int = 0

    var holderName: String = ""

    var cardNumber: String = ""

    var securityCode: String = ""

    val holderNameLive = c0_2<String?>(null)

    val cardNumberLive = c0_2<String?>(null)

    val securityCodeLive = c0_2<String?>(null)

    val expiryLive = c0_2<String?>(null)

    /** The fields' error texts under the names the card form reads them by. */
    val holderNameError get() = holderNameLive
    val cardNumberError get() = cardNumberLive
    val securityCodeError get() = securityCodeLive
    val expiryError get() = expiryLive

    /**
     * Seeded once with hasErrors() while every field is still empty, so it starts true.
     */
    val validLive = c0_2(hasErrors())

    private val holderNameText = lazy {
        c0_2(holderName)
    }

    private val cardNumberText = lazy {
        c0_2(cardNumber)
    }

    val holderNameState = lazy {
        NotifyingMutableLiveData(ClearNameErrorHandler(this), holderName)
    }

    val cardNumberState = lazy {
        NotifyingMutableLiveData(ClearExpiryErrorHandler(this), cardNumber)
    }

    val securityCodeState = lazy {
        NotifyingMutableLiveData(ClearNumberErrorHandler(this), securityCode)
    }

    var pendingMonth = month

    var pendingYear = year

    val expiryState = lazy {
        NotifyingMutableLiveData(ClearSecurityErrorHandler(this), expiryText())
    }

    val maskedNumberLive = lazy {
        c0_2(maskedNumber())
    }

    /**
     * True when any field is missing: blank name or security code, fewer than 16 characters of
     * card number, or a zero month or year.
     */
    fun hasErrors(): Boolean =
        holderName.isBlank() ||
                cardNumber.length < 16 ||
                month == 0 ||
                year == 0 ||
                securityCode.isBlank()

    /**
     * Month 3 and year 27 give "03 / 27"; only both being zero gives an empty string.
     */
    fun expiryText(): String =
        if (pendingMonth == 0 && pendingYear == 0) {
            ""
        } else {
            "%02d".format(pendingMonth) + " / " + pendingYear
        }

    /**
     * Card number "12345" gives "*2345"; four or fewer characters give an empty string.
     */
    fun maskedNumber(): String =
        if (cardNumber.length > 4) "*" + cardNumber.substring(cardNumber.length - 4) else ""

    /**
     * Lowercases the method name and title-cases its first letter, so "VISA" becomes "Visa".
     */
    fun displayName(): String =
        paymentMethod.name.lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    fun securityCodeStateOf(): NotifyingMutableLiveData<String> =
        securityCodeState.value

    fun expiryStateOf(): NotifyingMutableLiveData<String> =
        expiryState.value

    fun holderNameStateOf(): NotifyingMutableLiveData<String> =
        holderNameState.value

    fun cardNumberStateOf(): NotifyingMutableLiveData<String> =
        cardNumberState.value
}
