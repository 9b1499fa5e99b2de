package chat

/** The chats behind the main activity's chat bubble (app.chat.ChatsViewModel), as MainActivity names it. */
typealias ChatBubbleViewModel = app.chat.ChatsViewModel
