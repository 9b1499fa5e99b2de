package keymaps;

import java.util.Map;

/** Fills a tag-to-layout-id map four entries at a time. */
public final class KeyMaps {

    private KeyMaps() {
    }

    /**
     * Puts four key/id pairs into map. The first id comes before the map, and each key is followed
     * by the id of the next pair; the fourth key closes the call.
     */
    public static void putFour(int firstId, Map<String, Integer> map, String firstKey, int secondId,
            String secondKey, int thirdId, String thirdKey, int fourthId, String fourthKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
        map.put(thirdKey, thirdId);
        map.put(fourthKey, fourthId);
    }
}
