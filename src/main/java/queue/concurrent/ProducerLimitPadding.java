/*
 * Declares nothing and only links ProducerLimitFields to ConsumerIndexFields in the hierarchy.
 */
package queue.concurrent;

public abstract class ProducerLimitPadding extends ProducerLimitFields {
}
