// Stand-in for Kaltura PlayKit's event-sender lambda bc.q_2 (not served by the registry): posts the controller's events on the message bus.
package bc

import co.f0_2
import zn.MessageBus
import zn.h0_2

class q_2(@JvmField val messageBus: MessageBus, @JvmField val kind: Int) : f0_2.EventSender {
    override fun send(event: h0_2) = messageBus.post(event)
}
