package app.avatar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Builds a short text of the calling code by taking a fresh stack trace and dropping every frame
 * whose class falls under one of the listed package prefixes. callerSummary returns an empty
 * string if anything inside it throws.
 */
public final class StackTraceFormatter {
    public static final List<String> IGNORED_PACKAGES = CollectionsKt.listOf(new String[]{"ai.vallavex.jalrodor", "java.", "kotlin.", "kotlinx.", "android.", "dalvik.", "com.android."});

    // Up to six caller frames outside the SDK and platform packages, joined and capped at 600 chars.
    public static String callerSummary() {
        String strG1;
        try {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            ArrayList arrayList = new ArrayList();
            for (StackTraceElement stackTraceElement : stackTrace) {
                List list = IGNORED_PACKAGES;
                boolean z = false;
                // The condition reduces to the list being non-empty; with an empty list no frame
                // would be skipped.
                if ((list == null || !list.isEmpty()) && (!list.isEmpty())) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String className = stackTraceElement.getClassName();
                            // The prefix test is case-sensitive: com.android.internal.X is
                            // skipped, while javax.net.Y is kept because it does not start with
                            // "java.".
                            if (StringsKt.startsWith(className, (String) it.next(), false)) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (z) {
                        continue;
                    }
                }
                arrayList.add(stackTraceElement);
            }
            // Frames are formatted by TraceFunction.FRAME_FORMATTER and joined with " | ", and
            // only the first six kept frames are used.
            strG1 = CollectionsKt.joinToString(CollectionsKt.take(arrayList, 6), " | ", "", "", -1, "...", TraceFunction.FRAME_FORMATTER);
            // A 610-character result becomes its first 600 characters plus "…", 601 in all;
            // results of 600 characters or fewer come back unchanged.
            return strG1.length() > 600 ? StringsKt.take(strG1, 600) + "…" : strG1;
        } catch (Throwable unused) {
            return "";
        }
    }
}
