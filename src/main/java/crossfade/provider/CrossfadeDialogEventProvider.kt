package crossfade.provider

import app.core.function.ObservableSupplier
import crossfade.event.CrossfadeDialogEvent

/** The requests to show or dismiss the crossfade custom-seconds dialog. */
interface CrossfadeDialogEventProvider : ObservableSupplier<CrossfadeDialogEvent>
