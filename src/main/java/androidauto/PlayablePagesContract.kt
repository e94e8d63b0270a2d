package androidauto

import usecase.CommandUseCase

/**
 * Command use case driven by a PlayAndroidAutoContentPreviewRequest.
 */
interface PlayablePagesContract : CommandUseCase<PlayAndroidAutoContentPreviewRequest>
