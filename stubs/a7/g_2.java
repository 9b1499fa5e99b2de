// Shortened name of Lottie's running composition loads (LottieCompositionFactory's task cache): a holds each cache key's load.
package a7;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private g_2() {
    }

    public static final Loads a = new Loads();

    /** The loads by cache key. */
    public static final class Loads {
        private final Map<String, p_2<b_2>> loads = new HashMap<>();

        public synchronized boolean containsKey(String cacheKey) {
            return loads.containsKey(cacheKey);
        }

        public synchronized p_2<b_2> get(String cacheKey) {
            return loads.get(cacheKey);
        }

        public synchronized void set(String cacheKey, p_2<b_2> load) {
            loads.put(cacheKey, load);
        }

        public synchronized void remove(String cacheKey) {
            loads.remove(cacheKey);
        }
    }
}
