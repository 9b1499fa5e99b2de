// c30.i_2: the Phoenix channels client's IMessageCallback under its shortened name, whose a is onMessage.
package c30;

import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IMessageCallback;

public interface i_2 extends IMessageCallback {
    void a(Envelope envelope);

    @Override
    default void onMessage(Envelope envelope) {
        a(envelope);
    }
}
