/*
 * Selects files by kind. Kind 0 accepts directories whose names do not end in "_temp"; every other
 * kind accepts names that start with "logs_", matched case-sensitively, and end with ".jsonl".
 */
package avatar.assets;

import java.io.File;
import java.io.FileFilter;

/**
 * Kind 0 accepts directories whose name does not end in "_temp"; any other kind accepts files named
 * "logs_*.jsonl".
 */
public final class CacheFileFilter implements FileFilter {
    public final int kind;

    public CacheFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        boolean z;
        // Kind 1 and the default branch run the same test. For example, logs_a.jsonl passes, while
        // Logs_a.jsonl and logs_a.json do not.
        switch (kind) {
            case 0:
                z =
                    file.isDirectory() &&
                    !file.getName().endsWith("_temp");
                break;
            case 1:
                z =
                    kotlin.text.StringsKt.startsWith(
                        file.getName(),
                        "logs_",
                        false
                    ) &&
                    file.getName().endsWith(".jsonl");
                break;
            default:
                z =
                    kotlin.text.StringsKt.startsWith(
                        file.getName(),
                        "logs_",
                        false
                    ) &&
                    file.getName().endsWith(".jsonl");
        }
        ;
        return z;
    }
}
