package app.avatar;

import android.util.Log;

import attributes.AttributeMap;
import attributes.AttributeType;
import attributes.Attributes;
import collections.CollectionCopies;
import collections.CollectionSizes;
import collections.EmptySet;
import collections.MapUtil;
import common.ResultCode;
import common.ScopeInfo;
import exporters.HttpExporter;
import extractors.FieldExtractor;
import internal.AttributeKey;
import json.JsonElement;
import json.JsonElementSerializer;
import json.JsonObject;
import logdata.LogRecordData;
import logexport.LogRecordExporter;
import logmarshalers.LogsEncoder;
import logmarshalers.ResourceLogsSizer;
import logmarshalers.ReusableLogsMarshaler;
import logmarshalers.ScopeLogsMarshaler;
import marshalers.LogsRequestMarshaler;
import marshalers.ResourceLogsMarshaler;
import marshalers.ResourceMarshaler;
import marshalers.ScopeMarshaler;
import marshaling.MarshalUtil;
import marshaling.MarshalerContext;
import marshaling.StatelessMarshalUtil;
import protocol.LogsRequestFields;
import resources.Resource;
import sequences.Sequence;
import text.StringChecks;
import text.StringParsing;
import text.TextCharsets;
import timing.ExportTimingCallback;
import app.wrapper.ObjectWrapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exports log records, skipping any record whose "_index" id is no longer in the persisted event
 * store, so each stored event is sent at most once.
 */
public final class LogExporter implements LogRecordExporter {
    public final ShutdownHandle delegate;

    /**
     * Copies every attribute of the record into a fresh map and wraps the record with it, leaving
     * the source record untouched.
     */
    public static AttributedSpanWrapper toLogRecord(LogRecordData otelRecord) {
        Attributes otelAttrs = otelRecord.getAttributes();
        var builder = new ObjectWrapper(8);
        PlaybackReporter reporter = new PlaybackReporter(2, builder);
        otelAttrs.forEach(new BiConsumerAdapter(0, reporter));
        AttributeMap mapped = builder.buildMap();
        return new AttributedSpanWrapper(otelRecord, mapped);
    }

    public LogExporter(ShutdownHandle delegate) {
        this.delegate = delegate;
    }

