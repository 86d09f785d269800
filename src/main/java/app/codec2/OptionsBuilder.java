/*
 * Mutable builder for a ProtoDescriptor, holding five strings, a Mode, three Booleans and two
 * Integers, all null until set. Each setter stores its argument and returns this for chaining.
 * build passes the builder to ProtoDescriptor's constructor, which reads the values back through
 * the package-private static readers.
 */
package app.codec2;

public final class OptionsBuilder {

    private String name;
    private String label;
    private String tag;
    private String prefix;
    private String suffix;
    /**
     * Field names are crossed: strict holds the Mode from setMode, lenient holds setStrict's
     * value, and mode holds setLenient's. readMode, readStrict and readLenient return the matching
     * fields, so each setter and reader pair agrees.
     */
    private Mode strict;
    private Boolean lenient;
    private Boolean mode;
    private Boolean verbose;
    private Integer maxSize;
    private Integer limit;

    public OptionsBuilder() {
    }

    static Mode readMode(OptionsBuilder builder) {
        return builder.strict;
    }

    static Boolean readStrict(OptionsBuilder builder) {
        return builder.lenient;
    }

    static Boolean readVerbose(OptionsBuilder builder) {
        return builder.verbose;
    }

    static Boolean readLenient(OptionsBuilder builder) {
        return builder.mode;
    }

    static Integer readMaxSize(OptionsBuilder builder) {
        return builder.maxSize;
    }

    static Integer readLimit(OptionsBuilder builder) {
        return builder.limit;
    }

    static String readName(OptionsBuilder builder) {
        return builder.name;
    }

    static String readLabel(OptionsBuilder builder) {
        return builder.label;
    }

    static String readTag(OptionsBuilder builder) {
        return builder.tag;
    }

    static String readPrefix(OptionsBuilder builder) {
        return builder.prefix;
    }

    static String readSuffix(OptionsBuilder builder) {
        return builder.suffix;
    }

    public final OptionsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final OptionsBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final OptionsBuilder setMaxSize(Integer maxSize) {
        // Clears the sign bit, so -1 becomes 2147483647 and -5 becomes 2147483643, while
        // non-negative input is unchanged; a null argument throws NullPointerException at
        // intValue.
        this.maxSize = maxSize.intValue() & 0x7fffffff;
        return this;
    }

    public final OptionsBuilder setStrict(Boolean strictMode) {
        this.lenient = strictMode;
        return this;
    }

    public final OptionsBuilder setVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public final OptionsBuilder setLenient(Boolean lenient) {
        this.mode = lenient;
        return this;
    }

    public final OptionsBuilder setMode(Mode mode) {
        this.strict = mode;
        return this;
    }

    public final OptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final OptionsBuilder setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * Unlike setMaxSize, stores the limit unmasked, including negatives and null.
     */
    public final OptionsBuilder setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public final OptionsBuilder setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public final ProtoDescriptor build() {
        return new ProtoDescriptor(this, null);
    }
}
