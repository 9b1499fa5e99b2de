// g10.j0_2: the Dagger module that provides the shop's API (an own class under a shortened name); the provider holds it and reads nothing from it.
package g10

class j0_2
