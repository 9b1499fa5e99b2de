package app.jersey

/**
 * How a jersey's inscription is typed in: [allCaps] turns the name into capitals as printed,
 * [maxNameLength] and [maxNumber] are the limits of the name and the number.
 */
data class InscriptionStyle(
    val allCaps: Boolean = true,
    val maxNameLength: Int = 12,
    val maxNumber: Int = 99
)
