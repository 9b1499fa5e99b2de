package app.feed

import app.errors.UserStatusException
import io.reactivex.Completable

object BooleanStreamMapper : (Boolean) -> Completable {
    /**
     * true means blocked and becomes an error stream; false maps to kw.f_2.a.
     */
    override fun invoke(it: Boolean) = if (it) Completable.error(UserStatusException()) else kw.f_2.a
}
