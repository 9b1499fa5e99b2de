package se.velrivik.pitch.model.entities.shop.web

/** The Rx mapper that hands a value on to a function ([common.FunctionBridge]), under the name the comment refresher uses. */
typealias LambdaAdapter<T, R> = common.FunctionBridge<T, R>

/** The same mapper ([common.FunctionBridge]), under the name the player screen uses. */
typealias MappingAdapter<T, R> = common.FunctionBridge<T, R>
