// Backend stand-in: the downloads of app.api.FileApi (the seed's documents as small PDF files) and the pictures (one placeholder image).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Each of the seed's documents is served at /docs/{name} as a one-page PDF that shows its text;
 * any other name is not found (404). Every picture address the stand-in gives (the seed's under
 * /images/, the uploaded ones under /uploads/) is served as the one solid grey placeholder.
 */
public class FileHandler {
    private static final String PLACEHOLDER = "stubs/backend/placeholder.png";

    private final State state;

    public FileHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        for (JsonElement e : state.list("documents")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            server.route("/docs/" + name, call -> pdf(state.find(state.list("documents"), "name", name)));
        }
        byte[] picture = placeholder();
        server.route("/images/", call -> picture);
        server.route("/uploads/", call -> picture);
    }

    private static byte[] placeholder() {
        try {
            return Files.readAllBytes(Paths.get(PLACEHOLDER));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object pdf(JsonObject document) {
        return pdf(document.get("text").getAsString());
    }

    /**
     * A PDF of one page with the (ASCII) text in Helvetica.
     */
    public static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 24 64 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 360 144] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(out, table + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
