/*
 * Joins a UDP multicast group given as "group:port", sends text strings to it and listens for
 * replies, handing each received message to shared.main on the UI thread. All methods share static
 * state: the socket, group address, port, Wi-Fi multicast lock and the listen flag. joinMulticast
 * must run first, because send and listen use the socket it opens. closeConnection stops the
 * listener, releases the lock and closes the socket.
 */
package multicast;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import valbetro.easysignage.shared;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;

public class Multicast {
    static final int DGRAM_LEN = 1024;
    static int PORT_NO;
    static String GROUP_ADDR;
    static MulticastSocket socket;
    static volatile boolean listen;
    static final int TIME_TO_LIVE = 1;

    static WifiManager.MulticastLock lock;
    static String TAG = "MULTICAST";


    public static void joinMulticast(Context context, String addr) {
        String[] data = addr.split(":");
        try{
            PORT_NO = Integer.valueOf(data[1]);
        }catch (Exception e){
            PORT_NO = 0;
        }
        GROUP_ADDR = data[0];

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            // Android's Wi-Fi driver filters out multicast packets unless an app holds this lock,
            // so without it nothing would be received.
            lock = wifi.createMulticastLock("WifiDevices");
            lock.acquire();
        }

        try {
            Log.e(TAG, "joining multicast");
            socket = new MulticastSocket(PORT_NO);
            socket.joinGroup(InetAddress.getByName(GROUP_ADDR));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void send(final String val) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "sending" + val);
                    // Sending runs on its own thread because network calls on the Android main
                    // thread throw.
                    DatagramPacket packet = new DatagramPacket(val.getBytes(),
                            val.getBytes().length, InetAddress.getByName(GROUP_ADDR), PORT_NO);
                    // A TTL of 1 keeps each packet on the local subnet.
                    socket.setTimeToLive(TIME_TO_LIVE);
                    socket.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void listen() {
        // Without an open socket (it could not be made, or was closed) there is nothing to listen on.
        if (listen || socket == null || socket.isClosed()) return;
        // The flag is set before the thread starts, so a second call returns at once instead of
        // starting another receive loop.
        listen = true;
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The buffer is reused for every datagram. Each message is copied into a
                        // String before the next receive, and anything longer than 1024 bytes is
                        // cut off.
                        byte[] inBuf = new byte[DGRAM_LEN];
                        while (listen) {
                            Log.e(TAG, "Listening");
                            DatagramPacket packet = new DatagramPacket(inBuf, DGRAM_LEN);

                            try {
                                // The timeout makes receive return every 30 seconds, so the loop
                                // rechecks the listen flag even when no traffic arrives.
                                socket.setSoTimeout(30000);// wait for max 30 seconds. after that throw IOException
                                socket.receive(packet);
                            } catch (IOException ex) {
                                Log.e(TAG, "multicast socket error: " + ex.getMessage());
                                continue;
                            }
                            String msg = new String(inBuf, 0, packet.getLength());
                            Log.e(TAG, "From :" + packet.getAddress() + " Msg : " + msg);
                            // recieveFromNetwork runs on the UI thread, so the receive loop is
                            // never blocked by UI work.
                            shared.main.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    shared.main.recieveFromNetwork(msg);
                                }
                            });
                        }
                    } finally {
                        // Clearing the flag here lets listen() start a new loop after this one
                        // ends, including when it ends by an unchecked exception.
                        listen = false;
                    }
                }
            }).start();
        }catch (Exception e) {
            listen = false;
            Log.e(TAG, "error listen: " + e.getMessage());
        }
    }

    public static void closeConnection() {
        // The receive loop sees this flag at its next pass and exits once receive throws on the
        // closed socket or times out.
        listen = false;
        InetAddress address = null;
        if (lock != null && lock.isHeld()) lock.release();
        try {
            address = InetAddress.getByName(GROUP_ADDR);
            if (socket != null && !socket.isClosed()) socket.leaveGroup(address);

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing runs in finally so that the socket is still released when leaveGroup fails.
            if (socket != null && !socket.isClosed())  socket.close();
        }

    }

}
