// Stand-in for the app's backend (a server that cannot be had here): serves the JSON documents
// of this folder over HTTP on 127.0.0.1, with "{base}" in them replaced by the server's own root.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubBackend {
    private final HttpServer server;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();

    /** Serves the .json files of the folder on the port (0 takes a free one). */
    public StubBackend(Path folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "*.json")) {
            for (Path file : files) {
                documents.put("/" + file.getFileName(), new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String document = documents.get(path);
            int status = document == null ? 404 : statuses.getOrDefault(path, 200);
            byte[] body = (document == null ? "{}" : document.replace("{base}", url())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The server's root, such as http://127.0.0.1:8765/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers the path with this document and status from now on; a null document answers 404. */
    public void serve(String path, int status, String document) {
        if (document == null) {
            documents.remove(path);
        } else {
            documents.put(path, document);
        }
        statuses.put(path, status);
    }

    public String document(String path) {
        return documents.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubBackend backend = new StubBackend(Paths.get(args.length > 0 ? args[0] : "stubs/backend"), 8765);
        System.out.println("Backend on " + backend.url());
    }
}
