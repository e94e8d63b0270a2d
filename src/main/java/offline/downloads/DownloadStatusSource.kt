package offline.downloads

import app.core.function.ObservableSupplier

/** Emits each time the app has to leave offline mode (the go-online dialog listens). */
interface DownloadStatusSource : ObservableSupplier<Unit>
