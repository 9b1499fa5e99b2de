// Shortened names of Lottie (com.airbnb.lottie): l_2 is LottieListener.
package a7

typealias l_2<T> = com.airbnb.lottie.LottieListener<T>
