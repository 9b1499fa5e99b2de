/*
 * Supplies fixed ticket, hospitality and store addresses. Each carries utm_ campaign query
 * parameters naming the app section the link was opened from.
 */
package app.config

// The remaining links come from the defaults of AppSettings.SettingsUrls.
class PromoLinks : AppSettings.SettingsUrls {

    override val ticketsUrl: String
        get() = "https://tickets.club.example/content?utm_source=club&utm_medium=app&utm_campaign=app-ticketing&utm_content=link"
    override val hospitalityUrl: String
        get() = "https://www.club.example/en/hospitality?utm_source=club&utm_medium=app&utm_campaign=app-hospitality&utm_content=link"

    override val storeUrl: String
        get() = "https://store.club.example/?utm_source=club&utm_medium=app&utm_campaign=app-store&utm_content=link"
}
