/*
 * Filters batches of log records and forwards them to a delegate pipeline. export gathers the
 * non-negative "_index" ids in a batch and keeps only those whose id still appears in the
 * OtelEventStore file. Records without such an id pass through, and each kept record's attributes
 * are rebuilt by toLogRecord. After handing the list to the pipeline, export deletes the sent ids
 * from the file on success and attaches an ExportTimer; flush and shutdown just forward to the
 * delegate.
 */
package app.avatar;

import android.util.Log;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.logs.data.LogRecordData;
import io.opentelemetry.sdk.logs.export.LogRecordExporter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import telemetry.ExportTimer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Exports log records, skipping any record whose "_index" id is no longer in the persisted event
 * store; the sent ids leave the store only once the send succeeded, so a failed send keeps its
 * events for the replay.
 */
public final class LogExporter implements LogRecordExporter {
    /**
     * Supplies the endpoint, the pipeline that does the sending, and shutdown.
     */
    public final ShutdownHandle delegate;

    /**
     * Passes every attribute of the record through a DispatchingConsumer into a fresh builder,
     * then wraps the record together with the resulting attributes.
     */
    public static AttributedSpanWrapper toLogRecord(LogRecordData otelRecord) {
        Attributes otelAttrs = otelRecord.getAttributes();
        AttributesBuilder builder = Attributes.builder();
        PlaybackReporter reporter = new PlaybackReporter(2, builder);
        otelAttrs.forEach(new DispatchingConsumer(0, reporter));
        Attributes mapped = builder.build();
        return new AttributedSpanWrapper(otelRecord, mapped);
    }

    public LogExporter(ShutdownHandle delegate) {
        this.delegate = delegate;
    }

    public final CompletableResultCode export(Collection logs) {
        // A null collection throws NullPointerException.
        logs.getClass();
        int size = logs.size();
        ArrayList indices = new ArrayList<>(size);
        for (LogRecordData it : (Collection<LogRecordData>) logs) {
            Long index = it.getAttributes().get(AttributeKey.longKey("_index"));
            // Records without "_index", or with -1 such as flushed queue entries, are not looked
            // up and are always exported.
            if (index != null && index >= 0L) {
                indices.add(index);
            }
        }
        Collection deduped;
        if (indices.isEmpty()) {
            deduped = EmptySet.INSTANCE;
        } else if (indices.isEmpty()) {
            deduped = EmptySet.INSTANCE;
        } else {
            // Returns the given ids that are still in the persisted store; they leave it once sent
            synchronized (OtelEventStore.lock) {
                // The file is scanned under the store lock, so no append or deletion runs
                // meanwhile. With no store file, no indexed record is sent.
                File file = OtelEventStore.storeFile;
                if (file == null) {
                    deduped = EmptySet.INSTANCE;
                } else {
                    // Duplicate ids in the batch collapse into one entry of the lookup set.
                    HashSet wanted = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indices, 12)));
                    CollectionsKt.toCollection(indices, wanted);
                    // Ids that were found in the file. Only these get exported for indexed records.
                    HashSet taken = new HashSet<>(wanted.size());
                    try {
                        try (BufferedReader reader = new BufferedReader(
                                new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192)) {
                            for (Iterator iterator = ((Sequence) TextStreamsKt.lineSequence(reader)).iterator(); iterator.hasNext();) {
                                String line = (String) iterator.next();
                                if (!StringsKt.isBlank(line)) {
                                    Long id = null;
                                    try {
                                        // Each line is parsed as a JSON object and its "id" is
                                        // read as text. A number such as 42 gives the id 42, while
                                        // a line that is not an object, or that has a non-numeric
                                        // id, gives no match.
                                        JsonElement element = (JsonElement) OtelEventStore.json.decodeFromString(JsonElementSerializer.INSTANCE, line);
                                        JsonElement idElement = (JsonElement) ((JsonObject) element).get("id");
                                        if (idElement != null) {
                                            String idText = idElement.toString();
                                            if (idText != null) {
                                                id = StringsKt.toLongOrNull(idText);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // lines without a readable id are kept
                                    }
                                    // Only ids from this batch are collected; all other lines in
                                    // the file are ignored.
                                    if (id != null && wanted.contains(id)) {
                                        taken.add(id);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // If the read fails, "taken" still holds whatever was collected before the
                        // failure. Those records are exported.
                        Log.w("OtelEventStore", "Failed to take ids: " + e.getMessage());
                    }
                    deduped = taken;
                }
            }
        }
        // The copy is consumed with remove, so an id that occurs twice in a batch is sent once:
        // with two records tagged 7 and 7 present in the file, only the first record is kept.
        HashSet emittedIds = new HashSet<>(deduped);
        int recordCount = logs.size();
        ArrayList logRecords = new ArrayList<>(recordCount);
        for (LogRecordData it : (Collection<LogRecordData>) logs) {
            Long index = it.getAttributes().get(AttributeKey.longKey("_index"));
            if (index != null && index >= 0L) {
                if (emittedIds.remove(index)) {
                    logRecords.add(toLogRecord(it));
                }
                continue;
            }
            logRecords.add(toLogRecord(it));
        }
        // With nothing left to send, success is returned without calling the pipeline, and nothing
        // is deleted.
        if (logRecords.isEmpty()) {
            CompletableResultCode raw = CompletableResultCode.ofSuccess();
            return raw;
        }
        ShutdownHandle handle = this.delegate;
        String endpoint = handle.endpoint;
        try {
            // PendingExportQueue is flushed before the new batch is sent.
            PendingExportQueue.flush();
        } catch (Throwable e) {
            // exporting goes on even if this fails
        }
        // Records the start time for the ExportTimer just before the pipeline call.
        long nanoTime = System.nanoTime();
        CompletableResultCode result = handle.pipeline.export(logRecords);
        // The sent ids leave the outbox only once the send succeeded, so a failed send keeps its
        // events for the replay after the next start.
        result.whenComplete(() -> {
            // Removes exactly the ids that were found in the file and sent, and only after a
            // successful result, under the same lock as storeEvent.
            if (result.isSuccess() && !deduped.isEmpty()) {
                synchronized (OtelEventStore.lock) {
                    OtelEventStore.removeIds(OtelEventStore.storeFile, deduped);
                }
            }
        });
        try {
            // Registered after the deletion callback. A failure to attach it does not affect the
            // returned result.
            result.whenComplete(new ExportTimer("/v1/logs", nanoTime, result, endpoint));
        } catch (Throwable e) {
            // timing is optional
        }
        return result;
    }

    @Override
    public final CompletableResultCode flush() {
        // Goes straight to the delegate, with no store handling.
        return this.delegate.pipeline.flush();
    }

    @Override
    public final CompletableResultCode shutdown() {
        return this.delegate.shutdown();
    }
}
