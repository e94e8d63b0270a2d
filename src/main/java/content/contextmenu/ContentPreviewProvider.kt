/*
 * Subclasses SubjectStream for SortBottomSheetEvent values and adds no members of its own.
 */
package content.contextmenu

import app.rx.SubjectStream

class ContentPreviewProvider : SubjectStream<SortBottomSheetEvent>()
