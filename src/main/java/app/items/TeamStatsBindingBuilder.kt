package app.items

import app.comments.CommentItem
import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R

/** The card events (yellow and red cards) of the match's events page. */
class TeamStatsBindingBuilder :
    LayoutItemBindingBuilder<CommentItem.MatchEvent2>(R.layout.item_match_cards, CommentItem.MatchEvent2::class.java)
