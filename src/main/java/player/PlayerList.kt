package player

/** The players a jersey inscription can be picked from (the inscription editor offers them). */
class PlayerList<T>(val players: List<T>) : List<T> by players
