// Shortened name of Retrofit's Gson converter (retrofit2.converter.gson.GsonConverterFactory as q30.a_2), handing on to the served library.
package q30

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object a_2 {
    /** GsonConverterFactory.create. */
    @JvmStatic
    fun d(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
}
