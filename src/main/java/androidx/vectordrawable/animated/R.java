package androidx.vectordrawable.animated;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int Ϳ = 2130968643;
        public static int Ԩ = 2130969184;
        public static int ԩ = 2130969186;
        public static int Ԫ = 2130969187;
        public static int ԫ = 2130969188;
        public static int Ԭ = 2130969189;
        public static int ԭ = 2130969190;
        public static int Ԯ = 2130969191;
        public static int ԯ = 2130969193;
        public static int ՠ = 2130969194;
        public static int ֈ = 2130969195;
        public static int ֏ = 2130970214;
    }

    public static final class color {
        private color() {}

        public static int Ϳ = 2131100206;
        public static int Ԩ = 2131100207;
        public static int ԩ = 2131100315;
        public static int Ԫ = 2131100326;
    }

    public static final class dimen {
        private dimen() {}

        public static int Ϳ = 2131165308;
        public static int Ԩ = 2131165309;
        public static int ԩ = 2131165310;
        public static int Ԫ = 2131165311;
        public static int ԫ = 2131165312;
        public static int Ԭ = 2131165313;
        public static int ԭ = 2131165314;
        public static int Ԯ = 2131165677;
        public static int ԯ = 2131165678;
        public static int ՠ = 2131165679;
        public static int ֈ = 2131165680;
        public static int ֏ = 2131165681;
        public static int ׯ = 2131165682;
        public static int ؠ = 2131165683;
        public static int ހ = 2131165684;
        public static int ށ = 2131165685;
        public static int ނ = 2131165686;
        public static int ރ = 2131165687;
        public static int ބ = 2131165688;
        public static int ޅ = 2131165689;
        public static int ކ = 2131165690;
        public static int އ = 2131165691;
    }

    public static final class drawable {
        private drawable() {}

        public static int Ϳ = 2131232048;
        public static int Ԩ = 2131232049;
        public static int ԩ = 2131232050;
        public static int Ԫ = 2131232051;
        public static int ԫ = 2131232052;
        public static int Ԭ = 2131232053;
        public static int ԭ = 2131232054;
        public static int Ԯ = 2131232055;
        public static int ԯ = 2131232057;
        public static int ՠ = 2131232058;
        public static int ֈ = 2131232059;
        public static int ֏ = 2131232060;
    }

    public static final class id {
        private id() {}

        public static int Ϳ = 2131296277;
        public static int Ԩ = 2131296278;
        public static int ԩ = 2131296279;
        public static int Ԫ = 2131296280;
        public static int ԫ = 2131296281;
        public static int Ԭ = 2131296282;
        public static int ԭ = 2131296283;
        public static int Ԯ = 2131296284;
        public static int ԯ = 2131296285;
        public static int ՠ = 2131296286;
        public static int ֈ = 2131296287;
        public static int ֏ = 2131296288;
        public static int ׯ = 2131296289;
        public static int ؠ = 2131296290;
        public static int ހ = 2131296291;
        public static int ށ = 2131296292;
        public static int ނ = 2131296293;
        public static int ރ = 2131296294;
        public static int ބ = 2131296295;
        public static int ޅ = 2131296296;
        public static int ކ = 2131296297;
        public static int އ = 2131296298;
        public static int ވ = 2131296299;
        public static int މ = 2131296300;
        public static int ފ = 2131296301;
        public static int ދ = 2131296302;
        public static int ތ = 2131296303;
        public static int ލ = 2131296304;
        public static int ގ = 2131296305;
        public static int ޏ = 2131296306;
        public static int ސ = 2131296307;
        public static int ޑ = 2131296308;
        public static int ޒ = 2131296309;
        public static int ޓ = 2131296328;
        public static int ޔ = 2131296333;
        public static int ޕ = 2131296344;
        public static int ޖ = 2131296358;
        public static int ޗ = 2131296362;
        public static int ޘ = 2131296476;
        public static int ޙ = 2131296519;
        public static int ޚ = 2131296849;
        public static int ޛ = 2131297029;
        public static int ޜ = 2131297308;
        public static int ޝ = 2131297418;
        public static int ޞ = 2131297426;
        public static int ޟ = 2131297496;
        public static int ޠ = 2131297505;
        public static int ޡ = 2131297714;
        public static int ޢ = 2131297715;
        public static int ޣ = 2131298071;
        public static int ޤ = 2131298081;
        public static int ޥ = 2131298085;
        public static int ޱ = 2131298086;
        public static int ߾ = 2131298413;
        public static int ߿ = 2131298416;
        public static int ࡠ = 2131298900;
        public static int ࡡ = 2131298901;
        public static int ࡢ = 2131298902;
        public static int ࡣ = 2131298903;
        public static int ࡤ = 2131298909;
        public static int ࡥ = 2131298911;
        public static int ࡦ = 2131298912;
        public static int ࡧ = 2131298913;
        public static int ࡨ = 2131298927;
        public static int ࡩ = 2131298929;
        public static int ࡪ = 2131298988;
        public static int u0870 = 2131298992;
    }

    public static final class integer {
        private integer() {}

        public static int Ϳ = 2131361826;
    }

    public static final class layout {
        private layout() {}

        public static int Ϳ = 2131493093;
        public static int Ԩ = 2131493533;
        public static int ԩ = 2131493534;
        public static int Ԫ = 2131493541;
        public static int ԫ = 2131493542;
        public static int Ԭ = 2131493546;
        public static int ԭ = 2131493547;
    }

    public static final class string {
        private string() {}

        public static int Ϳ = 2131822953;
    }

    public static final class style {
        private style() {}

        public static int Ϳ = 2131886592;
        public static int Ԩ = 2131886593;
        public static int ԩ = 2131886595;
        public static int Ԫ = 2131886598;
        public static int ԫ = 2131886600;
        public static int Ԭ = 2131886872;
        public static int ԭ = 2131886873;
    }

    public static final class styleable {
        private styleable() {}

        public static int Ԩ;
        public static int ԩ = 1;
        public static int Ԫ = 2;
        public static int ԫ = 3;
        public static int Ԭ = 4;
        public static int Ԯ;
        public static int ԯ = 1;
        public static int ՠ = 2;
        public static int ֈ = 3;
        public static int ֏ = 4;
        public static int ׯ = 5;
        public static int ؠ = 6;
        public static int ށ;
        public static int ނ = 1;
        public static int ރ = 2;
        public static int ބ = 3;
        public static int ޅ = 4;
        public static int ކ = 5;
        public static int އ = 6;
        public static int ވ = 7;
        public static int މ = 8;
        public static int ފ = 9;
        public static int ތ;
        public static int ލ = 1;
        public static int ގ = 2;
        public static int ޏ = 3;
        public static int ސ = 4;
        public static int ޑ = 5;
        public static int ޒ = 6;
        public static int ޓ = 7;
        public static int ޔ = 8;
        public static int ޕ = 9;
        public static int ޖ = 10;
        public static int ޗ = 11;
        public static int ޙ;
        public static int ޚ = 1;

        public static int[] Ϳ = {
                16843173, 16843551, 16844359,
                2130968643, 2130969320};

        public static int[] ԭ = {
                2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191,
                2130969192};

        public static int[] ހ = {
                16844082, 16844083,
                16844095, 16844143,
                16844144, 2130969184,
                2130969193, 2130969194,
                2130969195, 2130970214};

        public static int[] ދ = {
                16843165, 16843166, 16843169,
                16843170, 16843171, 16843172,
                16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};

        public static int[] ޘ = {
                16843173, 16844052
        };
    }
}
