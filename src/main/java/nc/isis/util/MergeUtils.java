package nc.isis.util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MergeUtils {

    /**
     * Returns the detailsList elements not in entityList, compared by equals. A null detailsList
     * gives a new empty list, and duplicates in detailsList are all kept.
     */
    public static <T> List<T> listNew(List<T> entityList, List<T> detailsList) {
        return detailsList == null ? new ArrayList<T>() : detailsList.stream()
            .filter(x -> !entityList.contains(x))
            .collect(Collectors.toList());
    }

    /**
     * This method is trying to merge object list by same identifier with new values.
     * example: List entityList with id 1,2,3,4 and detailsList id 1,2. Then this method remove entityList 3, 4 elements
     * and add detailsList elements which don't exist in entityList
     */
    public static <T> List<T> mergeList(List<T> entityList, List<T> detailsList) {
        if (detailsList == null) {
            // Clears entityList in place, so a null detailsList keeps nothing.
            entityList.removeAll(entityList);
        } else {
            List<T> listToDelete = entityList.stream()
                    .filter(x -> !detailsList.contains(x))
                    .collect(Collectors.toList());
            // entityList itself is changed and returned, so callers holding it see the merge.
            entityList.removeAll(listToDelete);
            entityList.addAll(listNew(entityList, detailsList));
        }
        return entityList;
    }
}
