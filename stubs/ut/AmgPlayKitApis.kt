// Stand-in for the StreamAMG kit's Retrofit services, package ut (not served by the registry): the live-status, context-data and tracks APIs; the stand-in calls none of them.
package ut

/** The context data API. */
interface a_2

/** The live status API. */
interface b_2

/** The tracks API. */
interface c_2
