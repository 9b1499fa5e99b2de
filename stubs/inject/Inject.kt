// Shortened names of Dagger's runtime (dagger.internal InstanceFactory, DoubleCheck, SetFactory) as the app component uses them.
package inject

import dagger.internal.DoubleCheck
import javax.inject.Provider
import provider.ValueProvider

/** A binding to one given instance (InstanceFactory). */
class InstanceProvider<T>(private val instance: T) : ValueProvider<T> {
    override fun get(): T = instance
}

/** Scoped bindings (DoubleCheck): the value is made once, on the first get, and kept. */
object ScopedProviders {
    @JvmStatic
    fun <T> of(delegate: Provider<*>): ValueProvider<T> = object : ValueProvider<T> {
        @Suppress("UNCHECKED_CAST")
        private val scoped: Provider<Any?> = DoubleCheck.provider(delegate as Provider<Any?>)

        @Suppress("UNCHECKED_CAST")
        override fun get(): T = scoped.get() as T
    }
}

/**
 * A multibound set (SetFactory): on each get, the values of the individual providers and the
 * elements of the collection providers, in their order.
 */
class SetBuilder<T>(
    private val individualProviders: List<Provider<T>>,
    private val collectionProviders: List<Provider<Collection<T>>>,
) : ValueProvider<Set<T>> {

    override fun get(): Set<T> {
        val result = LinkedHashSet<T>()
        individualProviders.forEach { result.add(it.get()) }
        collectionProviders.forEach { result.addAll(it.get()) }
        return result
    }

    companion object {
        /** The initial size the component names before it sizes its provider lists. */
        @JvmField
        val DEFAULT_SIZE = 0
    }
}
