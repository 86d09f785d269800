package androidx.drawerlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int attr01 = 2130968643;
        public static int attr02 = 2130969074;
        public static int attr03 = 2130969086;
        public static int attr04 = 2130969184;
        public static int attr05 = 2130969186;
        public static int attr06 = 2130969187;
        public static int attr07 = 2130969188;
        public static int attr08 = 2130969189;
        public static int attr09 = 2130969190;
        public static int attr10 = 2130969191;
        public static int attr11 = 2130969193;
        public static int attr12 = 2130969194;
        public static int attr13 = 2130969195;
        public static int attr14 = 2130970214;

        private attr() {
        }
    }

    public static final class color {
        public static int color01 = 2131099707;
        public static int color02 = 2131099708;
        public static int color03 = 2131100206;
        public static int color04 = 2131100207;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen01 = 2131165308;
        public static int dimen02 = 2131165309;
        public static int dimen03 = 2131165310;
        public static int dimen04 = 2131165311;
        public static int dimen05 = 2131165312;
        public static int dimen06 = 2131165313;
        public static int dimen07 = 2131165314;
        public static int dimen08 = 2131165315;
        public static int dimen09 = 2131165677;
        public static int dimen10 = 2131165678;
        public static int dimen11 = 2131165679;
        public static int dimen12 = 2131165680;
        public static int dimen13 = 2131165681;
        public static int dimen14 = 2131165682;
        public static int dimen15 = 2131165683;
        public static int dimen16 = 2131165684;
        public static int dimen17 = 2131165685;
        public static int dimen18 = 2131165686;
        public static int dimen19 = 2131165687;
        public static int dimen20 = 2131165688;
        public static int dimen21 = 2131165689;
        public static int dimen22 = 2131165690;
        public static int dimen23 = 2131165691;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int drawable01 = 2131232048;
        public static int drawable02 = 2131232049;
        public static int drawable03 = 2131232050;
        public static int drawable04 = 2131232051;
        public static int drawable05 = 2131232052;
        public static int drawable06 = 2131232053;
        public static int drawable07 = 2131232054;
        public static int drawable08 = 2131232055;
        public static int drawable09 = 2131232057;
        public static int drawable10 = 2131232058;
        public static int drawable11 = 2131232059;
        public static int drawable12 = 2131232060;

        private drawable() {
        }
    }

    public static final class id {
        public static int id01 = 2131296277;
        public static int id02 = 2131296278;
        public static int id03 = 2131296279;
        public static int id04 = 2131296280;
        public static int id05 = 2131296281;
        public static int id06 = 2131296282;
        public static int id07 = 2131296283;
        public static int id08 = 2131296284;
        public static int id09 = 2131296285;
        public static int id10 = 2131296286;
        public static int id11 = 2131296287;
        public static int id12 = 2131296288;
        public static int id13 = 2131296289;
        public static int id14 = 2131296290;
        public static int id15 = 2131296291;
        public static int id16 = 2131296292;
        public static int id17 = 2131296293;
        public static int id18 = 2131296294;
        public static int id19 = 2131296295;
        public static int id20 = 2131296296;
        public static int id21 = 2131296297;
        public static int id22 = 2131296298;
        public static int id23 = 2131296299;
        public static int id24 = 2131296300;
        public static int id25 = 2131296301;
        public static int id26 = 2131296302;
        public static int id27 = 2131296303;
        public static int id28 = 2131296304;
        public static int id29 = 2131296305;
        public static int id30 = 2131296306;
        public static int id31 = 2131296307;
        public static int id32 = 2131296308;
        public static int id33 = 2131296309;
        public static int id34 = 2131296328;
        public static int id35 = 2131296333;
        public static int id36 = 2131296344;
        public static int id37 = 2131296358;
        public static int id38 = 2131296362;
        public static int id39 = 2131296476;
        public static int id40 = 2131296519;
        public static int id41 = 2131296849;
        public static int id42 = 2131297029;
        public static int id43 = 2131297308;
        public static int id44 = 2131297418;
        public static int id45 = 2131297426;
        public static int id46 = 2131297496;
        public static int id47 = 2131297505;
        public static int id48 = 2131297714;
        public static int id49 = 2131297715;
        public static int id50 = 2131298071;
        public static int id51 = 2131298081;
        public static int id52 = 2131298085;
        public static int id53 = 2131298086;
        public static int id54 = 2131298413;
        public static int id55 = 2131298416;
        public static int id56 = 2131298900;
        public static int id57 = 2131298901;
        public static int id58 = 2131298902;
        public static int id59 = 2131298903;
        public static int id60 = 2131298909;
        public static int id61 = 2131298911;
        public static int id62 = 2131298912;
        public static int id63 = 2131298913;
        public static int id64 = 2131298927;
        public static int id65 = 2131298929;
        public static int id66 = 2131298988;
        public static int id67 = 2131298992;

        private id() {
        }
    }

    public static final class integer {
        public static int integer01 = 2131361826;

        private integer() {
        }
    }

    public static final class layout {
        public static int layout01 = 2131493093;
        public static int layout02 = 2131493533;
        public static int layout03 = 2131493534;
        public static int layout04 = 2131493541;
        public static int layout05 = 2131493542;
        public static int layout06 = 2131493546;
        public static int layout07 = 2131493547;

        private layout() {
        }
    }

    public static final class string {
        public static int string01 = 2131822953;

        private string() {
        }
    }

    public static final class style {
        public static int style01 = 2131886592;
        public static int style02 = 2131886593;
        public static int style03 = 2131886595;
        public static int style04 = 2131886598;
        public static int style05 = 2131886600;
        public static int style06 = 2131886872;
        public static int style07 = 2131886873;

        private style() {
        }
    }

    public static final class styleable {
        public static int index01 = 0;
        public static int index02 = 1;
        public static int index03 = 2;
        public static int index04 = 3;
        public static int index05 = 4;
        public static int index06 = 0;
        public static int index07 = 0;
        public static int index08 = 1;
        public static int index09 = 2;
        public static int index10 = 3;
        public static int index11 = 4;
        public static int index12 = 5;
        public static int index13 = 6;
        public static int index14 = 0;
        public static int index15 = 1;
        public static int index16 = 2;
        public static int index17 = 3;
        public static int index18 = 4;
        public static int index19 = 5;
        public static int index20 = 6;
        public static int index21 = 7;
        public static int index22 = 8;
        public static int index23 = 9;
        public static int index24 = 0;
        public static int index25 = 1;
        public static int index26 = 2;
        public static int index27 = 3;
        public static int index28 = 4;
        public static int index29 = 5;
        public static int index30 = 6;
        public static int index31 = 7;
        public static int index32 = 8;
        public static int index33 = 9;
        public static int index34 = 10;
        public static int index35 = 11;
        public static int index36 = 0;
        public static int index37 = 1;
        public static int[] styleable01 = new int[]{16843173, 16843551, 16844359, 2130968643, 2130969320};
        public static int[] styleable02 = new int[]{2130969086};
        public static int[] styleable03 = new int[]{2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192};
        public static int[] styleable04 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194, 2130969195, 2130970214};
        public static int[] styleable05 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] styleable06 = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
