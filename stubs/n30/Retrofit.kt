// n30: Retrofit 2's Builder (retrofit2.Retrofit.Builder) under a shortened name, as StreamAmgVideoDetailsFragment's inlined client() sets it: the field b stands for the Builder's callFactory, which the library keeps private.
package n30

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class a0_2 private constructor() {
    /** Retrofit.Builder: the field b the client (set at build); the rest hand on to the library's members. */
    class b_2 {
        private val builder = Retrofit.Builder()
        @JvmField var b: OkHttpClient? = null

        fun addConverterFactory(factory: Converter.Factory): b_2 = apply { builder.addConverterFactory(factory) }

        fun baseUrl(baseUrl: String): b_2 = apply { builder.baseUrl(baseUrl) }

        fun build(): Retrofit {
            b?.let { builder.client(it) }
            return builder.build()
        }
    }
}
