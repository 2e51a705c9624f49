/*
 * Keeps a map of strings in a UTF-8 Java properties file named by folder and file name: WriteMap
 * stores each key and value as text, ReadMap loads them back.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Stand-in for B4A's File (written for this project): a map of strings kept in a UTF-8 text file. */
public class File {
    /** The app's internal files folder. */
    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties props = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(new java.io.File(dir, fileName)),
                StandardCharsets.UTF_8)) {
            props.load(in);
        }
        Map map = new Map();
        map.Initialize();
        map.getObject().putAll(props);
        return map;
    }

    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties props = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            props.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
                StandardCharsets.UTF_8)) {
            props.store(out, null);
        }
    }
}
