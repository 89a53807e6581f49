package unnamed

class UpdateAndNotify(
    private val versionRef: VersionHolder,
    private val store: BackingStore,
    private val pid: Any?,
    private val notify: Boolean
) {
    // Records the new version, writes the value and, if requested, publishes it with its hash and version
    suspend operator fun invoke(t: Transformer2) {
        // The version is read before t.process runs, so a published event carries this version.
        versionRef.version = store.getSingle().getAll()
        t.process(pid)
        if (notify) {
            // A null pid hashes to 0.
            store.dataState.publish(EmitValue(pid, pid.hashCode(), versionRef.version))
        }
    }
}
