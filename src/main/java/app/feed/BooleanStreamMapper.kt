package app.feed

import app.errors.UserStatusException
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty

object BooleanStreamMapper : (Boolean) -> Completable {
    /**
     * true means blocked and becomes an error stream; false maps to CompletableEmpty.INSTANCE.
     */
    override fun invoke(it: Boolean) = if (it) Completable.error(UserStatusException()) else CompletableEmpty.INSTANCE
}
