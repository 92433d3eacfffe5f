package host;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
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
 *
 * <p>The card API's key exchange ({@code .../authorization/KeyExchange}) is played as its server plays it: the
 * answer to the first exchange (exchangeKbn 1) gives the server's first key, the answer to the second (exchangeKbn
 * 2) gives its second key in plain, and the stand-in sends that key encrypted with the first key and the client's
 * first key, as the app expects.
 */
public final class Server extends Dispatcher {
    public static final int PORT = 18080;
    private final List<String[]> responses = new ArrayList<>();
    private final PrintStream out;
    private final MockWebServer server = new MockWebServer();
    private String clientKey1;
    private String serverKey1;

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
            String answer = parts.length > 1 ? parts[1] : "";
            return response.setBody(request.getPath().endsWith("/authorization/KeyExchange") ? keyExchange(body, answer) : answer);
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The server's part of the key exchange: keeps the first pair, and sends the second key encrypted with it. */
    @SuppressWarnings("unchecked")
    private String keyExchange(String body, String answer) {
        try {
            Map<String, Object> sent = (Map<String, Object>) Json.parse(body);
            Map<String, Object> reply = (Map<String, Object>) Json.parse(answer);
            if ("1".equals(sent.get("exchangeKbn"))) {
                clientKey1 = (String) sent.get("clientPublicKey");
                serverKey1 = (String) reply.get("serverPublicKey");
            } else if ("2".equals(sent.get("exchangeKbn")) && clientKey1 != null && serverKey1 != null && reply.get("serverPublicKey") != null) {
                reply.put("serverPublicKey", aes(Cipher.ENCRYPT_MODE, (String) reply.get("serverPublicKey"), serverKey1, clientKey1));
                return Json.write(reply);
            }
        } catch (Exception e) {
            out.println("key exchange: " + e);
        }
        return answer;
    }

    /**
     * The card API's cipher: AES/CBC/PKCS5Padding with a hex key and a hex iv; encrypting gives upper-case hex,
     * decrypting takes hex and gives the UTF-8 text.
     */
    public static String aes(int mode, String text, String key, String iv) throws Exception {
        HexFormat hex = HexFormat.of();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hex.parseHex(key), "AES"), new IvParameterSpec(hex.parseHex(iv)));
        if (mode == Cipher.ENCRYPT_MODE) return hex.withUpperCase().formatHex(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(hex.parseHex(text)), StandardCharsets.UTF_8);
    }
}
