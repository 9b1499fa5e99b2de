package app.ui.handlers

import app.comments.CommentItem
import se.velrivik.pitch.juarez.R

/** The closing whistle row at the foot of the match header's event list. */
class MatchFooterBindingBuilder :
    LayoutItemBindingBuilder<CommentItem.CommentAction>(R.layout.item_match_start_end, CommentItem.CommentAction::class.java)
