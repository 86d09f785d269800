package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int attr_7f040043 = 2130968643;
        public static int attr_7f040260 = 2130969184;
        public static int attr_7f040262 = 2130969186;
        public static int attr_7f040263 = 2130969187;
        public static int attr_7f040264 = 2130969188;
        public static int attr_7f040265 = 2130969189;
        public static int attr_7f040266 = 2130969190;
        public static int attr_7f040267 = 2130969191;
        public static int attr_7f040269 = 2130969193;
        public static int attr_7f04026a = 2130969194;
        public static int attr_7f04026b = 2130969195;
        public static int attr_7f040666 = 2130970214;

        private attr() {
        }
    }

    public static final class color {
        public static int color_7f06022e = 2131100206;
        public static int color_7f06022f = 2131100207;
        public static int color_7f06029b = 2131100315;
        public static int color_7f0602a6 = 2131100326;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen_7f07007c = 2131165308;
        public static int dimen_7f07007d = 2131165309;
        public static int dimen_7f07007e = 2131165310;
        public static int dimen_7f07007f = 2131165311;
        public static int dimen_7f070080 = 2131165312;
        public static int dimen_7f070081 = 2131165313;
        public static int dimen_7f070082 = 2131165314;
        public static int dimen_7f0701ed = 2131165677;
        public static int dimen_7f0701ee = 2131165678;
        public static int dimen_7f0701ef = 2131165679;
        public static int dimen_7f0701f0 = 2131165680;
        public static int dimen_7f0701f1 = 2131165681;
        public static int dimen_7f0701f2 = 2131165682;
        public static int dimen_7f0701f3 = 2131165683;
        public static int dimen_7f0701f4 = 2131165684;
        public static int dimen_7f0701f5 = 2131165685;
        public static int dimen_7f0701f6 = 2131165686;
        public static int dimen_7f0701f7 = 2131165687;
        public static int dimen_7f0701f8 = 2131165688;
        public static int dimen_7f0701f9 = 2131165689;
        public static int dimen_7f0701fa = 2131165690;
        public static int dimen_7f0701fb = 2131165691;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int drawable_7f080530 = 2131232048;
        public static int drawable_7f080531 = 2131232049;
        public static int drawable_7f080532 = 2131232050;
        public static int drawable_7f080533 = 2131232051;
        public static int drawable_7f080534 = 2131232052;
        public static int drawable_7f080535 = 2131232053;
        public static int drawable_7f080536 = 2131232054;
        public static int drawable_7f080537 = 2131232055;
        public static int drawable_7f080539 = 2131232057;
        public static int drawable_7f08053a = 2131232058;
        public static int drawable_7f08053b = 2131232059;
        public static int drawable_7f08053c = 2131232060;

        private drawable() {
        }
    }

    public static final class id {
        public static int id_7f090048 = 2131296328;
        public static int id_7f09004d = 2131296333;
        public static int id_7f090058 = 2131296344;
        public static int id_7f090066 = 2131296358;
        public static int id_7f09006a = 2131296362;
        public static int id_7f0900dc = 2131296476;
        public static int id_7f090107 = 2131296519;
        public static int id_7f090251 = 2131296849;
        public static int id_7f09041c = 2131297308;
        public static int id_7f09048a = 2131297418;
        public static int id_7f090492 = 2131297426;
        public static int id_7f0904d8 = 2131297496;
        public static int id_7f0904e1 = 2131297505;
        public static int id_7f0905b2 = 2131297714;
        public static int id_7f0905b3 = 2131297715;
        public static int id_7f090717 = 2131298071;
        public static int id_7f090721 = 2131298081;
        public static int id_7f090725 = 2131298085;
        public static int id_7f090726 = 2131298086;
        public static int id_7f09086d = 2131298413;
        public static int id_7f090870 = 2131298416;
        public static int id_7f090a5f = 2131298911;
        public static int id_7f090a60 = 2131298912;
        public static int id_7f090a61 = 2131298913;
        public static int id_7f090a6f = 2131298927;
        public static int id_7f090a71 = 2131298929;
        public static int id_7f090aac = 2131298988;
        public static int id_7f090ab0 = 2131298992;

        private id() {
        }
    }

    public static final class integer {
        public static int integer_7f0a0022 = 2131361826;

        private integer() {
        }
    }

    public static final class layout {
        public static int layout_7f0c029d = 2131493533;
        public static int layout_7f0c029e = 2131493534;
        public static int layout_7f0c02a5 = 2131493541;
        public static int layout_7f0c02a6 = 2131493542;
        public static int layout_7f0c02aa = 2131493546;
        public static int layout_7f0c02ab = 2131493547;

        private layout() {
        }
    }

    public static final class string {
        public static int string_7f110969 = 2131822953;

        private string() {
        }
    }

    public static final class style {
        public static int style_7f120200 = 2131886592;
        public static int style_7f120201 = 2131886593;
        public static int style_7f120203 = 2131886595;
        public static int style_7f120206 = 2131886598;
        public static int style_7f120208 = 2131886600;
        public static int style_7f120318 = 2131886872;
        public static int style_7f120319 = 2131886873;

        private style() {
        }
    }

    // Each index field gives the position of an attribute within the attribute array of the same prefix.
    public static final class styleable {
        public static int attrSet5_010101a5;
        public static int attrSet5_0101031f = 1;
        public static int attrSet5_01010647 = 2;
        public static int attrSet5_7f040043 = 3;
        public static int attrSet5_7f0402e8 = 4;

        public static int[] attrSet5 = {16843173, 16843551, 16844359, 2130968643, 2130969320};
        public static int attrSet7_7f040262;
        public static int attrSet7_7f040263 = 1;
        public static int attrSet7_7f040264 = 2;
        public static int attrSet7_7f040265 = 3;
        public static int attrSet7_7f040266 = 4;
        public static int attrSet7_7f040267 = 5;
        public static int attrSet7_7f040268 = 6;

        public static int[] attrSet7 = {2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192};
        public static int attrSet10_01010532;
        public static int attrSet10_01010533 = 1;
        public static int attrSet10_0101053f = 2;
        public static int attrSet10_0101056f = 3;
        public static int attrSet10_01010570 = 4;
        public static int attrSet10_7f040260 = 5;
        public static int attrSet10_7f040269 = 6;
        public static int attrSet10_7f04026a = 7;
        public static int attrSet10_7f04026b = 8;
        public static int attrSet10_7f040666 = 9;

        public static int[] attrSet10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194,
                2130969195, 2130970214};
        public static int attrSet12_0101019d;
        public static int attrSet12_0101019e = 1;
        public static int attrSet12_010101a1 = 2;
        public static int attrSet12_010101a2 = 3;
        public static int attrSet12_010101a3 = 4;
        public static int attrSet12_010101a4 = 5;
        public static int attrSet12_01010201 = 6;
        public static int attrSet12_0101020b = 7;
        public static int attrSet12_01010510 = 8;
        public static int attrSet12_01010511 = 9;
        public static int attrSet12_01010512 = 10;
        public static int attrSet12_01010513 = 11;

        public static int[] attrSet12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int attrSet2_010101a5;
        public static int attrSet2_01010514 = 1;

        public static int[] attrSet2 = {16843173, 16844052};

        private styleable() {
        }
    }
}
