package app.login

/** What the onboarding's password keyboard shows: [link] opens when its title is tapped (none: nothing opens). */
data class AuthUiState(
    @JvmField val link: String? = null
)
