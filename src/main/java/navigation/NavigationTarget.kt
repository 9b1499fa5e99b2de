package navigation

/** The way to the saved tickets (app.profile.actions.ProfileToTicketDetailsAction: tickets, index), as the splash screen names it. */
typealias NavigationTarget = app.profile.actions.ProfileToTicketDetailsAction
