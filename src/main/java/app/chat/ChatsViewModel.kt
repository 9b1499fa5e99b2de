/*
 * Loads chats at construction and again on each resetChats call. It publishes the list through
 * chatsLiveData and the request phase through stateLiveData. The derived LiveData values recompute
 * whenever a new list is posted: whether any chats exist, the first available avatar, and the
 * total unread count with its badge text.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import callbacks.FeedCallbacks
import app.feed.TaggedCallback
import extensions.subscribeBy
import operators.SingleMapOperator
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.utils.BaseViewModel
import states.ContentState
import states.DiscussState
import states.EmptyState
import states.LoadSuccess

class ChatsViewModel(app: Application) : BaseViewModel(app) {

  val chatsLiveData = MutableLiveData<List<Chat>>()

  val stateLiveData = MutableLiveData<ContentState>()

  /**
   * True only while the state is LoadSuccess. resetChats posts that before the request, then
   * replaces it with EmptyState on success or DiscussState on error.
   */
  val isLoadingState: LiveData<Boolean> = stateLiveData.map { it is LoadSuccess }

  val hasChats: LiveData<Boolean> = chatsLiveData.map { !it.isNullOrEmpty() }

  /**
   * Chats with a null displayedAvatarUrl are skipped; if none remain, the value is null.
   */
  val firstAvatarUrl: LiveData<String?> = chatsLiveData.map { chats: List<Chat> -> chats.filter { it.displayedAvatarUrl != null }.firstOrNull() }.map { it?.displayedAvatarUrl }

  /**
   * A null unreadCount counts as zero, so counts 3, null and 8 give 11.
   */
  val unreadCount: LiveData<Long> = chatsLiveData.map { chats: List<Chat> -> chats.mapNotNull { it.unreadCount }.sum() }

  /**
   * Counts above 9 collapse to a badge: 11 shows "9+", while 9 shows "9".
   */
  val unreadBadge: LiveData<String> = unreadCount.map { count: Long ->
    if (count > 9) "9+" else count.toString()
  }

  init {
    MutableLiveData<Unit>()
    resetChats()
  }

  /** The avatar the main activity's chat bubble shows: the first chat's that has one. */
  val chatType: String?
    get() = chatsLiveData.value?.firstOrNull { it.displayedAvatarUrl != null }?.displayedAvatarUrl

  fun resetChats() {
    stateLiveData.postValue(LoadSuccess())
    track("reset_chats", SingleMapOperator(
      dependencies()
        .contentRepository
        .chats(),
      TaggedCallback(0, FeedCallbacks)
    )
      .subscribeBy(
        { error ->
          stateLiveData.postValue(
            DiscussState(
              error,
              null
            )
          )
        }
      ) {
        // The state is posted before the list, and both use postValue, so observers get them later
        // on the main thread.
        stateLiveData.postValue(EmptyState)
        chatsLiveData.postValue(it)
      }
    )
  }

}
