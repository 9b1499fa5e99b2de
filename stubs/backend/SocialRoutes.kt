// Stand-in for the club's backend: the social area's routes.
package backend

/** The social area's routes. */
fun Backend.socialRoutes() {
}
