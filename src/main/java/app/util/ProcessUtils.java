/*
 * Finds the current process name and stores it in static fields: Android P and later ask
 * Application.getProcessName, older versions read the first line of /proc/<pid>/cmdline. Later
 * calls return the stored name.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import androidx.core.util.Preconditions;

import org.jetbrains.annotations.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import androidx.annotation.Keep;

/**
 * Utilities for dealing with processes and identifying what process code is running in.
 */
@Keep
public class ProcessUtils {

  private static int cachedPid;
  private static @javax.annotation.Nullable String processName;

  private ProcessUtils() {}

  /** Returns the name of the current process or {@code null} if it could not be determined. */
  @Nullable
  @Keep
  public static String getProcessName() {
    // A null name, including one left by a failed earlier lookup, starts a fresh lookup, so only a
    // found name is reused.
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        int pid = cachedPid;
        if (pid == 0) {
          pid = android.os.Process.myPid();
          cachedPid = pid;
        }

        String name = null;
        if (pid > 0) {
          BufferedReader in = null;
          try {
            String path = "/proc/" + pid + "/" + "cmdline";
            // Disk reads are allowed only while the file is opened; finally restores the old
            // policy even if opening throws.
            StrictMode.ThreadPolicy allowRead = StrictMode.allowThreadDiskReads();
            try {
              in = new BufferedReader(new FileReader(path));
            } finally {
              StrictMode.setThreadPolicy(allowRead);
            }
            String line = in.readLine();
            Preconditions.checkNotNull(line);
            name = line.trim();
          } catch (IOException e) {
            // Ignored
          } finally {
            IoUtils.closeQuietly(in);
          }
        }
        processName = name;
      }
    }
    return processName;
  }
}
