package ads

/** A screen that can host ads; [adsProvider] is null while no ads provider serves it. */
interface FeatureHost {
    val adsProvider: Any?
        get() = null
}
