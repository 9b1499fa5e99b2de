package chat

import androidx.lifecycle.ViewModel

/** The chat bubble over the app's screens: the type of chat a tap on it opens, if one was set. */
class ChatBubbleViewModel : ViewModel() {
    var chatType: String? = null
}
