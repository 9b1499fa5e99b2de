// wk: Gson's TypeToken (com.google.gson.reflect.TypeToken) under a shortened name.
package wk

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
