/*
 * Boolean stream contract; DownloadsEmptyStateSource reports whether there are no downloads.
 */
package app.mymusic.offline

import app.core.function.ObservableSupplier as ObservableProvider

interface DownloadsEmptyStateProvider : ObservableProvider<Boolean>
