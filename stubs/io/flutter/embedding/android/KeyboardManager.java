// Stand-in for Flutter's io.flutter.embedding.android.KeyboardManager (Flutter embedding): a key-event
// responder's contract and the dead-key combiner.
package io.flutter.embedding.android;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }

        void handleEvent(KeyEvent keyEvent, OnKeyEventHandledCallback onKeyEventHandledCallback);
    }

    /** Joins a pending dead key (combining accent) with the next character. */
    public static class CharacterCombiner {
        private int combiningCharacter = 0;

        public Character applyCombiningCharacterToBaseCharacter(int newCharacterCodePoint) {
            char complexCharacter = (char) newCharacterCodePoint;
            if ((newCharacterCodePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                int plainCodePoint = newCharacterCodePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
                combiningCharacter = combiningCharacter != 0
                        ? KeyCharacterMap.getDeadChar(combiningCharacter, plainCodePoint) : plainCodePoint;
            } else if (combiningCharacter != 0) {
                int combinedChar = KeyCharacterMap.getDeadChar(combiningCharacter, newCharacterCodePoint);
                if (combinedChar > 0) {
                    complexCharacter = (char) combinedChar;
                }
                combiningCharacter = 0;
            }
            return complexCharacter;
        }
    }
}
