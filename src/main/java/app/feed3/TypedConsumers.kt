package app.feed3

/** [SubscriberConsumer] around a typed callback: the values it is handed are the callback's argument type, as its callers give it. */
@Suppress("UNCHECKED_CAST")
fun <T> SubscriberConsumer(kind: Int, callback: (T) -> Unit): SubscriberConsumer = SubscriberConsumer(kind, callback as (Any?) -> Unit)
