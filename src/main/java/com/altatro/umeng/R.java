package com.altatro.umeng;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int attrId1 = 2130968643;
        public static int attrId2 = 2130968942;
        public static int attrId3 = 2130969184;
        public static int attrId4 = 2130969186;
        public static int attrId5 = 2130969187;
        public static int attrId6 = 2130969188;
        public static int attrId7 = 2130969189;
        public static int attrId8 = 2130969190;
        public static int attrId9 = 2130969191;
        public static int attrId10 = 2130969192;
        public static int attrId11 = 2130969193;
        public static int attrId12 = 2130969194;
        public static int attrId13 = 2130969195;
        public static int attrId14 = 2130969234;
        public static int attrId15 = 2130969235;
        public static int attrId16 = 2130969236;
        public static int attrId17 = 2130969319;
        public static int attrId18 = 2130969320;
        public static int attrId19 = 2130969330;
        public static int attrId20 = 2130969331;
        public static int attrId21 = 2130969332;
        public static int attrId22 = 2130969384;
        public static int attrId23 = 2130969398;
        public static int attrId24 = 2130969399;
        public static int attrId25 = 2130969591;
        public static int attrId26 = 2130969767;
        public static int attrId27 = 2130969909;
        public static int attrId28 = 2130969988;
        public static int attrId29 = 2130970214;

        private attr() {
        }
    }

    public static final class color {
        public static int colorId1 = 2131099707;
        public static int colorId2 = 2131099708;
        public static int colorId3 = 2131099815;
        public static int colorId4 = 2131099816;
        public static int colorId5 = 2131099850;
        public static int colorId6 = 2131099851;
        public static int colorId7 = 2131099852;
        public static int colorId8 = 2131099853;
        public static int colorId9 = 2131099854;
        public static int colorId10 = 2131099957;
        public static int colorId11 = 2131099958;
        public static int colorId12 = 2131099959;
        public static int colorId13 = 2131100048;
        public static int colorId14 = 2131100049;
        public static int colorId15 = 2131100050;
        public static int colorId16 = 2131100051;
        public static int colorId17 = 2131100052;
        public static int colorId18 = 2131100053;
        public static int colorId19 = 2131100054;
        public static int colorId20 = 2131100206;
        public static int colorId21 = 2131100207;
        public static int colorId22 = 2131100208;
        public static int colorId23 = 2131100248;
        public static int colorId24 = 2131100315;
        public static int colorId25 = 2131100325;
        public static int colorId26 = 2131100326;
        public static int colorId27 = 2131100437;
        public static int colorId28 = 2131100438;
        public static int colorId29 = 2131100439;
        public static int colorId30 = 2131100440;
        public static int colorId31 = 2131100441;
        public static int colorId32 = 2131100442;
        public static int colorId33 = 2131100443;
        public static int colorId34 = 2131100444;
        public static int colorId35 = 2131100445;
        public static int colorId36 = 2131100446;
        public static int colorId37 = 2131100447;
        public static int colorId38 = 2131100448;
        public static int colorId39 = 2131100449;
        public static int colorId40 = 2131100450;
        public static int colorId41 = 2131100451;
        public static int colorId42 = 2131100452;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimenId1 = 2131165288;
        public static int dimenId2 = 2131165308;
        public static int dimenId3 = 2131165309;
        public static int dimenId4 = 2131165310;
        public static int dimenId5 = 2131165311;
        public static int dimenId6 = 2131165312;
        public static int dimenId7 = 2131165313;
        public static int dimenId8 = 2131165314;
        public static int dimenId9 = 2131165677;
        public static int dimenId10 = 2131165678;
        public static int dimenId11 = 2131165679;
        public static int dimenId12 = 2131165680;
        public static int dimenId13 = 2131165681;
        public static int dimenId14 = 2131165682;
        public static int dimenId15 = 2131165683;
        public static int dimenId16 = 2131165684;
        public static int dimenId17 = 2131165685;
        public static int dimenId18 = 2131165686;
        public static int dimenId19 = 2131165687;
        public static int dimenId20 = 2131165688;
        public static int dimenId21 = 2131165689;
        public static int dimenId22 = 2131165690;
        public static int dimenId23 = 2131165691;
        public static int dimenId24 = 2131165778;
        public static int dimenId25 = 2131165779;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int drawableId1 = 2131231397;
        public static int drawableId2 = 2131231398;
        public static int drawableId3 = 2131231399;
        public static int drawableId4 = 2131231400;
        public static int drawableId5 = 2131231401;
        public static int drawableId6 = 2131231402;
        public static int drawableId7 = 2131231405;
        public static int drawableId8 = 2131231406;
        public static int drawableId9 = 2131231407;
        public static int drawableId10 = 2131231408;
        public static int drawableId11 = 2131231409;
        public static int drawableId12 = 2131231410;
        public static int drawableId13 = 2131232048;
        public static int drawableId14 = 2131232049;
        public static int drawableId15 = 2131232050;
        public static int drawableId16 = 2131232051;
        public static int drawableId17 = 2131232052;
        public static int drawableId18 = 2131232053;
        public static int drawableId19 = 2131232054;
        public static int drawableId20 = 2131232055;
        public static int drawableId21 = 2131232057;
        public static int drawableId22 = 2131232058;
        public static int drawableId23 = 2131232059;
        public static int drawableId24 = 2131232060;
        public static int drawableId25 = 2131232133;
        public static int drawableId26 = 2131232134;
        public static int drawableId27 = 2131232135;
        public static int drawableId28 = 2131232457;
        public static int drawableId29 = 2131232459;
        public static int drawableId30 = 2131232470;
        public static int drawableId31 = 2131232471;
        public static int drawableId32 = 2131232473;
        public static int drawableId33 = 2131232474;
        public static int drawableId34 = 2131232475;
        public static int drawableId35 = 2131232478;
        public static int drawableId36 = 2131232480;
        public static int drawableId37 = 2131232485;
        public static int drawableId38 = 2131232493;
        public static int drawableId39 = 2131232494;
        public static int drawableId40 = 2131232499;
        public static int drawableId41 = 2131232502;
        public static int drawableId42 = 2131232511;
        public static int drawableId43 = 2131232514;
        public static int drawableId44 = 2131232515;
        public static int drawableId45 = 2131232520;
        public static int drawableId46 = 2131232523;
        public static int drawableId47 = 2131232539;
        public static int drawableId48 = 2131232542;
        public static int drawableId49 = 2131232582;
        public static int drawableId50 = 2131232583;

        private drawable() {
        }
    }

    public static final class id {
        public static int idId1 = 2131296277;
        public static int idId2 = 2131296278;
        public static int idId3 = 2131296279;
        public static int idId4 = 2131296280;
        public static int idId5 = 2131296281;
        public static int idId6 = 2131296282;
        public static int idId7 = 2131296283;
        public static int idId8 = 2131296284;
        public static int idId9 = 2131296285;
        public static int idId10 = 2131296286;
        public static int idId11 = 2131296287;
        public static int idId12 = 2131296288;
        public static int idId13 = 2131296289;
        public static int idId14 = 2131296290;
        public static int idId15 = 2131296291;
        public static int idId16 = 2131296292;
        public static int idId17 = 2131296293;
        public static int idId18 = 2131296294;
        public static int idId19 = 2131296295;
        public static int idId20 = 2131296296;
        public static int idId21 = 2131296297;
        public static int idId22 = 2131296298;
        public static int idId23 = 2131296299;
        public static int idId24 = 2131296300;
        public static int idId25 = 2131296301;
        public static int idId26 = 2131296302;
        public static int idId27 = 2131296303;
        public static int idId28 = 2131296304;
        public static int idId29 = 2131296305;
        public static int idId30 = 2131296306;
        public static int idId31 = 2131296307;
        public static int idId32 = 2131296308;
        public static int idId33 = 2131296309;
        public static int idId34 = 2131296310;
        public static int idId35 = 2131296328;
        public static int idId36 = 2131296333;
        public static int idId37 = 2131296344;
        public static int idId38 = 2131296358;
        public static int idId39 = 2131296362;
        public static int idId40 = 2131296476;
        public static int idId41 = 2131296519;
        public static int idId42 = 2131296540;
        public static int idId43 = 2131296772;
        public static int idId44 = 2131296849;
        public static int idId45 = 2131297029;
        public static int idId46 = 2131297159;
        public static int idId47 = 2131297161;
        public static int idId48 = 2131297164;
        public static int idId49 = 2131297308;
        public static int idId50 = 2131297407;
        public static int idId51 = 2131297408;
        public static int idId52 = 2131297409;
        public static int idId53 = 2131297410;
        public static int idId54 = 2131297411;
        public static int idId55 = 2131297412;
        public static int idId56 = 2131297413;
        public static int idId57 = 2131297414;
        public static int idId58 = 2131297415;
        public static int idId59 = 2131297416;
        public static int idId60 = 2131297418;
        public static int idId61 = 2131297426;
        public static int idId62 = 2131297496;
        public static int idId63 = 2131297505;
        public static int idId64 = 2131297665;
        public static int idId65 = 2131297714;
        public static int idId66 = 2131297715;
        public static int idId67 = 2131297931;
        public static int idId68 = 2131298070;
        public static int idId69 = 2131298071;
        public static int idId70 = 2131298081;
        public static int idId71 = 2131298082;
        public static int idId72 = 2131298083;
        public static int idId73 = 2131298084;
        public static int idId74 = 2131298085;
        public static int idId75 = 2131298086;
        public static int idId76 = 2131298087;
        public static int idId77 = 2131298088;
        public static int idId78 = 2131298238;
        public static int idId79 = 2131298399;
        public static int idId80 = 2131298413;
        public static int idId81 = 2131298416;
        public static int idId82 = 2131298460;
        public static int idId83 = 2131298681;
        public static int idId84 = 2131298682;
        public static int idId85 = 2131298764;
        public static int idId86 = 2131298781;
        public static int idId87 = 2131298900;
        public static int idId88 = 2131298901;
        public static int idId89 = 2131298902;
        public static int idId90 = 2131298903;
        public static int idId91 = 2131298906;
        public static int idId92 = 2131298907;
        public static int idId93 = 2131298908;
        public static int idId94 = 2131298909;
        public static int idId95 = 2131298910;
        public static int idId96 = 2131298911;
        public static int idId97 = 2131298912;
        public static int idId98 = 2131298913;
        public static int idId99 = 2131298914;
        public static int idId100 = 2131298927;
        public static int idId101 = 2131298929;
        public static int idId102 = 2131298988;
        public static int idId103 = 2131298992;
        public static int idId104 = 2131299038;
        public static int idId105 = 2131299470;
        public static int idId106 = 2131299471;
        public static int idId107 = 2131299472;
        public static int idId108 = 2131299473;
        public static int idId109 = 2131299474;
        public static int idId110 = 2131299475;
        public static int idId111 = 2131299476;
        public static int idId112 = 2131299477;
        public static int idId113 = 2131299478;
        public static int idId114 = 2131299479;
        public static int idId115 = 2131299480;
        public static int idId116 = 2131299481;
        public static int idId117 = 2131299482;
        public static int idId118 = 2131299483;
        public static int idId119 = 2131299497;
        public static int idId120 = 2131299498;
        public static int idId121 = 2131299548;
        public static int idId122 = 2131299585;

        private id() {
        }
    }

    public static final class integer {
        public static int integerId1 = 2131361796;
        public static int integerId2 = 2131361826;

        private integer() {
        }
    }

    public static final class layout {
        public static int layoutId1 = 2131492928;
        public static int layoutId2 = 2131493093;
        public static int layoutId3 = 2131493533;
        public static int layoutId4 = 2131493534;
        public static int layoutId5 = 2131493535;
        public static int layoutId6 = 2131493536;
        public static int layoutId7 = 2131493537;
        public static int layoutId8 = 2131493538;
        public static int layoutId9 = 2131493539;
        public static int layoutId10 = 2131493540;
        public static int layoutId11 = 2131493541;
        public static int layoutId12 = 2131493542;
        public static int layoutId13 = 2131493543;
        public static int layoutId14 = 2131493544;
        public static int layoutId15 = 2131493545;
        public static int layoutId16 = 2131493546;
        public static int layoutId17 = 2131493547;
        public static int layoutId18 = 2131493662;
        public static int layoutId19 = 2131493731;
        public static int layoutId20 = 2131493732;
        public static int layoutId21 = 2131493733;
        public static int layoutId22 = 2131493734;

        private layout() {
        }
    }

    public static final class string {
        public static int stringId1 = 2131820949;
        public static int stringId2 = 2131821035;
        public static int stringId3 = 2131821036;
        public static int stringId4 = 2131821037;
        public static int stringId5 = 2131821038;
        public static int stringId6 = 2131821039;
        public static int stringId7 = 2131821040;
        public static int stringId8 = 2131821041;
        public static int stringId9 = 2131821703;
        public static int stringId10 = 2131821704;
        public static int stringId11 = 2131821705;
        public static int stringId12 = 2131821706;
        public static int stringId13 = 2131821707;
        public static int stringId14 = 2131821711;
        public static int stringId15 = 2131821727;
        public static int stringId16 = 2131822953;
        public static int stringId17 = 2131823560;
        public static int stringId18 = 2131823562;
        public static int stringId19 = 2131823565;
        public static int stringId20 = 2131823566;
        public static int stringId21 = 2131823571;
        public static int stringId22 = 2131823572;
        public static int stringId23 = 2131823579;
        public static int stringId24 = 2131823580;
        public static int stringId25 = 2131823582;
        public static int stringId26 = 2131823583;
        public static int stringId27 = 2131823584;
        public static int stringId28 = 2131823585;
        public static int stringId29 = 2131823586;
        public static int stringId30 = 2131823587;
        public static int stringId31 = 2131823588;
        public static int stringId32 = 2131823589;
        public static int stringId33 = 2131823590;
        public static int stringId34 = 2131823591;
        public static int stringId35 = 2131823595;
        public static int stringId36 = 2131823596;
        public static int stringId37 = 2131823597;
        public static int stringId38 = 2131823598;
        public static int stringId39 = 2131823599;
        public static int stringId40 = 2131823600;
        public static int stringId41 = 2131823601;
        public static int stringId42 = 2131823602;
        public static int stringId43 = 2131823604;
        public static int stringId44 = 2131823605;
        public static int stringId45 = 2131823606;
        public static int stringId46 = 2131823607;
        public static int stringId47 = 2131823608;
        public static int stringId48 = 2131823609;
        public static int stringId49 = 2131823612;
        public static int stringId50 = 2131823613;
        public static int stringId51 = 2131823614;
        public static int stringId52 = 2131823615;
        public static int stringId53 = 2131823616;
        public static int stringId54 = 2131823617;
        public static int stringId55 = 2131823618;
        public static int stringId56 = 2131823619;
        public static int stringId57 = 2131823624;
        public static int stringId58 = 2131823625;
        public static int stringId59 = 2131823629;
        public static int stringId60 = 2131823635;
        public static int stringId61 = 2131823640;
        public static int stringId62 = 2131823641;
        public static int stringId63 = 2131823642;
        public static int stringId64 = 2131823643;
        public static int stringId65 = 2131823644;
        public static int stringId66 = 2131823645;
        public static int stringId67 = 2131823646;
        public static int stringId68 = 2131823647;

        private string() {
        }
    }

    public static final class style {
        public static int styleId1 = 2131886080;
        public static int styleId2 = 2131886128;
        public static int styleId3 = 2131886358;
        public static int styleId4 = 2131886592;
        public static int styleId5 = 2131886593;
        public static int styleId6 = 2131886594;
        public static int styleId7 = 2131886595;
        public static int styleId8 = 2131886596;
        public static int styleId9 = 2131886597;
        public static int styleId10 = 2131886598;
        public static int styleId11 = 2131886599;
        public static int styleId12 = 2131886600;
        public static int styleId13 = 2131886601;
        public static int styleId14 = 2131886737;
        public static int styleId15 = 2131886738;
        public static int styleId16 = 2131886872;
        public static int styleId17 = 2131886873;
        public static int styleId18 = 2131887004;
        public static int styleId19 = 2131887081;
        public static int styleId20 = 2131887082;
        public static int styleId21 = 2131887083;
        public static int styleId22 = 2131887086;
        public static int styleId23 = 2131887087;
        public static int styleId24 = 2131887088;
        public static int styleId25 = 2131887089;

        private style() {
        }
    }

    public static final class styleable {
        public static int styleableIndex1 = 0;
        public static int styleableIndex2 = 1;
        public static int styleableAttrs2 = 0;
        public static int styleableIndex3 = 1;
        public static int styleableIndex4 = 2;
        public static int styleableIndex5 = 3;
        public static int styleableIndex6 = 4;
        public static int styleableIndex8 = 0;
        public static int styleableIndex9 = 1;
        public static int styleableIndex10 = 0;
        public static int styleableIndex11 = 1;
        public static int styleableIndex12 = 2;
        public static int styleableIndex13 = 3;
        public static int styleableIndex14 = 4;
        public static int styleableIndex15 = 5;
        public static int styleableIndex16 = 6;
        public static int styleableIndex17 = 0;
        public static int styleableIndex18 = 1;
        public static int styleableIndex19 = 2;
        public static int styleableIndex20 = 3;
        public static int styleableIndex21 = 4;
        public static int styleableIndex22 = 5;
        public static int styleableIndex23 = 6;
        public static int styleableIndex24 = 0;
        public static int styleableIndex25 = 1;
        public static int styleableIndex26 = 2;
        public static int styleableIndex27 = 3;
        public static int styleableIndex28 = 4;
        public static int styleableIndex29 = 5;
        public static int styleableIndex30 = 6;
        public static int styleableIndex31 = 7;
        public static int styleableIndex32 = 8;
        public static int styleableIndex33 = 9;
        public static int styleableIndex34 = 0;
        public static int styleableIndex35 = 1;
        public static int styleableIndex36 = 2;
        public static int styleableIndex37 = 3;
        public static int styleableIndex38 = 4;
        public static int styleableIndex39 = 5;
        public static int styleableIndex40 = 6;
        public static int styleableIndex41 = 7;
        public static int styleableIndex42 = 8;
        public static int styleableIndex43 = 9;
        public static int styleableIndex44 = 10;
        public static int styleableIndex45 = 11;
        public static int styleableIndex46 = 0;
        public static int styleableIndex47 = 1;
        public static int styleableIndex48 = 0;
        public static int styleableIndex49 = 1;
        public static int styleableIndex50 = 2;
        public static int[] styleableAttrs1 = {
            2130969767, 2130969909
        };
        public static int[] styleableAttrs3 = {
            16843173, 16843551, 16844359, 2130968643, 2130969320
        };
        public static int[] styleableAttrs4 = {
            2130969319, 2130969988
        };
        public static int[] styleableAttrs5 = {
            16842931, 2130969330, 2130969331, 2130969332, 2130969384, 2130969398, 2130969399
        };
        public static int[] styleableAttrs6 = {
            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192
        };
        public static int[] styleableAttrs7 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194,
            2130969195, 2130970214
        };
        public static int[] styleableAttrs8 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };
        public static int[] styleableAttrs9 = {
            16843173, 16844052
        };
        public static int[] styleableAttrs10 = {
            2130969234, 2130969235, 2130969236
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int xmlId1 = 2132017170;

        private xml() {
        }
    }
}
