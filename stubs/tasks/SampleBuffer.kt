// Stands in for Firebase Messaging's RemoteMessage as the minified tree names it (only its id is read).
package tasks

interface SampleBuffer {
    fun getId(): String
}
