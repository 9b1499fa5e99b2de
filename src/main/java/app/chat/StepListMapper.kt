/*
 * Turns a batch of chat steps into a Completable that feeds them to the view model, either paced
 * on a timer or all in one runnable. Nothing runs until the Completable is subscribed.
 */
package app.chat

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.model.entities.chat.response.ChatStep

internal class StepListMapper(
    private val buffered: Boolean,
    private val viewModel: OnboardingChatViewModel
) : (List<ChatStep>) -> Completable {

    // When buffered, the steps are released one at a time, 1100 ms apart.
    override fun invoke(steps: List<ChatStep>): Completable = if (buffered) {
        // The first step also waits 1100 ms, so three steps arrive at 1.1, 2.2 and 3.3 seconds on
        // the computation scheduler; zip then completes, which stops the timer.
        Observable.zip(
            Observable.interval(1100L, 1100L, TimeUnit.MILLISECONDS, Schedulers.computation()),
            Observable.fromIterable(steps),
            BiFunction<Long, ChatStep, ChatStep> { _, step -> step }
        ).doOnNext(ReactionCallback(viewModel)).ignoreElements()
    } else Completable.fromRunnable(TaskRunnable(1, viewModel, steps))

}
