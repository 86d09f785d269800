/*
 * Creates one shared Jackson ObjectMapper lazily on first request, using double-checked locking.
 * The volatile field ensures other threads see a fully built mapper.
 */
package reader.core;

import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectMapperHolder {

    private static volatile ObjectMapper mapper;

    private ObjectMapperHolder() {
    }

    public static ObjectMapper getMapper() {
        if (mapper == null) {
            synchronized (ObjectMapperHolder.class) {
                if (mapper == null) {
                    mapper = new ObjectMapper();
                }
            }
        }
        return mapper;
    }
}
