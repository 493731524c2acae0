package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the pack server (the CDN that CyneLixConfig names). It serves, from the files of a
 * data folder (stubs/server): resources.json, thumbnails/&lt;name&gt;.jpg, big_thumbnails/&lt;name&gt;.jpg,
 * music/&lt;name&gt;.mp3, and packs/&lt;name&gt;.zip, which is zipped on request from the folder
 * packs/&lt;name&gt; with entries relative to it (directories first, as PackInstaller unzips them).
 * It listens on 127.0.0.1 only; the app reaches it through the debug screen's serverAddress
 * (prefs DebugManager), which ThumbnailUris reads. The start command and the tests run it.
 */
public final class PackServer {
    /** The data folder, relative to the project root (the working directory of tests and start). */
    public static final File DATA = new File("stubs/server");

    public final File root;
    public HttpServer http;

    public PackServer() {
        this(DATA);
    }

    public PackServer(File root) {
        this.root = root;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URI, e.g. http://127.0.0.1:40123/. */
    public String start() throws IOException {
        if (!new File(root, "resources.json").isFile()) {
            throw new IOException("no pack server data in " + root.getAbsolutePath());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().substring(1).split("/", -1);
            String name = parts[parts.length - 1];
            byte[] body = null;
            String type = null;
            if (name.startsWith(".")) {
                // No name leaves its folder.
            } else if (parts.length == 1 && name.equals("resources.json")) {
                body = read(new File(root, name));
                type = "application/json; charset=utf-8";
            } else if (parts.length == 2 && name.endsWith(".jpg")
                    && (parts[0].equals("thumbnails") || parts[0].equals("big_thumbnails"))) {
                body = read(new File(root, parts[0] + "/" + name));
                type = "image/jpeg";
            } else if (parts.length == 2 && parts[0].equals("music") && name.endsWith(".mp3")) {
                body = read(new File(root, "music/" + name));
                type = "audio/mpeg";
            } else if (parts.length == 2 && parts[0].equals("packs") && name.endsWith(".zip")) {
                File pack = new File(root, "packs/" + name.substring(0, name.length() - 4));
                if (pack.isDirectory()) {
                    body = zip(pack);
                    type = "application/zip";
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            // The length is always sent: PackInstaller's progress divides by it.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] read(File file) throws IOException {
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** The pack folder as a zip: each entry's name is its path below the folder. */
    private static byte[] zip(File pack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, pack, "");
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        Arrays.sort(children);
        for (File child : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                zip.putNextEntry(new ZipEntry(name + "/"));
                zip.closeEntry();
                add(zip, child, name + "/");
            } else {
                zip.putNextEntry(new ZipEntry(name));
                Files.copy(child.toPath(), zip);
                zip.closeEntry();
            }
        }
    }
}
