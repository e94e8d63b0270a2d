package app.device

/** The device that the app runs on. */
interface DeviceInfo
