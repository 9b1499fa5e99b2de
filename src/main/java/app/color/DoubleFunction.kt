package app.color

/** A curve from one double to another (applyAsDouble), as the colour transfer functions take it. */
typealias DoubleFunction = java.util.function.DoubleUnaryOperator
