/*
 * Keys for share extras; replacePlaceholders turns each name into a "[NAME]" placeholder.
 */
package app.share

enum class ShareExtraKey {
    CLUB,
    TITLE,
    POLL_OPTION,
    QUIZ_SCORE;
}
