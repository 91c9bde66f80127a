package app.avatar

import avatar.CharacterData
import avatar.assets.CharacterMeta

/** A loaded avatar as the cache hands it out: its description, model data and animation files. */
class StreamChunk(
    val id: String,
    val isFromCache: Boolean,
    var meta: CharacterMeta,
    val characterData: CharacterData,
    val idleBytes: ByteArray,
    val animations: Map<PersistedStateFile, ByteArray>,
    val customAnimations: Map<String, ByteArray>,
)
