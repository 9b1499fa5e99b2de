package se.velrivik.pitch.ui.fragment.shop

/**
 * Default item handler for product card bindings: accepts every item.
 */
internal object AlwaysTruePredicate : Function1<Any?, Boolean> {
    /**
     * Null also returns true; the item type is checked in canHandle instead.
     */
    override fun invoke(p: Any?): Boolean = true
}
