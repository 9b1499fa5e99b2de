// n: AppCompat's ContextThemeWrapper (androidx.appcompat.view.ContextThemeWrapper) under a shortened name.
package n

typealias c_2 = androidx.appcompat.view.ContextThemeWrapper
