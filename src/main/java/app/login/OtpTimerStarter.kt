/*
 * Runs after a code is sent. On a first send it records the phone-number step as completed; it
 * then flags sending and starts a one-minute countdown. The countdown's start, ticks, error and
 * completion go to the timer handlers. A resend also fires the code-sent event.
 */
package app.login

import analytics.PhoneNumberTracking
import androidx.activity.u_2
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import se.velrivik.pitch.utils.fire

class OtpTimerStarter(private val viewModel: PhoneLoginViewModel, private val resend: Boolean) : () -> Unit {
    override fun invoke() {
        if (!resend) {
            PhoneNumberTracking.step.setCompleted(u_2.f, true)
        }
        with(viewModel) {
            sendingSubject.d(true)
            // The countdown is stored under the key "timer". The first tick comes after one
            // second, so ticks 0 to 59 show "0:59" down to "0:00" before completion.
            putDisposable("timer", Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                    .take(60L)
                    .doOnSubscribe(OtpTimerStartHandler(this))
                    .subscribeBy(
                            OtpTimerErrorHandler(this),
                            OtpTimerFinishHandler(this),
                            CountdownTickHandler(this)
                    ))
            if (resend) {
                otpSentEvents.fire()
            }
        }
    }
}
