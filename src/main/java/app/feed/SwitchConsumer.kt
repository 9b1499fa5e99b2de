/*
 * Adapts a Kotlin callback to RxJava's Consumer. Every kind value, known or not, leads to the same
 * single call of source with the item.
 */
package app.feed

import io.reactivex.functions.Consumer

class SwitchConsumer(
    private val kind: Int,
    private val source: Function1<Any?, Unit>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> source(t)
            1 -> {
                source(t)
            }
            2 -> {
                source(t)
            }
            else -> source(t)
        }
    }
}
