package androidx.camera.view;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_7f010000 = 0x7f010000;

    public static int anim_7f010001 = 0x7f010001;

    public static int anim_7f010002 = 0x7f010002;

    public static int anim_7f010003 = 0x7f010003;

    public static int anim_7f010004 = 0x7f010004;

    public static int anim_7f010005 = 0x7f010005;

    public static int anim_7f010006 = 0x7f010006;

    public static int anim_7f010007 = 0x7f010007;

    public static int anim_7f010008 = 0x7f010008;

    public static int anim_7f010009 = 0x7f010009;

    public static int anim_7f01000a = 0x7f01000a;

    public static int anim_7f01000b = 0x7f01000b;

    public static int anim_7f010010 = 0x7f010010;

    public static int anim_7f010011 = 0x7f010011;

    public static int anim_7f010012 = 0x7f010012;

    public static int anim_7f010013 = 0x7f010013;

    public static int anim_7f010014 = 0x7f010014;

    public static int anim_7f010015 = 0x7f010015;

    public static int anim_7f010016 = 0x7f010016;

    public static int anim_7f010017 = 0x7f010017;

    public static int anim_7f010018 = 0x7f010018;

    public static int anim_7f010019 = 0x7f010019;

    public static int anim_7f01001a = 0x7f01001a;

    public static int anim_7f01001b = 0x7f01001b;
  }

  public static final class attr {
    private attr() {}

    public static int attr_7f0406ae = 0x7f0406ae;

    public static int attr_7f040647 = 0x7f040647;

    public static int attr_7f040645 = 0x7f040645;

    public static int attr_7f040637 = 0x7f040637;

    public static int attr_7f04065a = 0x7f04065a;

    public static int attr_7f0406bd = 0x7f0406bd;

    public static int attr_7f0406be = 0x7f0406be;

    public static int attr_7f040634 = 0x7f040634;

    public static int attr_7f040652 = 0x7f040652;

    public static int attr_7f0405e9 = 0x7f0405e9;

    public static int attr_7f0405ec = 0x7f0405ec;

    public static int attr_7f0405e6 = 0x7f0405e6;

    public static int attr_7f04057e = 0x7f04057e;

    public static int attr_7f0405a7 = 0x7f0405a7;

    public static int attr_7f0405f6 = 0x7f0405f6;

    public static int attr_7f0405ea = 0x7f0405ea;

    public static int attr_7f04060d = 0x7f04060d;

    public static int attr_7f0405eb = 0x7f0405eb;

    public static int attr_7f040599 = 0x7f040599;

    public static int attr_7f0405e7 = 0x7f0405e7;

    public static int attr_7f040562 = 0x7f040562;

    public static int attr_7f04059c = 0x7f04059c;

    public static int attr_7f040544 = 0x7f040544;

    public static int attr_7f040592 = 0x7f040592;

    public static int attr_7f040598 = 0x7f040598;

    public static int attr_7f04056f = 0x7f04056f;

    public static int attr_7f040569 = 0x7f040569;

    public static int attr_7f040521 = 0x7f040521;

    public static int attr_7f040522 = 0x7f040522;

    public static int attr_7f040563 = 0x7f040563;

    public static int attr_7f040539 = 0x7f040539;

    public static int attr_7f040517 = 0x7f040517;

    public static int attr_7f040519 = 0x7f040519;

    public static int attr_7f04062f = 0x7f04062f;

    public static int attr_7f040644 = 0x7f040644;

    public static int attr_7f040625 = 0x7f040625;

    public static int attr_7f040613 = 0x7f040613;

    public static int attr_7f0406b9 = 0x7f0406b9;

    public static int attr_7f0405ac = 0x7f0405ac;

    public static int attr_7f040624 = 0x7f040624;

    public static int attr_7f0405a1 = 0x7f0405a1;

    public static int attr_7f0405e3 = 0x7f0405e3;

    public static int attr_7f0405e5 = 0x7f0405e5;

    public static int attr_7f04059d = 0x7f04059d;

    public static int attr_7f0405d8 = 0x7f0405d8;

    public static int attr_7f04059b = 0x7f04059b;

    public static int attr_7f04062e = 0x7f04062e;

    public static int attr_7f040009 = 0x7f040009;

    public static int attr_7f040659 = 0x7f040659;

    public static int attr_7f0406bb = 0x7f0406bb;

    public static int attr_7f0406bc = 0x7f0406bc;

    public static int attr_7f0406bf = 0x7f0406bf;

    public static int attr_7f040694 = 0x7f040694;

    public static int attr_7f04000a = 0x7f04000a;

    public static int attr_7f04000b = 0x7f04000b;

    public static int attr_7f04000c = 0x7f04000c;

    public static int attr_7f04000d = 0x7f04000d;

    public static int attr_7f04000e = 0x7f04000e;

    public static int attr_7f04000f = 0x7f04000f;

    public static int attr_7f040010 = 0x7f040010;

    public static int attr_7f040011 = 0x7f040011;

    public static int attr_7f040564 = 0x7f040564;

    public static int attr_7f040012 = 0x7f040012;

    public static int attr_7f0406ba = 0x7f0406ba;

    public static int attr_7f040013 = 0x7f040013;

    public static int attr_7f040014 = 0x7f040014;

    public static int attr_7f040666 = 0x7f040666;

    public static int attr_7f0406c1 = 0x7f0406c1;

    public static int attr_7f04060b = 0x7f04060b;

    public static int attr_7f040015 = 0x7f040015;

    public static int attr_7f040016 = 0x7f040016;

    public static int attr_7f040615 = 0x7f040615;

    public static int attr_7f040626 = 0x7f040626;

    public static int attr_7f04062b = 0x7f04062b;

    public static int attr_7f040614 = 0x7f040614;

    public static int attr_7f040619 = 0x7f040619;

    public static int attr_7f04062c = 0x7f04062c;

    public static int attr_7f04062d = 0x7f04062d;

    public static int attr_7f04051f = 0x7f04051f;

    public static int attr_7f040630 = 0x7f040630;

    public static int attr_7f0405fc = 0x7f0405fc;

    public static int attr_7f040635 = 0x7f040635;

    public static int attr_7f04061b = 0x7f04061b;

    public static int attr_7f04061a = 0x7f04061a;

    public static int attr_7f040017 = 0x7f040017;

    public static int attr_7f040018 = 0x7f040018;

    public static int attr_7f040019 = 0x7f040019;

    public static int attr_7f04001a = 0x7f04001a;

    public static int attr_7f04001c = 0x7f04001c;

    public static int attr_7f04001d = 0x7f04001d;

    public static int attr_7f04001e = 0x7f04001e;

    public static int attr_7f04001f = 0x7f04001f;

    public static int attr_7f040020 = 0x7f040020;

    public static int attr_7f040021 = 0x7f040021;

    public static int attr_7f040022 = 0x7f040022;

    public static int attr_7f040023 = 0x7f040023;

    public static int attr_7f040024 = 0x7f040024;

    public static int attr_7f040025 = 0x7f040025;

    public static int attr_7f040027 = 0x7f040027;

    public static int attr_7f040028 = 0x7f040028;

    public static int attr_7f040029 = 0x7f040029;

    public static int attr_7f04002a = 0x7f04002a;

    public static int attr_7f04002c = 0x7f04002c;

    public static int attr_7f04002e = 0x7f04002e;

    public static int attr_7f040037 = 0x7f040037;

    public static int attr_7f040038 = 0x7f040038;

    public static int attr_7f040039 = 0x7f040039;

    public static int attr_7f04003a = 0x7f04003a;

    public static int attr_7f040042 = 0x7f040042;

    public static int attr_7f040043 = 0x7f040043;

    public static int attr_7f040045 = 0x7f040045;

    public static int attr_7f04004e = 0x7f04004e;

    public static int attr_7f04004f = 0x7f04004f;

    public static int attr_7f040054 = 0x7f040054;

    public static int attr_7f040055 = 0x7f040055;

    public static int attr_7f040056 = 0x7f040056;

    public static int attr_7f040057 = 0x7f040057;

    public static int attr_7f040058 = 0x7f040058;

    public static int attr_7f040059 = 0x7f040059;

    public static int attr_7f040062 = 0x7f040062;

    public static int attr_7f040069 = 0x7f040069;

    public static int attr_7f04006a = 0x7f04006a;

    public static int attr_7f04006b = 0x7f04006b;

    public static int attr_7f0406c0 = 0x7f0406c0;

    public static int attr_7f0405a8 = 0x7f0405a8;

    public static int attr_7f0405ab = 0x7f0405ab;

    public static int attr_7f04006c = 0x7f04006c;

    public static int attr_7f040071 = 0x7f040071;

    public static int attr_7f04054d = 0x7f04054d;

    public static int attr_7f040543 = 0x7f040543;

    public static int attr_7f04053e = 0x7f04053e;

    public static int attr_7f0400a1 = 0x7f0400a1;

    public static int attr_7f0400c2 = 0x7f0400c2;

    public static int attr_7f0400c3 = 0x7f0400c3;

    public static int attr_7f0400c4 = 0x7f0400c4;

    public static int attr_7f0400c5 = 0x7f0400c5;

    public static int attr_7f0400c6 = 0x7f0400c6;

    public static int attr_7f0400c7 = 0x7f0400c7;

    public static int attr_7f0400c8 = 0x7f0400c8;

    public static int attr_7f0400c9 = 0x7f0400c9;

    public static int attr_7f0400ca = 0x7f0400ca;

    public static int attr_7f0400cc = 0x7f0400cc;

    public static int attr_7f0400cd = 0x7f0400cd;

    public static int attr_7f0400ce = 0x7f0400ce;

    public static int attr_7f0400cf = 0x7f0400cf;

    public static int attr_7f0400d0 = 0x7f0400d0;

    public static int attr_7f0400ef = 0x7f0400ef;

    public static int attr_7f0400f9 = 0x7f0400f9;

    public static int attr_7f040120 = 0x7f040120;

    public static int attr_7f040127 = 0x7f040127;

    public static int attr_7f040128 = 0x7f040128;

    public static int attr_7f040129 = 0x7f040129;

    public static int attr_7f04012e = 0x7f04012e;

    public static int attr_7f04012f = 0x7f04012f;

    public static int attr_7f040130 = 0x7f040130;

    public static int attr_7f040131 = 0x7f040131;

    public static int attr_7f040132 = 0x7f040132;

    public static int attr_7f040133 = 0x7f040133;

    public static int attr_7f040134 = 0x7f040134;

    public static int attr_7f040135 = 0x7f040135;

    public static int attr_7f04013e = 0x7f04013e;

    public static int attr_7f04013f = 0x7f04013f;

    public static int attr_7f040146 = 0x7f040146;

    public static int attr_7f040149 = 0x7f040149;

    public static int attr_7f04015c = 0x7f04015c;

    public static int attr_7f04015d = 0x7f04015d;

    public static int attr_7f04015e = 0x7f04015e;

    public static int attr_7f04015f = 0x7f04015f;

    public static int attr_7f040160 = 0x7f040160;

    public static int attr_7f040161 = 0x7f040161;

    public static int attr_7f040162 = 0x7f040162;

    public static int attr_7f04016c = 0x7f04016c;

    public static int attr_7f04018b = 0x7f04018b;

    public static int attr_7f040196 = 0x7f040196;

    public static int attr_7f0401a2 = 0x7f0401a2;

    public static int attr_7f0401a7 = 0x7f0401a7;

    public static int attr_7f0401a8 = 0x7f0401a8;

    public static int attr_7f0401d8 = 0x7f0401d8;

    public static int attr_7f0401d9 = 0x7f0401d9;

    public static int attr_7f0401de = 0x7f0401de;

    public static int attr_7f0401df = 0x7f0401df;

    public static int attr_7f0401e0 = 0x7f0401e0;

    public static int attr_7f0401e6 = 0x7f0401e6;

    public static int attr_7f0401e7 = 0x7f0401e7;

    public static int attr_7f0401e8 = 0x7f0401e8;

    public static int attr_7f0401e9 = 0x7f0401e9;

    public static int attr_7f0401ea = 0x7f0401ea;

    public static int attr_7f0401eb = 0x7f0401eb;

    public static int attr_7f0401ec = 0x7f0401ec;

    public static int attr_7f0401ed = 0x7f0401ed;

    public static int attr_7f0401ee = 0x7f0401ee;

    public static int attr_7f0401f1 = 0x7f0401f1;

    public static int attr_7f0401f4 = 0x7f0401f4;

    public static int attr_7f0401f5 = 0x7f0401f5;

    public static int attr_7f0401fa = 0x7f0401fa;

    public static int attr_7f0401fb = 0x7f0401fb;

    public static int attr_7f0401fd = 0x7f0401fd;

    public static int attr_7f0401fe = 0x7f0401fe;

    public static int attr_7f04021a = 0x7f04021a;

    public static int attr_7f040247 = 0x7f040247;

    public static int attr_7f040248 = 0x7f040248;

    public static int attr_7f040260 = 0x7f040260;

    public static int attr_7f040261 = 0x7f040261;

    public static int attr_7f040262 = 0x7f040262;

    public static int attr_7f040263 = 0x7f040263;

    public static int attr_7f040264 = 0x7f040264;

    public static int attr_7f040265 = 0x7f040265;

    public static int attr_7f040266 = 0x7f040266;

    public static int attr_7f040267 = 0x7f040267;

    public static int attr_7f040269 = 0x7f040269;

    public static int attr_7f04026a = 0x7f04026a;

    public static int attr_7f04026b = 0x7f04026b;

    public static int attr_7f040273 = 0x7f040273;

    public static int attr_7f040275 = 0x7f040275;

    public static int attr_7f040516 = 0x7f040516;

    public static int attr_7f04063e = 0x7f04063e;

    public static int attr_7f04027c = 0x7f04027c;

    public static int attr_7f040283 = 0x7f040283;

    public static int attr_7f04028c = 0x7f04028c;

    public static int attr_7f04028d = 0x7f04028d;

    public static int attr_7f040295 = 0x7f040295;

    public static int attr_7f04029c = 0x7f04029c;

    public static int attr_7f04029d = 0x7f04029d;

    public static int attr_7f0402ad = 0x7f0402ad;

    public static int attr_7f0402b2 = 0x7f0402b2;

    public static int attr_7f0402b7 = 0x7f0402b7;

    public static int attr_7f0406b8 = 0x7f0406b8;

    public static int attr_7f0402b9 = 0x7f0402b9;

    public static int attr_7f0402c1 = 0x7f0402c1;

    public static int attr_7f0402c4 = 0x7f0402c4;

    public static int attr_7f0402cf = 0x7f0402cf;

    public static int attr_7f0402ec = 0x7f0402ec;

    public static int attr_7f0402ed = 0x7f0402ed;

    public static int attr_7f040347 = 0x7f040347;

    public static int attr_7f04034f = 0x7f04034f;

    public static int attr_7f040356 = 0x7f040356;

    public static int attr_7f040357 = 0x7f040357;

    public static int attr_7f040358 = 0x7f040358;

    public static int attr_7f040359 = 0x7f040359;

    public static int attr_7f04035a = 0x7f04035a;

    public static int attr_7f04035b = 0x7f04035b;

    public static int attr_7f04035c = 0x7f04035c;

    public static int attr_7f04035d = 0x7f04035d;

    public static int attr_7f04035e = 0x7f04035e;

    public static int attr_7f04035f = 0x7f04035f;

    public static int attr_7f040360 = 0x7f040360;

    public static int attr_7f040361 = 0x7f040361;

    public static int attr_7f040362 = 0x7f040362;

    public static int attr_7f040363 = 0x7f040363;

    public static int attr_7f040364 = 0x7f040364;

    public static int attr_7f04063f = 0x7f04063f;

    public static int attr_7f040368 = 0x7f040368;

    public static int attr_7f040369 = 0x7f040369;

    public static int attr_7f0403a2 = 0x7f0403a2;

    public static int attr_7f0403bc = 0x7f0403bc;

    public static int attr_7f0403bd = 0x7f0403bd;

    public static int attr_7f0403ec = 0x7f0403ec;

    public static int attr_7f0403ee = 0x7f0403ee;

    public static int attr_7f0403ef = 0x7f0403ef;

    public static int attr_7f0403f1 = 0x7f0403f1;

    public static int attr_7f040419 = 0x7f040419;

    public static int attr_7f040425 = 0x7f040425;

    public static int attr_7f040427 = 0x7f040427;

    public static int attr_7f040429 = 0x7f040429;

    public static int attr_7f04042c = 0x7f04042c;

    public static int attr_7f04042d = 0x7f04042d;

    public static int attr_7f04042f = 0x7f04042f;

    public static int attr_7f040430 = 0x7f040430;

    public static int attr_7f040431 = 0x7f040431;

    public static int attr_7f04043f = 0x7f04043f;

    public static int attr_7f040450 = 0x7f040450;

    public static int attr_7f040451 = 0x7f040451;

    public static int attr_7f040452 = 0x7f040452;

    public static int attr_7f040461 = 0x7f040461;

    public static int attr_7f040464 = 0x7f040464;

    public static int attr_7f040465 = 0x7f040465;

    public static int attr_7f0404a5 = 0x7f0404a5;

    public static int attr_7f0404a6 = 0x7f0404a6;

    public static int attr_7f0404a8 = 0x7f0404a8;

    public static int attr_7f0404ab = 0x7f0404ab;

    public static int attr_7f0405f7 = 0x7f0405f7;

    public static int attr_7f0404ac = 0x7f0404ac;

    public static int attr_7f0404ad = 0x7f0404ad;

    public static int attr_7f040509 = 0x7f040509;
  }

  public static final class bool {
    private bool() {}

    public static int bool_7f050000 = 0x7f050000;

    public static int bool_7f050001 = 0x7f050001;
  }

  public static final class color {
    private color() {}

    public static int color_7f060000 = 0x7f060000;

    public static int color_7f060001 = 0x7f060001;

    public static int color_7f060002 = 0x7f060002;

    public static int color_7f060003 = 0x7f060003;

    public static int color_7f060004 = 0x7f060004;

    public static int color_7f060007 = 0x7f060007;

    public static int color_7f060008 = 0x7f060008;

    public static int color_7f060009 = 0x7f060009;

    public static int color_7f06000a = 0x7f06000a;

    public static int color_7f06000b = 0x7f06000b;

    public static int color_7f06000c = 0x7f06000c;

    public static int color_7f06000d = 0x7f06000d;

    public static int color_7f06000e = 0x7f06000e;

    public static int color_7f06000f = 0x7f06000f;

    public static int color_7f060010 = 0x7f060010;

    public static int color_7f060011 = 0x7f060011;

    public static int color_7f060012 = 0x7f060012;

    public static int color_7f060013 = 0x7f060013;

    public static int color_7f060014 = 0x7f060014;

    public static int color_7f060015 = 0x7f060015;

    public static int color_7f060016 = 0x7f060016;

    public static int color_7f060017 = 0x7f060017;

    public static int color_7f060018 = 0x7f060018;

    public static int color_7f06001a = 0x7f06001a;

    public static int color_7f06001b = 0x7f06001b;

    public static int color_7f06005d = 0x7f06005d;

    public static int color_7f06005e = 0x7f06005e;

    public static int color_7f06005f = 0x7f06005f;

    public static int color_7f060060 = 0x7f060060;

    public static int color_7f06009e = 0x7f06009e;

    public static int color_7f06009f = 0x7f06009f;

    public static int color_7f0600a0 = 0x7f0600a0;

    public static int color_7f0600a1 = 0x7f0600a1;

    public static int color_7f0600a2 = 0x7f0600a2;

    public static int color_7f0600a3 = 0x7f0600a3;

    public static int color_7f0600a4 = 0x7f0600a4;

    public static int color_7f0600a5 = 0x7f0600a5;

    public static int color_7f06012b = 0x7f06012b;

    public static int color_7f06012c = 0x7f06012c;

    public static int color_7f06012d = 0x7f06012d;

    public static int color_7f06012e = 0x7f06012e;

    public static int color_7f060141 = 0x7f060141;

    public static int color_7f060142 = 0x7f060142;

    public static int color_7f060160 = 0x7f060160;

    public static int color_7f060161 = 0x7f060161;

    public static int color_7f060187 = 0x7f060187;

    public static int color_7f060188 = 0x7f060188;

    public static int color_7f0601b1 = 0x7f0601b1;

    public static int color_7f0601b2 = 0x7f0601b2;

    public static int color_7f0601b3 = 0x7f0601b3;

    public static int color_7f0601b5 = 0x7f0601b5;

    public static int color_7f0601b6 = 0x7f0601b6;

    public static int color_7f0601b7 = 0x7f0601b7;

    public static int color_7f0601b8 = 0x7f0601b8;

    public static int color_7f0601b9 = 0x7f0601b9;

    public static int color_7f0601ba = 0x7f0601ba;

    public static int color_7f0601bb = 0x7f0601bb;

    public static int color_7f0601bc = 0x7f0601bc;

    public static int color_7f0601bd = 0x7f0601bd;

    public static int color_7f06022e = 0x7f06022e;

    public static int color_7f06022f = 0x7f06022f;

    public static int color_7f060252 = 0x7f060252;

    public static int color_7f060253 = 0x7f060253;

    public static int color_7f060255 = 0x7f060255;

    public static int color_7f060256 = 0x7f060256;

    public static int color_7f060258 = 0x7f060258;

    public static int color_7f060259 = 0x7f060259;

    public static int color_7f06025a = 0x7f06025a;

    public static int color_7f06025b = 0x7f06025b;

    public static int color_7f06029a = 0x7f06029a;

    public static int color_7f06029b = 0x7f06029b;

    public static int color_7f0602a5 = 0x7f0602a5;

    public static int color_7f0602a6 = 0x7f0602a6;

    public static int color_7f0602a7 = 0x7f0602a7;

    public static int color_7f0602a8 = 0x7f0602a8;

    public static int color_7f0602c8 = 0x7f0602c8;

    public static int color_7f0602c9 = 0x7f0602c9;

    public static int color_7f0602ca = 0x7f0602ca;

    public static int color_7f0602cb = 0x7f0602cb;

    public static int color_7f0602cc = 0x7f0602cc;

    public static int color_7f0602cd = 0x7f0602cd;

    public static int color_7f0602f1 = 0x7f0602f1;

    public static int color_7f0602f2 = 0x7f0602f2;
  }

  public static final class dimen {
    private dimen() {}

    public static int dimen_7f070000 = 0x7f070000;

    public static int dimen_7f070001 = 0x7f070001;

    public static int dimen_7f070002 = 0x7f070002;

    public static int dimen_7f070003 = 0x7f070003;

    public static int dimen_7f070004 = 0x7f070004;

    public static int dimen_7f070005 = 0x7f070005;

    public static int dimen_7f070006 = 0x7f070006;

    public static int dimen_7f070007 = 0x7f070007;

    public static int dimen_7f070008 = 0x7f070008;

    public static int dimen_7f070009 = 0x7f070009;

    public static int dimen_7f07000a = 0x7f07000a;

    public static int dimen_7f07000b = 0x7f07000b;

    public static int dimen_7f07000c = 0x7f07000c;

    public static int dimen_7f07000d = 0x7f07000d;

    public static int dimen_7f07000e = 0x7f07000e;

    public static int dimen_7f07000f = 0x7f07000f;

    public static int dimen_7f070010 = 0x7f070010;

    public static int dimen_7f070011 = 0x7f070011;

    public static int dimen_7f070012 = 0x7f070012;

    public static int dimen_7f070013 = 0x7f070013;

    public static int dimen_7f070014 = 0x7f070014;

    public static int dimen_7f070015 = 0x7f070015;

    public static int dimen_7f070016 = 0x7f070016;

    public static int dimen_7f070017 = 0x7f070017;

    public static int dimen_7f070018 = 0x7f070018;

    public static int dimen_7f070019 = 0x7f070019;

    public static int dimen_7f07001a = 0x7f07001a;

    public static int dimen_7f07001b = 0x7f07001b;

    public static int dimen_7f07001c = 0x7f07001c;

    public static int dimen_7f07001d = 0x7f07001d;

    public static int dimen_7f07001e = 0x7f07001e;

    public static int dimen_7f07001f = 0x7f07001f;

    public static int dimen_7f070020 = 0x7f070020;

    public static int dimen_7f070021 = 0x7f070021;

    public static int dimen_7f070022 = 0x7f070022;

    public static int dimen_7f070023 = 0x7f070023;

    public static int dimen_7f070024 = 0x7f070024;

    public static int dimen_7f070025 = 0x7f070025;

    public static int dimen_7f070026 = 0x7f070026;

    public static int dimen_7f070027 = 0x7f070027;

    public static int dimen_7f070028 = 0x7f070028;

    public static int dimen_7f070029 = 0x7f070029;

    public static int dimen_7f07002a = 0x7f07002a;

    public static int dimen_7f07002b = 0x7f07002b;

    public static int dimen_7f07002c = 0x7f07002c;

    public static int dimen_7f07002d = 0x7f07002d;

    public static int dimen_7f07002e = 0x7f07002e;

    public static int dimen_7f07002f = 0x7f07002f;

    public static int dimen_7f070030 = 0x7f070030;

    public static int dimen_7f070031 = 0x7f070031;

    public static int dimen_7f070032 = 0x7f070032;

    public static int dimen_7f070033 = 0x7f070033;

    public static int dimen_7f070034 = 0x7f070034;

    public static int dimen_7f070035 = 0x7f070035;

    public static int dimen_7f070036 = 0x7f070036;

    public static int dimen_7f070037 = 0x7f070037;

    public static int dimen_7f070038 = 0x7f070038;

    public static int dimen_7f070039 = 0x7f070039;

    public static int dimen_7f07003a = 0x7f07003a;

    public static int dimen_7f07003e = 0x7f07003e;

    public static int dimen_7f07003f = 0x7f07003f;

    public static int dimen_7f070040 = 0x7f070040;

    public static int dimen_7f070041 = 0x7f070041;

    public static int dimen_7f070042 = 0x7f070042;

    public static int dimen_7f070043 = 0x7f070043;

    public static int dimen_7f070044 = 0x7f070044;

    public static int dimen_7f070045 = 0x7f070045;

    public static int dimen_7f070046 = 0x7f070046;

    public static int dimen_7f070047 = 0x7f070047;

    public static int dimen_7f070048 = 0x7f070048;

    public static int dimen_7f070049 = 0x7f070049;

    public static int dimen_7f07004a = 0x7f07004a;

    public static int dimen_7f07004b = 0x7f07004b;

    public static int dimen_7f07004c = 0x7f07004c;

    public static int dimen_7f07004d = 0x7f07004d;

    public static int dimen_7f07004e = 0x7f07004e;

    public static int dimen_7f07004f = 0x7f07004f;

    public static int dimen_7f070050 = 0x7f070050;

    public static int dimen_7f07007c = 0x7f07007c;

    public static int dimen_7f07007d = 0x7f07007d;

    public static int dimen_7f07007e = 0x7f07007e;

    public static int dimen_7f07007f = 0x7f07007f;

    public static int dimen_7f070080 = 0x7f070080;

    public static int dimen_7f070081 = 0x7f070081;

    public static int dimen_7f070082 = 0x7f070082;

    public static int dimen_7f0700b6 = 0x7f0700b6;

    public static int dimen_7f0700b7 = 0x7f0700b7;

    public static int dimen_7f0700d7 = 0x7f0700d7;

    public static int dimen_7f0700d8 = 0x7f0700d8;

    public static int dimen_7f0700d9 = 0x7f0700d9;

    public static int dimen_7f0700da = 0x7f0700da;

    public static int dimen_7f0700db = 0x7f0700db;

    public static int dimen_7f0700dc = 0x7f0700dc;

    public static int dimen_7f0700dd = 0x7f0700dd;

    public static int dimen_7f0701ed = 0x7f0701ed;

    public static int dimen_7f0701ee = 0x7f0701ee;

    public static int dimen_7f0701ef = 0x7f0701ef;

    public static int dimen_7f0701f0 = 0x7f0701f0;

    public static int dimen_7f0701f1 = 0x7f0701f1;

    public static int dimen_7f0701f2 = 0x7f0701f2;

    public static int dimen_7f0701f3 = 0x7f0701f3;

    public static int dimen_7f0701f4 = 0x7f0701f4;

    public static int dimen_7f0701f5 = 0x7f0701f5;

    public static int dimen_7f0701f6 = 0x7f0701f6;

    public static int dimen_7f0701f7 = 0x7f0701f7;

    public static int dimen_7f0701f8 = 0x7f0701f8;

    public static int dimen_7f0701f9 = 0x7f0701f9;

    public static int dimen_7f0701fa = 0x7f0701fa;

    public static int dimen_7f0701fb = 0x7f0701fb;

    public static int dimen_7f070233 = 0x7f070233;

    public static int dimen_7f070234 = 0x7f070234;

    public static int dimen_7f070235 = 0x7f070235;

    public static int dimen_7f070236 = 0x7f070236;

    public static int dimen_7f070237 = 0x7f070237;

    public static int dimen_7f070238 = 0x7f070238;

    public static int dimen_7f070239 = 0x7f070239;

    public static int dimen_7f07023a = 0x7f07023a;
  }

  public static final class drawable {
    private drawable() {}

    public static int drawable_7f080021 = 0x7f080021;

    public static int drawable_7f080022 = 0x7f080022;

    public static int drawable_7f080023 = 0x7f080023;

    public static int drawable_7f080024 = 0x7f080024;

    public static int drawable_7f080025 = 0x7f080025;

    public static int drawable_7f080026 = 0x7f080026;

    public static int drawable_7f080027 = 0x7f080027;

    public static int drawable_7f080028 = 0x7f080028;

    public static int drawable_7f080029 = 0x7f080029;

    public static int drawable_7f08002a = 0x7f08002a;

    public static int drawable_7f08002b = 0x7f08002b;

    public static int drawable_7f08002c = 0x7f08002c;

    public static int drawable_7f08002d = 0x7f08002d;

    public static int drawable_7f08002e = 0x7f08002e;

    public static int drawable_7f08002f = 0x7f08002f;

    public static int drawable_7f080030 = 0x7f080030;

    public static int drawable_7f080031 = 0x7f080031;

    public static int drawable_7f080032 = 0x7f080032;

    public static int drawable_7f080033 = 0x7f080033;

    public static int drawable_7f080034 = 0x7f080034;

    public static int drawable_7f080035 = 0x7f080035;

    public static int drawable_7f080036 = 0x7f080036;

    public static int drawable_7f080037 = 0x7f080037;

    public static int drawable_7f080038 = 0x7f080038;

    public static int drawable_7f080039 = 0x7f080039;

    public static int drawable_7f08003a = 0x7f08003a;

    public static int drawable_7f08003b = 0x7f08003b;

    public static int drawable_7f08003c = 0x7f08003c;

    public static int drawable_7f08003d = 0x7f08003d;

    public static int drawable_7f08003e = 0x7f08003e;

    public static int drawable_7f08003f = 0x7f08003f;

    public static int drawable_7f080040 = 0x7f080040;

    public static int drawable_7f080041 = 0x7f080041;

    public static int drawable_7f080042 = 0x7f080042;

    public static int drawable_7f080043 = 0x7f080043;

    public static int drawable_7f080044 = 0x7f080044;

    public static int drawable_7f080045 = 0x7f080045;

    public static int drawable_7f080046 = 0x7f080046;

    public static int drawable_7f080047 = 0x7f080047;

    public static int drawable_7f080048 = 0x7f080048;

    public static int drawable_7f080049 = 0x7f080049;

    public static int drawable_7f08004a = 0x7f08004a;

    public static int drawable_7f08004b = 0x7f08004b;

    public static int drawable_7f08004c = 0x7f08004c;

    public static int drawable_7f08004d = 0x7f08004d;

    public static int drawable_7f08004e = 0x7f08004e;

    public static int drawable_7f08004f = 0x7f08004f;

    public static int drawable_7f080050 = 0x7f080050;

    public static int drawable_7f080051 = 0x7f080051;

    public static int drawable_7f080052 = 0x7f080052;

    public static int drawable_7f080053 = 0x7f080053;

    public static int drawable_7f080054 = 0x7f080054;

    public static int drawable_7f080055 = 0x7f080055;

    public static int drawable_7f080056 = 0x7f080056;

    public static int drawable_7f080057 = 0x7f080057;

    public static int drawable_7f080058 = 0x7f080058;

    public static int drawable_7f080059 = 0x7f080059;

    public static int drawable_7f08005a = 0x7f08005a;

    public static int drawable_7f08005b = 0x7f08005b;

    public static int drawable_7f08005c = 0x7f08005c;

    public static int drawable_7f08005d = 0x7f08005d;

    public static int drawable_7f08005e = 0x7f08005e;

    public static int drawable_7f08005f = 0x7f08005f;

    public static int drawable_7f080062 = 0x7f080062;

    public static int drawable_7f080063 = 0x7f080063;

    public static int drawable_7f080064 = 0x7f080064;

    public static int drawable_7f080065 = 0x7f080065;

    public static int drawable_7f080066 = 0x7f080066;

    public static int drawable_7f08006b = 0x7f08006b;

    public static int drawable_7f08006c = 0x7f08006c;

    public static int drawable_7f08006d = 0x7f08006d;

    public static int drawable_7f08006e = 0x7f08006e;

    public static int drawable_7f08006f = 0x7f08006f;

    public static int drawable_7f080070 = 0x7f080070;

    public static int drawable_7f0801b9 = 0x7f0801b9;

    public static int drawable_7f0801ba = 0x7f0801ba;

    public static int drawable_7f0801bb = 0x7f0801bb;

    public static int drawable_7f0801bc = 0x7f0801bc;

    public static int drawable_7f0801bd = 0x7f0801bd;

    public static int drawable_7f0801be = 0x7f0801be;

    public static int drawable_7f0801bf = 0x7f0801bf;

    public static int drawable_7f0801c0 = 0x7f0801c0;

    public static int drawable_7f080530 = 0x7f080530;

    public static int drawable_7f080531 = 0x7f080531;

    public static int drawable_7f080532 = 0x7f080532;

    public static int drawable_7f080533 = 0x7f080533;

    public static int drawable_7f080534 = 0x7f080534;

    public static int drawable_7f080535 = 0x7f080535;

    public static int drawable_7f080536 = 0x7f080536;

    public static int drawable_7f080537 = 0x7f080537;

    public static int drawable_7f080539 = 0x7f080539;

    public static int drawable_7f08053a = 0x7f08053a;

    public static int drawable_7f08053b = 0x7f08053b;

    public static int drawable_7f08053c = 0x7f08053c;

    public static int drawable_7f080678 = 0x7f080678;

    public static int drawable_7f080679 = 0x7f080679;
  }

  public static final class id {
    private id() {}

    public static int id_7f090015 = 0x7f090015;

    public static int id_7f090016 = 0x7f090016;

    public static int id_7f090017 = 0x7f090017;

    public static int id_7f090018 = 0x7f090018;

    public static int id_7f090019 = 0x7f090019;

    public static int id_7f09001a = 0x7f09001a;

    public static int id_7f09001b = 0x7f09001b;

    public static int id_7f09001c = 0x7f09001c;

    public static int id_7f09001d = 0x7f09001d;

    public static int id_7f09001e = 0x7f09001e;

    public static int id_7f09001f = 0x7f09001f;

    public static int id_7f090020 = 0x7f090020;

    public static int id_7f090021 = 0x7f090021;

    public static int id_7f090022 = 0x7f090022;

    public static int id_7f090023 = 0x7f090023;

    public static int id_7f090024 = 0x7f090024;

    public static int id_7f090025 = 0x7f090025;

    public static int id_7f090026 = 0x7f090026;

    public static int id_7f090027 = 0x7f090027;

    public static int id_7f090028 = 0x7f090028;

    public static int id_7f090029 = 0x7f090029;

    public static int id_7f09002a = 0x7f09002a;

    public static int id_7f09002b = 0x7f09002b;

    public static int id_7f09002c = 0x7f09002c;

    public static int id_7f09002d = 0x7f09002d;

    public static int id_7f09002e = 0x7f09002e;

    public static int id_7f09002f = 0x7f09002f;

    public static int id_7f090030 = 0x7f090030;

    public static int id_7f090031 = 0x7f090031;

    public static int id_7f090032 = 0x7f090032;

    public static int id_7f090033 = 0x7f090033;

    public static int id_7f090034 = 0x7f090034;

    public static int id_7f090035 = 0x7f090035;

    public static int id_7f09003b = 0x7f09003b;

    public static int id_7f09003c = 0x7f09003c;

    public static int id_7f09003d = 0x7f09003d;

    public static int id_7f09003f = 0x7f09003f;

    public static int id_7f090040 = 0x7f090040;

    public static int id_7f090041 = 0x7f090041;

    public static int id_7f090042 = 0x7f090042;

    public static int id_7f090048 = 0x7f090048;

    public static int id_7f090049 = 0x7f090049;

    public static int id_7f09004d = 0x7f09004d;

    public static int id_7f090058 = 0x7f090058;

    public static int id_7f09005b = 0x7f09005b;

    public static int id_7f09005c = 0x7f09005c;

    public static int id_7f09005d = 0x7f09005d;

    public static int id_7f09005e = 0x7f09005e;

    public static int id_7f09005f = 0x7f09005f;

    public static int id_7f090066 = 0x7f090066;

    public static int id_7f09006a = 0x7f09006a;

    public static int id_7f09006b = 0x7f09006b;

    public static int id_7f090070 = 0x7f090070;

    public static int id_7f09008f = 0x7f09008f;

    public static int id_7f0900dc = 0x7f0900dc;

    public static int id_7f0900e6 = 0x7f0900e6;

    public static int id_7f0900f4 = 0x7f0900f4;

    public static int id_7f090107 = 0x7f090107;

    public static int id_7f0901f5 = 0x7f0901f5;

    public static int id_7f090249 = 0x7f090249;

    public static int id_7f09024a = 0x7f09024a;

    public static int id_7f090251 = 0x7f090251;

    public static int id_7f090273 = 0x7f090273;

    public static int id_7f090287 = 0x7f090287;

    public static int id_7f090288 = 0x7f090288;

    public static int id_7f0902b6 = 0x7f0902b6;

    public static int id_7f0902b7 = 0x7f0902b7;

    public static int id_7f0902d1 = 0x7f0902d1;

    public static int id_7f0902d2 = 0x7f0902d2;

    public static int id_7f090305 = 0x7f090305;

    public static int id_7f09036e = 0x7f09036e;

    public static int id_7f0903c6 = 0x7f0903c6;

    public static int id_7f0903cc = 0x7f0903cc;

    public static int id_7f0903e1 = 0x7f0903e1;

    public static int id_7f0903e2 = 0x7f0903e2;

    public static int id_7f0903e3 = 0x7f0903e3;

    public static int id_7f0903f2 = 0x7f0903f2;

    public static int id_7f0903f3 = 0x7f0903f3;

    public static int id_7f0903f4 = 0x7f0903f4;

    public static int id_7f09041c = 0x7f09041c;

    public static int id_7f09042e = 0x7f09042e;

    public static int id_7f090445 = 0x7f090445;

    public static int id_7f090473 = 0x7f090473;

    public static int id_7f09048a = 0x7f09048a;

    public static int id_7f090492 = 0x7f090492;

    public static int id_7f0904aa = 0x7f0904aa;

    public static int id_7f0904d8 = 0x7f0904d8;

    public static int id_7f0904e1 = 0x7f0904e1;

    public static int id_7f0905b2 = 0x7f0905b2;

    public static int id_7f0905b3 = 0x7f0905b3;

    public static int id_7f0905bc = 0x7f0905bc;

    public static int id_7f0905d1 = 0x7f0905d1;

    public static int id_7f0906c6 = 0x7f0906c6;

    public static int id_7f0906ce = 0x7f0906ce;

    public static int id_7f0906f2 = 0x7f0906f2;

    public static int id_7f090716 = 0x7f090716;

    public static int id_7f090717 = 0x7f090717;

    public static int id_7f090721 = 0x7f090721;

    public static int id_7f090725 = 0x7f090725;

    public static int id_7f090726 = 0x7f090726;

    public static int id_7f090734 = 0x7f090734;

    public static int id_7f090737 = 0x7f090737;

    public static int id_7f090772 = 0x7f090772;

    public static int id_7f090787 = 0x7f090787;

    public static int id_7f0907bf = 0x7f0907bf;

    public static int id_7f0907c1 = 0x7f0907c1;

    public static int id_7f0907e0 = 0x7f0907e0;

    public static int id_7f09086d = 0x7f09086d;

    public static int id_7f090870 = 0x7f090870;

    public static int id_7f0908e1 = 0x7f0908e1;

    public static int id_7f0908e3 = 0x7f0908e3;

    public static int id_7f0908e4 = 0x7f0908e4;

    public static int id_7f0908e5 = 0x7f0908e5;

    public static int id_7f0908f2 = 0x7f0908f2;

    public static int id_7f0908f3 = 0x7f0908f3;

    public static int id_7f0908f4 = 0x7f0908f4;

    public static int id_7f0908f5 = 0x7f0908f5;

    public static int id_7f0908f9 = 0x7f0908f9;

    public static int id_7f0908fa = 0x7f0908fa;

    public static int id_7f0908fc = 0x7f0908fc;

    public static int id_7f0908fd = 0x7f0908fd;

    public static int id_7f0908ff = 0x7f0908ff;

    public static int id_7f090904 = 0x7f090904;

    public static int id_7f090919 = 0x7f090919;

    public static int id_7f090957 = 0x7f090957;

    public static int id_7f09098f = 0x7f09098f;

    public static int id_7f0909bd = 0x7f0909bd;

    public static int id_7f0909c6 = 0x7f0909c6;

    public static int id_7f0909c7 = 0x7f0909c7;

    public static int id_7f0909c8 = 0x7f0909c8;

    public static int id_7f0909ee = 0x7f0909ee;

    public static int id_7f0909ef = 0x7f0909ef;

    public static int id_7f090a4a = 0x7f090a4a;

    public static int id_7f090a54 = 0x7f090a54;

    public static int id_7f090a55 = 0x7f090a55;

    public static int id_7f090a56 = 0x7f090a56;

    public static int id_7f090a57 = 0x7f090a57;

    public static int id_7f090a5d = 0x7f090a5d;

    public static int id_7f090a5f = 0x7f090a5f;

    public static int id_7f090a60 = 0x7f090a60;

    public static int id_7f090a61 = 0x7f090a61;

    public static int id_7f090a6f = 0x7f090a6f;

    public static int id_7f090a71 = 0x7f090a71;

    public static int id_7f090a74 = 0x7f090a74;

    public static int id_7f090a75 = 0x7f090a75;

    public static int id_7f090aac = 0x7f090aac;

    public static int id_7f090ab0 = 0x7f090ab0;

    public static int id_7f090ab3 = 0x7f090ab3;

    public static int id_7f090ac0 = 0x7f090ac0;

    public static int id_7f090adf = 0x7f090adf;

    public static int id_7f090c9d = 0x7f090c9d;

    public static int id_7f090c9f = 0x7f090c9f;

    public static int id_7f090ca3 = 0x7f090ca3;

    public static int id_7f090cc5 = 0x7f090cc5;

    public static int id_7f090d58 = 0x7f090d58;
  }

  public static final class integer {
    private integer() {}

    public static int integer_7f0a0000 = 0x7f0a0000;

    public static int integer_7f0a0001 = 0x7f0a0001;

    public static int integer_7f0a0004 = 0x7f0a0004;

    public static int integer_7f0a0005 = 0x7f0a0005;

    public static int integer_7f0a0022 = 0x7f0a0022;
  }

  public static final class interpolator {
    private interpolator() {}

    public static int interpolator_7f0b0000 = 0x7f0b0000;

    public static int interpolator_7f0b0001 = 0x7f0b0001;

    public static int interpolator_7f0b0002 = 0x7f0b0002;

    public static int interpolator_7f0b0003 = 0x7f0b0003;

    public static int interpolator_7f0b0004 = 0x7f0b0004;

    public static int interpolator_7f0b0005 = 0x7f0b0005;

    public static int interpolator_7f0b0006 = 0x7f0b0006;
  }

  public static final class layout {
    private layout() {}

    public static int layout_7f0c0000 = 0x7f0c0000;

    public static int layout_7f0c0001 = 0x7f0c0001;

    public static int layout_7f0c0002 = 0x7f0c0002;

    public static int layout_7f0c0003 = 0x7f0c0003;

    public static int layout_7f0c0004 = 0x7f0c0004;

    public static int layout_7f0c0005 = 0x7f0c0005;

    public static int layout_7f0c0006 = 0x7f0c0006;

    public static int layout_7f0c0007 = 0x7f0c0007;

    public static int layout_7f0c0008 = 0x7f0c0008;

    public static int layout_7f0c0009 = 0x7f0c0009;

    public static int layout_7f0c000a = 0x7f0c000a;

    public static int layout_7f0c000b = 0x7f0c000b;

    public static int layout_7f0c000c = 0x7f0c000c;

    public static int layout_7f0c000d = 0x7f0c000d;

    public static int layout_7f0c000e = 0x7f0c000e;

    public static int layout_7f0c000f = 0x7f0c000f;

    public static int layout_7f0c0010 = 0x7f0c0010;

    public static int layout_7f0c0011 = 0x7f0c0011;

    public static int layout_7f0c0012 = 0x7f0c0012;

    public static int layout_7f0c0013 = 0x7f0c0013;

    public static int layout_7f0c0014 = 0x7f0c0014;

    public static int layout_7f0c0015 = 0x7f0c0015;

    public static int layout_7f0c0016 = 0x7f0c0016;

    public static int layout_7f0c0017 = 0x7f0c0017;

    public static int layout_7f0c0018 = 0x7f0c0018;

    public static int layout_7f0c0019 = 0x7f0c0019;

    public static int layout_7f0c001a = 0x7f0c001a;

    public static int layout_7f0c001b = 0x7f0c001b;

    public static int layout_7f0c00e5 = 0x7f0c00e5;

    public static int layout_7f0c029d = 0x7f0c029d;

    public static int layout_7f0c029e = 0x7f0c029e;

    public static int layout_7f0c02a5 = 0x7f0c02a5;

    public static int layout_7f0c02a6 = 0x7f0c02a6;

    public static int layout_7f0c02aa = 0x7f0c02aa;

    public static int layout_7f0c02ab = 0x7f0c02ab;

    public static int layout_7f0c030c = 0x7f0c030c;

    public static int layout_7f0c030d = 0x7f0c030d;

    public static int layout_7f0c030e = 0x7f0c030e;

    public static int layout_7f0c032f = 0x7f0c032f;
  }

  public static final class string {
    private string() {}

    public static int string_7f11001b = 0x7f11001b;

    public static int string_7f11001c = 0x7f11001c;

    public static int string_7f11001d = 0x7f11001d;

    public static int string_7f11001e = 0x7f11001e;

    public static int string_7f11001f = 0x7f11001f;

    public static int string_7f110020 = 0x7f110020;

    public static int string_7f110021 = 0x7f110021;

    public static int string_7f110022 = 0x7f110022;

    public static int string_7f110023 = 0x7f110023;

    public static int string_7f110024 = 0x7f110024;

    public static int string_7f110025 = 0x7f110025;

    public static int string_7f110026 = 0x7f110026;

    public static int string_7f110027 = 0x7f110027;

    public static int string_7f110028 = 0x7f110028;

    public static int string_7f110029 = 0x7f110029;

    public static int string_7f11002a = 0x7f11002a;

    public static int string_7f11002b = 0x7f11002b;

    public static int string_7f11002c = 0x7f11002c;

    public static int string_7f11002d = 0x7f11002d;

    public static int string_7f11002e = 0x7f11002e;

    public static int string_7f11002f = 0x7f11002f;

    public static int string_7f110030 = 0x7f110030;

    public static int string_7f110031 = 0x7f110031;

    public static int string_7f110032 = 0x7f110032;

    public static int string_7f110033 = 0x7f110033;

    public static int string_7f110034 = 0x7f110034;

    public static int string_7f110035 = 0x7f110035;

    public static int string_7f11016b = 0x7f11016b;

    public static int string_7f11090c = 0x7f11090c;

    public static int string_7f110969 = 0x7f110969;
  }

  public static final class style {
    private style() {}

    public static int style_7f12023f = 0x7f12023f;

    public static int style_7f120239 = 0x7f120239;

    public static int style_7f120301 = 0x7f120301;

    public static int style_7f120238 = 0x7f120238;

    public static int style_7f1202fb = 0x7f1202fb;

    public static int style_7f1202e4 = 0x7f1202e4;

    public static int style_7f1202f8 = 0x7f1202f8;

    public static int style_7f120233 = 0x7f120233;

    public static int style_7f12023b = 0x7f12023b;

    public static int style_7f1202d4 = 0x7f1202d4;

    public static int style_7f1202d5 = 0x7f1202d5;

    public static int style_7f1202e7 = 0x7f1202e7;

    public static int style_7f120300 = 0x7f120300;

    public static int style_7f120312 = 0x7f120312;

    public static int style_7f1202dc = 0x7f1202dc;

    public static int style_7f120230 = 0x7f120230;

    public static int style_7f1202fe = 0x7f1202fe;

    public static int style_7f12023a = 0x7f12023a;

    public static int style_7f1202f9 = 0x7f1202f9;

    public static int style_7f1202db = 0x7f1202db;

    public static int style_7f1202fd = 0x7f1202fd;

    public static int style_7f1202e6 = 0x7f1202e6;

    public static int style_7f120307 = 0x7f120307;

    public static int style_7f12030e = 0x7f12030e;

    public static int style_7f120305 = 0x7f120305;

    public static int style_7f1202e8 = 0x7f1202e8;

    public static int style_7f1202ec = 0x7f1202ec;

    public static int style_7f120317 = 0x7f120317;

    public static int style_7f120200 = 0x7f120200;

    public static int style_7f120206 = 0x7f120206;

    public static int style_7f1201fe = 0x7f1201fe;

    public static int style_7f1201ef = 0x7f1201ef;

    public static int style_7f1201f7 = 0x7f1201f7;

    public static int style_7f120208 = 0x7f120208;

    public static int style_7f120201 = 0x7f120201;

    public static int style_7f120294 = 0x7f120294;

    public static int style_7f120203 = 0x7f120203;

    public static int style_7f1201f2 = 0x7f1201f2;

    public static int style_7f1201ff = 0x7f1201ff;

    public static int style_7f1201ea = 0x7f1201ea;

    public static int style_7f1201f4 = 0x7f1201f4;

    public static int style_7f1201e8 = 0x7f1201e8;

    public static int style_7f1201f0 = 0x7f1201f0;

    public static int style_7f1201f1 = 0x7f1201f1;

    public static int style_7f1201ee = 0x7f1201ee;

    public static int style_7f1201ed = 0x7f1201ed;

    public static int style_7f1201e3 = 0x7f1201e3;

    public static int style_7f1201e4 = 0x7f1201e4;

    public static int style_7f1201eb = 0x7f1201eb;

    public static int style_7f1201e5 = 0x7f1201e5;

    public static int style_7f1201e0 = 0x7f1201e0;

    public static int style_7f1201e1 = 0x7f1201e1;

    public static int style_7f120231 = 0x7f120231;

    public static int style_7f120235 = 0x7f120235;

    public static int style_7f12029c = 0x7f12029c;

    public static int style_7f120295 = 0x7f120295;

    public static int style_7f1202d0 = 0x7f1202d0;

    public static int style_7f1201fa = 0x7f1201fa;

    public static int style_7f12029b = 0x7f12029b;

    public static int style_7f1201f6 = 0x7f1201f6;

    public static int style_7f1201fc = 0x7f1201fc;

    public static int style_7f1201fd = 0x7f1201fd;

    public static int style_7f1201f5 = 0x7f1201f5;

    public static int style_7f1202f0 = 0x7f1202f0;

    public static int style_7f1201fb = 0x7f1201fb;

    public static int style_7f1202e1 = 0x7f1202e1;

    public static int style_7f1201f3 = 0x7f1201f3;

    public static int style_7f12022e = 0x7f12022e;

    public static int style_7f120028 = 0x7f120028;

    public static int style_7f1202eb = 0x7f1202eb;

    public static int style_7f12023d = 0x7f12023d;

    public static int style_7f120310 = 0x7f120310;

    public static int style_7f1202fc = 0x7f1202fc;

    public static int style_7f1202d2 = 0x7f1202d2;

    public static int style_7f120315 = 0x7f120315;

    public static int style_7f1202f2 = 0x7f1202f2;

    public static int style_7f1202fa = 0x7f1202fa;

    public static int style_7f1202ed = 0x7f1202ed;

    public static int style_7f120311 = 0x7f120311;

    public static int style_7f1202d3 = 0x7f1202d3;

    public static int style_7f1202ee = 0x7f1202ee;

    public static int style_7f1202d6 = 0x7f1202d6;

    public static int style_7f1202da = 0x7f1202da;

    public static int style_7f1202f3 = 0x7f1202f3;

    public static int style_7f12023e = 0x7f12023e;

    public static int style_7f120029 = 0x7f120029;

    public static int style_7f12002b = 0x7f12002b;

    public static int style_7f12002c = 0x7f12002c;

    public static int style_7f12002d = 0x7f12002d;

    public static int style_7f120031 = 0x7f120031;

    public static int style_7f120032 = 0x7f120032;

    public static int style_7f120033 = 0x7f120033;

    public static int style_7f120034 = 0x7f120034;

    public static int style_7f1201ec = 0x7f1201ec;

    public static int style_7f120035 = 0x7f120035;

    public static int style_7f1202d1 = 0x7f1202d1;

    public static int style_7f120038 = 0x7f120038;

    public static int style_7f120037 = 0x7f120037;

    public static int style_7f12023c = 0x7f12023c;

    public static int style_7f1202d8 = 0x7f1202d8;

    public static int style_7f120228 = 0x7f120228;

    public static int style_7f120308 = 0x7f120308;

    public static int style_7f12003c = 0x7f12003c;

    public static int style_7f1202de = 0x7f1202de;

    public static int style_7f12003d = 0x7f12003d;

    public static int style_7f120297 = 0x7f120297;

    public static int style_7f12022a = 0x7f12022a;

    public static int style_7f12022b = 0x7f12022b;

    public static int style_7f1202f5 = 0x7f1202f5;

    public static int style_7f120296 = 0x7f120296;

    public static int style_7f12030c = 0x7f12030c;

    public static int style_7f120298 = 0x7f120298;

    public static int style_7f12030a = 0x7f12030a;

    public static int style_7f12022c = 0x7f12022c;

    public static int style_7f12022d = 0x7f12022d;

    public static int style_7f1201e2 = 0x7f1201e2;

    public static int style_7f12022f = 0x7f12022f;

    public static int style_7f12030b = 0x7f12030b;

    public static int style_7f120227 = 0x7f120227;

    public static int style_7f120232 = 0x7f120232;

    public static int style_7f120304 = 0x7f120304;

    public static int style_7f1202ea = 0x7f1202ea;

    public static int style_7f12029a = 0x7f12029a;

    public static int style_7f120299 = 0x7f120299;

    public static int style_7f12003e = 0x7f12003e;

    public static int style_7f12003f = 0x7f12003f;

    public static int style_7f120040 = 0x7f120040;

    public static int style_7f120041 = 0x7f120041;

    public static int style_7f120042 = 0x7f120042;

    public static int style_7f120043 = 0x7f120043;

    public static int style_7f120044 = 0x7f120044;

    public static int style_7f120045 = 0x7f120045;

    public static int style_7f120046 = 0x7f120046;

    public static int style_7f120047 = 0x7f120047;

    public static int style_7f120048 = 0x7f120048;

    public static int style_7f120049 = 0x7f120049;

    public static int style_7f12004a = 0x7f12004a;

    public static int style_7f12004b = 0x7f12004b;

    public static int style_7f12004c = 0x7f12004c;

    public static int style_7f12004d = 0x7f12004d;

    public static int style_7f12004e = 0x7f12004e;

    public static int style_7f12004f = 0x7f12004f;

    public static int style_7f120050 = 0x7f120050;

    public static int style_7f120051 = 0x7f120051;

    public static int style_7f120052 = 0x7f120052;

    public static int style_7f120053 = 0x7f120053;

    public static int style_7f120054 = 0x7f120054;

    public static int style_7f120055 = 0x7f120055;

    public static int style_7f120056 = 0x7f120056;

    public static int style_7f120057 = 0x7f120057;

    public static int style_7f120058 = 0x7f120058;

    public static int style_7f120059 = 0x7f120059;

    public static int style_7f12005a = 0x7f12005a;

    public static int style_7f12005b = 0x7f12005b;

    public static int style_7f12005c = 0x7f12005c;

    public static int style_7f12005d = 0x7f12005d;

    public static int style_7f12005e = 0x7f12005e;

    public static int style_7f12005f = 0x7f12005f;

    public static int style_7f120060 = 0x7f120060;

    public static int style_7f120061 = 0x7f120061;

    public static int style_7f120062 = 0x7f120062;

    public static int style_7f120063 = 0x7f120063;

    public static int style_7f120064 = 0x7f120064;

    public static int style_7f1202d7 = 0x7f1202d7;

    public static int style_7f120314 = 0x7f120314;

    public static int style_7f120316 = 0x7f120316;

    public static int style_7f12030d = 0x7f12030d;

    public static int style_7f120302 = 0x7f120302;

    public static int style_7f1202f6 = 0x7f1202f6;

    public static int style_7f1202ff = 0x7f1202ff;

    public static int style_7f120303 = 0x7f120303;

    public static int style_7f1201f8 = 0x7f1201f8;

    public static int style_7f1201f9 = 0x7f1201f9;

    public static int style_7f1202e3 = 0x7f1202e3;

    public static int style_7f120065 = 0x7f120065;

    public static int style_7f120066 = 0x7f120066;

    public static int style_7f1201e9 = 0x7f1201e9;

    public static int style_7f1201e7 = 0x7f1201e7;

    public static int style_7f1201e6 = 0x7f1201e6;

    public static int style_7f1202d9 = 0x7f1202d9;

    public static int style_7f120309 = 0x7f120309;

    public static int style_7f1202f7 = 0x7f1202f7;

    public static int style_7f120067 = 0x7f120067;

    public static int style_7f120068 = 0x7f120068;

    public static int style_7f12006d = 0x7f12006d;

    public static int style_7f12006e = 0x7f12006e;

    public static int style_7f12006f = 0x7f12006f;

    public static int style_7f120091 = 0x7f120091;

    public static int style_7f120092 = 0x7f120092;

    public static int style_7f120093 = 0x7f120093;

    public static int style_7f120094 = 0x7f120094;

    public static int style_7f120095 = 0x7f120095;

    public static int style_7f120096 = 0x7f120096;

    public static int style_7f120097 = 0x7f120097;

    public static int style_7f120070 = 0x7f120070;

    public static int style_7f120071 = 0x7f120071;

    public static int style_7f120072 = 0x7f120072;

    public static int style_7f120076 = 0x7f120076;

    public static int style_7f120073 = 0x7f120073;

    public static int style_7f120074 = 0x7f120074;

    public static int style_7f120075 = 0x7f120075;

    public static int style_7f120077 = 0x7f120077;

    public static int style_7f120078 = 0x7f120078;

    public static int style_7f120079 = 0x7f120079;

    public static int style_7f12007d = 0x7f12007d;

    public static int style_7f12007a = 0x7f12007a;

    public static int style_7f12007b = 0x7f12007b;

    public static int style_7f12007c = 0x7f12007c;

    public static int style_7f1200b2 = 0x7f1200b2;

    public static int style_7f1200aa = 0x7f1200aa;

    public static int style_7f1200ab = 0x7f1200ab;

    public static int style_7f1200ac = 0x7f1200ac;

    public static int style_7f1200ad = 0x7f1200ad;

    public static int style_7f1200b4 = 0x7f1200b4;

    public static int style_7f1200b5 = 0x7f1200b5;

    public static int style_7f1200b6 = 0x7f1200b6;

    public static int style_7f1200b7 = 0x7f1200b7;

    public static int style_7f1200b8 = 0x7f1200b8;

    public static int style_7f1200b9 = 0x7f1200b9;

    public static int style_7f1200ba = 0x7f1200ba;

    public static int style_7f1200bb = 0x7f1200bb;

    public static int style_7f1200bc = 0x7f1200bc;

    public static int style_7f1200c1 = 0x7f1200c1;

    public static int style_7f1200bd = 0x7f1200bd;

    public static int style_7f1200be = 0x7f1200be;

    public static int style_7f1200bf = 0x7f1200bf;

    public static int style_7f1200c0 = 0x7f1200c0;

    public static int style_7f1200c2 = 0x7f1200c2;

    public static int style_7f1200c3 = 0x7f1200c3;

    public static int style_7f1200c4 = 0x7f1200c4;

    public static int style_7f1200c5 = 0x7f1200c5;

    public static int style_7f1200c6 = 0x7f1200c6;

    public static int style_7f1200c7 = 0x7f1200c7;

    public static int style_7f1200c8 = 0x7f1200c8;

    public static int style_7f1200c9 = 0x7f1200c9;

    public static int style_7f1200ca = 0x7f1200ca;

    public static int style_7f1200cb = 0x7f1200cb;

    public static int style_7f1200cc = 0x7f1200cc;

    public static int style_7f1200cd = 0x7f1200cd;

    public static int style_7f1200ce = 0x7f1200ce;

    public static int style_7f1200cf = 0x7f1200cf;

    public static int style_7f1200d0 = 0x7f1200d0;

    public static int style_7f1200d6 = 0x7f1200d6;

    public static int style_7f1200d7 = 0x7f1200d7;

    public static int style_7f1200d1 = 0x7f1200d1;

    public static int style_7f1200d2 = 0x7f1200d2;

    public static int style_7f1200d3 = 0x7f1200d3;

    public static int style_7f1200d4 = 0x7f1200d4;

    public static int style_7f1200d5 = 0x7f1200d5;

    public static int style_7f1200d8 = 0x7f1200d8;

    public static int style_7f1200d9 = 0x7f1200d9;

    public static int style_7f1200da = 0x7f1200da;

    public static int style_7f1200db = 0x7f1200db;

    public static int style_7f1200dc = 0x7f1200dc;

    public static int style_7f1200dd = 0x7f1200dd;

    public static int style_7f1200de = 0x7f1200de;

    public static int style_7f1200df = 0x7f1200df;

    public static int style_7f1200e0 = 0x7f1200e0;

    public static int style_7f1200e1 = 0x7f1200e1;

    public static int style_7f1200e2 = 0x7f1200e2;

    public static int style_7f1200e3 = 0x7f1200e3;

    public static int style_7f1200e4 = 0x7f1200e4;

    public static int style_7f1200e5 = 0x7f1200e5;

    public static int style_7f1200e6 = 0x7f1200e6;

    public static int style_7f1200e7 = 0x7f1200e7;

    public static int style_7f12030f = 0x7f12030f;

    public static int style_7f1201df = 0x7f1201df;

    public static int style_7f1202e0 = 0x7f1202e0;

    public static int style_7f120236 = 0x7f120236;

    public static int style_7f1200e8 = 0x7f1200e8;

    public static int style_7f1200e9 = 0x7f1200e9;

    public static int style_7f120319 = 0x7f120319;

    public static int style_7f1200ea = 0x7f1200ea;

    public static int style_7f1200eb = 0x7f1200eb;

    public static int style_7f1200ec = 0x7f1200ec;

    public static int style_7f1200ed = 0x7f1200ed;

    public static int style_7f1200ee = 0x7f1200ee;

    public static int style_7f1200ef = 0x7f1200ef;

    public static int style_7f1200f0 = 0x7f1200f0;

    public static int style_7f1200f1 = 0x7f1200f1;

    public static int style_7f1202cf = 0x7f1202cf;

    public static int style_7f1200f2 = 0x7f1200f2;

    public static int style_7f1200f3 = 0x7f1200f3;

    public static int style_7f1200f4 = 0x7f1200f4;

    public static int style_7f1200f5 = 0x7f1200f5;

    public static int style_7f1200f6 = 0x7f1200f6;

    public static int style_7f1202e5 = 0x7f1202e5;

    public static int style_7f120306 = 0x7f120306;

    public static int style_7f1200f7 = 0x7f1200f7;

    public static int style_7f1200f8 = 0x7f1200f8;

    public static int style_7f1200f9 = 0x7f1200f9;

    public static int style_7f1200fa = 0x7f1200fa;

    public static int style_7f1200fb = 0x7f1200fb;

    public static int style_7f1200fc = 0x7f1200fc;

    public static int style_7f1200fd = 0x7f1200fd;

    public static int style_7f1200fe = 0x7f1200fe;

    public static int style_7f120168 = 0x7f120168;

    public static int style_7f120169 = 0x7f120169;

    public static int style_7f12016e = 0x7f12016e;

    public static int style_7f12016f = 0x7f12016f;

    public static int style_7f120170 = 0x7f120170;

    public static int style_7f120171 = 0x7f120171;

    public static int style_7f1202f4 = 0x7f1202f4;

    public static int style_7f1202ef = 0x7f1202ef;

    public static int style_7f120318 = 0x7f120318;

    public static int style_7f120313 = 0x7f120313;

    public static int style_7f120172 = 0x7f120172;

    public static int style_7f120173 = 0x7f120173;

    public static int style_7f1202dd = 0x7f1202dd;

    public static int style_7f1202f1 = 0x7f1202f1;

    public static int style_7f1202df = 0x7f1202df;

    public static int style_7f1202e2 = 0x7f1202e2;

    public static int style_7f1202e9 = 0x7f1202e9;

    public static int style_7f120174 = 0x7f120174;

    public static int style_7f120175 = 0x7f120175;

    public static int style_7f120234 = 0x7f120234;

    public static int style_7f120199 = 0x7f120199;

    public static int style_7f12019a = 0x7f12019a;

    public static int style_7f12019b = 0x7f12019b;

    public static int style_7f12019c = 0x7f12019c;

    public static int style_7f12019d = 0x7f12019d;

    public static int style_7f12019e = 0x7f12019e;

    public static int style_7f12019f = 0x7f12019f;

    public static int style_7f1201a0 = 0x7f1201a0;

    public static int style_7f1201a1 = 0x7f1201a1;

    public static int style_7f1201a7 = 0x7f1201a7;

    public static int style_7f1201a2 = 0x7f1201a2;

    public static int style_7f1201a3 = 0x7f1201a3;

    public static int style_7f1201a4 = 0x7f1201a4;

    public static int style_7f1201a5 = 0x7f1201a5;

    public static int style_7f1201a6 = 0x7f1201a6;

    public static int style_7f1201a8 = 0x7f1201a8;

    public static int style_7f1201a9 = 0x7f1201a9;

    public static int style_7f1201d0 = 0x7f1201d0;

    public static int style_7f1201d1 = 0x7f1201d1;

    public static int style_7f1201d2 = 0x7f1201d2;

    public static int style_7f1201d3 = 0x7f1201d3;

    public static int style_7f1201d4 = 0x7f1201d4;

    public static int style_7f1201d5 = 0x7f1201d5;

    public static int style_7f1201d6 = 0x7f1201d6;

    public static int style_7f1201d7 = 0x7f1201d7;

    public static int style_7f1201d8 = 0x7f1201d8;

    public static int style_7f1201d9 = 0x7f1201d9;

    public static int style_7f1201da = 0x7f1201da;

    public static int style_7f1201db = 0x7f1201db;

    public static int style_7f120226 = 0x7f120226;

    public static int style_7f1201dc = 0x7f1201dc;

    public static int style_7f1201dd = 0x7f1201dd;

    public static int style_7f1201de = 0x7f1201de;
  }

  public static final class styleable {
    private styleable() {}

    public static int index6_1 = 6;

    public static int index0_1;

    public static int index4_1 = 4;

    public static int index1_1 = 1;

    public static int index9_1 = 9;

    public static int index0_2;

    public static int index3_1 = 3;

    public static int index3_2 = 3;

    public static int index4_2 = 4;

    public static int index14_1 = 14;

    public static int index3_3 = 3;

    public static int index4_3 = 4;

    public static int index4_4 = 4;

    public static int index5_1 = 5;

    public static int index3_4 = 3;

    public static int index14_2 = 14;

    public static int index14_3 = 14;

    public static int index1_2 = 1;

    public static int index2_1 = 2;

    public static int index6_2 = 6;

    public static int index20_1 = 20;

    public static int index15_1 = 15;

    public static int index3_5 = 3;

    public static int index4_5 = 4;

    public static int index13_1 = 13;

    public static int index1_3 = 1;

    public static int index2_2 = 2;

    public static int index1_4 = 1;

    public static int index1_5 = 1;

    public static int index2_3 = 2;

    public static int index0_3;

    public static int index11_1 = 11;

    public static int index3_6 = 3;

    public static int index10_1 = 10;

    public static int index24_1 = 24;

    public static int index3_7 = 3;

    public static int index0_4;

    public static int index13_2 = 13;

    public static int index7_1 = 7;

    public static int index0_5;

    public static int index1_6 = 1;

    public static int index5_2 = 5;

    public static int index1_7 = 1;

    public static int index3_8 = 3;

    public static int index10_2 = 10;

    public static int index0_6;

    public static int index1_8 = 1;

    public static int index2_4 = 2;

    public static int index7_2 = 7;

    public static int index19_1 = 19;

    public static int index2_5 = 2;

    public static int index125_1 = 125;

    public static int index0_7;

    public static int index123_1 = 123;

    public static int index108_1 = 108;

    public static int index116_1 = 116;

    public static int index126_1 = 126;

    public static int index3_9 = 3;

    public static int index111_1 = 111;

    public static int index124_1 = 124;

    public static int index103_1 = 103;

    public static int index113_1 = 113;

    public static int index101_1 = 101;

    public static int index109_1 = 109;

    public static int index110_1 = 110;

    public static int index107_1 = 107;

    public static int index106_1 = 106;

    public static int index96_1 = 96;

    public static int index97_1 = 97;

    public static int index104_1 = 104;

    public static int index98_1 = 98;

    public static int index93_1 = 93;

    public static int index94_1 = 94;

    public static int index0_8;

    public static int index7_3 = 7;

    public static int index4_6 = 4;

    public static int index0_9;

    public static int index119_1 = 119;

    public static int index4_7 = 4;

    public static int index115_1 = 115;

    public static int index121_1 = 121;

    public static int index122_1 = 122;

    public static int index114_1 = 114;

    public static int index5_3 = 5;

    public static int index120_1 = 120;

    public static int index0_10;

    public static int index1_9 = 1;

    public static int index2_6 = 2;

    public static int index112_1 = 112;

    public static int index5_4 = 5;

    public static int index0_11;

    public static int index0_12;

    public static int index2_7 = 2;

    public static int index12_1 = 12;

    public static int index13_3 = 13;

    public static int index2_8 = 2;

    public static int index2_9 = 2;

    public static int index2_10 = 2;

    public static int index2_11 = 2;

    public static int index0_13;

    public static int index17_1 = 17;

    public static int index15_2 = 15;

    public static int index3_10 = 3;

    public static int index11_2 = 11;

    public static int index7_4 = 7;

    public static int index0_14;

    public static int index2_12 = 2;

    public static int index13_4 = 13;

    public static int index3_11 = 3;

    public static int index3_12 = 3;

    public static int index18_1 = 18;

    public static int index6_3 = 6;

    public static int index6_4 = 6;

    public static int index14_4 = 14;

    public static int index2_13 = 2;

    public static int index16_1 = 16;

    public static int index6_5 = 6;

    public static int index3_13 = 3;

    public static int index8_1 = 8;

    public static int index5_5 = 5;

    public static int index9_2 = 9;

    public static int index0_15;

    public static int index1_10 = 1;

    public static int index2_14 = 2;

    public static int index3_14 = 3;

    public static int index4_8 = 4;

    public static int index5_6 = 5;

    public static int index6_6 = 6;

    public static int index7_5 = 7;

    public static int index0_16;

    public static int index0_17;

    public static int index105_1 = 105;

    public static int index8_2 = 8;

    public static int index29_1 = 29;

    public static int index15_3 = 15;

    public static int index28_1 = 28;

    public static int index1_11 = 1;

    public static int index5_7 = 5;

    public static int index9_3 = 9;

    public static int index10_3 = 10;

    public static int index0_18;

    public static int index0_19;

    public static int index4_9 = 4;

    public static int index8_3 = 8;

    public static int index2_15 = 2;

    public static int index5_8 = 5;

    public static int index1_12 = 1;

    public static int index4_10 = 4;

    public static int index11_3 = 11;

    public static int index22_1 = 22;

    public static int index5_9 = 5;

    public static int index12_2 = 12;

    public static int index0_20;

    public static int index0_21;

    public static int index1_13 = 1;

    public static int index0_22;

    public static int index8_4 = 8;

    public static int index3_15 = 3;

    public static int index1_14 = 1;

    public static int index1_15 = 1;

    public static int index6_7 = 6;

    public static int index2_16 = 2;

    public static int index3_16 = 3;

    public static int index2_17 = 2;

    public static int index95_1 = 95;

    public static int index1_16 = 1;

    public static int index1_17 = 1;

    public static int index12_3 = 12;

    public static int index0_23;

    public static int index1_18 = 1;

    public static int index9_4 = 9;

    public static int index4_11 = 4;

    public static int index8_5 = 8;

    public static int index1_19 = 1;

    public static int index0_24;

    public static int index6_8 = 6;

    public static int index7_6 = 7;

    public static int index1_20 = 1;

    public static int index3_17 = 3;

    public static int index4_12 = 4;

    public static int index0_25;

    public static int index19_2 = 19;

    public static int index3_18 = 3;

    public static int index2_18 = 2;

    public static int index13_5 = 13;

    public static int index14_5 = 14;

    public static int index15_4 = 15;

    public static int index16_2 = 16;

    public static int index17_2 = 17;

    public static int index18_2 = 18;

    public static int index19_3 = 19;

    public static int index20_2 = 20;

    public static int index21_1 = 21;

    public static int index22_2 = 22;

    public static int index23_1 = 23;

    public static int index24_2 = 24;

    public static int index25_1 = 25;

    public static int index26_1 = 26;

    public static int index27_1 = 27;

    public static int index28_2 = 28;

    public static int index0_26;

    public static int index0_27;

    public static int index0_28;

    public static int index1_21 = 1;

    public static int index2_19 = 2;

    public static int index3_19 = 3;

    public static int index4_13 = 4;

    public static int index5_10 = 5;

    public static int index0_29;

    public static int index1_22 = 1;

    public static int index0_30;

    public static int index1_23 = 1;

    public static int index2_20 = 2;

    public static int index3_20 = 3;

    public static int index4_14 = 4;

    public static int index5_11 = 5;

    public static int index6_9 = 6;

    public static int index7_7 = 7;

    public static int index16_3 = 16;

    public static int index18_3 = 18;

    public static int index9_5 = 9;

    public static int index5_12 = 5;

    public static int index1_24 = 1;

    public static int index2_21 = 2;

    public static int index11_4 = 11;

    public static int index0_31;

    public static int index117_1 = 117;

    public static int index118_1 = 118;

    public static int index8_6 = 8;

    public static int index7_8 = 7;

    public static int index13_6 = 13;

    public static int index102_1 = 102;

    public static int index100_1 = 100;

    public static int index99_1 = 99;

    public static int index9_6 = 9;

    public static int index5_13 = 5;

    public static int index2_22 = 2;

    public static int index16_4 = 16;

    public static int index0_32;

    public static int index1_25 = 1;

    public static int index2_23 = 2;

    public static int index3_21 = 3;

    public static int index4_15 = 4;

    public static int index5_14 = 5;

    public static int index0_33;

    public static int index1_26 = 1;

    public static int index0_34;

    public static int index1_27 = 1;

    public static int index2_24 = 2;

    public static int index3_22 = 3;

    public static int index0_35;

    public static int index1_28 = 1;

    public static int index2_25 = 2;

    public static int index3_23 = 3;

    public static int index0_36;

    public static int index1_29 = 1;

    public static int index2_26 = 2;

    public static int index3_24 = 3;

    public static int index0_37;

    public static int index1_30 = 1;

    public static int index2_27 = 2;

    public static int index3_25 = 3;

    public static int index4_16 = 4;

    public static int index5_15 = 5;

    public static int index6_10 = 6;

    public static int index0_38;

    public static int index1_31 = 1;

    public static int index2_28 = 2;

    public static int index3_26 = 3;

    public static int index4_17 = 4;

    public static int index5_16 = 5;

    public static int index6_11 = 6;

    public static int index7_9 = 7;

    public static int index8_7 = 8;

    public static int index9_7 = 9;

    public static int index10_4 = 10;

    public static int index11_5 = 11;

    public static int index12_4 = 12;

    public static int index13_7 = 13;

    public static int index14_6 = 14;

    public static int index15_5 = 15;

    public static int index16_5 = 16;

    public static int index17_3 = 17;

    public static int index18_4 = 18;

    public static int index19_4 = 19;

    public static int index20_3 = 20;

    public static int index21_2 = 21;

    public static int index0_39;

    public static int index1_32 = 1;

    public static int index2_29 = 2;

    public static int index3_27 = 3;

    public static int index4_18 = 4;

    public static int index5_17 = 5;

    public static int index6_12 = 6;

    public static int index7_10 = 7;

    public static int index8_8 = 8;

    public static int index9_8 = 9;

    public static int index10_5 = 10;

    public static int index11_6 = 11;

    public static int index12_5 = 12;

    public static int index13_8 = 13;

    public static int index14_7 = 14;

    public static int index15_6 = 15;

    public static int index16_6 = 16;

    public static int index17_4 = 17;

    public static int index18_5 = 18;

    public static int index19_5 = 19;

    public static int index20_4 = 20;

    public static int index21_3 = 21;

    public static int index22_3 = 22;

    public static int index23_2 = 23;

    public static int index24_3 = 24;

    public static int index25_2 = 25;

    public static int index26_2 = 26;

    public static int index26_3 = 26;

    public static int index5_18 = 5;

    public static int index11_7 = 11;

    public static int index11_8 = 11;

    public static int index9_9 = 9;

    public static int index92_1 = 92;

    public static int index7_11 = 7;

    public static int index0_40;

    public static int index8_9 = 8;

    public static int index8_10 = 8;

    public static int index5_19 = 5;

    public static int index1_33 = 1;

    public static int index27_2 = 27;

    public static int index21_4 = 21;

    public static int index10_6 = 10;

    public static int index1_34 = 1;

    public static int index28_3 = 28;

    public static int index21_5 = 21;

    public static int index29_2 = 29;

    public static int index30_1 = 30;

    public static int index12_6 = 12;

    public static int index31_1 = 31;

    public static int index32_1 = 32;

    public static int index33_1 = 33;

    public static int index34_1 = 34;

    public static int index35_1 = 35;

    public static int index36_1 = 36;

    public static int index37_1 = 37;

    public static int index38_1 = 38;

    public static int index39_1 = 39;

    public static int index40_1 = 40;

    public static int index41_1 = 41;

    public static int index9_10 = 9;

    public static int index2_30 = 2;

    public static int index1_35 = 1;

    public static int index10_7 = 10;

    public static int index2_31 = 2;

    public static int index7_12 = 7;

    public static int index42_1 = 42;

    public static int index43_1 = 43;

    public static int index44_1 = 44;

    public static int index45_1 = 45;

    public static int index46_1 = 46;

    public static int index47_1 = 47;

    public static int index48_1 = 48;

    public static int index49_1 = 49;

    public static int index50_1 = 50;

    public static int index51_1 = 51;

    public static int index52_1 = 52;

    public static int index53_1 = 53;

    public static int index54_1 = 54;

    public static int index55_1 = 55;

    public static int index4_19 = 4;

    public static int index20_5 = 20;

    public static int index22_4 = 22;

    public static int index15_7 = 15;

    public static int index56_1 = 56;

    public static int index57_1 = 57;

    public static int index4_20 = 4;

    public static int index6_13 = 6;

    public static int index4_21 = 4;

    public static int index0_41;

    public static int index17_5 = 17;

    public static int index1_36 = 1;

    public static int index3_28 = 3;

    public static int index4_22 = 4;

    public static int index12_7 = 12;

    public static int index7_13 = 7;

    public static int index8_11 = 8;

    public static int index12_8 = 12;

    public static int index1_37 = 1;

    public static int index23_3 = 23;

    public static int index4_23 = 4;

    public static int index27_3 = 27;

    public static int index6_14 = 6;

    public static int index6_15 = 6;

    public static int index8_12 = 8;

    public static int index3_29 = 3;

    public static int index5_20 = 5;

    public static int index7_14 = 7;

    public static int index4_24 = 4;

    public static int index1_38 = 1;

    public static int index58_1 = 58;

    public static int index59_1 = 59;

    public static int index0_42;

    public static int index6_16 = 6;

    public static int index60_1 = 60;

    public static int index10_8 = 10;

    public static int index2_32 = 2;

    public static int index61_1 = 61;

    public static int index62_1 = 62;

    public static int index25_3 = 25;

    public static int index63_1 = 63;

    public static int index64_1 = 64;

    public static int index65_1 = 65;

    public static int index66_1 = 66;

    public static int index67_1 = 67;

    public static int index68_1 = 68;

    public static int index69_1 = 69;

    public static int index70_1 = 70;

    public static int index71_1 = 71;

    public static int index72_1 = 72;

    public static int index73_1 = 73;

    public static int index74_1 = 74;

    public static int index75_1 = 75;

    public static int index76_1 = 76;

    public static int index77_1 = 77;

    public static int index78_1 = 78;

    public static int index79_1 = 79;

    public static int index80_1 = 80;

    public static int index81_1 = 81;

    public static int index82_1 = 82;

    public static int index83_1 = 83;

    public static int index84_1 = 84;

    public static int index85_1 = 85;

    public static int index86_1 = 86;

    public static int index10_9 = 10;

    public static int index87_1 = 87;

    public static int index88_1 = 88;

    public static int index11_9 = 11;

    public static int index0_43;

    public static int index89_1 = 89;

    public static int index90_1 = 90;

    public static int index91_1 = 91;

    public static int[] attrs29_1 = 
    {
      0x7f040062, 0x7f040069, 0x7f04006a, 0x7f04015d, 
      0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 
      0x7f040162, 0x7f04018b, 0x7f0401d8, 0x7f0401d9, 
      0x7f0401fe, 0x7f04027c, 0x7f040283, 0x7f04028c, 
      0x7f04028d, 0x7f040295, 0x7f0402b9, 0x7f0402cf, 
      0x7f040368, 0x7f0403f1, 0x7f040451, 0x7f040464, 
      0x7f040465, 0x7f040599, 0x7f04059d, 0x7f040626, 
      0x7f040637 
    };

    public static int[] attrs1_1 = 
    {
      0x010100b3
    };

    public static int[] attrs1_2 = 
    {
      0x0101013f
    };

    public static int[] attrs0_1 = 
    {

    };

    public static int[] attrs6_1 = 
    {
      0x7f040062, 0x7f040069, 0x7f040127, 0x7f04027c, 
      0x7f04059d, 0x7f040637 
    };

    public static int[] attrs2_1 = 
    {
      0x7f04021a, 0x7f0402c1 
    };

    public static int[] attrs8_1 = 
    {
      0x010100f2, 0x7f0400c9, 0x7f0400ca, 0x7f04035a, 
      0x7f04035b, 0x7f0403ec, 0x7f040544, 0x7f04054d 
    };

    public static int[] attrs6_2 = 
    {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
      0x0101030c, 0x0101030d 
    };

    public static int[] attrs2_2 = 
    {
      0x010100d0, 0x01010199 
    };

    public static int[] attrs4_1 = 
    {
      0x01010199, 0x01010449, 0x0101044a, 0x0101044b 
    };

    public static int[] attrs4_2 = 
    {
      0x01010119, 0x7f04056f, 0x7f040624, 0x7f040625 
    };

    public static int[] attrs4_3 = 
    {
      0x01010142, 0x7f040619, 0x7f04061a, 0x7f04061b 
    };

    public static int[] attrs7_1 = 
    {
      0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 
      0x01010170, 0x01010392, 0x01010393 
    };

    public static int[] attrs22_1 = 
    {
      0x01010034, 0x7f040055, 0x7f040056, 0x7f040057, 
      0x7f040058, 0x7f040059, 0x7f0401e6, 0x7f0401e7, 
      0x7f0401e8, 0x7f0401e9, 0x7f0401eb, 0x7f0401ec, 
      0x7f0401ed, 0x7f0401ee, 0x7f040201, 0x7f040247, 
      0x7f040261, 0x7f04026a, 0x7f0402ec, 0x7f04034f, 
      0x7f0405d8, 0x7f0405fc 
    };

    public static int[] attrs127_1 = 
    {
      0x01010057, 0x010100ae, 0x7f040009, 0x7f04000a, 
      0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 
      0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 
      0x7f040013, 0x7f040014, 0x7f040015, 0x7f040017, 
      0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 
      0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 
      0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 
      0x7f040024, 0x7f040025, 0x7f040026, 0x7f040027, 
      0x7f040028, 0x7f040029, 0x7f04002e, 0x7f040037, 
      0x7f040038, 0x7f040039, 0x7f04003a, 0x7f040054, 
      0x7f0400a1, 0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 
      0x7f0400c5, 0x7f0400c6, 0x7f0400cc, 0x7f0400cd, 
      0x7f0400ef, 0x7f0400f9, 0x7f04012f, 0x7f040130, 
      0x7f040131, 0x7f040132, 0x7f040133, 0x7f040134, 
      0x7f040135, 0x7f04013e, 0x7f04013f, 0x7f040146, 
      0x7f04016c, 0x7f0401a2, 0x7f0401a7, 0x7f0401a8, 
      0x7f0401de, 0x7f0401e0, 0x7f0401f4, 0x7f0401f5, 
      0x7f0401fa, 0x7f0401fb, 0x7f0401fd, 0x7f04028c, 
      0x7f0402b2, 0x7f040356, 0x7f040357, 0x7f040358, 
      0x7f040359, 0x7f04035c, 0x7f04035d, 0x7f04035e, 
      0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040362, 
      0x7f040363, 0x7f040364, 0x7f04042f, 0x7f040430, 
      0x7f040431, 0x7f040450, 0x7f040452, 0x7f0404a8, 
      0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f040519, 
      0x7f04051f, 0x7f040521, 0x7f040522, 0x7f040563, 
      0x7f040564, 0x7f0405ab, 0x7f0405e3, 0x7f0405e5, 
      0x7f0405e6, 0x7f0405e7, 0x7f0405e9, 0x7f0405ea, 
      0x7f0405eb, 0x7f0405ec, 0x7f0405f6, 0x7f0405f7, 
      0x7f04063e, 0x7f04063f, 0x7f040644, 0x7f040645, 
      0x7f040694, 0x7f0406b8, 0x7f0406b9, 0x7f0406ba, 
      0x7f0406bb, 0x7f0406bc, 0x7f0406bd, 0x7f0406be, 
      0x7f0406bf, 0x7f0406c0, 0x7f0406c1 
    };

    public static int[] attrs1_3 = 
    {
      0x7f040042
    };

    public static int[] attrs5_1 = 
    {
      0x7f0400d0, 0x7f040248, 0x7f040347, 0x7f04043f, 
      0x7f040509 
    };

    public static int[] attrs5_2 = 
    {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040043, 
      0x7f0402e8 
    };

    public static int[] attrs4_4 = 
    {
      0x01010107, 0x7f0400c7, 0x7f0400ce, 0x7f0400cf 
    };

    public static int[] attrs8_2 = 
    {
      0x7f04004e, 0x7f04004f, 0x7f040071, 0x7f04012e, 
      0x7f0401ea, 0x7f040273, 0x7f040562, 0x7f04060d 
    };

    public static int[] attrs7_2 = 
    {
      0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 
      0x7f040266, 0x7f040267, 0x7f040268 
    };

    public static int[] attrs10_1 = 
    {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 
      0x01010570, 0x7f040260, 0x7f040269, 0x7f04026a, 
      0x7f04026b, 0x7f040666 
    };

    public static int[] attrs12_1 = 
    {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 
      0x01010510, 0x01010511, 0x01010512, 0x01010513 
    };

    public static int[] attrs2_3 = 
    {
      0x010101a5, 0x01010514 
    };

    public static int[] attrs9_1 = 
    {
      0x010100af, 0x010100c4, 0x01010126, 0x01010127, 
      0x01010128, 0x7f0401d9, 0x7f0401df, 0x7f0403bc, 
      0x7f04053e 
    };

    public static int[] attrs4_5 = 
    {
      0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 
    };

    public static int[] attrs2_4 = 
    {
      0x010102ac, 0x010102ad 
    };

    public static int[] attrs6_3 = 
    {
      0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 
      0x010101df, 0x010101e0 
    };

    public static int[] attrs23_1 = 
    {
      0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 
      0x01010194, 0x010101de, 0x010101df, 0x010101e1, 
      0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 
      0x0101026f, 0x7f040016, 0x7f04002a, 0x7f04002c, 
      0x7f040045, 0x7f04015c, 0x7f04029c, 0x7f04029d, 
      0x7f040419, 0x7f040539, 0x7f040647 
    };

    public static int[] attrs9_2 = 
    {
      0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 
      0x0101012f, 0x01010130, 0x01010131, 0x7f040461, 
      0x7f040592 
    };

    public static int[] attrs3_1 = 
    {
      0x01010176, 0x010102c9, 0x7f040425 
    };

    public static int[] attrs1_4 = 
    {
      0x7f04057e 
    };

    public static int[] attrs2_5 = 
    {
      0x7f0402b7, 0x7f040509 
    };

    public static int[] attrs2_6 = 
    {
      0x7f040427, 0x7f04042d 
    };

    public static int[] attrs17_1 = 
    {
      0x010100da, 0x0101011f, 0x01010220, 0x01010264, 
      0x7f040120, 0x7f040149, 0x7f040196, 0x7f040275, 
      0x7f0402ad, 0x7f0402ed, 0x7f0404a5, 0x7f0404a6, 
      0x7f040516, 0x7f040517, 0x7f040598, 0x7f0405a1, 
      0x7f0406ae 
    };

    public static int[] attrs5_3 = 
    {
      0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 
      0x7f040451 
    };

    public static int[] attrs6_4 = 
    {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
      0x0101030c, 0x0101030d 
    };

    public static int[] attrs1_5 = 
    {
      0x01010199 
    };

    public static int[] attrs14_1 = 
    {
      0x01010124, 0x01010125, 0x01010142, 0x7f040543, 
      0x7f040569, 0x7f0405a7, 0x7f0405a8, 0x7f0405ac, 
      0x7f040613, 0x7f040614, 0x7f040615, 0x7f040652, 
      0x7f040659, 0x7f04065a 
    };

    public static int[] attrs16_1 = 
    {
      0x01010095, 0x01010096, 0x01010097, 0x01010098, 
      0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 
      0x01010163, 0x01010164, 0x010103ac, 0x01010585, 
      0x7f040261, 0x7f04026a, 0x7f0405d8, 0x7f0405fc 
    };

    public static int[] attrs30_1 = 
    {
      0x010100af, 0x01010140, 0x7f0400c8, 0x7f040128, 
      0x7f040129, 0x7f04015d, 0x7f04015e, 0x7f04015f, 
      0x7f040160, 0x7f040161, 0x7f040162, 0x7f040368, 
      0x7f040369, 0x7f0403a2, 0x7f0403bd, 0x7f0403ee, 
      0x7f0403ef, 0x7f040451, 0x7f040599, 0x7f04059b, 
      0x7f04059c, 0x7f040626, 0x7f04062b, 0x7f04062c, 
      0x7f04062d, 0x7f04062e, 0x7f04062f, 0x7f040630, 
      0x7f040634, 0x7f040635 
    };

    public static int[] attrs5_4 = 
    {
      0x01010000, 0x010100da, 0x7f040429, 0x7f04042c, 
      0x7f04060b 
    };

    public static int[] attrs3_2 = 
    {
      0x010100d4, 0x7f04006b, 0x7f04006c 
    };

    public static int[] attrs3_3 = 
    {
      0x010100d0, 0x010100f2, 0x010100f3 
    };

  }
}
