package functions

/** The Rx mapper that hands a value on to a function giving the next source ([common.FunctionBridge]), under the name the player screen uses. */
typealias SourceAdapter<T, R> = common.FunctionBridge<T, R>
