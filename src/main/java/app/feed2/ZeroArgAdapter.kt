/*
 * Lets a callback with no arguments serve where one taking Unit is expected, ignoring the
 * argument.
 */
package app.feed2

class ZeroArgAdapter(private val callback: Function0<Unit>) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        callback.invoke()
    }
}
