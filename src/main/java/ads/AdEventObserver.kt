package ads

import usecases.UserInteractionsUseCase

/** Passes the ad events it observes on to the user interactions as signals. */
class AdEventObserver(@JvmField val userInteractions: UserInteractionsUseCase)
