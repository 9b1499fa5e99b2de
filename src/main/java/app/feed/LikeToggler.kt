/*
 * Saves the opposite like state with its count adjusted, e.g. liked=true, count=5 becomes
 * liked=false, count=4.
 */
package app.feed

import app.like.LikeState

internal class LikeToggler(private val repository: ContentRepository) : (LikeState) -> Unit {
    override fun invoke(state: LikeState) {
        with(state) {
            repository.storage.likeStore.update(copy(liked = !liked, count = count + if (liked) -1 else 1))
        }
    }
}
