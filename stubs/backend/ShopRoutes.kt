// Stand-in for the club's backend: the shop area's routes.
package backend

/** The shop area's routes. */
fun Backend.shopRoutes() {
}
