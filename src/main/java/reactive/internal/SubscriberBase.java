/*
 * Base for queue subscriptions that stores an integer through AtomicInteger. offer always throws
 * UnsupportedOperationException, and subclasses supply the rest.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;
import org.reactivestreams.Subscription;

public abstract class SubscriberBase<T> extends AtomicInteger implements QueueSubscription, Subscription {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
