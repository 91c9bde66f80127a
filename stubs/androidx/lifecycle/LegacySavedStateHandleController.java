// Stand-in for androidx.lifecycle's LegacySavedStateHandleController (lifecycle-viewmodel-savedstate, not on
// Maven Central): only its OnRecreation class, which the saved-state registry re-creates by name.
package androidx.lifecycle;

public final class LegacySavedStateHandleController {
    public static final class OnRecreation {
        public OnRecreation() {}
    }
}
