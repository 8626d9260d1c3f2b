package app.viewcompat;

import androidx.lifecycle.F_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.w_2;

import app.markers.MappedMarker;
import app.markers.MutableCollectionMarker;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lang2.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/** Delivers each value set once to every observer registered through {@link #e}. */
public final class SingleLiveEvent extends F_2 {
    public SingleLiveEvent() {
        this.observers = new ConcurrentHashMap();
    }

    /** {@link F_2} impl. */

    @Override
    public final void e(w_2 owner, H_2 observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        OneShotObserver wrapper = new OneShotObserver(observer);
        Set set = (Set) observers.get(owner);
        if (set != null) {
            set.add(wrapper);
        } else {
            Set<OneShotObserver> set0 = Collections.newSetFromMap(new ConcurrentHashMap());
            set0.add(wrapper);
            observers.put(owner, set0);
        }
        // super.e receives the wrapper, not the given observer, so j changes this map only when
        // passed the wrapper.
        super.e(owner, wrapper);
    }

    @Override
    public final void j(H_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Iterator<Map.Entry> iterator = observers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (observer instanceof OneShotObserver) {
                Collection collection = (Collection) entry.getValue();
                // A collection marked read-only raises ClassCastException here.
                if (collection instanceof MappedMarker && !(collection instanceof MutableCollectionMarker)) {
                    TypeIntrinsics.throwCce(collection, "kotlin.collections.MutableCollection");
                    throw null;
                }
                boolean remove = collection.remove(observer);
                // Removing an owner's last wrapper drops that owner's entry.
                if (remove && ((Set) entry.getValue()).isEmpty()) observers.remove(entry.getKey());
            }
        }
        super.j(observer);
    }

    @Override
    public final void k(Object t) {
        for (Object value : observers.entrySet()) {
            for (OneShotObserver wrapper : (Set<OneShotObserver>) ((Map.Entry) value).getValue()) {
                // Pending must be set before super.k dispatches, or the wrappers would drop this
                // value.
                wrapper.pending.set(true);
            }
        }
        super.k(t);
    }

    public final ConcurrentHashMap observers;
}
