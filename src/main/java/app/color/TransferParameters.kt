package app.color

/**
 * The parameters of a colour transfer curve: for x >= d the power segment (a * x + b)^gamma (+ e),
 * below it the linear segment c * x (+ f).
 */
class TransferParameters(
    val gamma: Double,
    val a: Double,
    val b: Double,
    val c: Double,
    val d: Double,
    val e: Double = 0.0,
    val f: Double = 0.0
)
