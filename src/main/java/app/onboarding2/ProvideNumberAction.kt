/*
 * Callback for the phone step. With a number, it parses that number; with null, it loads the
 * country list and maps it with CountryPairMapper. On success, either Single hands its result to
 * the view model's selectCountry. The subscription is passed to launchRequest under the key
 * "provide_number".
 */
package app.onboarding2

import app.login.CountryPairMapper
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.utils.getCountries
import se.velrivik.pitch.utils.parsePhoneNumber

class ProvideNumberAction(
    private val fragment: PhoneInputFragment
) : (String?) -> Unit {

    override fun invoke(number: String?) {
        val viewModel = fragment.phoneViewModel
        val context = fragment.requireActivity().application
        val phoneSingle = if (number != null) {
            parsePhoneNumber(context, number)
        } else {
            context.getCountries().map(CountryPairMapper)
        }
        val disposable = phoneSingle.subscribeBy(onSuccess = viewModel::selectCountry)
        viewModel.launchRequest("provide_number", disposable)
    }

}
