// app.data.LocalStore: the app's local key-value store (store.LocalStore) under the name these callers import
package app.data

typealias LocalStore = store.LocalStore
