/*
 * Sends text or exceptions to UMCrash as custom logs, each tagged with the same decoded type
 * string.
 */
package app.media;

import com.umeng.umcrash.UMCrash;

import strings.StringDecoder;

public class CrashLogger {

    /**
     * Each message is followed by a newline, so "a" and "b" give "a\nb\n"; a null message appends
     * "null".
     */
    public static void logMessages(final int level, final String... messages) {
        StringBuilder builder = new StringBuilder();
        for ( String message : messages ) {
            builder.append( message ).append( "\n" );
        }
        UMCrash.generateCustomLog( builder.toString(), StringDecoder.decode(new byte[]{},
                new byte[]{}) );
    }

    public static void logMessage( final String message ) {
        UMCrash.generateCustomLog( message, StringDecoder.decode(new byte[]{},
                new byte[]{}) );
    }

    public static void logException( final Exception exception ) {
        UMCrash.generateCustomLog( exception, StringDecoder.decode(new byte[]{},
                new byte[]{}) );
    }
}
