/*
 * As a ListenerSet event it calls q on each listener and ignores its constructor arguments, while
 * its companion holds small static utilities. These build a p1.g_2 from size, scope, alignment
 * lines and placement block, offset a string length, join text around a Fragment, supply a
 * one-element iterator of MainDispatcherFactory, and add four strings to a set.
 */
package app.player

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import java.util.HashSet
import java.util.ServiceConfigurationError

class LayoutHelper(event: AnalyticsListener.EventTime, count: Int, first: Long, second: Long) : ListenerSet.Event<gc.a0_2> {

    override fun invoke(obj: gc.a0_2) {
        obj.q()
    }

    companion object {
        @JvmStatic
        fun createMeasureResult(
            width: Int,
            height: Int,
            scope: p1.h0_2,
            alignmentLines: Map<*, *>,
            placementBlock: Function1<*, *>
        ): p1.g0_2 {
            return p1.g0_2(width, height, scope, alignmentLines, placementBlock)
        }

        @JvmStatic
        fun lengthOffset(str: String?, i: Int): Int {
            // toString turns null into "null", so lengthOffset(null, 2) returns 6 and
            // lengthOffset("ab", 2) returns 4.
            return str.toString().length + i
        }

        @JvmStatic
        fun concatFragment(a: String, fragment: Fragment, c: String): String {
            return StringBuilder(a)
                .append(fragment)
                .append(c).toString()
        }

        @JvmStatic
        fun loadServices(): Iterator<kotlinx.coroutines.internal.MainDispatcherFactory> {
            try {
                // Any throwable from creating h10.a_2 is rethrown as ServiceConfigurationError
                // carrying its message and cause.
                return arrayOf<kotlinx.coroutines.internal.MainDispatcherFactory>(h10.a_2()).asList().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun addAllStrings(set: HashSet<String>, s: String, s1: String, s2: String, s3: String) {
            // HashSet ignores duplicates, so passing the same string twice grows the set by one
            // element, not two.
            set.add(s)
            set.add(s1)
            set.add(s2)
            set.add(s3)
        }
    }
}
