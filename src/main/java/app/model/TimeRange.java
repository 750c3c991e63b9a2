/*
 * Pairs a start and an end value, stored as given without checking their order.
 */
package app.model;

public class TimeRange {
    public long start;
    public long end;

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public TimeRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
