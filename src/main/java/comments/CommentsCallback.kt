package comments

import android.view.View
import se.velrivik.pitch.model.entities.team.Match

/** A tap on a view of a match row ([listeners.CommentsCallback]): [callback] gets the view and the match. */
class CommentsCallback(callback: (View, Match) -> Unit) : listeners.CommentsCallback<Match>(callback)
