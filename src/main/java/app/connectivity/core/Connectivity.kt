package app.connectivity.core

/** The device's active network as ConnectivityObserver reports it: its platform type, -1 when there is none. */
data class Connectivity(val type: Int)
