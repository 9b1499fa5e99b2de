package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import listeners.ItemClickListener
import se.velrivik.pitch.model.entities.response.League

/** Told which league of the leaderboards' league bar was tapped. */
class LeagueClickListener(private val onClick: (League) -> Unit) : ItemClickListener<League> {
    override fun onItemClick(item: League) = onClick(item)
}
