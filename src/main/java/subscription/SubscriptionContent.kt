package subscription

/** Content that the user's subscription may or may not cover. */
interface SubscriptionContent {
    val availableInSubscription: Boolean
}
