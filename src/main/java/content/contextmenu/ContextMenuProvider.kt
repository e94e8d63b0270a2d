/*
 * Subclasses SubjectStream for ContentContextMenu values and adds no members of its own.
 */
package content.contextmenu

import app.rx.SubjectStream

class ContextMenuProvider : SubjectStream<ContentContextMenu>()
