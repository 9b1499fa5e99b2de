/*
 * Lists three app sections: onboarding, espresso and profile.
 */
package app.share

enum class AppSection {
    ONBOARDING,
    ESPRESSO,
    PROFILE;
}
