package app.playrequest

import app.core.function.ObservableSupplier
import queue.QueueAddAction

/**
 * The play requests in the order that the screens, deep links and the car sent them through
 * ZenvaLixSettings; the play pipeline (PlayContentUseCaseImpl) takes each one.
 */
interface PlayableSource : ObservableSupplier<QueueAddAction>
