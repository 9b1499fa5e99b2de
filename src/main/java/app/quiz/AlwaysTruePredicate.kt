/*
 * Accepts every value of any type, returning true without reading its argument.
 */
package app.quiz

val AlwaysTruePredicate = { _: Any -> true }
