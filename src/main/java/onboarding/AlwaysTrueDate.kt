/*
 * Date predicate that returns true for every date it receives, never rejecting one.
 */
package onboarding

import java.util.Date

object AlwaysTrueDate: Function1<Date,Boolean>{
    override fun invoke(input: Date): Boolean = true
}
