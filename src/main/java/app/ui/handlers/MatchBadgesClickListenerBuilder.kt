package app.ui.handlers

import app.comments.CommentItem
import se.velrivik.pitch.juarez.R

/** The card events in the match header's event list. */
class MatchBadgesClickListenerBuilder :
    LayoutItemBindingBuilder<CommentItem.MatchEvent2>(R.layout.item_match_cards, CommentItem.MatchEvent2::class.java)
