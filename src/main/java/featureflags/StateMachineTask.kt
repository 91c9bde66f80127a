/*
 * Runs one deferred step of the push registrar's state machine, chosen by kind: a plain sync, a
 * resync after an identity change, settling a pending request, an unregister, or clearing the
 * scheduled retry. Each step reads and writes the registrar's shared registration and retry
 * fields.
 */
package featureflags

import storage.deleteFile

/**
 * Deferred push registration work; [kind] selects which step runs on [owner].
 */
internal class StateMachineTask(
    private val owner: PushRegistrar,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.sync(false)
            1 -> {
                val registration = owner.currentRegistration()
                if (registration != null) {
                    val distinctId = owner.client.identity.distinctId()
                    val registeredId = registration.distinctId
                    // the identity changed since the token was registered: start over
                    if (!distinctId.isBlank() && registeredId != null && registeredId != distinctId) {
                        // The retry counters and flags are cleared before sync(true), so an
                        // earlier exhausted or scheduled retry state does not carry over to the
                        // new identity.
                        owner.retryCount = 0
                        owner.nextRetryAt = 0L
                        owner.retryExhausted = false
                        owner.retryScheduled = false
                        owner.sync(true)
                    }
                }
            }
            2 -> {
                val request = owner.pendingRequest()
                if (request != null) {
                    val registration = owner.currentRegistration()
                    // A pending request already satisfied by the current identity and token is
                    // finished; otherwise it is sent again.
                    if (registration != null && request.distinctId == owner.client.identity.distinctId() &&
                        request.token == registration.token
                    ) {
                        owner.finishRequest(request)
                    } else {
                        owner.sendRequest(request, false)
                    }
                }
                // Registration is read again after the pending request is handled; a sync runs
                // only if it is unbound or bound to another id and nextRetryAt has passed.
                val registration = owner.currentRegistration()
                if (registration != null &&
                    (registration.distinctId == null || registration.distinctId != owner.client.identity.distinctId()) &&
                    owner.config.dateProvider.currentTimeMillis() >= owner.nextRetryAt
                ) {
                    owner.sync(false)
                }
            }
            3 -> {
                val registration = owner.currentRegistration()
                if (registration == null) {
                    owner.config.logger.log("Push unregister skipped: no registered token.")
                } else {
                    val request = PushRegistrationRequest(
                        owner.client.identity.distinctId(),
                        registration.platform,
                        registration.token,
                    )
                    // The request is stored, and the registration, flag and subscription file are
                    // cleared, before the send starts.
                    owner.storeRequest(request)
                    owner.registration = null
                    owner.unregistered = true
                    val file = owner.subscriptionFile.value
                    if (file != null) {
                        deleteFile(file, owner.config)
                    }
                    owner.sendRequest(request, false)
                }
            }
            else -> {
                // Any kind other than 0 to 3 just forgets the scheduled retry.
                owner.retryTask = null
                owner.retryScheduled = false
            }
        }
    }
}
