package app.feed

object FalseOnError : Function1<Throwable, Any?> {
    /**
     * Ignores the error's type and message; every failure maps to false.
     */
    override fun invoke(t: Throwable): Any? = bw.u_2.g(false)
}
