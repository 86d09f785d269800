/*
 * Reads string properties by reflection. The singleton's constructor loads a class by a decoded
 * name and looks up its public one-String method with a decoded name, and getProperty invokes that
 * static method with the key. Every failure path returns the empty string instead of throwing.
 */
package app.window;

import java.lang.reflect.Method;

import app.codec.DecoderFacade;

public class SystemPropertyReader {

    private static final String EMPTY = "";
    private static Method getMethod;
    private static SystemPropertyReader instance;

    private SystemPropertyReader() {
        getMethod = findGetter(loadClass2(DecoderFacade.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Tries Class.forName first and then the system class loader; it returns null when both fail,
     * which makes findGetter return null too.
     */
    private Class loadClass2(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            String m = e.getMessage();
        }

        try {
            return ClassLoader.getSystemClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            String m = e.getMessage();
        }

        return null;
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        return instance;
    }

    private Method findGetter(Class classType) {
        if (classType != null) {
            try {
                return classType.getMethod(DecoderFacade.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                String m = e.getMessage();
                return null;
            }
        }
        return null;
    }

    public final String getProperty(String key) {
        if (key != null) {
            try {
                // The null receiver means this works only for a static method. A null result or a
                // missing method gives EMPTY, and found values are trimmed.
                final String value = getMethod != null ? (String) getMethod.invoke(null, key) : null;
                return value != null ? value.trim() : EMPTY;
            } catch (Exception e) {
                // falls back to EMPTY
            }
        } else {
            return EMPTY;
        }
        return EMPTY;
    }

}
