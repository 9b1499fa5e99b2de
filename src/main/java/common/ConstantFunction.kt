package common

/** Answers a failure with a fixed value ([support.FallbackValue]), under the name the comment refresher uses. */
typealias ConstantFunction<T> = support.FallbackValue<T>
