package se.velrivik.pitch.utils

/** The path of the club backend's API under the environment's base address. */
object ApiConfig {

    private const val API_PATH = "api/"

    /** Ends in '/', as a Retrofit base URL must. */
    @JvmStatic
    fun getApiPath(): String = API_PATH
}
