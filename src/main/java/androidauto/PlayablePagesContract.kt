package androidauto

import usecase.CommandUseCase

/**
 * Command use case driven by a PlayContentPreviewRequest.
 */
interface PlayablePagesContract : CommandUseCase<PlayContentPreviewRequest>
