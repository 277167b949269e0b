package reactive.internal;

import java.util.concurrent.atomic.AtomicInteger;

import queue.FusedQueue;
import stream.StreamSubscription;

public abstract class SubscriberBase<T> extends AtomicInteger implements FusedQueue, StreamSubscription {
    /**
     * Offering into this queue is never supported; every call throws.
     */
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