    /**
     * The collection must not be null. Records with no "_index", or a negative one, bypass the
     * store and are always exported.
     */
    public final ResultCode export(Collection logs) {
        logs.getClass();
        int size = logs.size();
        ArrayList indices = new ArrayList<>(size);
        for (LogRecordData it : (Collection<LogRecordData>) logs) {
            Long index = (Long) it.getAttributes().get(AttributeKey.create(AttributeType.LONG, "_index"));
            // Negative ids mark events that were never persisted, so they take no part in the
            // store lookup.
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
            // Removes the given ids from the persisted store and returns the ones that were still there
            synchronized (OtelEventStore.lock) {
                File file = OtelEventStore.file;
                if (file == null) {
                    deduped = EmptySet.INSTANCE;
                } else {
                    HashSet wanted = new HashSet<>(MapUtil.capacity(CollectionSizes.sizeOrDefault(indices, 12)));
                    CollectionCopies.copyInto(indices, wanted);
                    // Ids that were found in the file and removed. Only these get exported for
                    // indexed records.
                    HashSet taken = new HashSet<>(wanted.size());
                    ArrayList remaining = new ArrayList<>();
                    try {
                        try (BufferedReader reader = new BufferedReader(
                                new InputStreamReader(new FileInputStream(file), TextCharsets.DEFAULT), 8192)) {
                            // Blank lines are dropped here, so the rewrite also compacts the file.
                            for (Iterator iterator = ((Sequence) io.sentry.config.a_2.G(reader)).iterator(); iterator.hasNext();) {
                                String line = (String) iterator.next();
                                if (!StringChecks.isBlank(line)) {
                                    Long id = null;
                                    try {
                                        JsonElement element = (JsonElement) OtelEventStore.json.decode(line, JsonElementSerializer.INSTANCE);
                                        JsonElement idElement = (JsonElement) ((JsonObject) element).get("id");
                                        if (idElement != null) {
                                            String idText = idElement.toString();
                                            if (idText != null) {
                                                id = StringParsing.toLongOrNull(idText);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // lines without a readable id are kept
                                    }
                                    // A matching line is left out of "remaining", which removes it
                                    // from the file when the file is rewritten.
                                    if (id != null && wanted.contains(id)) {
                                        taken.add(id);
                                        continue;
                                    }
                                    remaining.add(line);
                                }
                            }
                        }
                        // The file is rewritten in full, not appended to, and holds only the lines
                        // that were not taken.
                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, false))) {
                            for (String line : (ArrayList<String>) remaining) {
                                writer.write(line);
                                writer.newLine();
                            }
                            writer.flush();
                        }
                    } catch (Throwable e) {
                        // If the read or the write fails, "taken" still holds whatever was
                        // collected before the failure. Those records are exported even when the
                        // file was not rewritten.
                        Log.w("OtelEventStore", "Failed to take ids: " + e.getMessage());
                    }
                    deduped = taken;
                }
            }
        }
        // Works on a copy so that "remove" can match each id once. If two records share an index,
        // only the first is exported.
        HashSet emittedIds = new HashSet<>(deduped);
        int recordCount = logs.size();
        ArrayList logRecords = new ArrayList<>(recordCount);
        for (LogRecordData it : (Collection<LogRecordData>) logs) {
            Long index = (Long) it.getAttributes().get(AttributeKey.create(AttributeType.LONG, "_index"));
            if (index != null && index >= 0L) {
                if (emittedIds.remove(index)) {
                    logRecords.add(toLogRecord(it));
                }
                continue;
            }
            logRecords.add(toLogRecord(it));
        }
        // If nothing is left to send, the method reports success without touching the exporter.
        if (logRecords.isEmpty()) {
            ResultCode raw = ResultCode.SUCCESS;
            return raw;
        }
        ShutdownHandle handle = this.delegate;
        String endpoint = handle.endpoint;
        HttpExporter exporter = handle.exporter;
        try {
            // This runs before the timing starts, so draining is not counted in the export
            // duration.
            ExportQueue.drain();
        } catch (Throwable e) {
            // exporting goes on even if this fails
        }
        long nanoTime = System.nanoTime();
        LogsEncoder encoder = exporter.encoder;
        RequestSender sender = encoder.sender;
        ResultCode result;
        // Memory mode 1 reuses pooled marshalers. The callback on completion receives the encoder
        // and the marshaler, so the marshaler must not be reused before the send completes.
        if (encoder.memoryMode == 1) {
            ReusableLogsMarshaler marshaler = (ReusableLogsMarshaler) encoder.pool.poll();
            if (marshaler == null) {
                marshaler = new ReusableLogsMarshaler();
            }
            MarshalerContext context = marshaler.context;
            Map map;
            if (logRecords.isEmpty()) {
                map = Collections.EMPTY_MAP;
            } else {
                map = StatelessMarshalUtil.groupByResourceAndScope(logRecords, new FieldExtractor(19), new FieldExtractor(20), context);
            }
            marshaler.resourceAndScopeMap = map;
            // The size is computed in advance, before the request is handed to the sender.
            marshaler.encodedSize = StatelessMarshalUtil.sizeRepeatedMessage(LogsRequestFields.RESOURCE_LOGS, map, ResourceLogsSizer.INSTANCE, context, ReusableLogsMarshaler.SIZE_KEY);
            result = (ResultCode) sender.apply(marshaler, logRecords.size());
            result.whenComplete(new io.sentry.android.replay.util.h_2(26, encoder, marshaler));
        } else {
            IdentityHashMap map = MarshalUtil.groupByResourceAndScope(logRecords, new FieldExtractor(19), new FieldExtractor(20), new FieldExtractor(21));
            ResourceLogsMarshaler[] resourceMarshalers = new ResourceLogsMarshaler[map.size()];
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ScopeLogsMarshaler[] scopeMarshalers = new ScopeLogsMarshaler[((Map) entry.getValue()).size()];
                int j = 0;
                for (Map.Entry scopeEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    ScopeMarshaler scope = ScopeMarshaler.create((ScopeInfo) scopeEntry.getKey());
                    byte[] schemaUrl = MarshalUtil.toBytes(((ScopeInfo) scopeEntry.getKey()).schemaUrl);
                    List records = (List) scopeEntry.getValue();
                    scopeMarshalers[j] = new ScopeLogsMarshaler(scope, schemaUrl, records, 0);
                    j++;
                }
                ResourceMarshaler resource = ResourceMarshaler.create((Resource) entry.getKey());
                // Resource schema URLs are always sent empty, while scope schema URLs are copied
                // from the scope.
                byte[] resourceSchemaUrl = MarshalUtil.EMPTY_BYTES;
                resourceMarshalers[i] = new ResourceLogsMarshaler(resource, resourceSchemaUrl, scopeMarshalers);
                i++;
            }
            result = (ResultCode) sender.apply(new LogsRequestMarshaler(resourceMarshalers), logRecords.size());
        }
        try {
            // Records the export duration for the logs path. A failure here never changes the
            // returned result.
            result.whenComplete(new ExportTimingCallback("/v1/logs", nanoTime, result, endpoint));
        } catch (Throwable e) {
            // timing is optional
        }
        return result;
    }

    @Override
    public final ResultCode shutdown() {
        return this.delegate.shutdown();
    }
}
