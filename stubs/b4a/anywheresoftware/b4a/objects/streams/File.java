// Stand-in for the B4A runtime's File: static file helpers on java.io, WriteMap/ReadMap as key=value text.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public class File {
    public static boolean Exists(String dir, String name) {
        // Only the file system is checked here. B4A's File also answers for files packed in the
        // app's assets when dir is File.DirAssets; OpenInput differs from B4A in the same way.
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(new FileInputStream(new java.io.File(dir, name)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    /** Writes every entry as an escaped key=value line (java.util.Properties syntax), in the map's order. */
    public static void WriteMap(String dir, String name, Map map) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) map.getObject()).entrySet())
            sb.append(escape(BA.ObjectToString(e.getKey()))).append('=')
                    .append(escape(BA.ObjectToString(e.getValue()))).append('\n');
        WriteString(dir, name, sb.toString());
    }

    /** Reads a file written by WriteMap; values come back as Strings, in the file's order. */
    public static Map ReadMap(String dir, String name) throws IOException {
        Map m = new Map();
        m.Initialize();
        try (Reader r = new InputStreamReader(new FileInputStream(new java.io.File(dir, name)), StandardCharsets.UTF_8)) {
            // Entries keep the file's order in this stub, because each put goes straight into the
            // insertion-ordered Map. B4A's File.ReadMap does not promise the original order.
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    m.Put(key, value);
                    return null;
                }
            }.load(r);
        }
        return m;
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\f': sb.append("\\f"); break;
                case '=': case ':': case '#': case '!': case ' ': sb.append('\\').append(c); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
