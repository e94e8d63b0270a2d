package app.contentitem.usecase

import app.core.function.ObservableSupplier
import music.page_ui.content_click.bus.ContentItemClickedEvent

/** The clicks on content items (tap, long press, menu), as a page observes them while it shows. */
interface ObserveContentItemClickUseCase : ObservableSupplier<ContentItemClickedEvent>
