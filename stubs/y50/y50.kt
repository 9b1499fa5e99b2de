// y50: the project's list and click listeners (package listeners) under a shortened package name.
package y50

typealias ItemClickListener<T> = listeners.ItemClickListener<T>

typealias ClickAction2 = listeners.ClickAction2

/** A row's click on its item, built from a lambda (app.listeners.ItemClickListener). */
typealias ClickActionAdapter<T> = app.listeners.ItemClickListener<T>

typealias ParentPollFilter<T> = listeners.ParentPollFilter<T>
