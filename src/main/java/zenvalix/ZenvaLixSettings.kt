package zenvalix

import app.core.function.Consumer
import queue.QueueAddAction

/**
 * Takes the play requests of the screens, deep links and the car: each request goes to the play
 * pipeline, which puts its content in the queue and starts it.
 */
interface ZenvaLixSettings : Consumer<QueueAddAction>
