/*
 * Stand-in for the app's native dictionary engine library: its Wi-Fi transfer server. It serves the
 * dictionary folder over HTTP on the loopback address only: GET / lists the files, GET /name sends one,
 * POST /name stores the request body as that file and reloads the dictionaries.
 */
package dictengine;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public final class HttpServer {
    private static ServerSocket socket;

    private HttpServer() {
    }

    /** Starts serving on the port; returns the port, or -1 when it cannot be bound. */
    public static int start(int port) {
        try {
            socket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            return -1;
        }
        ServerSocket server = socket;
        Thread thread = new Thread(() -> serve(server));
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    public static void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }

    private static void serve(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                answer(client);
            } catch (IOException ignored) {
            }
        }
    }

    private static void answer(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
        String[] request = readLine(in).split(" ");
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        String name = new File(URLDecoder.decode(request[1], "UTF-8")).getName();
        File file = new File(DictEngine.folder(), name);
        String status = "200 OK";
        byte[] body;
        if ("POST".equals(request[0])) {
            byte[] data = new byte[length];
            in.readFully(data);
            Files.write(file.toPath(), data);
            DictEngine.reload();
            body = new byte[0];
        } else if (name.isEmpty()) {
            body = String.join("\n", DictEngine.folder().list()).getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        } else {
            status = "404 Not Found";
            body = new byte[0];
        }
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.0 " + status + "\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }
}
