package cache

/** A request that failed on the way (no connection, a timeout), with the [cause]. */
class NetworkException(cause: Throwable) : Exception(cause.message, cause)
