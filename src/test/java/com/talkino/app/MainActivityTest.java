package com.talkino.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets a fresh, fully set up activity, so its engine and channel handlers are in
     * place.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Plays the Dart side: calls method on the store-intent channel and returns what came back. */
    private List<Object> callStoreIntent(String method, Object arguments) {
        return DartCalls.call(activity.getFlutterEngine().getDartExecutor().dartSide(), "app.channel.store_intent",
                StandardMethodCodec.INSTANCE, method, arguments);
    }

    @Test
    public void storeIntentChannelOpensTheAppsStorePage() {
        // The market URI always names this app's own id; the "package" argument only picks which
        // store app opens it.
        assertEquals(List.of(true), callStoreIntent("openStore", Collections.singletonMap("package", "com.example.store")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.talkino.app", intent.getDataString());
        assertEquals("com.example.store", intent.getPackage());

        // With no arguments the intent carries no package, so any store app may take it.
        assertEquals(List.of(true), callStoreIntent("openStore", null));
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void storeIntentErrorsWhenNoStoreAppIsInstalled() {
        // With activity checks on, an intent nothing resolves makes startActivity fail; that comes
        // back as a channel error, and no activity is started.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(callStoreIntent("openStore", null).get(0).toString().startsWith("error error: "));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // Methods other than openStore answer notImplemented.
        assertEquals(List.of("notImplemented"), callStoreIntent("rateApp", null));
    }
}
