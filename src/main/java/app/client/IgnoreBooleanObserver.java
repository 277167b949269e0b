/*
 * Observer that does nothing with each Boolean; the one shared INSTANCE serves every caller.
 */
package app.client;

import androidx.lifecycle.Observer;

public final class IgnoreBooleanObserver implements Observer<Boolean> {
    public static final IgnoreBooleanObserver INSTANCE = new IgnoreBooleanObserver();

    @Override
    public final void onChanged(Boolean aBoolean) {
    }
}
