/*
 * Builds a list of writable storage directories. getStorageDirs reads two lists from a decoded
 * file, one from the second and one from the third space-separated field of matching lines, each
 * list starting with the external storage root. filterWritable keeps candidates that are writable
 * directories and also appear in the second list or equal a decoded constant, then falls back to
 * addIfWritable when only one path is left.
 */
package app.ui;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import strings.StringDecoder;

/** Storage path detection. */
public class StoragePaths {


    private static final String externalRoot;

    static {
        // Read once at class load; both readers put it first and skip file entries equal to it.
        externalRoot = Environment.getExternalStorageDirectory().getPath();
    }

    private static List<String> filterWritable(List<String> paths, List<String> allowedPaths) {
        // Walks backwards so removing an entry does not shift the ones still to be checked.
        for (int i = paths.size() - 1; i >= 0; --i) {
            String path = paths.get(i);
            File f = new File(path);
            if (f.exists() && f.isDirectory() && f.canWrite()) {
                if (!allowedPaths.contains(path) && !path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    paths.remove(i);
                }
            } else {
                paths.remove(i);
            }
        }

        // Clears the caller's allowed list, and the returned list is the same candidates object,
        // filtered in place: candidates [root, A, B] with allowed [root, B], A not allowed and B
        // unwritable, leave [root], which then gets the fallback directories.
        allowedPaths.clear();
        if (paths.size() == 1) {
            addIfWritable(paths);
        }

        return paths;
    }

    /**
     * 遍历所有的存储路径
     */
    public static List<String> getStorageDirs() {
        List<String> candidates = readSecondFieldPaths();
        List<String> allowed = readThirdFieldPaths();
        return filterWritable(candidates, allowed);
    }

    // 备用目录可写且尚未在列表中时，将其加入列表
    public static void addIfWritable(List<String> list) {
        try {
            if (list != null) {
                // Each block appends its decoded directory only if the list lacks the decoded
                // entry and the directory exists and is writable.
                if (list.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) < 0) {
                    File dir = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dir.exists() && dir.isDirectory() && dir.canWrite()) {
                        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (list.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) < 0) {
                    File dir = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dir.exists() && dir.isDirectory() && dir.canWrite()) {
                        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 读取文件中匹配行的第二列路径
     *
     * @return 包含外部存储根目录及读取到的路径的集合
     */
    public static List<String> readSecondFieldPaths() {
        List<String> list = new ArrayList<>();
        list.add(externalRoot);

        try {
            Scanner scanner = new Scanner(new File(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // Matching lines are split on single spaces; an exception, such as a missing file or a
            // line with too few fields, is printed and ends the scan, keeping paths found so far.
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String[] fields = line.split(" ");
                    String maybe = fields[1];
                    if (!maybe.equals(externalRoot)) {
                        // Duplicates from repeated lines are kept.
                        list.add(maybe);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 读取文件中匹配行的第三列路径
     *
     * @return 包含外部存储根目录及读取到的路径的集合
     */
    public static List<String> readThirdFieldPaths() {
        List<String> list = new ArrayList<>();
        list.add(externalRoot);

        // Same parsing as readSecondFieldPaths, but exceptions are swallowed without printing.
        try {
            Scanner scanner = new Scanner(new File(StringDecoder.decode(new byte[]{}, new byte[]{})));

            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String[] fields = line.split(" ");
                    String maybe = fields[2];
                    // The field is cut at the first decoded marker it contains.
                    if (maybe.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        maybe = maybe.substring(0, maybe.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    if (!maybe.equals(externalRoot)) {
                        list.add(maybe);
                    }
                }
            }
        } catch (Exception e) {
        }

        return list;
    }
}
