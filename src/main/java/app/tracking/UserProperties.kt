package app.tracking

/** The user properties that tracked entries marked as user properties have set, by key. */
class UserProperties {

    private val values = LinkedHashMap<String, String>()

    operator fun set(key: String, value: String) {
        values[key] = value
    }

    operator fun get(key: String): String? = values[key]

    fun asMap(): Map<String, String> = LinkedHashMap(values)
}
