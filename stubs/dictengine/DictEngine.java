/*
 * Stand-in for the app's native dictionary engine library (behind com.altatro.dict.util.JniApi), which
 * is not here. Dictionaries are the UTF-8 *.txt files in the dictionary folder that LocalStorage gives,
 * one entry a line: headword<TAB>explanation HTML. They load on first use and again on reload().
 */
package dictengine;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public final class DictEngine {
    /** Handles the engine hands out for its stores: dictionaries, user data, conjugation tables. */
    public static final long DIC_LIB = 1, CUSTOMIZE = 2, CG = 3;
    /** At most this many headwords are listed for one search. */
    public static final int MAX_RESULTS = 100;

    /** One dictionary file: its stable id (from the file name), its name and its entries by lower-cased headword. */
    public static final class Dict {
        public final int id;
        public final String name;
        public final File file;
        public final Map<String, String[]> entries = new LinkedHashMap<>();

        Dict(File file) throws IOException {
            this.file = file;
            this.name = file.getName().substring(0, file.getName().length() - 4);
            this.id = file.getName().hashCode() & 0x7fffffff;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    entries.put(line.substring(0, tab).toLowerCase(Locale.ROOT),
                            new String[]{line.substring(0, tab), line.substring(tab + 1)});
                }
            }
        }
    }

    private static List<Dict> dicts;
    private static String loadedFolder;

    private DictEngine() {
    }

    /** The dictionary folder: LocalStorage's library path. */
    public static File folder() {
        LocalStorage.sharedInstance();
        return new File(LocalStorage.getLibraryPath());
    }

    /** The loaded dictionaries, loaded on first use (or when the folder changed). */
    public static synchronized List<Dict> dicts() {
        if (dicts == null || !folder().getPath().equals(loadedFolder)) {
            reload();
        }
        return dicts;
    }

    /** Reads the dictionary folder again (after a dictionary was installed or removed). */
    public static synchronized void reload() {
        File dir = folder();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".txt"));
        List<Dict> loaded = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                try {
                    loaded.add(new Dict(file));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        dicts = loaded;
        loadedFolder = dir.getPath();
    }

    /** Lists the headwords that start with the text (case-insensitive); false when none does. */
    public static boolean searchWord(String text, ArrayList<ListViewItem> out) {
        String prefix = text.trim().toLowerCase(Locale.ROOT);
        TreeSet<String> keys = new TreeSet<>();
        for (Dict dict : dicts()) {
            for (String key : dict.entries.keySet()) {
                if (key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        for (String key : keys) {
            if (out.size() >= MAX_RESULTS) {
                break;
            }
            out.add(index(key));
        }
        return !keys.isEmpty();
    }

    /** The entry of the word in the first dictionary that holds it, or null. */
    public static DBIndex index(String word) {
        String key = word.trim().toLowerCase(Locale.ROOT);
        for (Dict dict : dicts()) {
            String[] entry = dict.entries.get(key);
            if (entry != null) {
                DBIndex index = new DBIndex(entry[0], plainText(entry[1]));
                index.libID = dict.id;
                index.recordId = 1;
                index.dictName = dict.name;
                return index;
            }
        }
        return null;
    }

    /** The word's explanation: its HTML from each dictionary that holds it, one section each ("" when none does). */
    public static String getHTMLExplain(DBIndex index, HtmlExplain explain) {
        String key = index.word.trim().toLowerCase(Locale.ROOT);
        StringBuilder html = new StringBuilder();
        for (Dict dict : dicts()) {
            String[] entry = dict.entries.get(key);
            if (entry != null) {
                String section = "dict" + dict.id;
                html.append("<div class=\"expDiv\" id=\"").append(section).append("\"><div class=\"dicName\">")
                        .append(dict.name).append("</div>").append(entry[1]).append("</div>");
            }
        }
        if (explain != null) {
            explain.word = index.word;
        }
        return html.toString();
    }

    /** The speech list: one entry for each text-to-speech voice named, in the order given. */
    public static ArrayList<DicInfo> getSpeechList(List<String> voiceNames) {
        ArrayList<DicInfo> list = new ArrayList<>();
        for (String name : voiceNames) {
            DicInfo info = new DicInfo();
            info.DicName = name;
            info.DicPath = name;
            info.IsSpeechLib = true;
            list.add(info);
        }
        return list;
    }

    /** The dictionaries as the app's DicInfo list. */
    public static ArrayList<DicInfo> getDicList() {
        ArrayList<DicInfo> list = new ArrayList<>();
        for (Dict dict : dicts()) {
            DicInfo info = new DicInfo();
            info.dictID = dict.id;
            info.DicName = dict.name;
            info.DicPath = dict.file.getPath();
            info.RecordCount = dict.entries.size();
            info.IsVisible = true;
            list.add(info);
        }
        return list;
    }

    static String plainText(String html) {
        return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }
}
