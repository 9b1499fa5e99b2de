// Shortened names of OkHttp 4 (okhttp3): Response, MediaType's parser and OkHttpClient with its Builder.
package d20

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient

/** Response. */
typealias Response = okhttp3.Response

/** MediaType. */
object w_2 {
    /** MediaType.Companion. */
    object a_2 {
        /** parse */
        @JvmStatic fun b(text: String): MediaType? = text.toMediaTypeOrNull()
    }
}

/** OkHttpClient: y_2(builder) builds it. */
object y_2 {
    /** OkHttpClient.Builder */
    @JvmStatic fun a_2(): OkHttpClient.Builder = OkHttpClient.Builder()
    operator fun invoke(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
}
