/*
 * A Boolean consumer; its implementation here shows or hides a notification.
 */
package app.notification

import app.core.function.Consumer

interface BooleanListener : Consumer<Boolean>
