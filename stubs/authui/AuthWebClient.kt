// Stand-in for the club's sign-in SDK web pages (not served): keeps its key and query, shows no page.
package authui

class AuthWebClient private constructor() {
    var key: String? = null
        private set
    var query: String? = null
        private set

    fun configure(key: String, query: String) {
        this.key = key
        this.query = query
    }

    companion object {
        val instance = AuthWebClient()
    }
}
