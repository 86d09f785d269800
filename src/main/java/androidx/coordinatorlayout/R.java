package androidx.coordinatorlayout;

public final class R {
    private R() { }
    
    public static final class color {
        /**
         * Color resource ids of the library.
         */
        public static int colorRes01 = 0x7f06022e;
        public static int colorRes02 = 0x7f06022f;
        public static int colorRes03 = 0x7f06029b;
        public static int colorRes04 = 0x7f0602a6;
        private color() { }
    }
    
    public static final class dimen {
        /**
         * Dimension resource ids of the library.
         */
        public static int dimenRes01 = 0x7f07007c;
        public static int dimenRes02 = 0x7f07007d;
        public static int dimenRes03 = 0x7f07007e;
        public static int dimenRes04 = 0x7f07007f;
        public static int dimenRes05 = 0x7f070080;
        public static int dimenRes06 = 0x7f070081;
        public static int dimenRes07 = 0x7f070082;
        public static int dimenRes08 = 0x7f0701ed;
        public static int dimenRes09 = 0x7f0701ee;
        public static int dimenRes10 = 0x7f0701ef;
        public static int dimenRes11 = 0x7f0701f0;
        public static int dimenRes12 = 0x7f0701f1;
        public static int dimenRes13 = 0x7f0701f2;
        public static int dimenRes14 = 0x7f0701f3;
        public static int dimenRes15 = 0x7f0701f4;
        public static int dimenRes16 = 0x7f0701f5;
        public static int dimenRes17 = 0x7f0701f6;
        public static int dimenRes18 = 0x7f0701f7;
        public static int dimenRes19 = 0x7f0701f8;
        public static int dimenRes20 = 0x7f0701f9;
        public static int dimenRes21 = 0x7f0701fa;
        public static int dimenRes22 = 0x7f0701fb;
        private dimen() { }
    }
    
    public static final class id {
        /**
         * Id resources of the library.
         */
        public static int idRes01 = 0x7f090015;
        public static int idRes02 = 0x7f090016;
        public static int idRes03 = 0x7f090017;
        public static int idRes04 = 0x7f090018;
        public static int idRes05 = 0x7f090019;
        public static int idRes06 = 0x7f09001a;
        public static int idRes07 = 0x7f09001b;
        public static int idRes08 = 0x7f09001c;
        public static int idRes09 = 0x7f09001d;
        public static int idRes10 = 0x7f09001e;
        public static int idRes11 = 0x7f09001f;
        public static int idRes12 = 0x7f090020;
        public static int idRes13 = 0x7f090021;
        public static int idRes14 = 0x7f090022;
        public static int idRes15 = 0x7f090023;
        public static int idRes16 = 0x7f090024;
        public static int idRes17 = 0x7f090025;
        public static int idRes18 = 0x7f090026;
        public static int idRes19 = 0x7f090027;
        public static int idRes20 = 0x7f090028;
        public static int idRes21 = 0x7f090029;
        public static int idRes22 = 0x7f09002a;
        public static int idRes23 = 0x7f09002b;
        public static int idRes24 = 0x7f09002c;
        public static int idRes25 = 0x7f09002d;
        public static int idRes26 = 0x7f09002e;
        public static int idRes27 = 0x7f09002f;
        public static int idRes28 = 0x7f090030;
        public static int idRes29 = 0x7f090031;
        public static int idRes30 = 0x7f090032;
        public static int idRes31 = 0x7f090033;
        public static int idRes32 = 0x7f090034;
        public static int idRes33 = 0x7f090035;
        public static int idRes34 = 0x7f090048;
        public static int idRes35 = 0x7f09004d;
        public static int idRes36 = 0x7f090058;
        public static int idRes37 = 0x7f090066;
        public static int idRes38 = 0x7f09006a;
        public static int idRes39 = 0x7f0900dc;
        public static int idRes40 = 0x7f090107;
        public static int idRes41 = 0x7f09011c;
        public static int idRes42 = 0x7f090251;
        public static int idRes43 = 0x7f090305;
        public static int idRes44 = 0x7f090389;
        public static int idRes45 = 0x7f09041c;
        public static int idRes46 = 0x7f09048a;
        public static int idRes47 = 0x7f090492;
        public static int idRes48 = 0x7f0904d8;
        public static int idRes49 = 0x7f0904e1;
        public static int idRes50 = 0x7f090581;
        public static int idRes51 = 0x7f0905b2;
        public static int idRes52 = 0x7f0905b3;
        public static int idRes53 = 0x7f090716;
        public static int idRes54 = 0x7f090717;
        public static int idRes55 = 0x7f090721;
        public static int idRes56 = 0x7f090725;
        public static int idRes57 = 0x7f090726;
        public static int idRes58 = 0x7f09085f;
        public static int idRes59 = 0x7f09086d;
        public static int idRes60 = 0x7f090870;
        public static int idRes61 = 0x7f0909cc;
        public static int idRes62 = 0x7f090a54;
        public static int idRes63 = 0x7f090a55;
        public static int idRes64 = 0x7f090a56;
        public static int idRes65 = 0x7f090a57;
        public static int idRes66 = 0x7f090a5d;
        public static int idRes67 = 0x7f090a5f;
        public static int idRes68 = 0x7f090a60;
        public static int idRes69 = 0x7f090a61;
        public static int idRes70 = 0x7f090a6f;
        public static int idRes71 = 0x7f090a71;
        public static int idRes72 = 0x7f090aac;
        public static int idRes73 = 0x7f090ab0;
        public static int idRes74 = 0x7f090ade;
        private id() { }
    }
    
