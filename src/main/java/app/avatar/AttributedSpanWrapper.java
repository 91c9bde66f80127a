package app.avatar;

import fb.AttributeMap;
import fb.Attributes;
import gb.SpanResource;
import kc.LinkList;
import oc.Events;
import oc.LogRecordData;
import ed.Resource;

/**
 * Gives its own attribute map in place of the wrapped record's attributes; every other getter
 * reads the wrapped record.
 */
public final class AttributedSpanWrapper implements LogRecordData {
    public final AttributeMap extraAttrs;
    public final LogRecordData delegate;

    public AttributedSpanWrapper(LogRecordData logRecordData, AttributeMap attributeMap) {
        this.extraAttrs = attributeMap;
        this.delegate = logRecordData;
    }

    @Override // oc.LogRecordData
    public final Attributes getAttributes() {
        return this.extraAttrs;
    }

    @Override // oc.LogRecordData
    public final int getAttributeCount() {
        // The count comes from the replacement map so it matches getAttributes, not the wrapped
        // record.
        return this.extraAttrs.size();
    }

    @Override // oc.LogRecordData
    public final int getDroppedAttributes() {
        // The dropped count still comes from the wrapped record, so it can disagree with the
        // replacement map.
        return this.delegate.getDroppedAttributes();
    }

    @Override // oc.LogRecordData
    public final Events getEvents() {
        return this.delegate.getEvents();
    }

    @Override // oc.LogRecordData
    public final long getEndTime() {
        return this.delegate.getEndTime();
    }

    @Override // oc.LogRecordData
    public final LinkList getLinks() {
        return this.delegate.getLinks();
    }

    @Override // oc.LogRecordData
    public final String getName() {
        return this.delegate.getName();
    }

    @Override // oc.LogRecordData
    public final Resource getResource() {
        return this.delegate.getResource();
    }

    @Override // oc.LogRecordData
    public final SpanResource getSpanContext() {
        return this.delegate.getSpanContext();
    }

    @Override // oc.LogRecordData
    public final long getStartTime() {
        return this.delegate.getStartTime();
    }
}
