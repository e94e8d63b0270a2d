// greenrobot's EventBus (org.greenrobot:eventbus, served) under the name that the sound quality page,
// app/startup7/AppLifecycle and app/renrerio/SoundQualityUpgradeCondition use: post(event) hands the
// event to its subscribers.
package eventbus

typealias EventBus = org.greenrobot.eventbus.EventBus
