/*
 * SubjectStream typed to SearchAction; it adds no members of its own.
 */
package search.state

import app.rx.SubjectStream

class SearchActionAdapter() : SubjectStream<SearchAction>()
