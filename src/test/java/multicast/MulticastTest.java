/*
 * Robolectric tests of Multicast's static socket: one sends two short messages to a loopback
 * address and reads both back from the same socket; the other gives an out-of-range port and
 * checks that listening never starts. Each test first calls closeConnection to clear the static
 * state another test may have left.
 */
package multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Local sync's socket, on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class MulticastTest {

    @Test
    public void pagesSentAtOnceEachArrive() throws Exception {
        Multicast.closeConnection();
        // The address and port come in a single "host:port" string.
        Multicast.joinMulticast(RuntimeEnvironment.getApplication(), "127.0.0.1:47395");
        Multicast.send("3");
        Multicast.send("4");
        Set<String> received = new HashSet<>();
        // A lost datagram then ends the test with a timeout exception instead of blocking for
        // ever.
        Multicast.socket.setSoTimeout(5000);
        for (int i = 0; i < 2; i++) {
            // 16 bytes is enough for the one-character messages; longer datagrams would be cut to
            // this size.
            DatagramPacket packet = new DatagramPacket(new byte[16], 16);
            Multicast.socket.receive(packet);
            // getLength is the size actually received; a set is used because the order of arrival
            // is not fixed.
            received.add(new String(packet.getData(), 0, packet.getLength()));
        }
        Multicast.closeConnection();
        assertEquals(new HashSet<>(Arrays.asList("3", "4")), received);
    }

    @Test
    public void aSocketThatCannotBeMadeIsNotListenedOn() {
        Multicast.closeConnection();
        // 70000 is above the largest TCP/UDP port, 65535, so no socket can be bound; the test
        // expects joinMulticast to return without throwing.
        Multicast.joinMulticast(RuntimeEnvironment.getApplication(), "127.0.0.1:70000");
        Multicast.listen();
        // The listen flag stays false after listen() because no socket was made.
        assertFalse(Multicast.listen);
    }
}