    public static final class attr {
        /**
         * Attribute resource ids of the library.
         */
        public static int attrRes01 = 0x7f040043;
        public static int attrRes02 = 0x7f04016e;
        public static int attrRes03 = 0x7f040260;
        public static int attrRes04 = 0x7f040262;
        public static int attrRes05 = 0x7f040263;
        public static int attrRes06 = 0x7f040264;
        public static int attrRes07 = 0x7f040265;
        public static int attrRes08 = 0x7f040266;
        public static int attrRes09 = 0x7f040267;
        public static int attrRes10 = 0x7f040269;
        public static int attrRes11 = 0x7f04026a;
        public static int attrRes12 = 0x7f04026b;
        public static int attrRes13 = 0x7f0402e7;
        public static int attrRes14 = 0x7f0402f2;
        public static int attrRes15 = 0x7f0402f3;
        public static int attrRes16 = 0x7f0402f4;
        public static int attrRes17 = 0x7f040328;
        public static int attrRes18 = 0x7f040336;
        public static int attrRes19 = 0x7f040337;
        public static int attrRes20 = 0x7f040584;
        public static int attrRes21 = 0x7f040666;
        private attr() { }
    }
    
    public static final class integer {
        /**
         * Integer resource ids of the library.
         */
        public static int integerRes01 = 0x7f0a0022;
        private integer() { }
    }
    
    public static final class drawable {
        /**
         * Drawable resource ids of the library.
         */
        public static int drawableRes01 = 0x7f080530;
        public static int drawableRes02 = 0x7f080531;
        public static int drawableRes03 = 0x7f080532;
        public static int drawableRes04 = 0x7f080533;
        public static int drawableRes05 = 0x7f080534;
        public static int drawableRes06 = 0x7f080535;
        public static int drawableRes07 = 0x7f080536;
        public static int drawableRes08 = 0x7f080537;
        public static int drawableRes09 = 0x7f080539;
        public static int drawableRes10 = 0x7f08053a;
        public static int drawableRes11 = 0x7f08053b;
        public static int drawableRes12 = 0x7f08053c;
        private drawable() { }
    }
    
    public static final class layout {
        /**
         * Layout resource ids of the library.
         */
        public static int layoutRes01 = 0x7f0c00e5;
        public static int layoutRes02 = 0x7f0c029d;
        public static int layoutRes03 = 0x7f0c029e;
        public static int layoutRes04 = 0x7f0c02a5;
        public static int layoutRes05 = 0x7f0c02a6;
        public static int layoutRes06 = 0x7f0c02aa;
        public static int layoutRes07 = 0x7f0c02ab;
        private layout() { }
    }
    
    public static final class string {
        /**
         * String resource ids of the library.
         */
        public static int stringRes01 = 0x7f110969;
        private string() { }
    }
    
    public static final class style {
        /**
         * Style resource ids of the library.
         */
        public static int styleRes01 = 0x7f120200;
        public static int styleRes02 = 0x7f120201;
        public static int styleRes03 = 0x7f120203;
        public static int styleRes04 = 0x7f120206;
        public static int styleRes05 = 0x7f120208;
        public static int styleRes06 = 0x7f120318;
        public static int styleRes07 = 0x7f120319;
        public static int styleRes08 = 0x7f12039c;
        private style() { }
    }
    
    public static final class styleable {
        /**
         * Attribute arrays of the library's styleables and the indices into them.
         */
        public static int[] styleableArray01 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040043, 0x7f0402e8 };
        public static int styleableIndex01 = 0;
        public static int styleableIndex02 = 1;
        public static int styleableIndex03 = 2;
        public static int styleableIndex04 = 3;
        public static int styleableIndex05 = 4;
        public static int[] styleableArray02 = { 0x7f0402e7, 0x7f040584 };
        public static int styleableIndex06 = 0;
        public static int styleableIndex07 = 1;
        public static int[] styleableArray03 = { 0x010100b3, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f040328, 0x7f040336, 0x7f040337 };
        public static int styleableIndex08 = 0;
        public static int styleableIndex09 = 1;
        public static int styleableIndex10 = 2;
        public static int styleableIndex11 = 3;
        public static int styleableIndex12 = 4;
        public static int styleableIndex13 = 5;
        public static int styleableIndex14 = 6;
        public static int[] styleableArray04 = { 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268 };
        public static int styleableIndex15 = 0;
        public static int styleableIndex16 = 1;
        public static int styleableIndex17 = 2;
        public static int styleableIndex18 = 3;
        public static int styleableIndex19 = 4;
        public static int styleableIndex20 = 5;
        public static int styleableIndex21 = 6;
        public static int[] styleableArray05 = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040260, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f040666 };
        public static int styleableIndex22 = 0;
        public static int styleableIndex23 = 1;
        public static int styleableIndex24 = 2;
        public static int styleableIndex25 = 3;
        public static int styleableIndex26 = 4;
        public static int styleableIndex27 = 5;
        public static int styleableIndex28 = 6;
        public static int styleableIndex29 = 7;
        public static int styleableIndex30 = 8;
        public static int styleableIndex31 = 9;
        public static int[] styleableArray06 = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int styleableIndex32 = 0;
        public static int styleableIndex33 = 1;
        public static int styleableIndex34 = 2;
        public static int styleableIndex35 = 3;
        public static int styleableIndex36 = 4;
        public static int styleableIndex37 = 5;
        public static int styleableIndex38 = 6;
        public static int styleableIndex39 = 7;
        public static int styleableIndex40 = 8;
        public static int styleableIndex41 = 9;
        public static int styleableIndex42 = 10;
        public static int styleableIndex43 = 11;
        public static int[] styleableArray07 = { 0x010101a5, 0x01010514 };
        public static int styleableIndex44 = 0;
        public static int styleableIndex45 = 1;
        private styleable() { }
    }
}
