package app.avatar

import java.util.UUID

/**
 * An id made once: kind 0 is the client id, kept in the app's preferences so it survives
 * restarts once the SDK has a context; any other kind is a new id for this process.
 */
class ClientIdentity(private val kind: Int) {
    @Volatile private var value: String? = null

    /**
     * The volatile read skips the lock once an id is set; the second read inside the lock stops
     * two threads from each making an id.
     */
    fun getId(): String = value ?: synchronized(this) { value ?: load() }

    private fun load(): String {
        // Every kind other than 0 gets one random id per process, which is never written to
        // storage.
        if (kind != 0) return UUID.randomUUID().toString().also { value = it }
        // Before the SDK has a context nothing is cached, so the stored id is used from then on.
        if (!AvatarSdk.hasContext()) return UUID.randomUUID().toString()
        // A stored id wins. Otherwise a new one is stored with apply(), which writes in the
        // background.
        val prefs = AvatarSdk.appContext.getSharedPreferences("jalrodor_identity", 0)
        return (prefs.getString("client_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("client_id", it).apply() })
            .also { value = it }
    }

    companion object {
        @JvmField val CLIENT = ClientIdentity(0)
        @JvmField val SESSION = ClientIdentity(1)
    }
}
