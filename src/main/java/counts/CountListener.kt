package counts

/**
 * Hears a count change. It also takes a measurement reported as (value, orientation), such as the
 * keyboard height provider's, as a count of [onCountChanged].
 */
interface CountListener : (Int, Int) -> Unit {

    fun onCountChanged(count: Int)

    override fun invoke(count: Int, orientation: Int) = onCountChanged(count)
}
