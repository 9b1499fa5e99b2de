package event

/** An event that carries a result as text. */
class ResultEvent(private val value: String) {
    fun value(): String = value
}
