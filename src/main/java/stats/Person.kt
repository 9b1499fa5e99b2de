package stats

/** A person named in the stats feed's match preview. */
data class Person(
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null
)
