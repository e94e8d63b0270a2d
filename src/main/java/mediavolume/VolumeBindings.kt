package mediavolume

/** How a remote player's volume is read, set and stepped (a fraction of the full volume). */
class VolumeBindings(
    @JvmField val fractionSupplier: () -> Float,
    @JvmField val fractionSink: (Float) -> Unit,
    @JvmField val down: () -> Unit,
    @JvmField val up: () -> Unit,
)
