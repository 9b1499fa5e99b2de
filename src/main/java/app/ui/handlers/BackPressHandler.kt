/*
 * Declares one hook that implementers run before back-press processing.
 */
package app.ui.handlers

interface BackPressHandler {

    fun doBeforeBackPressProcessing()
}
