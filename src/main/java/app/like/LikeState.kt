package app.like

/** A feed item's like as the feed shows it: whether the user likes the item [id] and how many likes it has. */
data class LikeState(val id: Long, val liked: Boolean, val count: Long)
