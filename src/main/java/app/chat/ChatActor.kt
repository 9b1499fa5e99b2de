package app.chat

import se.velrivik.pitch.model.entities.chat.Chat

/** A chat of the chats list, as the list's diff callbacks name it. */
typealias ChatActor = Chat
