/*
 * Subclasses SubjectStream for ContextMenuItem values and adds no members of its own.
 */
package content.contextmenu

import app.rx.SubjectStream
import contextmenu.model.ContextMenuItem

class MenuTypeProvider : SubjectStream<ContextMenuItem>()
