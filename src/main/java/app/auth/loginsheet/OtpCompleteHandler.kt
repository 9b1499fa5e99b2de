/*
 * Sends the phone confirmation once a full code has been typed. The request is one Rx chain: the
 * repository's single feeds `ConfirmPhoneCall` and then `ConfirmPhoneResultHandler`, followed by
 * the `CurrentUser` transformer and `ConfirmPhoneMapper`. The view model holds the subscription
 * under "confirmPhone". Failures go to `OtpLoginErrorHandler`, success goes to
 * `LoginSuccessAction`, and `ViewModelAction` runs in either case.
 */
package app.auth.loginsheet

import adapters.RxFunctionAdapter
import adapters.RxMapperAdapter
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxkotlin.subscribeBy
import repository.ConfirmPhoneCall
import repository.ConfirmPhoneResultHandler
import repository.FunctionWrapper
import repository.ViewModelAction
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity
import viewmodel.ConfirmPhoneMapper
import viewmodel.LoginSuccessAction
import app.login.OtpLoginErrorHandler

/**
 * Called when the user finishes entering the 4-digit OTP code.
 * Hides the keyboard, reads the country dial code + phone number from the
 * view model, and subscribes to the phone confirmation request.
 */
internal class OtpCompleteHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((String) -> Unit) {
    override fun invoke(value: String) {
        // Only a value of exactly four characters starts a request. For example, "123" does
        // nothing.
        if (value.length == 4) {
            fragment.activity?.hideKeyboardFromActivity()
            val login = fragment.authViewModel
            // If no country or no phone input is set, the method returns after the keyboard is
            // hidden, and no request is made.
            val countryCode = login.selectedCountry.value?.dialCode ?: return
            val phone = login.phoneInput.value ?: return
            // The dial code and the local number are joined with no separator, so "+46" and
            // "701234567" become "+46701234567".
            val fullPhone = countryCode + phone
            login.canSendOtp.postValue(true)
            val repository = login.repository
            val confirmed = SingleFlatMapCompletable(
                SingleFlatMap(repository.b(), RxFunctionAdapter(8, ConfirmPhoneCall(repository, value, fullPhone))),
                FunctionWrapper(6, ConfirmPhoneResultHandler(repository)),
            ).andThen(CurrentUser.transformer())
            val mapped = SingleFlatMapCompletable(confirmed, RxMapperAdapter(ConfirmPhoneMapper(login), 7))
            // `CompletableDoFinally` runs its action after either completion or error, so the view
            // model's cleanup does not depend on the outcome.
            login.addSubscription(
                "confirmPhone",
                CompletableDoFinally(mapped, ViewModelAction(login, 1)).subscribeBy(
                    OtpLoginErrorHandler(login),
                    LoginSuccessAction(login),
                ),
            )
        }
    }
}
