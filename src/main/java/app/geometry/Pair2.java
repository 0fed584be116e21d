package app.geometry;

/**
 * Mutable pair of ints; public fields may change after construction.
 */
public class Pair2 {
    public int first;
    public int second;

    public Pair2(int first, int second) {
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
