// oy: Kotlin's Function1 (kotlin.jvm.functions.Function1) under a shortened name; an interface, so that Java callers see it.
package oy

interface l_2<P, R> : Function1<P, R>
