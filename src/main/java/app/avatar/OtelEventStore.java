/*
 * Keeps telemetry events as one JSON object per line in a file under the app's files directory and
 * hands out increasing ids for new events. initialize must run first: it creates the file once,
 * sets storeFile and seeds nextId from the largest id already on disk, all under lock. trimOldest,
 * removeIds and countEvents take the file as an argument, read or rewrite it whole, and log or
 * swallow failures instead of throwing.
 */
package app.avatar;

import android.content.Context;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class OtelEventStore {
    /**
     * Shared parser used both for the startup id scan and for reading ids when removing lines.
     */
    public static final Json json = JsonKt.Json(Json.Default, OtelJsonConfig.builderAction);
    public static final Object lock = new Object();
    /**
     * Next id to assign; starts at 1 and is reset by initialize to one more than the stored
     * maximum.
     */
    public static final AtomicLong nextId = new AtomicLong(1);
    public static File storeFile = null;

    public static void initialize(Context context) throws IOException {
        synchronized (lock) {
            // A set storeFile means a previous call finished setup, so later calls change nothing,
            // not even nextId.
            if (storeFile == null) {
                File storeDir = new File(context.getFilesDir(), "jalrodor");
                if (!storeDir.exists()) {
                    storeDir.mkdirs();
                }
                File file = new File(storeDir, "otel_events.jsonl");
                if (!file.exists()) {
                    file.createNewFile();
                }
                storeFile = file;
                // Continue numbering after the highest id already stored
                long maxId = 0;
                try {
                    Charset charset = Charsets.UTF_8;
                    FileInputStream fileInputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        Iterator<String> it = ((Sequence) TextStreamsKt.lineSequence(bufferedReader)).iterator();
                        while (it.hasNext()) {
                            String line = it.next();
                            if (!StringsKt.isBlank(line)) {
                                try {
                                    Json format = json;
                                    // Each line is parsed separately and any parse or cast failure
                                    // is ignored, so one bad line does not stop the scan.
                                    JsonElement element = (JsonElement) format.decodeFromString(JsonElementSerializer.INSTANCE, line);
                                    JsonElement idElement = (JsonElement) ((JsonObject) element).get("id");
                                    if (idElement != null) {
                                        // toString of a JSON number gives its digits, but a JSON
                                        // string keeps its quotes, so only ids stored as bare
                                        // numbers count toward the maximum.
                                        String idText = idElement.toString();
                                        if (idText != null) {
                                            Long parsed = StringsKt.toLongOrNull(idText);
                                            if (parsed != null) {
                                                long parseLong = parsed.longValue();
                                                if (parseLong > maxId) {
                                                    maxId = parseLong;
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable unused) {
                                }
                            }
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Throwable th) {
                    // A failure partway through keeps the maximum found so far, which still seeds
                    // nextId below.
                    Log.w("OtelEventStore", "Failed to scan store for max id: " + th.getMessage());
                }
                // Lines with ids 3, 7 and 5 give maxId 7 and nextId 8; an empty file gives nextId
                // 1.
                nextId.set(maxId + 1);
            }
        }
    }

    public static void trimOldest(File file, int i) {
        try {
            ArrayList arrayList = new ArrayList();
            for (Object obj : FilesKt.readLines(file, Charsets.UTF_8)) {
                if (!StringsKt.isBlank((String) obj)) {
                    arrayList.add(obj);
                }
            }
            // takeLast throws for a negative count, which the outer catch turns into a log line
            // with the file untouched.
            List<String> kept = CollectionsKt.takeLast(arrayList, i);
            // The writer opens with append off, truncating the file before the kept lines are
            // written back.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, false));
            try {
                for (String str : kept) {
                    bufferedWriter.write(str);
                    bufferedWriter.newLine();
                }
                bufferedWriter.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedWriter, th);
                throw th;
            }
            bufferedWriter.close();
        } catch (Throwable th) {
            Log.w("OtelEventStore", "Failed to trim oldest: " + th.getMessage());
        }
    }

    /**
     * Rewrites the file without the lines whose id is in ids. Errors are logged and the file may
     * be left as it was.
     */
    public static void removeIds(File file, java.util.Collection ids) {
        try {
            ArrayList<String> kept = new ArrayList<>();
            for (String line : FilesKt.readLines(file, Charsets.UTF_8)) {
                Long id = null;
                // Blank or malformed lines, or objects without an id, leave id null instead of
                // failing the whole pass.
                try {
                    id = StringsKt.toLongOrNull(String.valueOf(((JsonObject) json.parseToJsonElement(line)).get("id")));
                } catch (Throwable unused) {
                }
                // Blank lines are dropped, lines without a readable id are always kept, and ids
                // must hold Long values for contains to match.
                if (!StringsKt.isBlank(line) && (id == null || !ids.contains(id))) {
                    kept.add(line);
                }
            }
            try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, false))) {
                for (String str : kept) {
                    bufferedWriter.write(str);
                    bufferedWriter.newLine();
                }
            }
        } catch (Throwable th) {
            Log.w("OtelEventStore", "Failed to remove sent events: " + th.getMessage());
        }
    }

    public static int countEvents(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            // Counts the non-blank lines of the store
            int i = 0;
            try {
                Iterator iterator = ((Sequence) TextStreamsKt.lineSequence(bufferedReader)).iterator();
                while (iterator.hasNext()) {
                    if (!StringsKt.isBlank((String) iterator.next())) {
                        i++;
                        // The negative check catches int overflow after more than
                        // Integer.MAX_VALUE lines.
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            return i;
        } catch (Throwable unused) {
            // A missing or unreadable file counts as zero events.
            return 0;
        }
    }
}
