// m7: Lottie's SimpleLottieValueCallback (com.airbnb.lottie.value) under a shortened name.
package m7

typealias e_2<T> = com.airbnb.lottie.value.SimpleLottieValueCallback<T>
