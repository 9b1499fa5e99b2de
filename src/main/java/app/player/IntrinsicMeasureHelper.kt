/*
 * As a ListenerSet event it calls L on each listener and ignores its constructor arguments; its
 * companion holds four intrinsic-size helpers that share one pattern, plus two StringBuilder
 * utilities. Each intrinsic helper wraps every measurable in a p1.g_2 with Min or Max and Width or
 * Height. It then passes a p1.p_2 of the scope and its layout direction, the list and the value
 * from l2.b_2.b to the policy's d method, and reads back the matching dimension of the result.
 */
package app.player

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import java.util.ArrayList

class IntrinsicMeasureHelper(event: AnalyticsListener.EventTime, data: MediaLoadData) :
    ListenerSet.Event<gc.a0_2> {

    override fun invoke(obj: gc.a0_2) {
        obj.L()
    }

    companion object {
        @JvmStatic
        fun maxIntrinsicHeight(policy: p1.e0_2, m: p1.m_2, measurables: List<*>, i: Int): Int {
            // The list is presized to measurables.size; each element must be a p1.l_2 or the cast
            // throws ClassCastException, and an empty list still reaches policy.d.
            val list = ArrayList<p1.g_2>(measurables.size)
            for (index in measurables.indices) {
                val measurable = measurables[index] as p1.l_2
                list.add(p1.g_2(measurable, p1.n_2.Max, p1.o_2.Height))
            }
            // Height helpers put i first with 0 and 13, while the width helpers use (0, i, 7), so
            // swapping these breaks the pairing between the queried axis and the field read back
            // from the result.
            val constraints = l2.b_2.b(i, 0, 13)
            return policy.d(p1.p_2(m, m.layoutDirection), list, constraints).height
        }

        @JvmStatic
        fun maxIntrinsicWidth(policy: p1.e0_2, scope: p1.m_2, measurables: List<*>, i: Int): Int {
            val list = ArrayList<p1.g_2>(measurables.size)
            for (index in measurables.indices) {
                val measurable = measurables[index] as p1.l_2
                list.add(p1.g_2(measurable, p1.n_2.Max, p1.o_2.Width))
            }
            val constraints = l2.b_2.b(0, i, 7)
            return policy.d(p1.p_2(scope, scope.layoutDirection), list, constraints).width
        }

        @JvmStatic
        fun minIntrinsicHeight(policy: p1.e0_2, minIntrinsicMeasureScope: p1.m_2, measurables: List<*>, i: Int): Int {
            val list = ArrayList<p1.g_2>(measurables.size)
            for (index in measurables.indices) {
                val measurable = measurables[index] as p1.l_2
                list.add(p1.g_2(measurable, p1.n_2.Min, p1.o_2.Height))
            }
            val constraints = l2.b_2.b(i, 0, 13)
            return policy.d(p1.p_2(minIntrinsicMeasureScope, minIntrinsicMeasureScope.layoutDirection), list, constraints).height
        }

        @JvmStatic
        fun minIntrinsicWidth(policy: p1.e0_2, scope: p1.m_2, measurables: List<*>, i: Int): Int {
            val list = ArrayList<p1.g_2>(measurables.size)
            for (index in measurables.indices) {
                val measurable = measurables[index] as p1.l_2
                list.add(p1.g_2(measurable, p1.n_2.Min, p1.o_2.Width))
            }
            val constraints = l2.b_2.b(0, i, 7)
            return policy.d(p1.p_2(scope, scope.layoutDirection), list, constraints).width
        }

        @JvmStatic
        fun concatStrings(a: String, b: String, c: String, d: String, e: String): String {
            val stringBuilder = StringBuilder(a)
            stringBuilder.append(b)
            stringBuilder.append(c)
            stringBuilder.append(d)
            stringBuilder.append(e)

            return stringBuilder.toString()
        }

        @JvmStatic
        fun appendChar(stringBuilder: StringBuilder, a: String, c: Char): String {
            stringBuilder.append(a)
            stringBuilder.append(c)
            return stringBuilder.toString()
        }
    }
}
