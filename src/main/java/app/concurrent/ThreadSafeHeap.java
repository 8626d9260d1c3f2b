/*
 * Keeps ScheduledTask nodes in an array-backed binary min-heap ordered by compareTo. The smallest
 * node is at slot 0, and the children of slot i are at 2i+1 and 2i+2. The size is a volatile int
 * changed through SIZE_UPDATER, and each node stores its slot in index and a back-reference to its
 * heap, which swap keeps in step with every move. addItem appends and sifts up, while removeAt
 * moves the last node into the freed slot and sifts it in either direction. Only removeItem takes
 * this object's monitor, and the other methods do no locking of their own.
 */
package app.concurrent;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import lang2.Intrinsics;
import scheduling.ScheduledTask;
import scheduling.ScheduledTaskQueue;

public class ThreadSafeHeap {
    /**
     * All size reads and writes go through this updater, and the field name string must match the
     * declared volatile int or newUpdater throws during class initialization.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Null until the first add, and slots at or past the size hold null.
     */
    public ScheduledTask[] items;

    public final void addItem(ScheduledTask node) {
        // The cast requires this heap to be a ScheduledTaskQueue, and the node is linked to it
        // before being placed.
        node.setHeap((ScheduledTaskQueue) this);
        ScheduledTask[] heap = items;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // Capacity starts at 4, and a full array doubles, so a fifth add grows 4 slots to 8.
        // copyOf fills the new slots with null.
        if (heap == null) {
            heap = new ScheduledTask[4];
            items = heap;
        } else if (sizeUpdater.get(this) >= heap.length) {
            Object[] copyOf = Arrays.copyOf(heap, sizeUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            heap = (ScheduledTask[]) copyOf;
            items = heap;
        }
        // The node goes into the first free slot and records it, and siftUp then restores the
        // order from there.
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        heap[i] = node;
        node.index = i;
        siftUp(i);
    }

    public final void removeItem(ScheduledTask item) {
        synchronized (this) {
            // A null heap means the item was already removed or never added, so nothing happens.
            // Otherwise the item's stored index locates it.
            if (item.getHeap() != null) {
                removeAt(item.index);
            }
        }
    }

    /**
     * The index must be below the current size. Shrinking the size first makes it the slot of the
     * last node, which is where the removed node ends up before it is detached.
     */
    public final ScheduledTask removeAt(int index) {
        ScheduledTask[] heap = this.items;
        Intrinsics.checkNotNull(heap);
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // The last element takes the freed slot and is then moved up or down.
        reorder:
        if (index < sizeUpdater.get(this)) {
            // For example, with size 5 and slot 1 removed, size becomes 4, slots 1 and 4 swap, and
            // the node now in slot 1 is compared with its parent at slot 0.
            swap(index, sizeUpdater.get(this));
            int parentIndex = (index - 1) / 2;
            if (index > 0) {
                ScheduledTask current = heap[index];
                Intrinsics.checkNotNull(current);
                ScheduledTask parent = heap[parentIndex];
                Intrinsics.checkNotNull(parent);
                // Only a node smaller than its parent moves up, and such a node cannot also need
                // to move down, so the sift-down loop is skipped.
                if (current.compareTo(parent) < 0) {
                    swap(index, parentIndex);
                    siftUp(parentIndex);
                    break reorder;
                }
            }
            while (true) {
                int doubled = 2 * index;
                int child = doubled + 1;
                if (child >= sizeUpdater.get(this)) {
                    break;
                }
                ScheduledTask[] heapItems = this.items;
                Intrinsics.checkNotNull(heapItems);
                int right = doubled + 2;
                if (right < sizeUpdater.get(this)) {
                    ScheduledTask rightNode = heapItems[right];
                    Intrinsics.checkNotNull(rightNode);
                    ScheduledTask leftNode = heapItems[child];
                    Intrinsics.checkNotNull(leftNode);
                    // The smaller of the two children is chosen, so the child that rises stays no
                    // greater than its sibling.
                    if (rightNode.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                ScheduledTask current = heapItems[index];
                Intrinsics.checkNotNull(current);
                ScheduledTask childNode = heapItems[child];
                Intrinsics.checkNotNull(childNode);
                // Equal keys end the sift, so ties are not moved.
                if (current.compareTo(childNode) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        // When index was the last slot, no reordering happens and this reads the target node
        // directly. The node is then cut loose with a null heap, index -1 and a cleared slot.
        ScheduledTask node = heap[sizeUpdater.get(this)];
        Intrinsics.checkNotNull(node);
        node.setHeap((ScheduledTaskQueue) null);
        node.index = -1;
        heap[sizeUpdater.get(this)] = null;
        return node;
    }

    public final void siftUp(int index) {
        ScheduledTask child;
        while (index > 0) {
            ScheduledTask[] heap = this.items;
            Intrinsics.checkNotNull(heap);
            int parentIndex = (index - 1) / 2;
            ScheduledTask parent = heap[parentIndex];
            Intrinsics.checkNotNull(parent);
            child = heap[index];
            Intrinsics.checkNotNull(child);
            // Stops at the first parent not greater than the node, and otherwise the node climbs
            // one level per pass, at most up to slot 0.
            if (parent.compareTo(child) <= 0) {
                return;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int axisname, int first) {
        ScheduledTask[] heap = items;
        Intrinsics.checkNotNull(heap);
        ScheduledTask second = heap[first];
        Intrinsics.checkNotNull(second);
        ScheduledTask tmp = heap[axisname];
        Intrinsics.checkNotNull(tmp);
        heap[axisname] = second;
        heap[first] = tmp;
        // Both index fields are updated so each node's index always equals its slot, which
        // removeItem depends on.
        second.index = axisname;
        tmp.index = first;
    }
}
