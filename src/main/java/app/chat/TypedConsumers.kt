package app.chat

/** [FunctionConsumer] around a typed handler: the results it is handed are the handler's argument type, as its callers give it. */
@Suppress("UNCHECKED_CAST")
fun <T, R> FunctionConsumer(kind: Int, handler: (T) -> R): FunctionConsumer = FunctionConsumer(kind, handler as (Any?) -> Any?)
