package app.events

/** Why a track could not be played. */
enum class PlayedContentErrorType { FetchTrackStream, MediaError }

/** The name that AppEvent.PlayedContentError uses. */
typealias ErrorType = PlayedContentErrorType

/** What the user did with the in-app update prompt. */
enum class InAppUpdateActionType { UPDATE, CLOSE, FAILED }

/** The page that the lyrics were opened from. */
enum class ParentPage { CONTEXT_MENU, MAXI_PLAYER }
