package notifications

import app.core.function.Supplier

/**
 * Supplies the id of the notification channel that the app's new features are announced on.
 */
interface ChannelIdProvider : Supplier<String>
