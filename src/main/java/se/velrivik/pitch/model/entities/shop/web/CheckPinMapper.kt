package se.velrivik.pitch.model.entities.shop.web

/** The Rx mapper that hands a value on to a function ([common.FunctionBridge]), under the name the PIN check uses. */
typealias CheckPinMapper<T, R> = common.FunctionBridge<T, R>
