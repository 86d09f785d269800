package androidx.lifecycle.extensions;

/**
 * Utility class to keep reference to resources
 */
final public class R {

    private R() {
    }

    /**
     * anim resources.
     */
    final public static class anim {
        public static int Ϳ = 0x7f01002b;

        private anim() {
        }
    }

    /**
     * attr resources.
     */
    final public static class attr {
        public static int Ϳ = 0x7f040043;
        public static int Ԩ = 0x7f040260;
        public static int ԩ = 0x7f040262;
        public static int Ԫ = 0x7f040263;
        public static int ԫ = 0x7f040264;
        public static int Ԭ = 0x7f040265;
        public static int ԭ = 0x7f040266;
        public static int Ԯ = 0x7f040267;
        public static int ԯ = 0x7f040269;
        public static int ՠ = 0x7f04026a;
        public static int ֈ = 0x7f04026b;
        public static int ֏ = 0x7f040666;

        private attr() {
        }
    }

    /**
     * color resources.
     */
    final public static class color {
        public static int Ϳ = 0x7f06022e;
        public static int Ԩ = 0x7f06022f;
        public static int ԩ = 0x7f06029a;
        public static int Ԫ = 0x7f0602a5;

        private color() {
        }
    }

    /**
     * dimen resources.
     */
    final public static class dimen {
        public static int Ϳ = 0x7f07007c;
        public static int Ԩ = 0x7f07007d;
        public static int ԩ = 0x7f07007e;
        public static int Ԫ = 0x7f07007f;
        public static int ԫ = 0x7f070080;
        public static int Ԭ = 0x7f070081;
        public static int ԭ = 0x7f070082;
        public static int Ԯ = 0x7f0701ed;
        public static int ԯ = 0x7f0701ee;
        public static int ՠ = 0x7f0701ef;
        public static int ֈ = 0x7f0701f0;
        public static int ֏ = 0x7f0701f1;
        public static int ׯ = 0x7f0701f2;
        public static int ؠ = 0x7f0701f3;
        public static int ހ = 0x7f0701f4;
        public static int ށ = 0x7f0701f5;
        public static int ނ = 0x7f0701f6;
        public static int ރ = 0x7f0701f7;
        public static int ބ = 0x7f0701f8;
        public static int ޅ = 0x7f0701f9;
        public static int ކ = 0x7f0701fa;
        public static int އ = 0x7f0701fb;

        private dimen() {
        }
    }

    /**
     * drawable resources.
     */
    final public static class drawable {
        public static int Ϳ = 0x7f080530;
        public static int Ԩ = 0x7f080531;
        public static int ԩ = 0x7f080532;
        public static int Ԫ = 0x7f080533;
        public static int ԫ = 0x7f080534;
        public static int Ԭ = 0x7f080535;
        public static int ԭ = 0x7f080536;
        public static int Ԯ = 0x7f080537;
        public static int ԯ = 0x7f080539;
        public static int ՠ = 0x7f08053a;
        public static int ֈ = 0x7f08053b;
        public static int ֏ = 0x7f08053c;

        private drawable() {
        }
    }

    /**
     * id resources.
     */
    final public static class id {
        public static int Ϳ = 0x7f090015;
        public static int Ԩ = 0x7f090016;
        public static int ԩ = 0x7f090017;
        public static int Ԫ = 0x7f090018;
        public static int ԫ = 0x7f090019;
        public static int Ԭ = 0x7f09001a;
        public static int ԭ = 0x7f09001b;
        public static int Ԯ = 0x7f09001c;
        public static int ԯ = 0x7f09001d;
        public static int ՠ = 0x7f09001e;
        public static int ֈ = 0x7f09001f;
        public static int ֏ = 0x7f090020;
        public static int ׯ = 0x7f090021;
        public static int ؠ = 0x7f090022;
        public static int ހ = 0x7f090023;
        public static int ށ = 0x7f090024;
        public static int ނ = 0x7f090025;
        public static int ރ = 0x7f090026;
        public static int ބ = 0x7f090027;
        public static int ޅ = 0x7f090028;
        public static int ކ = 0x7f090029;
        public static int އ = 0x7f09002a;
        public static int ވ = 0x7f09002b;
        public static int މ = 0x7f09002c;
        public static int ފ = 0x7f09002d;
        public static int ދ = 0x7f09002e;
        public static int ތ = 0x7f09002f;
        public static int ލ = 0x7f090030;
        public static int ގ = 0x7f090031;
        public static int ޏ = 0x7f090032;
        public static int ސ = 0x7f090033;
        public static int ޑ = 0x7f090034;
        public static int ޒ = 0x7f090035;
        public static int ޓ = 0x7f090048;
        public static int ޔ = 0x7f09004d;
        public static int ޕ = 0x7f090058;
        public static int ޖ = 0x7f090066;
        public static int ޗ = 0x7f09006a;
        public static int ޘ = 0x7f0900dc;
        public static int ޙ = 0x7f090107;
        public static int ޚ = 0x7f090251;
        public static int ޛ = 0x7f090305;
        public static int ޜ = 0x7f09041c;
        public static int ޝ = 0x7f090422;
        public static int ޞ = 0x7f09048a;
        public static int ޟ = 0x7f090492;
        public static int ޠ = 0x7f0904d8;
        public static int ޡ = 0x7f0904e1;
        public static int ޢ = 0x7f0905b2;
        public static int ޣ = 0x7f0905b3;
        public static int ޤ = 0x7f090717;
        public static int ޥ = 0x7f090721;
        public static int ޱ = 0x7f090725;
        public static int ߾ = 0x7f090726;
        public static int ߿ = 0x7f09086d;
        public static int ࡠ = 0x7f090870;
        public static int ࡡ = 0x7f090a54;
        public static int ࡢ = 0x7f090a55;
        public static int ࡣ = 0x7f090a56;
        public static int ࡤ = 0x7f090a57;
        public static int ࡥ = 0x7f090a5d;
        public static int ࡦ = 0x7f090a5f;
        public static int ࡧ = 0x7f090a60;
        public static int ࡨ = 0x7f090a61;
        public static int ࡩ = 0x7f090a6f;
        public static int ࡪ = 0x7f090a71;
        public static int u0870 = 0x7f090aac;
        public static int u0871 = 0x7f090ab0;
        public static int u0872 = 0x7f090ce7;

