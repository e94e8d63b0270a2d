// greenrobot's EventBus (org.greenrobot:eventbus, served) under the name that the develop clear
// (app/develop/ClearCacheCompletable) uses: post(event) hands the event to its subscribers.
package app.eventbus

typealias EventBus = org.greenrobot.eventbus.EventBus
