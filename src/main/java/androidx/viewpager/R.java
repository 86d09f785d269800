package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int attributeId01 = 0x7f040043;
        public static int attributeId02 = 0x7f040260;
        public static int attributeId03 = 0x7f040262;
        public static int attributeId04 = 0x7f040263;

        public static int attributeId05 = 0x7f040264;
        public static int attributeId06 = 0x7f040265;
        public static int attributeId07 = 0x7f040266;
        public static int attributeId08 = 0x7f040267;

        public static int attributeId09 = 0x7f040269;
        public static int attributeId10 = 0x7f04026a;
        public static int attributeId11 = 0x7f04026b;
        public static int attributeId12 = 0x7f040666;
    }

    public static final class color {
        private color() {}

        public static int colorId01 = 0x7f06022e;
        public static int colorId02 = 0x7f06022f;
        public static int colorId03 = 0x7f06029b;
        public static int colorId04 = 0x7f0602a6;
    }

    public static final class dimen {
        private dimen() {}

        public static int dimenId01 = 0x7f07007c;
        public static int dimenId02 = 0x7f07007d;
        public static int dimenId03 = 0x7f07007e;
        public static int dimenId04 = 0x7f07007f;

        public static int dimenId05 = 0x7f070080;
        public static int dimenId06 = 0x7f070081;
        public static int dimenId07 = 0x7f070082;
        public static int dimenId08 = 0x7f0701ed;

        public static int dimenId09 = 0x7f0701ee;
        public static int dimenId10 = 0x7f0701ef;
        public static int dimenId11 = 0x7f0701f0;
        public static int dimenId12 = 0x7f0701f1;

        public static int dimenId13 = 0x7f0701f2;
        public static int dimenId14 = 0x7f0701f3;
        public static int dimenId15 = 0x7f0701f4;
        public static int dimenId16 = 0x7f0701f5;

        public static int dimenId17 = 0x7f0701f6;
        public static int dimenId18 = 0x7f0701f7;
        public static int dimenId19 = 0x7f0701f8;
        public static int dimenId20 = 0x7f0701f9;

        public static int dimenId21 = 0x7f0701fa;
        public static int dimenId22 = 0x7f0701fb;
    }

    public static final class drawable {
        private drawable() {}

        public static int drawableId01 = 0x7f080530;
        public static int drawableId02 = 0x7f080531;
        public static int drawableId03 = 0x7f080532;
        public static int drawableId04 = 0x7f080533;

        public static int drawableId05 = 0x7f080534;
        public static int drawableId06 = 0x7f080535;
        public static int drawableId07 = 0x7f080536;
        public static int drawableId08 = 0x7f080537;

        public static int drawableId09 = 0x7f080539;
        public static int drawableId10 = 0x7f08053a;
        public static int drawableId11 = 0x7f08053b;
        public static int drawableId12 = 0x7f08053c;
    }

    public static final class id {
        private id() {}

        public static int viewId01 = 0x7f090048;
        public static int viewId02 = 0x7f09004d;
        public static int viewId03 = 0x7f090058;
        public static int viewId04 = 0x7f090066;

        public static int viewId05 = 0x7f09006a;
        public static int viewId06 = 0x7f0900dc;
        public static int viewId07 = 0x7f090107;
        public static int viewId08 = 0x7f090251;

        public static int viewId09 = 0x7f09041c;
        public static int viewId10 = 0x7f09048a;
        public static int viewId11 = 0x7f090492;
        public static int viewId12 = 0x7f0904d8;

        public static int viewId13 = 0x7f0904e1;
        public static int viewId14 = 0x7f0905b2;
        public static int viewId15 = 0x7f0905b3;
        public static int viewId16 = 0x7f090717;

        public static int viewId17 = 0x7f090721;
        public static int viewId18 = 0x7f090725;
        public static int viewId19 = 0x7f090726;
        public static int viewId20 = 0x7f09086d;

        public static int viewId21 = 0x7f090870;
        public static int viewId22 = 0x7f090a5f;
        public static int viewId23 = 0x7f090a60;
        public static int viewId24 = 0x7f090a61;

        public static int viewId25 = 0x7f090a6f;
        public static int viewId26 = 0x7f090a71;
        public static int viewId27 = 0x7f090aac;
        public static int viewId28 = 0x7f090ab0;
    }

    public static final class integer {
        private integer() {}

        public static int integerId01 = 0x7f0a0022;
    }

    public static final class layout {
        private layout() {}

        public static int layoutId01 = 0x7f0c029d;
        public static int layoutId02 = 0x7f0c029e;
        public static int layoutId03 = 0x7f0c02a5;
        public static int layoutId04 = 0x7f0c02a6;

        public static int layoutId05 = 0x7f0c02aa;
        public static int layoutId06 = 0x7f0c02ab;
    }

    public static final class string {
        private string() {}

        public static int stringId01 = 0x7f110969;
    }

    public static final class style {
        private style() {}

        public static int styleId01 = 0x7f120200;
        public static int styleId02 = 0x7f120201;
        public static int styleId03 = 0x7f120203;
        public static int styleId04 = 0x7f120206;

        public static int styleId05 = 0x7f120208;
        public static int styleId06 = 0x7f120318;
        public static int styleId07 = 0x7f120319;
    }

    public static final class styleable {
        private styleable() {}

        public static int styleableIndex01 = 0;
        public static int styleableIndex02 = 1;
        public static int styleableIndex03 = 2;
        public static int styleableIndex04 = 3;

        public static int styleableIndex05 = 4;
        public static int styleableIndex06 = 0;
        public static int styleableIndex07 = 1;
        public static int styleableIndex08 = 2;

        public static int styleableIndex09 = 3;
        public static int styleableIndex10 = 4;
        public static int styleableIndex11 = 5;
        public static int styleableIndex12 = 6;

        public static int styleableIndex13 = 0;
        public static int styleableIndex14 = 1;
        public static int styleableIndex15 = 2;
        public static int styleableIndex16 = 3;

        public static int styleableIndex17 = 4;
        public static int styleableIndex18 = 5;
        public static int styleableIndex19 = 6;
        public static int styleableIndex20 = 7;

        public static int styleableIndex21 = 8;
        public static int styleableIndex22 = 9;
        public static int styleableIndex23 = 0;
        public static int styleableIndex24 = 1;

        public static int styleableIndex25 = 2;
        public static int styleableIndex26 = 3;
        public static int styleableIndex27 = 4;
        public static int styleableIndex28 = 5;

        public static int styleableIndex29 = 6;
        public static int styleableIndex30 = 7;
        public static int styleableIndex31 = 8;
        public static int styleableIndex32 = 9;

        public static int styleableIndex33 = 10;
        public static int styleableIndex34 = 11;
        public static int styleableIndex35 = 0;
        public static int styleableIndex36 = 1;

        public static int[] styleableAttrs01 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040043, 0x7f0402e8};
        public static int[] styleableAttrs02 = {0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268};
        public static int[] styleableAttrs03 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040260, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f040666};
        public static int[] styleableAttrs04 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static int[] styleableAttrs05 = {0x010101a5, 0x01010514};
    }
}
