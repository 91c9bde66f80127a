/*
 * Declares nothing and only links ProducerIndexFields to ProducerLimitFields in the hierarchy.
 */
package queue.concurrent;

public abstract class ProducerIndexPadding extends ProducerIndexFields {
}
