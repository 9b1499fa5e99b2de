/*
 * Turns a property into a function that reads that property from any receiver.
 */
package app.quiz

import kotlin.reflect.KProperty1

class PropertyGetterLambda(private val property: KProperty1<Any, Any>) : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return property.get(it)
    }
}
