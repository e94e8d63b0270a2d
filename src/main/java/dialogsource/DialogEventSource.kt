package dialogsource

import app.core.function.ObservableSupplier
import dialogevent.DialogEvent

/**
 * The requests to show or hide the crossfade dialog.
 */
interface DialogEventSource : ObservableSupplier<DialogEvent>
