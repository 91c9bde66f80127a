package app.avatar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StackTraceFormatter {
    /**
     * Prefixes checked with a plain starts-with test, so "java." also matches javax packages.
     */
    public static final List<String> IGNORED_PACKAGES = od.i_2.P0(new String[]{"ai.vallavex.jalrodor", "java.", "kotlin.", "kotlinx.", "android.", "dalvik.", "com.android."});

    // Up to six caller frames outside the SDK and platform packages, joined and capped at 600 chars.
    public static String callerSummary() {
        String strG1;
        try {
            // A new Throwable records the current call stack, including this method and its
            // callers.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            ArrayList arrayList = new ArrayList();
            for (StackTraceElement stackTraceElement : stackTrace) {
                List list = IGNORED_PACKAGES;
                boolean z = false;
                // A frame whose class starts with any ignored prefix is skipped.
                if ((list == null || !list.isEmpty()) && (!list.isEmpty())) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String className = stackTraceElement.getClassName();
                            if (je.p_2.Y(className, (String) it.next(), false)) {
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
            // Keeps the first six frames that pass the filter and joins them with " | ".
            strG1 = od.h_2.g1(od.h_2.q1(arrayList, 6), " | ", null, null, TraceFunction.FRAME_FORMATTER, 30);
            // For example, a 700-char summary keeps 600 chars plus an ellipsis, 601 in all.
            return strG1.length() > 600 ? je.h_2.v0(600, strG1) + "…" : strG1;
        } catch (Throwable unused) {
            // Any failure yields an empty string, so logging callers never throw.
            return "";
        }
    }
}
