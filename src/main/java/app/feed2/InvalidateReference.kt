/*
 * Calls invalidate on the held VolleyTableViewModel when invoked.
 */
package app.feed2

class InvalidateReference(val property: VolleyTableViewModel) : Function0<Unit> {
    override fun invoke() {
        property.invalidate()
    }
}
