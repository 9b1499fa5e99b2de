/*
 * Ignores every CacheState it is given; calling it has no effect.
 */
package cache

object NoOpStateListener : (CacheState) -> Unit {
    override fun invoke(state: CacheState) = Unit
}
