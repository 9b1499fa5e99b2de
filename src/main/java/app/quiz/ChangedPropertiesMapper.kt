package app.quiz

import kotlin.reflect.KProperty1

class ChangedPropertiesMapper(private val properties: Array<KProperty1<Any, *>>, private val nameProperty: KProperty1<Any, String>) :
    Function2<Any, Any, Map<KProperty1<Any, *>, Any?>> {
    // Maps every property, except the name property, whose value differs to its new value.
    override fun invoke(oldItem: Any, newItem: Any): Map<KProperty1<Any, *>, Any?> {
        // Matching is by name, so a different KProperty with the same name is excluded too.
        return properties.filter { it.name != nameProperty.name }
            .filterNot {
                it.get(oldItem) == it.get(newItem)
            }.associateWith {
                it.get(newItem)
            }
    }
}
