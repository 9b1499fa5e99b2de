package app.functions

/** A callback without arguments that returns a value of type [R]. */
fun interface Function0Callback<R> {
    fun invoke(): R
}
