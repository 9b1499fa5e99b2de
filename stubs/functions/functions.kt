// Joins the RxJava 2 functional interfaces (io.reactivex.functions) that the first commit names in package `functions`.
package functions

/** io.reactivex.functions.Action. */
interface Action : io.reactivex.functions.Action

/** io.reactivex.functions.Action, run when a stream ends or is disposed. */
interface RunnableAction : io.reactivex.functions.Action

/** io.reactivex.functions.Function over untyped values. */
interface MapFunction : io.reactivex.functions.Function<Any, Any>

/** io.reactivex.functions.Predicate over untyped values. */
interface PredicateFilter : io.reactivex.functions.Predicate<Any>

/** io.reactivex.functions.Consumer. */
interface ResultConsumer<T> : io.reactivex.functions.Consumer<T>

/** The empty consumers that callers hand to the stream operators where nothing is to be done. */
object RetryFunctions {
    /** io.reactivex.internal.functions.Functions.emptyConsumer(). */
    @JvmField val DEFAULT: io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { }
}

/** io.reactivex.functions.Function over untyped values, under the name Mapper. */
interface Mapper : io.reactivex.functions.Function<Any, Any>
