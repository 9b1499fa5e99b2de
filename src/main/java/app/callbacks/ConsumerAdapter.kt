package app.callbacks

/** The stream step adapter ([app.functions.ConsumerAdapter]) under the name the mail verification binding uses. */
class ConsumerAdapter(kind: Int, target: Any) : app.functions.ConsumerAdapter(kind, target)
