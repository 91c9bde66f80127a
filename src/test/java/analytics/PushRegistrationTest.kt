package analytics

import com.brimelio.android.BrimeLioAndroidConfig
import com.posthog.PostHogInterface
import com.posthog.internal.PostHogLogger
import featureflags.PushApi
import featureflags.PushIntent
import featureflags.PushRegistrar
import featureflags.StateMachineTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

class PushRegistrationTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun unregisterDropsTheTokenAndARetriedSyncSendsThePendingRequestOnce() {
        val logged = ArrayList<String>()
        val logger = object : PostHogLogger {
            override fun log(message: String) { logged.add(message) }
            override fun isEnabled() = true
        }
        val distinctId = "user-1"
        val identity = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PostHogInterface::class.java)) { _, method, _ ->
            if (method.name == "distinctId") distinctId else null
        } as PostHogInterface
        val sent = ArrayList<String>()
        var failing = true
        // While failing is true every request throws IOException, so the request stays pending.
        val api = PushApi { method, token, _, _, _ -> if (failing) throw IOException("offline") else sent.add("$method $token") }
        val tokenFile = tmp.newFile("push.json")
        val registrar = PushRegistrar(
            BrimeLioAndroidConfig("key", "http://localhost").also { it.logger = logger },
            PushRegistrar.Client(logger, null, identity),
            api,
            Executors.newSingleThreadExecutor(),
            lazy { tokenFile },
        )

        // With no registration nothing is sent; only the skip is logged.
        StateMachineTask(registrar, 3).run()
        assertEquals(listOf("Push unregister skipped: no registered token."), logged)

        registrar.registration = PushIntent("fcm-token", "http://localhost", "key", "user-1")
        // The local registration and token file are dropped even though the request failed; the
        // request is kept pending for a retry.
        StateMachineTask(registrar, 3).run()
        assertNull(registrar.currentRegistration())
        assertFalse(tokenFile.exists())
        assertEquals("fcm-token", registrar.pendingRequest()!!.token)

        failing = false
        StateMachineTask(registrar, 2).run()
        // The second run finds nothing pending, so the DELETE is sent exactly once.
        StateMachineTask(registrar, 2).run()
        assertEquals(listOf("DELETE fcm-token"), sent)
        assertNull(registrar.pendingRequest())
    }
}
