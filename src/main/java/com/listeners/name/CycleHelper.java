/*
 * Wraps an index into a three-step cycle, e.g. 7 gives 1, while -1 gives -1.
 */
package com.listeners.name;

public class CycleHelper {
    public int cycleIndex(int currentIndex) {
        return currentIndex % 3;
    }
}
