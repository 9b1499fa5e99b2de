package model

/** A team's result in one match, as the pre-match form badges show it. */
enum class MatchResult {
    WIN,
    LOSE,
    DRAW
}
