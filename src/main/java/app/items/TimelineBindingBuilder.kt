package app.items

import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import stats.MatchEvent

/** The red cards of the match's timeline on the events page. */
class TimelineBindingBuilder :
    LayoutItemBindingBuilder<MatchEvent.Card>(R.layout.item_match_preview_red_card, MatchEvent.Card::class.java)
