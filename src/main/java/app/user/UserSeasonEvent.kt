package app.user

/** An event about the signed-in user's season (their season ticket); its handlers may ignore it. */
class UserSeasonEvent
