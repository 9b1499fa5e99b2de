/*
 * Identifies a cache entry by adapter type, tag and kind; equality and hashing both use exactly
 * these three fields.
 */
package app.cache.key

import app.cache.CacheKind
import app.cache.SessionHolder

class CacheKey(
    val adapterType: SessionHolder,
    val tag: String?,
    val kind: CacheKind
) : BaseCacheKey() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CacheKey -> adapterType == other.adapterType && tag == other.tag && kind == other.kind
        else -> false
    }

    override fun hashCode(): Int {
        var result = adapterType.hashCode()
        // A null tag adds 0, which agrees with equals, where two null tags count as equal.
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + kind.hashCode()
        return result
    }
}
