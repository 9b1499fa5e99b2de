package tracking

/**
 * An analytics provider that takes the user's own data (email, name, phone, birthday, gender,
 * address) for matching; the session hands it over when the app's user data config is on.
 */
interface UserDataTracker
