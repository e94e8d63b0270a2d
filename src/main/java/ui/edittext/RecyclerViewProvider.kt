package ui.edittext

import androidx.recyclerview.widget.RecyclerView
import music.atomic_ui.EditTextClearButton

/**
 * Supplies the list and field that EditTextFocusController reads in onViewCreated and onStart.
 */
public interface RecyclerViewProvider {
    public val recyclerView: RecyclerView
    public val clearButton: EditTextClearButton
}
