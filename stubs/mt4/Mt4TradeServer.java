// Stand-in for the MT4 trade server (ApiUrls.moilHost, which the trade screens' requests reach through com.alnobex.tcp.core.RequestManager): a TCP server on loopback at the address the server setting names (app.urls.ServerHost.mt4Server), taking the client's frames (a 4-byte length, then the request sealed with the server's RSA public key).
// It holds no private key, so it can read no request and answers none: a request sent over it waits (the TCP chain sets no time limit of its own). With no server on that address the chain's connect fails after its five tries and each waiting request's failure path runs.
package mt4;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.urls.ServerHost;

public class Mt4TradeServer {
    private ServerSocket server;
    private final List<Socket> connections = new CopyOnWriteArrayList<>();

    /** Listens on the host and port of the MT4 address setting. */
    public Mt4TradeServer start() throws IOException {
        String address = ServerHost.mt4Server();
        int colon = address.lastIndexOf(':');
        server = new ServerSocket(Integer.parseInt(address.substring(colon + 1)), 50,
                InetAddress.getByName(address.substring(0, colon)));
        Thread accept = new Thread(this::acceptLoop, "mt4-trade-server");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public void stop() throws IOException {
        server.close();
        for (Socket socket : connections) {
            socket.close();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                connections.add(socket);
                Thread reader = new Thread(() -> readFrames(socket), "mt4-trade-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads each frame whole and drops it: its sealed body can't be opened here. */
    private void readFrames(Socket socket) {
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            while (true) {
                in.readFully(new byte[in.readInt()]);
            }
        } catch (IOException closed) {
            connections.remove(socket);
        }
    }
}
