package app.feed

import app.errors.UserStatusException

object BooleanStreamMapper : (Boolean) -> bw.b_2 {
    /**
     * true means blocked and becomes an error stream; false maps to kw.f_2.a.
     */
    override fun invoke(it: Boolean) = if (it) bw.b_2.h(UserStatusException()) else kw.f_2.a
}
