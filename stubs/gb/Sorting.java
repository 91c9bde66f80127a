// Stands in for the private merge sort of OpenTelemetry's ArrayBackedAttributesBuilder: sorts key/value
// pairs by key, stably, from src into dest.
package gb;

import java.util.Comparator;

public final class Sorting {
    private Sorting() {}

    public static void mergeSort(Object[] src, int from, int to, Object[] dest, Comparator<Object> order) {
        int pairs = (to - from) / 2;
        Integer[] index = new Integer[pairs];
        for (int i = 0; i < pairs; i++) {
            index[i] = i;
        }
        java.util.Arrays.sort(index, (a, b) -> order.compare(src[from + 2 * a], src[from + 2 * b]));
        for (int i = 0; i < pairs; i++) {
            dest[from + 2 * i] = src[from + 2 * index[i]];
            dest[from + 2 * i + 1] = src[from + 2 * index[i] + 1];
        }
    }
}
