package host;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The servers' stand-in: a MockWebServer on 127.0.0.1 that answers each request from response files and
 * prints each request as {@code http <METHOD> <path> <body>}.
 *
 * <p>A response file reads: a first line {@code <METHOD> <path>} (a path ending in {@code *} matches as a
 * prefix; the query string is part of the path), a status line, header lines up to a blank line, then the
 * body. Files are tried in name order; a file whose name ends in {@code .once} answers one request only.
 * A request that no file matches gets 404.
 */
public final class Server extends Dispatcher {
    public static final int PORT = 18080;
    private final List<String[]> responses = new ArrayList<>();
    private final PrintStream out;
    private final MockWebServer server = new MockWebServer();

    public Server(PrintStream out) {
        this.out = out;
        server.setDispatcher(this);
    }

    public void start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), PORT);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Adds every response file of dir. */
    public void load(File dir) throws IOException {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) throw new IOException("no folder " + dir);
        Arrays.sort(files);
        for (File f : files) add(f.getName(), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** Adds one response in the file form; name decides its order and whether it answers once. */
    public synchronized void add(String name, String text) {
        responses.add(new String[] {name, text});
        responses.sort((a, b) -> a[0].compareTo(b[0]));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        out.println("http " + request.getMethod() + " " + request.getPath() + " " + body);
        for (String[] r : responses) {
            String[] parts = r[1].replace("\r\n", "\n").split("\n\n", 2);
            String[] head = parts[0].split("\n");
            String[] first = head[0].trim().split("\\s+", 2);
            String path = first.length > 1 ? first[1] : "";
            boolean match = first[0].equalsIgnoreCase(request.getMethod()) && (path.endsWith("*")
                    ? request.getPath().startsWith(path.substring(0, path.length() - 1)) : path.equals(request.getPath()));
            if (!match) continue;
            if (r[0].endsWith(".once")) responses.remove(r);
            MockResponse response = new MockResponse().setResponseCode(Integer.parseInt(head[1].trim()));
            for (int i = 2; i < head.length; i++) response.addHeader(head[i]);
            return response.setBody(parts.length > 1 ? parts[1] : "");
        }
        return new MockResponse().setResponseCode(404);
    }
}
