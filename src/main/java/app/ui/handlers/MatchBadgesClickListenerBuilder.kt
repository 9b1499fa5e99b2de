package app.ui.handlers

import app.comments.CommentItem
import se.velrivik.pitch.juarez.R

/** The card events in the match header's event list. */
class MatchBadgesClickListenerBuilder :
    LayoutItemBindingBuilder<CommentItem.MatchEventModel>(R.layout.item_match_cards, CommentItem.MatchEventModel::class.java)
