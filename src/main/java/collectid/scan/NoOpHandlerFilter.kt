package collectid.scan

/**
 * Default handlerFilter of TabItemBadgeBuilder; every item is accepted.
 */
internal object NoOpHandlerFilter : (Any?) -> Boolean {

    override operator fun invoke(item: Any?): Boolean = true
}
