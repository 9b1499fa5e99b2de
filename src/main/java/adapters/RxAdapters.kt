package adapters

/** A function as an Rx mapper (kind first), under the name the sign-in sheet gives it. */
typealias RxFunctionAdapter<T, R> = MapperAdapter<T, R>

/** A function as an Rx mapper (function first), under the name the sign-in sheet gives it. */
typealias RxMapperAdapter<T, R> = common.FunctionWrapper<T, R>
