/*
 * getFirst and getSecond read the fields at call time, so they return any value written to first
 * or second after construction.
 */
package app.geometry;

/**
 * Mutable pair of ints; public fields may change after construction.
 */
public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }
}
