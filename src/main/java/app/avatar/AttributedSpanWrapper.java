/*
 * Wraps a log record so exporters see a replacement attribute set, while every other field, such
 * as body, severity, timestamps, resource and span context, comes from the wrapped record
 * unchanged.
 */
package app.avatar;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.logs.data.Body;
import io.opentelemetry.sdk.logs.data.LogRecordData;
import io.opentelemetry.sdk.resources.Resource;

public final class AttributedSpanWrapper implements LogRecordData {
    public final Attributes extraAttrs;
    public final LogRecordData delegate;

    public AttributedSpanWrapper(LogRecordData logRecordData, Attributes attributeMap) {
        this.extraAttrs = attributeMap;
        this.delegate = logRecordData;
    }

    @Override // oc.LogRecordData
    public final Attributes getAttributes() {
        // Returns only the replacement set; the delegate's own attributes are not merged in.
        return this.extraAttrs;
    }

    @Override // oc.LogRecordData
    public final int getTotalAttributeCount() {
        // Equals the size of the replacement set, so it never reports more attributes than
        // getAttributes returns, whatever the delegate counted.
        return this.extraAttrs.size();
    }

    @Override // oc.LogRecordData
    public final Severity getSeverity() {
        return this.delegate.getSeverity();
    }

    @Override // oc.LogRecordData
    public final Body getBody() {
        return this.delegate.getBody();
    }

    @Override // oc.LogRecordData
    public final long getObservedTimestampEpochNanos() {
        return this.delegate.getObservedTimestampEpochNanos();
    }

    @Override // oc.LogRecordData
    public final InstrumentationScopeInfo getInstrumentationScopeInfo() {
        return this.delegate.getInstrumentationScopeInfo();
    }

    @Override // oc.LogRecordData
    public final String getSeverityText() {
        return this.delegate.getSeverityText();
    }

    @Override // oc.LogRecordData
    public final Resource getResource() {
        return this.delegate.getResource();
    }

    @Override // oc.LogRecordData
    public final SpanContext getSpanContext() {
        return this.delegate.getSpanContext();
    }

    @Override // oc.LogRecordData
    public final long getTimestampEpochNanos() {
        return this.delegate.getTimestampEpochNanos();
    }
}
