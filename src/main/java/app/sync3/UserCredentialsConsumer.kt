package app.sync3

import app.core.function.Consumer
import app.crypto.UserCredentials

/**
 * Credentials consumer; UserCredentialsSink implements it by writing to the profile store.
 */
interface UserCredentialsConsumer: Consumer<UserCredentials>