        private id() {
        }
    }

    /**
     * integer resources.
     */
    final public static class integer {
        public static int Ϳ = 0x7f0a0022;

        private integer() {
        }
    }

    /**
     * layout resources.
     */
    final public static class layout {
        public static int Ϳ = 0x7f0c00e5;
        public static int Ԩ = 0x7f0c029d;
        public static int ԩ = 0x7f0c029e;
        public static int Ԫ = 0x7f0c02a4;
        public static int ԫ = 0x7f0c02a5;
        public static int Ԭ = 0x7f0c02a8;
        public static int ԭ = 0x7f0c02a9;

        private layout() {
        }
    }

    /**
     * string resources.
     */
    final public static class string {
        public static int Ϳ = 0x7f110969;

        private string() {
        }
    }

    /**
     * style resources.
     */
    final public static class style {
        public static int Ϳ = 0x7f120200;
        public static int Ԩ = 0x7f120201;
        public static int ԩ = 0x7f120203;
        public static int Ԫ = 0x7f120206;
        public static int ԫ = 0x7f120208;
        public static int Ԭ = 0x7f120318;
        public static int ԭ = 0x7f120319;

        private style() {
        }
    }

    /**
     * styleable resources.
     */
    final public static class styleable {
        public static int Ԩ = 0;
        public static int ԩ = 1;
        public static int Ԫ = 2;
        public static int ԫ = 3;
        public static int Ԭ = 4;
        public static int Ԯ = 0;
        public static int ԯ = 1;
        public static int ՠ = 2;
        public static int ֈ = 3;
        public static int ֏ = 4;
        public static int ׯ = 5;
        public static int ؠ = 6;
        public static int ށ = 0;
        public static int ނ = 1;
        public static int ރ = 2;
        public static int ބ = 3;
        public static int ޅ = 4;
        public static int ކ = 5;
        public static int އ = 6;
        public static int ވ = 7;
        public static int މ = 8;
        public static int ފ = 9;
        public static int ތ = 0;
        public static int ލ = 1;
        public static int ގ = 2;
        public static int ސ = 0;
        public static int ޑ = 1;
        public static int ޓ = 0;
        public static int ޔ = 1;
        public static int ޕ = 2;
        public static int ޖ = 3;
        public static int ޗ = 4;
        public static int ޘ = 5;
        public static int ޙ = 6;
        public static int ޚ = 7;
        public static int ޛ = 8;
        public static int ޜ = 9;
        public static int ޝ = 10;
        public static int ޞ = 11;
        public static int ޠ = 0;
        public static int ޡ = 1;
        public static int[] Ϳ = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040043, 0x7f0402e8};
        public static int[] ԭ = {
                0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268
        };
        public static int[] ހ = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040260, 0x7f040269, 0x7f04026a, 0x7f04026b,
                0x7f040666
        };
        public static int[] ދ = {0x01010003, 0x010100d0, 0x010100d1};
        public static int[] ޏ = {0x01010003, 0x010100d1};
        public static int[] ޒ = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
                0x01010512, 0x01010513
        };
        public static int[] ޟ = {0x010101a5, 0x01010514};

        private styleable() {
        }
    }
}
