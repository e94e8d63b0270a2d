/*
 * SubjectStream typed to SearchState; it adds no members of its own.
 */
package search.state

import app.rx.SubjectStream

class SearchStateAdapter : SubjectStream<SearchState>()
