/*
 * SubjectStream typed to ContextMenuItem; it adds no members of its own.
 */
package search.state

import app.rx.SubjectStream
import contextmenu.model.ContextMenuItem

class SearchResultAdapter : SubjectStream<ContextMenuItem>()
