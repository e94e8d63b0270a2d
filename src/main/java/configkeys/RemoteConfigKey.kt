package configkeys

/** The keys of the remotely configured settings, as the start's initializers name them. */
typealias RemoteConfigKey = app.model2.SettingKey
