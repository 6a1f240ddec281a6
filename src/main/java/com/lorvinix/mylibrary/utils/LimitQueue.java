/*
 * Holds at most limitedSize elements in insertion order, evicting the oldest when full;
 * getArrayList returns a fresh copy, oldest first.
 */
package com.lorvinix.mylibrary.utils;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 参数有限的有序队列
 */
class LimitQueue<E> {

    private int limitedSize;

    LimitQueue(int limitedSize) {
        this.limitedSize = limitedSize;
    }

    private LinkedList<E> linkedList = new LinkedList<>();

    /**
     * 入队
     */
    void offer(E e) {
        // 队列满了就溢出
        if (linkedList.size() >= limitedSize) {
            // With a limit of 20, the 21st offer drops the first element.
            linkedList.poll();
        }
        linkedList.offer(e);
    }

    ArrayList<E> getArrayList() {
        return new ArrayList<>(linkedList);
    }
}
