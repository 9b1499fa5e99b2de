package app.feed2

/** One of a player's honours, as the player's stats list gives it. */
data class Trophy(
    val name: String? = null,
    val count: Int? = null
)
