// Stand-in for the club's backend: the feed area's routes.
package backend

/** The feed area's routes. */
fun Backend.feedRoutes() {
}
