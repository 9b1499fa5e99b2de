package se.velrivik.pitch.ui.fragment.shop

import androidx.lifecycle.LifecycleOwner

// The list item builders' settings, written as properties by the shop screen; each hands on to the
// builder's setter.

var <T> adapters.ItemBinding.BindingItemBuilder<T>.lifecycleOwner: LifecycleOwner?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setLifecycleOwner(value)
    }

var <T> adapters.ItemBinding.BindingItemBuilder<T>.variableId: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setItemVariableId(value)
    }

var <T> app.binding.ItemBindingBuilderCalls<T>.lifecycleOwner: LifecycleOwner?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setLifecycleOwner(value)
    }

var <T> app.binding.ItemBindingBuilderCalls<T>.variableId: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setItemVariableId(value)
    }

/** Replaces a bound list's items, as the shop screen writes it ([se.velrivik.pitch.utils.BindingHandler.value]). */
fun <T> se.velrivik.pitch.utils.BindingHandler<T>.setValue(items: List<T>) {
    value = items
}
