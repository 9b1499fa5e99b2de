package stats

/** An event of a match's timeline: a goal, a card or another event kind. */
sealed class MatchEvent(override val minute: Int?) : MatchEventItem {

    class Goal(minute: Int? = null, val playerName: String? = null, val isHomeTeam: Boolean = true) : MatchEvent(minute)

    class Card(minute: Int? = null, val cardType: CardType? = null, val playerName: String? = null, val isHomeTeam: Boolean = true) :
        MatchEvent(minute) {
        enum class CardType { Yellow, YellowRed, Red }
    }
}
