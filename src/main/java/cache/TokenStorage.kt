package cache

/** Keeps the user's session across starts. */
interface TokenStorage {
    /** The stored session, or null when there is none. */
    fun load(): Session?

    /** Stores [session]; null removes it. */
    fun save(session: Session?)
}
