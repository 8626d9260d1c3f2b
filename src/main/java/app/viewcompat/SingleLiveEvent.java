/*
 * Keeps a concurrent set of OneShotObserver wrappers for each lifecycle owner and registers only
 * those wrappers with the base LiveData. setValue arms every wrapper before dispatching, so each
 * wrapper forwards that value at most once. removeObserver drops a wrapper from its owner's set,
 * and drops the owner once its set is empty.
 */
package app.viewcompat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/** Delivers each value set once to every observer registered through {@link #observe}. */
public final class SingleLiveEvent extends MediatorLiveData {
    public SingleLiveEvent() {
        this.observers = new ConcurrentHashMap();
    }

    /** {@link MediatorLiveData} impl. */

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        OneShotObserver wrapper = new OneShotObserver(observer);
        // The first observer for an owner creates the set and later ones join it. Passing the same
        // observer twice makes two separate wrappers, so it can receive a value twice.
        Set set = (Set) observers.get(owner);
        if (set != null) {
            set.add(wrapper);
        } else {
            Set<OneShotObserver> set0 = Collections.newSetFromMap(new ConcurrentHashMap());
            set0.add(wrapper);
            observers.put(owner, set0);
        }
        // super.observe receives the wrapper, not the given observer, so removeObserver changes this map only when
        // passed the wrapper.
        super.observe(owner, wrapper);
    }

    @Override
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Iterator<Map.Entry> iterator = observers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A plain Observer matches nothing in the map, so only the base-class removal runs for
            // it.
            if (observer instanceof OneShotObserver) {
                Collection collection = (Collection) entry.getValue();
                // Rejects a read-only Kotlin collection with ClassCastException before any remove
                // is attempted.
                if (collection instanceof KMappedMarker && !(collection instanceof KMutableCollection)) {
                    TypeIntrinsics.throwCce(collection, "kotlin.collections.MutableCollection");
                    throw null;
                }
                boolean remove = collection.remove(observer);
                // The owner's entry goes only when this call removed something and left the set
                // empty.
                if (remove && ((Set) entry.getValue()).isEmpty()) observers.remove(entry.getKey());
            }
        }
        super.removeObserver(observer);
    }

    @Override
    public final void setValue(Object t) {
        for (Object value : observers.entrySet()) {
            for (OneShotObserver wrapper : (Set<OneShotObserver>) ((Map.Entry) value).getValue()) {
                // Pending must be set before super.setValue dispatches, or the wrappers would drop this
                // value.
                wrapper.pending.set(true);
            }
        }
        super.setValue(t);
    }

    public final ConcurrentHashMap observers;
}
