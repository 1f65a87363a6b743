/*
 * Maps d_2 priorities to ints and back. The static block fills priorityToValue with DEFAULT 0,
 * VERY_LOW 1 and HIGHEST 2, then mirrors each pair into valueToPriority. Both lookups throw
 * instead of returning null when a key is not mapped.
 */
package priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import d4.d_2;

import java.util.HashMap;

public final class PriorityMapping {

    public static SparseArray<d_2> valueToPriority = new SparseArray<>();

    public static HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);

        // HashMap iteration order is unspecified, and SparseArray.append still places keys that
        // arrive out of order correctly.
        for (d_2 priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int getValue(@NonNull d_2 priority) {
        Integer result = priorityToValue.get(priority);

        if (result == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value "
                    + priority);
        }

        return result;
    }

    @NonNull
    public static d_2 fromValue(int value) {
        d_2 result = valueToPriority.get(value);

        // With the three entries above, fromValue(2) gives HIGHEST while fromValue(3) throws.
        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return result;
    }
}
