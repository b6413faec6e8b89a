// Stand-in for the link server: on localhost:8080 it answers every post with args[0].
package server;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class LinkServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(args[0].getBytes());
            exchange.close();
        });
        server.start();
    }
}
