/*
 * Gathers one snapshot of metric batches for a single reader key across all registered
 * TimestampComparator instances. It copies their set under lock and takes one timestamp. For each
 * enabled entry it updates the callback registrations, then collects every storage of the
 * aggregator for this key, keeping only non-empty batches. Finally it records the timestamp on the
 * key.
 */
package app.bridge;

import app.tasks.OptionsHolder;
import reader.Key;
import storage.Aggregator;
import storage.Config;
import storage.MetricStorage;
import storage.Registration;
import data.Batch;
import time.Clock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricsCollector {
    public final Config config;
    public final Key key;
    public final OptionsHolder registry;

    public MetricsCollector(OptionsHolder optionsHolder, Config config, Key key) {
        this.registry = optionsHolder;
        this.config = config;
        this.key = key;
    }

    public final Collection collectMetrics() {
        Collection list;
        OptionsHolder optionsHolder = this.registry;
        // The set is copied under lock so that the loop below runs without holding it.
        synchronized (optionsHolder.lock) {
            list = Collections.unmodifiableCollection(new ArrayList((Set) optionsHolder.entries));
        }
        ArrayList arrayList = new ArrayList();
        this.config.getClass();
        Clock.INSTANCE.getClass();
        // One end time serves every storage in this pass and is then stored on the key. It has
        // millisecond precision, so 1234 ms becomes 1234000000 ns.
        long nanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TimestampComparator timestampComparator = (TimestampComparator) it.next();
            Key key = this.key;
            // A disabled entry adds nothing because list is reset to empty before addAll.
            if (!timestampComparator.enabled) {
                list = Collections.emptyList();
            } else {
                ArrayList arrayList2;
                synchronized (timestampComparator.lock) {
                    arrayList2 = new ArrayList(timestampComparator.listeners);
                }
                // Registrations are updated before the storages are collected, and both steps
                // happen under the same guard.
                synchronized (timestampComparator.guard) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((Registration) it2.next()).update(key, timestampComparator.config.startEpochNanos, nanos);
                    }
                    Aggregator aggregator = (Aggregator) timestampComparator.entries.get(key);
                    // Every enabled entry must hold an aggregator for this key, or collection
                    // stops with NullPointerException.
                    Objects.requireNonNull(aggregator);
                    synchronized (aggregator.lock) {
                        list = Collections.unmodifiableCollection(new ArrayList(aggregator.storages.values()));
                    }
                    ArrayList arrayList3 = new ArrayList(list.size());
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        MetricStorage storage = (MetricStorage) it3.next();
                        Config config = timestampComparator.config;
                        Batch batch = storage.collect(config.resource, timestampComparator.clock, config.startEpochNanos, nanos);
                        // Empty batches are dropped, so storages with nothing recorded do not
                        // appear in the result.
                        if (!batch.isEmpty()) {
                            arrayList3.add(batch);
                        }
                    }
                    list = Collections.unmodifiableList(arrayList3);
                }
            }
            arrayList.addAll(list);
        }
        this.key.lastCollectNanos = nanos;
        return Collections.unmodifiableCollection(arrayList);
    }
}
