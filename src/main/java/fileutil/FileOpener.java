package fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Reads files for checks of their content. */
public final class FileOpener {
    private FileOpener() {
    }

    /** The MD5 digest of the file's bytes; an empty array when the file cannot be read. */
    public static byte[] fileDigest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            return digest.digest();
        } catch (IOException | NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }
}
