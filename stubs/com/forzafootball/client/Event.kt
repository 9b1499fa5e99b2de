// Stand-in for the club data client's match event (com.forzafootball.client.Event): an event of a match, a goal being one kind.
package com.forzafootball.client

open class Event {
    open class Goal : Event()
}
