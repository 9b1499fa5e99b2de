// Joins Kotlin's function types that the first commit names in package `lambdas`.
package lambdas

/** kotlin.jvm.functions.Function1. */
typealias Function1<P, R> = kotlin.jvm.functions.Function1<P, R>
