package se.velrivik.pitch.ui.fragment.team

/** A team name row's identity: the name. */
object TeamsItemMapper : (String) -> Any? {
    override fun invoke(name: String): Any? = name
}

/** What a team name row shows: the name. */
object TeamsItemGenerator : (String) -> Any? {
    override fun invoke(name: String): Any? = name
}
