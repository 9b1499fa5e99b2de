package repository

/** The function adapter (common.FunctionWrapper), under the package the sign-in code imports. */
typealias FunctionWrapper<T, R> = common.FunctionWrapper<T, R>
