/*
 * Two persisted state kinds, each mapped to its file name.
 */
package app.avatar;

public enum PersistedStateFile {
    IDLE("idle.pb"),
    FALLBACK("fallback.pb");

    public final String fileName;

    PersistedStateFile(String str) {
        this.fileName = str;
    }
}
