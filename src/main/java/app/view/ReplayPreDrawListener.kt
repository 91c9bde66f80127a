/*
 * Implements a pre-draw hook whose mode is fixed by the constructor that builds it. In mode 0 it
 * holds back drawing of a DrawingView until its DrawGate reports the UI as displayed, then
 * detaches itself. In mode 1 it watches a root View for a WindowRecorder and reports a changed
 * size once the view has one. Collaborators sit in the untyped target and owner fields, and
 * onPreDraw casts them back to the types the matching constructor stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.view

import android.view.View
import android.view.ViewTreeObserver
import android.graphics.Point
import io.sentry.android.replay.WindowCallback
import io.sentry.android.replay.WindowRecorder
import io.sentry.android.replay.privateField
import io.flutter.embedding.android.FlutterActivityAndFragmentDelegate as DrawGate
import io.flutter.embedding.android.FlutterView as DrawingView
import java.lang.ref.WeakReference

/**
 * ViewTreeObserver.OnPreDrawListener com dois modos: no modo 0 segura o desenho até o
 * [DrawGate] ficar pronto; no modo 1 detecta mudanças de tamanho da view raiz e notifica
 * o gravador.
 */
class ReplayPreDrawListener : ViewTreeObserver.OnPreDrawListener {

    /**
     * Mode 0 comes from the DrawGate constructor and mode 1 from the WindowRecorder constructor;
     * any other value runs the mode 1 branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    @JvmField
    val owner: Any

    constructor(owner: WindowRecorder, target: View) {
        mode = 1
        this.owner = owner
        this.target = target
    }

    constructor(target: DrawGate, owner: DrawingView) {
        mode = 0
        this.target = target
        this.owner = owner
    }

    override fun onPreDraw(): Boolean {
        when (mode) {
            0 -> {
                val gate = target as DrawGate
                // Removing the listener and clearing activePreDrawListener happen together, so the
                // null check stops a second removal on later passes.
                if (gate.isFlutterUiDisplayed && gate.activePreDrawListener != null) {
                    (owner as DrawingView).viewTreeObserver.removeOnPreDrawListener(this)
                    gate.activePreDrawListener = null
                }
                // Returning false cancels this drawing pass, so nothing is drawn until
                // isFlutterUiDisplayed turns true.
                return gate.isFlutterUiDisplayed
            }
            else -> {
                val view = target as View
                val recorder = owner as WindowRecorder
                // This is the recorder's own Point and is changed in place below, so the recorder
                // keeps the new size.
                val lastSize = recorder.privateField("lastKnownWindowSize") as Point
                // Only the most recently added root counts. An empty list or a cleared reference
                // gives null, which sends any view down the removal path.
                val rootRef = (recorder.privateField("rootViews") as List<*>).lastOrNull() as WeakReference<*>?
                val currentRoot = rootRef?.get() as View?
                // A view deixou de ser a raiz atual: apenas remove o listener
                if (view != currentRoot) {
                    if (view.viewTreeObserver?.isAlive == true) {
                        try {
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        } catch (_: IllegalStateException) {
                        }
                    }
                    return true
                }

                // A zero or negative size means layout has not happened yet, so the listener stays
                // attached and checks again on the next pass.
                if (view.width <= 0 || view.height <= 0) {
                    return true
                }

                if (view.viewTreeObserver?.isAlive == true) {
                    try {
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                    } catch (_: IllegalStateException) {
                    }
                }

                // Example: last size 1080x1920 and view now 1080x2340 updates the Point and fires
                // the callback once, while equal sizes fire nothing.
                if (view.width != lastSize.x || view.height != lastSize.y) {
                    lastSize.set(view.width, view.height)
                    (recorder.privateField("windowCallback") as WindowCallback).onWindowSizeChanged(
                        view.width,
                        view.height
                    )
                }

                return true
            }
        }
    }
}
