/*
 * Compares two ChatActor snapshots and returns each property whose value changed, paired with its
 * new value, leaving out the id property.
 */
package app.chat

import kotlin.reflect.KProperty1
import se.velrivik.pitch.ui.fragment.chat.ChatActorProperty

/**
 * Properties are matched to the id property by name only; the LinkedHashMap keeps the changed ones
 * in array order.
 */
class ChangedPropertiesMapper(
    private val properties: Array<KProperty1<ChatActor, Any?>>,
    private val idProperty: ChatActorProperty,
) : Function2<ChatActor, ChatActor, Map<KProperty1<ChatActor, Any?>, Any?>> {
    override fun invoke(
        old: ChatActor,
        new: ChatActor
    ): Map<KProperty1<ChatActor, Any?>, Any?> = properties
        .filter { it.name != idProperty.name }
        .filter { it.get(old) != it.get(new) }
        .map { it to it.get(new) }
        .toMap(LinkedHashMap<KProperty1<ChatActor, Any?>, Any?>())
}
