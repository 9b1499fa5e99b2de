/*
 * Predicate over a nullable date: true exactly when a date is given.
 */
package onboarding

import java.util.Date

object DateNotNull: Function1<Date?,Boolean>{
    override fun invoke(input: Date?): Boolean = input != null
}
