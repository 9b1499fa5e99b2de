package events

/** The team an event of a match belongs to: the home or the away side. */
enum class Side {
    Home,
    Away
}
