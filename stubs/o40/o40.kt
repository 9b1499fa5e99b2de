// o40: shortened name of the project's backend API, app.api.ApiClient.
package o40

typealias ApiClient = app.api.ApiClient
