// Stand-in for the club's backend: the profile area's routes.
package backend

/** The profile area's routes. */
fun Backend.profileRoutes() {
}
