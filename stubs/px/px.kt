// px: RxKotlin 2's handler adapters (the private asConsumer, asOnCompleteAction and asOnErrorConsumer of io.reactivex.rxkotlin's subscribers) under shortened names; RxKotlin keeps them private, so a caller that builds its own observer from Kotlin handlers needs them here.
package px

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

object a_2 {
    @JvmStatic fun <T : Any> a(onSuccess: (T) -> Unit): Consumer<T> = Consumer { onSuccess(it) }
    @JvmStatic fun b(onComplete: () -> Unit): Action = Action { onComplete() }
    @JvmStatic fun c(onError: (Throwable) -> Unit): Consumer<Throwable> = Consumer { onError(it) }
}
