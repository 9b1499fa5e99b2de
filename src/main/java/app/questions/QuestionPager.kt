package app.questions

/** A paged list of social questions that a pull to refresh loads again from its first page. */
interface QuestionPager {
    /** Drops the loaded pages and loads the list again. */
    fun refresh()
}
