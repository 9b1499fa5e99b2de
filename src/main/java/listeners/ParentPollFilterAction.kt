package listeners

/** A [ParentPollFilter] that hands the poll's id on to [filter]. */
class ParentPollFilterAction<T>(private val filter: (T) -> Boolean) : ParentPollFilter<T> {
    override fun invoke(value: T): Boolean = filter(value)
}
