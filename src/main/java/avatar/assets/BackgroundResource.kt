package avatar.assets

import kotlinx.serialization.Serializable

/** A background given as a [Resource]. */
@Serializable(with = BackgroundResourceSerializer::class)
data class BackgroundResource(val resource: Resource) {
    /**
     * Empty companion lets other code declare extension members on it.
     */
    companion object
}
