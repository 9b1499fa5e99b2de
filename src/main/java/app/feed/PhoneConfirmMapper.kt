/*
 * Sends the phone confirmation and saves the returned auth token before the Single's success
 * reaches downstream.
 */
package app.feed

import app.feed3.SubscriberConsumer
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import se.velrivik.pitch.model.entities.request.ConfirmPhoneRequest

class PhoneConfirmMapper(
    val owner: AuthRepository,
    val phone: String,
    val code: String
) : Function1<Pair<*, *>, Any?> {

    /**
     * The first pair element fills the request and the second is passed separately; non-String
     * elements throw ClassCastException.
     */
    override fun invoke(codeSettingsAndContinueUrl: Pair<*, *>): Any? =
        SingleDoOnSuccess(
            owner.api.confirmPhone(
                ConfirmPhoneRequest(phone, code, codeSettingsAndContinueUrl.first as String),
                codeSettingsAndContinueUrl.second as String
            ),
            SubscriberConsumer(2, AuthTokenSaver(owner))
        )
}
