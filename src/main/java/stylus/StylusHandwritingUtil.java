/*
 * Sets the stylus handwriting flag on the given EditorInfo, turning handwriting on for that
 * editor.
 */
package stylus;

import android.view.inputmethod.EditorInfo;

/**
 * Helpers to enable stylus handwriting.
 */
public abstract class StylusHandwritingUtil {
        public static void enableStylusHandwriting(EditorInfo editorInfo) {
                editorInfo.setStylusHandwritingEnabled(true);
        }
}
