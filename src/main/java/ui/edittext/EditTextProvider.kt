/*
 * Gives plugins the EditTextClearButton whose keyboard they show or hide.
 */
package ui.edittext

import music.atomic_ui.EditTextClearButton

public interface EditTextProvider {
    public val clearButton: EditTextClearButton
}
