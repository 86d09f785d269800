/*
 * Holds the shared text constants other code reads by name, with no methods. Almost every String
 * field is produced by StringDecoder.decode from two byte arrays in a static initialiser, so all
 * of them are computed together, in declaration order, the first time the class is initialised,
 * and stay fixed afterwards. The last block adds decoded text to the inherited dictBaseUrl, and
 * one of those fields extends another. Besides the strings, the class holds one int compile-time
 * constant and two mutable boolean flags that any code can set.
 */
package app.codec;

import strings.StringDecoder;

/**
 * Extending AppConstants is what lets dictBaseUrl be used unqualified in the initialisers below.
 * Java initialises a superclass before its subclass, so dictBaseUrl already holds its value when
 * the concatenations at the end of this class run. Initialising AppConstants on its own does not
 * initialise UrlTemplates, so none of the decoding here runs until this class itself is first
 * used.
 */
public class UrlTemplates extends AppConstants {

    /**
     * A static final int set from a literal is a compile-time constant, so javac copies the value
     * 20 into every class that reads it. Reading it therefore never initialises UrlTemplates and
     * runs no decode call. A change here only reaches callers once they are recompiled. Nothing in
     * this class reads the value itself.
     */
    public static final int constantNumber = 20;

    /**
     * Values set from a method call are not compile-time constants, so the first read of this or
     * any other String field here starts class initialisation. That runs every decode call in the
     * class, top to bottom, before the read returns. If decode throws, the JVM wraps the error in
     * ExceptionInInitializerError, and every later use of the class fails with
     * NoClassDefFoundError.
     */
    public static final String todayPageUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String monthDataUrlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These three named fields come first in the initialiser, so they are decoded before any
     * numbered field. If a call fails here, the fields declared after it are never assigned. The
     * names mention format and prefix, but nothing in this class fills in or splits these strings.
     */
    public static final String recordingUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Encoded string constants, decoded once at class initialisation
    public static final String constantText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each initialiser builds its own two new array literals and keeps no reference to them. No
     * array is shared between fields, and the arrays can be reclaimed once initialisation ends.
     * Only the returned String is kept.
     */
    public static final String constantText02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Because the JVM holds its class-initialisation lock while these initialisers run, any thread
     * that reads a field afterwards sees the assigned value. Making them final stops reassignment,
     * so every reader shares the same String reference for the life of the loaded class.
     */
    public static final String constantText11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The numbered fields run from constantText01 to constantText167, each with its own decode
     * call. Every field added here is one more call at class initialisation, paid by whichever
     * code first touches the class.
     */
    public static final String constantText22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText31 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Since these are not constant expressions, callers are not compiled with copies of their
     * values, and the value is looked up at run time. Changing what a field decodes to takes
     * effect without recompiling the classes that read it. Renaming or removing a public field
     * does break them.
     */
    public static final String constantText32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText39 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * None of these values can be used as a switch case label or an annotation element, because
     * Java accepts only constant expressions there. Code that needs that must compare at run time
     * instead.
     */
    public static final String constantText40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText52 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText55 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText58 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText59 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The blank lines only group the declarations. Values are still assigned strictly in the order
     * they appear, so declaration order alone decides the order of decode calls.
     */
    public static final String constantText60 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText61 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText62 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText63 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText64 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText65 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText66 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText67 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText68 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText69 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText70 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText71 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText72 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText73 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText74 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText75 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText76 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText77 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText78 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText79 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText80 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText81 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText82 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText83 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText84 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText85 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText86 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText87 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText88 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText89 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText90 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText91 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText92 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText93 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText94 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText95 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A field declared lower down could read one declared higher up by its simple name, but not
     * the reverse. That is a compile-time illegal forward reference, so moving lines changes which
     * fields can depend on which.
     */
    public static final String constantText96 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText97 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText98 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText99 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText100 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText101 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText102 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText103 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText104 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText105 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText106 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText107 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText108 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText109 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText110 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText111 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText112 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText113 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText114 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText115 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText116 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText117 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText118 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText119 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText120 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText121 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText122 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText123 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText124 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText125 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText126 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText127 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText128 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText129 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText130 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText131 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText132 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText133 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText134 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText135 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText136 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The numbered sequence in this part of the class ends at constantText167. Number 168 is taken
     * by constant168 in the concatenated block at the end.
     */
    public static final String constantText137 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText138 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText139 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText140 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText141 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText142 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText143 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText144 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText145 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText146 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText147 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText148 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText149 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText150 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText151 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText152 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText153 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText154 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText155 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText156 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText157 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText158 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText159 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText160 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText161 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String constantText162 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText163 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText164 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText165 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText166 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantText167 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unlike the fields above, this flag is not final and has no initialiser call, so it starts
     * false and any code may change it at any time. The change is seen by every reader of
     * UrlTemplates.debugEnabled, since there is one copy per loaded class. Reading it still
     * initialises the class, and so runs every decode call, the first time.
     */
    public static boolean debugEnabled = false;
    /**
     * Independent of debugEnabled, with the same default of false and the same shared, writable
     * storage. Nothing in this class reads either flag.
     */
    public static boolean verbose = false;

    // URLs built on the base URL of the superclass
    public static final String constant168 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each of these fields is the inherited dictBaseUrl followed by one decoded suffix, joined
     * once at initialisation. For example, if dictBaseUrl were "base/" and the suffix decoded to
     * "a", the field would hold "base/a". Later changes to any source value would not alter the
     * stored result.
     */
    public static final String dynamicText169 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts from dynamicText169 instead of dictBaseUrl, so it is dictBaseUrl plus two suffixes.
     * For example, with "base/", "p" and "q" it would be "base/pq". It must stay below
     * dynamicText169, or the compiler rejects the forward reference. A change to dynamicText169's
     * suffix also changes this field.
     */
    public static final String dynamicText170 = dynamicText169 + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This field and the ones after it each start again from dictBaseUrl, so they do not depend on
     * dynamicText169 or on each other. Changing one suffix affects only its own field.
     */
    public static final String dynamicText171 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dynamicText172 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dynamicText173 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Java string concatenation turns a null operand into the four characters "null". Any null
     * returned by decode, or a null dictBaseUrl, would therefore end up as text in these fields
     * instead of throwing an exception.
     */
    public static final String dynamicText174 = dictBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});

}
