package player

/**
 * The player a match event names, as the event rows show it: a nickname wins over the first and
 * last names (DisplayFormatter.formatFullName).
 */
data class PlayerInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null
)
