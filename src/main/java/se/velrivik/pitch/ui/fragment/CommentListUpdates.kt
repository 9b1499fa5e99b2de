package se.velrivik.pitch.ui.fragment

import app.comments.paging.CommentPager
import se.velrivik.pitch.model.entities.response.Comment

/** Takes the comments that match out of the list (a deleted comment). */
fun CommentPager.update(matches: (Comment) -> Boolean) = removeItems(matches)
