package app.mapping

import kotlin.reflect.KClass

/** Turns a [sourceClass] value into a [targetClass] one (a kept entity into what the screens show). */
interface Mapper<S : Any, T : Any> {
    val sourceClass: KClass<S>
    val targetClass: KClass<T>

    fun map(source: S): T
}
