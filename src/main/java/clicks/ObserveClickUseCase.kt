package clicks

/** The content item click stream, under the name that the search and my tracks pages use. */
typealias ObserveClickUseCase = app.contentitem.usecase.ObserveContentItemClickUseCase
