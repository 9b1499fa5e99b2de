package mapping

/** Turns a value into the form it is sent in (app.ui.EnumNameMapper: an enum into its serialized name). */
interface ValueMapper {
    fun map(value: Any?): Any
}
