/*
 * Navigation action from the feed to article details that carries the article id and keyboard flag
 * as bundle arguments and is compared by value.
 */
package app.ui.handlers

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

internal class FeedToArticleDetailsAction(
  private val articleId: Long,
  private val showKeyboard: Boolean
) : NavigationAction {
  override val actionId: Int
    get() = R.id.action_feed_to_articleDetails

  /**
   * A new Bundle is built on each call, holding exactly these two keys.
   */
  override fun toBundle() = Bundle().apply {
    putLong("articleId", articleId)
    putBoolean("showKeyboard", showKeyboard)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FeedToArticleDetailsAction) return false

    if (articleId != other.articleId) return false
    if (showKeyboard != other.showKeyboard) return false

    return true
  }

  override fun hashCode(): Int {
    var result = articleId.hashCode()
    // For articleId 5 and showKeyboard true, the Long hash is 5, then 31 * 5 + 1 = 156, so equal
    // actions share a hash.
    result = 31 * result + if (showKeyboard) 1 else 0
    return result
  }

  override fun toString(): String {
    return "ActionFeedToArticleDetails(articleId=$articleId, showKeyboard=$showKeyboard)"
  }
}
