package se.velrivik.pitch.ui.fragment.chat

import kotlin.reflect.KProperty1
import se.velrivik.pitch.model.entities.chat.Chat

/** The property that identifies a chat of the chats list (its actor). */
typealias ChatActorProperty = KProperty1<Chat, *>
