package common

/**
 * The value of a branch that does nothing.
 */
object NoOp
