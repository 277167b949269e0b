/*
 * A MutableLiveData that hands each set value to an observer at most once: setValue raises a
 * shared pending flag, and each wrapped observer must clear that flag before it may forward the
 * value.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(T t) {
                // compareAndSet lets only the first active observer consume a value; other
                // observers, and any redelivery after it has been consumed, are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
