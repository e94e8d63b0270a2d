/*
 * Search actions: two singleton subtypes, Open and Close.
 */
package search.state

sealed class SearchAction {

    object Open : SearchAction()

    object Close: SearchAction()
}
