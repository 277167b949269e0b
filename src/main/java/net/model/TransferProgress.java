/*
 * A mutable progress record with no logic of its own; the code that counts the bytes fills in its
 * fields.
 */
package net.model;

import java.util.ArrayList;
import java.util.List;

/**
 * How far an upload is: bytes so far of the total, the fraction done and the recent speed in
 * bytes per second.
 */
public final class TransferProgress {
    public long totalSize;
    public long currentSize;
    /** Bytes written since the last refresh. */
    public long tempSize;
    public long lastRefreshTime;
    /**
     * fraction is stored here, not computed from currentSize and totalSize, so whoever writes one
     * field must keep it in step with the others.
     */
    public float fraction;
    public long speed;
    /** The last speed samples, averaged into speed. */
    public List<Long> speedBuffer = new ArrayList<>();
}
