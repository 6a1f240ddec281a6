/*
 * Holds at most limitedSize recent items. When the queue is full, offer drops the oldest item
 * before adding a new one. getArrayList returns a separate copy in insertion order.
 */
package com.rentalix.oa.utils;

import java.util.ArrayList;
import java.util.LinkedList;

class LimitQueue<E> {

    private LinkedList<E> linkedList = new LinkedList<>();
    private int limitedSize;

    LimitQueue(int size) {
        this.limitedSize = size;
    }

    void offer(E e) {
        // Example: with size 3 holding a, b, c, offering d removes a, leaving b, c, d.
        if (linkedList.size() >= limitedSize) {
            linkedList.poll();
        }
        linkedList.offer(e);
    }

    ArrayList<E> getArrayList() {
        // The copy is a new list, so changing it does not change the queue.
        return new ArrayList<>(linkedList);
    }

}
