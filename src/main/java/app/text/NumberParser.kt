package app.text

/** Reads a whole number from text; null where the text is none. */
object NumberParser {
    @JvmStatic
    fun parseInt(text: String): Int? = text.toIntOrNull()
}
