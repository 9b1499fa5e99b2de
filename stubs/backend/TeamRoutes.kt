// Stand-in for the club's backend: the team area's routes.
package backend

/** The team area's routes. */
fun Backend.teamRoutes() {
}
