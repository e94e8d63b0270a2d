package app.sync3

import app.core.function.Consumer
import app.crypto.UserCredentials

/**
 * Credentials consumer; ItemSink2 implements it by writing to the profile store.
 */
interface ItemConsumer3: Consumer<UserCredentials>
