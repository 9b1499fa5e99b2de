// Stand-in for the StreamAMG kit's configuration enums, package qt (not served by the registry): the analytics service, the media format and the analytics configuration.
package qt

/** The analytics service the player reports to. */
enum class a_2 { OFF, AMGANALYTICS, YOUBORA }

/** The analytics configuration: the service (a), its account (b) and its user id (c). */
class b_2(@JvmField val a: a_2 = a_2.OFF, @JvmField val b: String? = null, @JvmField val c: String? = null)

/** The media format: a progressive mp4 URL (0) or an HLS playlist (1). */
enum class c_2 { MP4, HLS }
