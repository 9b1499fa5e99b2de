/*
 * Fetches matches for a calendar date from the API and subscribes on RxJava's io scheduler.
 */
package app.feed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.api.ApiClient
import io.reactivex.schedulers.Schedulers

class DailyScheduleSource(val api: ApiClient) {
    /**
     * The root locale keeps the yyyy-MM-dd digits in ASCII, and the day is taken in the JVM's
     * default time zone.
     */
    fun matchesOn(date: Date) = api.getByDate(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date))
        .subscribeOn(Schedulers.io())
}
