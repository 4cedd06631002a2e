package app.concurrent;

import java.util.Comparator;

// Orders String objects by their natural order
public final class StringComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Case-sensitive UTF-16 order, so "Z" precedes "a"; null or non-String throws.
        return ((String) o1).compareTo((String) o2);
    }
}
