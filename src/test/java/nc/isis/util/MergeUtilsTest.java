/*
 * Checks MergeUtils list helpers: listNew keeps the detail items missing from the entities, and
 * mergeList reshapes the entity list in place to match the details.
 */
package nc.isis.util;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MergeUtilsTest {

    @Test
    void listNewKeepsTheDetailsTheEntitiesLack() {
        // With entities [1, 2] and details [1, 5, 2, 5], both 5s come back, so duplicates of a new
        // value are all kept.
        assertEquals(List.of(5, 5), MergeUtils.listNew(List.of(1, 2), List.of(1, 5, 2, 5)));
        assertTrue(MergeUtils.listNew(List.of(1), null).isEmpty());
    }

    @Test
    void mergeListChangesTheEntityListItself() {
        List<Integer> entities = new ArrayList<>(List.of(1, 2, 3, 4));
        // Entities [1, 2, 3, 4] merged with [1, 2, 5] lose 3 and 4 and gain 5, in the same list
        // object.
        assertSame(entities, MergeUtils.mergeList(entities, List.of(1, 2, 5)));
        assertEquals(List.of(1, 2, 5), entities);
        MergeUtils.mergeList(entities, null);
        assertTrue(entities.isEmpty());
    }
}
