/*
 * Routes state callbacks by kind. Kind 0 pairs buffering start and end events, kinds 1 and 2
 * forward state to their owners, and kind 3 copies selected entry fields into c.g. The default
 * pauses the analytics plugin and sends PAUSE whatever the event is.
 */
package io

import analytics.AnalyticsPlugin
import zn.h0_2
import zn.j0_2

// kind selects which of the grouped event listeners runs against target
class StateChangeListener(val target: Any, val kind: Int) :
	zn.o_2.a_2 {
	override fun a(event: zn.o_2?) {
		when (kind) {
			0 -> {
				val owner = target as x_2
				val p = event as h0_2.p_2
				when (p.k) {
					j0_2.BUFFERING -> {
						owner.d = j0_2.BUFFERING
						// o is set by ErrorListener kind 0 after the impression, so buffering
						// before that updates d but sends nothing. p then lets READY send
						// BUFFER_END once per start.
						if (owner.o) {
							owner.f.r = System.currentTimeMillis()
							owner.j(
								z_2.BUFFER_START,
							)
							owner.p = true
						}
					}

					j0_2.READY -> {
						owner.d = j0_2.READY
						owner.f.d()
						if (owner.p) {
							owner.j(
								z_2.BUFFER_END,
							)
							owner.p = false
						}
					}

					else -> {}
				}
			}

			1 -> {
				val owner = target as ko.c_2
				val j = event as go.b_2.j_2
				ko.c_2.A(j)
				owner.i = j.l
				if (!owner.z()) {
					// When j.m is set, d is reset with null and d.h.g() runs before D.
					if (j.m) {
						owner.d.b(null)
						owner.d.h.g()
					}
					owner.D(j.a)
				}
			}

			2 -> {
				val owner = target as ko.e_2
				val j = event
				owner.e()
				owner.C(j)
			}

			3 -> {
				val owner = target as ko.i_2
				val t = event as h0_2.t
				val c = owner.c
				if (c != null && c.g != null) {
					val k = t.k
					if (k != null) {
						// An index at or past the list size, or a null entry, leaves M or X
						// unchanged.
						if (k.a < k.d.size && k.d[k.a] != null) {
							c.g.M = k.d[k.a].g
						}
						if (k.b < k.e.size && k.e[k.b] != null) {
							c.g.X = k.e[k.b].f
						}
					}
				}
			}

			else -> {
				val tracker = target as AnalyticsPlugin
				tracker.setPaused(true)
				tracker.sendAnalyticsEvent(
					z_2.PAUSE,
				)
			}
		}
	}
}
