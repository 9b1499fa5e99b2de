package results

/** A server result as the socket callbacks map it: the failed request's state. */
typealias ResultItem = ResultState
