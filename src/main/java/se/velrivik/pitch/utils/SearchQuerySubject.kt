package se.velrivik.pitch.utils

/** The search field's text as it changes, handed on to the subject that the search results follow. */
class SearchQuerySubject(private val subject: rx.a_2<String>) {
    fun push(query: String) = subject.onNext(query)
}
