package biometricenroll

// Ignores the result.
object NoOpResultHandler : (Unit) -> Unit {
    /**
     * Discards its Unit argument; being an object, all callers share one instance.
     */
    override fun invoke(p1: Unit) = Unit
}
