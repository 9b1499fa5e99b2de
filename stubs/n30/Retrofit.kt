// Shortened names of Retrofit 2 (retrofit2.Retrofit as n30.a0_2 and its Builder as a0_2.b_2), handing on to the served library.
package n30

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit: b creates a service. */
class a0_2(@JvmField val retrofit: Retrofit) {
    fun <T> b(service: Class<T>): T = retrofit.create(service)

    /** Retrofit.Builder: a adds a converter factory, b sets the base URL, the field b the client, c builds. */
    class b_2 {
        private val builder = Retrofit.Builder()
        @JvmField var b: OkHttpClient? = null

        fun a(factory: Converter.Factory): b_2 = apply { builder.addConverterFactory(factory) }

        fun b(baseUrl: String): b_2 = apply { builder.baseUrl(baseUrl) }

        fun c(): a0_2 {
            b?.let { builder.client(it) }
            return a0_2(builder.build())
        }
    }
}
