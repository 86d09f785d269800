package com.simplecityapps.recyclerview_fastscroll;

    public final class R {
    
        private R() {}
    
        public static final class anim {
    
            private anim() {}
    
            public static int anim0 = 0x7f010000;
    
            public static int anim1 = 0x7f010001;
    
            public static int anim2 = 0x7f010002;
    
            public static int anim3 = 0x7f010003;
    
            public static int anim4 = 0x7f010004;
    
            public static int anim5 = 0x7f010005;
    
            public static int anim6 = 0x7f010006;
    
            public static int anim7 = 0x7f010007;
    
            public static int anim8 = 0x7f010008;
    
            public static int anim9 = 0x7f010009;
    
            public static int anim10 = 0x7f01000a;
    
            public static int anim11 = 0x7f01000b;
    
            public static int anim12 = 0x7f010010;
    
            public static int anim13 = 0x7f010011;
    
            public static int anim14 = 0x7f010012;
    
            public static int anim15 = 0x7f010013;
    
            public static int anim16 = 0x7f010014;
    
            public static int anim17 = 0x7f010015;
    
            public static int anim18 = 0x7f010016;
    
            public static int anim19 = 0x7f010017;
    
            public static int anim20 = 0x7f010018;
    
            public static int anim21 = 0x7f010019;
    
            public static int anim22 = 0x7f01001a;
    
            public static int anim23 = 0x7f01001b;
        }
    
        public static final class attr {
    
            private attr() {}
    
            public static int attr0 = 0x7f04062d;
    
            public static int attr1 = 0x7f04061b;
    
            public static int attr2 = 0x7f04061a;
    
            public static int attr3 = 0x7f0406bc;
    
            public static int attr4 = 0x7f040613;
    
            public static int attr5 = 0x7f040626;
    
            public static int attr6 = 0x7f040637;
    
            public static int attr7 = 0x7f04063e;
    
            public static int attr8 = 0x7f0406bf;
    
            public static int attr9 = 0x7f040694;
    
            public static int attr10 = 0x7f04060b;
    
            public static int attr11 = 0x7f040624;
    
            public static int attr12 = 0x7f040666;
    
            public static int attr13 = 0x7f0406be;
    
            public static int attr14 = 0x7f0406c0;
    
            public static int attr15 = 0x7f04057e;
    
            public static int attr16 = 0x7f040599;
    
            public static int attr17 = 0x7f04056f;
    
            public static int attr18 = 0x7f040517;
    
            public static int attr19 = 0x7f040544;
    
            public static int attr20 = 0x7f04059b;
    
            public static int attr21 = 0x7f040592;
    
            public static int attr22 = 0x7f0405a7;
    
            public static int attr23 = 0x7f040598;
    
            public static int attr24 = 0x7f040521;
    
            public static int attr25 = 0x7f040577;
    
            public static int attr26 = 0x7f0404ac;
    
            public static int attr27 = 0x7f040539;
    
            public static int attr28 = 0x7f0404a8;
    
            public static int attr29 = 0x7f040519;
    
            public static int attr30 = 0x7f04051f;
    
            public static int attr31 = 0x7f040516;
    
            public static int attr32 = 0x7f0404e9;
    
            public static int attr33 = 0x7f040461;
    
            public static int attr34 = 0x7f040464;
    
            public static int attr35 = 0x7f0404ad;
    
            public static int attr36 = 0x7f040465;
    
            public static int attr37 = 0x7f040450;
    
            public static int attr38 = 0x7f040451;
    
            public static int attr39 = 0x7f0405f7;
    
            public static int attr40 = 0x7f040619;
    
            public static int attr41 = 0x7f0405e7;
    
            public static int attr42 = 0x7f0405a8;
    
            public static int attr43 = 0x7f04062f;
    
            public static int attr44 = 0x7f040562;
    
            public static int attr45 = 0x7f0405e6;
    
            public static int attr46 = 0x7f040543;
    
            public static int attr47 = 0x7f040564;
    
            public static int attr48 = 0x7f040569;
    
            public static int attr49 = 0x7f04053e;
    
            public static int attr50 = 0x7f040563;
    
            public static int attr51 = 0x7f04065a;
    
            public static int attr52 = 0x7f040522;
    
            public static int attr53 = 0x7f0405f6;
    
            public static int attr54 = 0x7f040009;
    
            public static int attr55 = 0x7f040625;
    
            public static int attr56 = 0x7f040634;
    
            public static int attr57 = 0x7f040635;
    
            public static int attr58 = 0x7f04063f;
    
            public static int attr59 = 0x7f040652;
    
            public static int attr60 = 0x7f04062c;
    
            public static int attr61 = 0x7f04000a;
    
            public static int attr62 = 0x7f04000b;
    
            public static int attr63 = 0x7f04000c;
    
            public static int attr64 = 0x7f04000d;
    
            public static int attr65 = 0x7f04000e;
    
            public static int attr66 = 0x7f04000f;
    
            public static int attr67 = 0x7f040010;
    
            public static int attr68 = 0x7f040011;
    
            public static int attr69 = 0x7f0404e1;
    
            public static int attr70 = 0x7f040012;
    
            public static int attr71 = 0x7f040630;
    
            public static int attr72 = 0x7f040013;
    
            public static int attr73 = 0x7f040014;
    
            public static int attr74 = 0x7f04062b;
    
            public static int attr75 = 0x7f040645;
    
            public static int attr76 = 0x7f0405a1;
    
            public static int attr77 = 0x7f040015;
    
            public static int attr78 = 0x7f0406b8;
    
            public static int attr79 = 0x7f040016;
    
            public static int attr80 = 0x7f0405ac;
    
            public static int attr81 = 0x7f0405e9;
    
            public static int attr82 = 0x7f0405ea;
    
            public static int attr83 = 0x7f0405ab;
    
            public static int attr84 = 0x7f0405d8;
    
            public static int attr85 = 0x7f0405eb;
    
            public static int attr86 = 0x7f0405ec;
    
            public static int attr87 = 0x7f040452;
    
            public static int attr88 = 0x7f0405fc;
    
            public static int attr89 = 0x7f04059d;
    
            public static int attr90 = 0x7f04060d;
    
            public static int attr91 = 0x7f0405e5;
    
            public static int attr92 = 0x7f0405e3;
    
            public static int attr93 = 0x7f040017;
    
            public static int attr94 = 0x7f040018;
    
            public static int attr95 = 0x7f040019;
    
            public static int attr96 = 0x7f04001a;
    
            public static int attr97 = 0x7f04001c;
    
            public static int attr98 = 0x7f04001d;
    
            public static int attr99 = 0x7f04001e;
    
            public static int attr100 = 0x7f04001f;
    
            public static int attr101 = 0x7f040020;
    
            public static int attr102 = 0x7f040021;
    
            public static int attr103 = 0x7f040022;
    
            public static int attr104 = 0x7f040023;
    
            public static int attr105 = 0x7f040024;
    
            public static int attr106 = 0x7f040025;
    
            public static int attr107 = 0x7f040027;
    
            public static int attr108 = 0x7f040028;
    
            public static int attr109 = 0x7f040029;
    
            public static int attr110 = 0x7f04002a;
    
            public static int attr111 = 0x7f04002c;
    
            public static int attr112 = 0x7f04002e;
    
            public static int attr113 = 0x7f040037;
    
            public static int attr114 = 0x7f040038;
    
            public static int attr115 = 0x7f040039;
    
            public static int attr116 = 0x7f04003a;
    
            public static int attr117 = 0x7f040042;
    
            public static int attr118 = 0x7f040043;
    
            public static int attr119 = 0x7f040045;
    
            public static int attr120 = 0x7f04004e;
    
            public static int attr121 = 0x7f04004f;
    
            public static int attr122 = 0x7f040054;
    
            public static int attr123 = 0x7f040055;
    
            public static int attr124 = 0x7f040056;
    
            public static int attr125 = 0x7f040057;
    
            public static int attr126 = 0x7f040058;
    
            public static int attr127 = 0x7f040059;
    
            public static int attr128 = 0x7f040062;
    
            public static int attr129 = 0x7f040069;
    
            public static int attr130 = 0x7f04006a;
    
            public static int attr131 = 0x7f04006b;
    
            public static int attr132 = 0x7f040644;
    
            public static int attr133 = 0x7f04054d;
    
            public static int attr134 = 0x7f040556;
    
            public static int attr135 = 0x7f0406bb;
    
            public static int attr136 = 0x7f04006c;
    
            public static int attr137 = 0x7f040071;
    
            public static int attr138 = 0x7f0404ab;
    
            public static int attr139 = 0x7f0404a6;
    
            public static int attr140 = 0x7f0404a5;
    
            public static int attr141 = 0x7f040647;
    
            public static int attr142 = 0x7f0400a1;
    
            public static int attr143 = 0x7f0400c2;
    
            public static int attr144 = 0x7f0400c3;
    
            public static int attr145 = 0x7f0400c4;
    
            public static int attr146 = 0x7f0400c5;
    
            public static int attr147 = 0x7f0400c6;
    
            public static int attr148 = 0x7f0400c7;
    
            public static int attr149 = 0x7f0400c8;
    
            public static int attr150 = 0x7f0400c9;
    
            public static int attr151 = 0x7f0400ca;
    
            public static int attr152 = 0x7f0400cc;
    
            public static int attr153 = 0x7f0400cd;
    
            public static int attr154 = 0x7f0400ce;
    
            public static int attr155 = 0x7f0400cf;
    
            public static int attr156 = 0x7f0400ef;
    
            public static int attr157 = 0x7f0400f9;
    
            public static int attr158 = 0x7f040120;
    
            public static int attr159 = 0x7f040127;
    
            public static int attr160 = 0x7f040128;
    
            public static int attr161 = 0x7f040129;
    
            public static int attr162 = 0x7f04012e;
    
            public static int attr163 = 0x7f04012f;
    
            public static int attr164 = 0x7f040130;
    
            public static int attr165 = 0x7f040131;
    
            public static int attr166 = 0x7f040132;
    
            public static int attr167 = 0x7f040133;
    
            public static int attr168 = 0x7f040134;
    
            public static int attr169 = 0x7f040135;
    
            public static int attr170 = 0x7f04013e;
    
            public static int attr171 = 0x7f04013f;
    
            public static int attr172 = 0x7f040146;
    
            public static int attr173 = 0x7f040149;
    
            public static int attr174 = 0x7f04015c;
    
            public static int attr175 = 0x7f04015d;
    
            public static int attr176 = 0x7f04015e;
    
            public static int attr177 = 0x7f04015f;
    
            public static int attr178 = 0x7f040160;
    
            public static int attr179 = 0x7f040161;
    
            public static int attr180 = 0x7f040162;
    
            public static int attr181 = 0x7f04016c;
    
            public static int attr182 = 0x7f04018b;
    
            public static int attr183 = 0x7f040196;
    
            public static int attr184 = 0x7f0401a2;
    
            public static int attr185 = 0x7f0401a7;
    
            public static int attr186 = 0x7f0401a8;
    
            public static int attr187 = 0x7f0401d8;
    
            public static int attr188 = 0x7f0401d9;
    
            public static int attr189 = 0x7f0401de;
    
            public static int attr190 = 0x7f0401df;
    
            public static int attr191 = 0x7f0401e0;
    
            public static int attr192 = 0x7f0401e6;
    
            public static int attr193 = 0x7f0401e7;
    
            public static int attr194 = 0x7f0401e8;
    
            public static int attr195 = 0x7f0401e9;
    
            public static int attr196 = 0x7f0401ea;
    
            public static int attr197 = 0x7f0401eb;
    
            public static int attr198 = 0x7f0401ec;
    
            public static int attr199 = 0x7f0401ed;
    
            public static int attr200 = 0x7f0401ee;
    
            public static int attr201 = 0x7f0401f1;
    
            public static int attr202 = 0x7f0401f4;
    
            public static int attr203 = 0x7f0401f5;
    
            public static int attr204 = 0x7f0401fa;
    
            public static int attr205 = 0x7f0401fb;
    
            public static int attr206 = 0x7f0401fd;
    
            public static int attr207 = 0x7f0401fe;
    
            public static int attr208 = 0x7f04021a;
    
            public static int attr209 = 0x7f040232;
    
            public static int attr210 = 0x7f040233;
    
            public static int attr211 = 0x7f040234;
    
            public static int attr212 = 0x7f040235;
    
            public static int attr213 = 0x7f040236;
    
            public static int attr214 = 0x7f040237;
    
            public static int attr215 = 0x7f040238;
    
            public static int attr216 = 0x7f040239;
    
            public static int attr217 = 0x7f04023a;
    
            public static int attr218 = 0x7f04023b;
    
            public static int attr219 = 0x7f04023c;
    
            public static int attr220 = 0x7f04023d;
    
            public static int attr221 = 0x7f04023e;
    
            public static int attr222 = 0x7f04023f;
    
            public static int attr223 = 0x7f040240;
    
            public static int attr224 = 0x7f040241;
    
            public static int attr225 = 0x7f040431;
    
            public static int attr226 = 0x7f040659;
    
            public static int attr227 = 0x7f040614;
    
            public static int attr228 = 0x7f040242;
    
            public static int attr229 = 0x7f040243;
    
            public static int attr230 = 0x7f040247;
    
            public static int attr231 = 0x7f040260;
    
            public static int attr232 = 0x7f040261;
    
            public static int attr233 = 0x7f040262;
    
            public static int attr234 = 0x7f040263;
    
            public static int attr235 = 0x7f040264;
    
            public static int attr236 = 0x7f040265;
    
            public static int attr237 = 0x7f040266;
    
            public static int attr238 = 0x7f04062e;
    
            public static int attr239 = 0x7f040267;
    
            public static int attr240 = 0x7f040269;
    
            public static int attr241 = 0x7f04026a;
    
            public static int attr242 = 0x7f04026b;
    
            public static int attr243 = 0x7f040273;
    
            public static int attr244 = 0x7f0406bd;
    
            public static int attr245 = 0x7f040275;
    
            public static int attr246 = 0x7f04027c;
    
            public static int attr247 = 0x7f040283;
    
            public static int attr248 = 0x7f04028c;
    
            public static int attr249 = 0x7f04028d;
    
            public static int attr250 = 0x7f040295;
    
            public static int attr251 = 0x7f04029c;
    
            public static int attr252 = 0x7f04029d;
    
            public static int attr253 = 0x7f0402ad;
    
            public static int attr254 = 0x7f0402b2;
    
            public static int attr255 = 0x7f0402b9;
    
            public static int attr256 = 0x7f0402c1;
    
            public static int attr257 = 0x7f0402c4;
    
            public static int attr258 = 0x7f0402cf;
    
            public static int attr259 = 0x7f0402ec;
    
            public static int attr260 = 0x7f0402ed;
    
            public static int attr261 = 0x7f0406ae;
    
            public static int attr262 = 0x7f0406b9;
    
            public static int attr263 = 0x7f0406ba;
    
            public static int attr264 = 0x7f0406c1;
    
            public static int attr265 = 0x7f0402f0;
    
            public static int attr266 = 0x7f04034f;
    
            public static int attr267 = 0x7f040615;
    
            public static int attr268 = 0x7f040356;
    
            public static int attr269 = 0x7f040357;
    
            public static int attr270 = 0x7f040358;
    
            public static int attr271 = 0x7f040359;
    
            public static int attr272 = 0x7f04035a;
    
            public static int attr273 = 0x7f04035b;
    
            public static int attr274 = 0x7f04035c;
    
            public static int attr275 = 0x7f04035d;
    
            public static int attr276 = 0x7f04035e;
    
            public static int attr277 = 0x7f04035f;
    
            public static int attr278 = 0x7f040360;
    
            public static int attr279 = 0x7f040361;
    
            public static int attr280 = 0x7f040362;
    
            public static int attr281 = 0x7f040363;
    
            public static int attr282 = 0x7f040364;
    
            public static int attr283 = 0x7f040368;
    
            public static int attr284 = 0x7f040369;
    
            public static int attr285 = 0x7f0403a2;
    
            public static int attr286 = 0x7f0403bc;
    
            public static int attr287 = 0x7f0403bd;
    
            public static int attr288 = 0x7f0403ec;
    
            public static int attr289 = 0x7f0403ee;
    
            public static int attr290 = 0x7f0403ef;
    
            public static int attr291 = 0x7f0403f1;
    
            public static int attr292 = 0x7f040419;
    
            public static int attr293 = 0x7f040425;
    
            public static int attr294 = 0x7f040427;
    
            public static int attr295 = 0x7f040429;
    
            public static int attr296 = 0x7f04042c;
    
            public static int attr297 = 0x7f04059c;
    
            public static int attr298 = 0x7f04042d;
    
            public static int attr299 = 0x7f04042f;
    
            public static int attr300 = 0x7f040430;
        }
    
        public static final class bool {
    
            private bool() {}
    
            public static int bool0 = 0x7f050000;
    
            public static int bool1 = 0x7f050001;
        }
    
        public static final class color {
    
            private color() {}
    
            public static int color0 = 0x7f060000;
    
            public static int color1 = 0x7f060001;
    
            public static int color2 = 0x7f060002;
    
            public static int color3 = 0x7f060003;
    
            public static int color4 = 0x7f060004;
    
            public static int color5 = 0x7f060007;
    
            public static int color6 = 0x7f060008;
    
            public static int color7 = 0x7f060009;
    
            public static int color8 = 0x7f06000a;
    
            public static int color9 = 0x7f06000b;
    
            public static int color10 = 0x7f06000c;
    
            public static int color11 = 0x7f06000d;
    
            public static int color12 = 0x7f06000e;
    
            public static int color13 = 0x7f06000f;
    
            public static int color14 = 0x7f060010;
    
            public static int color15 = 0x7f060011;
    
            public static int color16 = 0x7f060012;
    
            public static int color17 = 0x7f060013;
    
            public static int color18 = 0x7f060014;
    
            public static int color19 = 0x7f060015;
    
            public static int color20 = 0x7f060016;
    
            public static int color21 = 0x7f060017;
    
            public static int color22 = 0x7f060018;
    
            public static int color23 = 0x7f06001a;
    
            public static int color24 = 0x7f06001b;
    
            public static int color25 = 0x7f06005d;
    
            public static int color26 = 0x7f06005e;
    
            public static int color27 = 0x7f06005f;
    
            public static int color28 = 0x7f060060;
    
            public static int color29 = 0x7f06009e;
    
            public static int color30 = 0x7f06009f;
    
            public static int color31 = 0x7f0600a0;
    
            public static int color32 = 0x7f0600a1;
    
            public static int color33 = 0x7f0600a2;
    
            public static int color34 = 0x7f0600a3;
    
            public static int color35 = 0x7f0600a4;
    
            public static int color36 = 0x7f0600a5;
    
            public static int color37 = 0x7f06012b;
    
            public static int color38 = 0x7f06012c;
    
            public static int color39 = 0x7f06012d;
    
            public static int color40 = 0x7f06012e;
    
            public static int color41 = 0x7f060141;
    
            public static int color42 = 0x7f060142;
    
            public static int color43 = 0x7f060160;
    
            public static int color44 = 0x7f060161;
    
            public static int color45 = 0x7f060187;
    
            public static int color46 = 0x7f060188;
    
            public static int color47 = 0x7f0601b1;
    
            public static int color48 = 0x7f0601b2;
    
            public static int color49 = 0x7f0601b3;
    
            public static int color50 = 0x7f0601b5;
    
            public static int color51 = 0x7f0601b6;
    
            public static int color52 = 0x7f0601b7;
    
            public static int color53 = 0x7f0601b8;
    
            public static int color54 = 0x7f0601b9;
    
            public static int color55 = 0x7f0601ba;
    
            public static int color56 = 0x7f0601bb;
    
            public static int color57 = 0x7f0601bc;
    
            public static int color58 = 0x7f0601bd;
    
            public static int color59 = 0x7f06022e;
    
            public static int color60 = 0x7f06022f;
    
            public static int color61 = 0x7f060252;
    
            public static int color62 = 0x7f060253;
    
            public static int color63 = 0x7f060255;
    
            public static int color64 = 0x7f060256;
    
            public static int color65 = 0x7f060258;
    
            public static int color66 = 0x7f060259;
    
            public static int color67 = 0x7f06025a;
    
            public static int color68 = 0x7f06025b;
    
            public static int color69 = 0x7f06029a;
    
            public static int color70 = 0x7f06029b;
    
            public static int color71 = 0x7f0602a5;
    
            public static int color72 = 0x7f0602a6;
    
            public static int color73 = 0x7f0602a7;
    
            public static int color74 = 0x7f0602a8;
    
            public static int color75 = 0x7f0602c8;
    
            public static int color76 = 0x7f0602c9;
    
            public static int color77 = 0x7f0602ca;
    
            public static int color78 = 0x7f0602cb;
    
            public static int color79 = 0x7f0602cc;
    
            public static int color80 = 0x7f0602cd;
    
            public static int color81 = 0x7f0602f1;
    
            public static int color82 = 0x7f0602f2;
        }
    
        public static final class dimen {
    
            private dimen() {}
    
            public static int dimen0 = 0x7f070000;
    
            public static int dimen1 = 0x7f070001;
    
            public static int dimen2 = 0x7f070002;
    
            public static int dimen3 = 0x7f070003;
    
            public static int dimen4 = 0x7f070004;
    
            public static int dimen5 = 0x7f070005;
    
            public static int dimen6 = 0x7f070006;
    
            public static int dimen7 = 0x7f070007;
    
            public static int dimen8 = 0x7f070008;
    
            public static int dimen9 = 0x7f070009;
    
            public static int dimen10 = 0x7f07000a;
    
            public static int dimen11 = 0x7f07000b;
    
            public static int dimen12 = 0x7f07000c;
    
            public static int dimen13 = 0x7f07000d;
    
            public static int dimen14 = 0x7f07000e;
    
            public static int dimen15 = 0x7f07000f;
    
            public static int dimen16 = 0x7f070010;
    
            public static int dimen17 = 0x7f070011;
    
            public static int dimen18 = 0x7f070012;
    
            public static int dimen19 = 0x7f070013;
    
            public static int dimen20 = 0x7f070014;
    
            public static int dimen21 = 0x7f070015;
    
            public static int dimen22 = 0x7f070016;
    
            public static int dimen23 = 0x7f070017;
    
            public static int dimen24 = 0x7f070018;
    
            public static int dimen25 = 0x7f070019;
    
            public static int dimen26 = 0x7f07001a;
    
            public static int dimen27 = 0x7f07001b;
    
            public static int dimen28 = 0x7f07001c;
    
            public static int dimen29 = 0x7f07001d;
    
            public static int dimen30 = 0x7f07001e;
    
            public static int dimen31 = 0x7f07001f;
    
            public static int dimen32 = 0x7f070020;
    
            public static int dimen33 = 0x7f070021;
    
            public static int dimen34 = 0x7f070022;
    
            public static int dimen35 = 0x7f070023;
    
            public static int dimen36 = 0x7f070024;
    
            public static int dimen37 = 0x7f070025;
    
            public static int dimen38 = 0x7f070026;
    
            public static int dimen39 = 0x7f070027;
    
            public static int dimen40 = 0x7f070028;
    
            public static int dimen41 = 0x7f070029;
    
            public static int dimen42 = 0x7f07002a;
    
            public static int dimen43 = 0x7f07002b;
    
            public static int dimen44 = 0x7f07002c;
    
            public static int dimen45 = 0x7f07002d;
    
            public static int dimen46 = 0x7f07002e;
    
            public static int dimen47 = 0x7f07002f;
    
            public static int dimen48 = 0x7f070030;
    
            public static int dimen49 = 0x7f070031;
    
            public static int dimen50 = 0x7f070032;
    
            public static int dimen51 = 0x7f070033;
    
            public static int dimen52 = 0x7f070034;
    
            public static int dimen53 = 0x7f070035;
    
            public static int dimen54 = 0x7f070036;
    
            public static int dimen55 = 0x7f070037;
    
            public static int dimen56 = 0x7f070038;
    
            public static int dimen57 = 0x7f070039;
    
            public static int dimen58 = 0x7f07003a;
    
            public static int dimen59 = 0x7f07003e;
    
            public static int dimen60 = 0x7f07003f;
    
            public static int dimen61 = 0x7f070040;
    
            public static int dimen62 = 0x7f070041;
    
            public static int dimen63 = 0x7f070042;
    
            public static int dimen64 = 0x7f070043;
    
            public static int dimen65 = 0x7f070044;
    
            public static int dimen66 = 0x7f070045;
    
            public static int dimen67 = 0x7f070046;
    
            public static int dimen68 = 0x7f070047;
    
            public static int dimen69 = 0x7f070048;
    
            public static int dimen70 = 0x7f070049;
    
            public static int dimen71 = 0x7f07004a;
    
            public static int dimen72 = 0x7f07004b;
    
            public static int dimen73 = 0x7f07004c;
    
            public static int dimen74 = 0x7f07004d;
    
            public static int dimen75 = 0x7f07004e;
    
            public static int dimen76 = 0x7f07004f;
    
            public static int dimen77 = 0x7f070050;
    
            public static int dimen78 = 0x7f07007c;
    
            public static int dimen79 = 0x7f07007d;
    
            public static int dimen80 = 0x7f07007e;
    
            public static int dimen81 = 0x7f07007f;
    
            public static int dimen82 = 0x7f070080;
    
            public static int dimen83 = 0x7f070081;
    
            public static int dimen84 = 0x7f070082;
    
            public static int dimen85 = 0x7f0700b6;
    
            public static int dimen86 = 0x7f0700b7;
    
            public static int dimen87 = 0x7f0700bf;
    
            public static int dimen88 = 0x7f0700c0;
    
            public static int dimen89 = 0x7f0700c1;
    
            public static int dimen90 = 0x7f0700d7;
    
            public static int dimen91 = 0x7f0700d8;
    
            public static int dimen92 = 0x7f0700d9;
    
            public static int dimen93 = 0x7f0700da;
    
            public static int dimen94 = 0x7f0700db;
    
            public static int dimen95 = 0x7f0700dc;
    
            public static int dimen96 = 0x7f0700dd;
    
            public static int dimen97 = 0x7f0700e1;
    
            public static int dimen98 = 0x7f0700e2;
    
            public static int dimen99 = 0x7f0700e3;
    
            public static int dimen100 = 0x7f0701ed;
    
            public static int dimen101 = 0x7f0701ee;
    
            public static int dimen102 = 0x7f0701ef;
    
            public static int dimen103 = 0x7f0701f0;
    
            public static int dimen104 = 0x7f0701f1;
    
            public static int dimen105 = 0x7f0701f2;
    
            public static int dimen106 = 0x7f0701f3;
    
            public static int dimen107 = 0x7f0701f4;
    
            public static int dimen108 = 0x7f0701f5;
    
            public static int dimen109 = 0x7f0701f6;
    
            public static int dimen110 = 0x7f0701f7;
    
            public static int dimen111 = 0x7f0701f8;
    
            public static int dimen112 = 0x7f0701f9;
    
            public static int dimen113 = 0x7f0701fa;
    
            public static int dimen114 = 0x7f0701fb;
    
            public static int dimen115 = 0x7f070233;
    
            public static int dimen116 = 0x7f070234;
    
            public static int dimen117 = 0x7f070235;
    
            public static int dimen118 = 0x7f070236;
    
            public static int dimen119 = 0x7f070237;
    
            public static int dimen120 = 0x7f070238;
    
            public static int dimen121 = 0x7f070239;
    
            public static int dimen122 = 0x7f07023a;
        }
    
        public static final class drawable {
    
            private drawable() {}
    
            public static int drawable0 = 0x7f080021;
    
            public static int drawable1 = 0x7f080022;
    
            public static int drawable2 = 0x7f080023;
    
            public static int drawable3 = 0x7f080024;
    
            public static int drawable4 = 0x7f080025;
    
            public static int drawable5 = 0x7f080026;
    
            public static int drawable6 = 0x7f080027;
    
            public static int drawable7 = 0x7f080028;
    
            public static int drawable8 = 0x7f080029;
    
            public static int drawable9 = 0x7f08002a;
    
            public static int drawable10 = 0x7f08002b;
    
            public static int drawable11 = 0x7f08002c;
    
            public static int drawable12 = 0x7f08002d;
    
            public static int drawable13 = 0x7f08002e;
    
            public static int drawable14 = 0x7f08002f;
    
            public static int drawable15 = 0x7f080030;
    
            public static int drawable16 = 0x7f080031;
    
            public static int drawable17 = 0x7f080032;
    
            public static int drawable18 = 0x7f080033;
    
            public static int drawable19 = 0x7f080034;
    
            public static int drawable20 = 0x7f080035;
    
            public static int drawable21 = 0x7f080036;
    
            public static int drawable22 = 0x7f080037;
    
            public static int drawable23 = 0x7f080038;
    
            public static int drawable24 = 0x7f080039;
    
            public static int drawable25 = 0x7f08003a;
    
            public static int drawable26 = 0x7f08003b;
    
            public static int drawable27 = 0x7f08003c;
    
            public static int drawable28 = 0x7f08003d;
    
            public static int drawable29 = 0x7f08003e;
    
            public static int drawable30 = 0x7f08003f;
    
            public static int drawable31 = 0x7f080040;
    
            public static int drawable32 = 0x7f080041;
    
            public static int drawable33 = 0x7f080042;
    
            public static int drawable34 = 0x7f080043;
    
            public static int drawable35 = 0x7f080044;
    
            public static int drawable36 = 0x7f080045;
    
            public static int drawable37 = 0x7f080046;
    
            public static int drawable38 = 0x7f080047;
    
            public static int drawable39 = 0x7f080048;
    
            public static int drawable40 = 0x7f080049;
    
            public static int drawable41 = 0x7f08004a;
    
            public static int drawable42 = 0x7f08004b;
    
            public static int drawable43 = 0x7f08004c;
    
            public static int drawable44 = 0x7f08004d;
    
            public static int drawable45 = 0x7f08004e;
    
            public static int drawable46 = 0x7f08004f;
    
            public static int drawable47 = 0x7f080050;
    
            public static int drawable48 = 0x7f080051;
    
            public static int drawable49 = 0x7f080052;
    
            public static int drawable50 = 0x7f080053;
    
            public static int drawable51 = 0x7f080054;
    
            public static int drawable52 = 0x7f080055;
    
            public static int drawable53 = 0x7f080056;
    
            public static int drawable54 = 0x7f080057;
    
            public static int drawable55 = 0x7f080058;
    
            public static int drawable56 = 0x7f080059;
    
            public static int drawable57 = 0x7f08005a;
    
            public static int drawable58 = 0x7f08005b;
    
            public static int drawable59 = 0x7f08005c;
    
            public static int drawable60 = 0x7f08005d;
    
            public static int drawable61 = 0x7f08005e;
    
            public static int drawable62 = 0x7f08005f;
    
            public static int drawable63 = 0x7f080062;
    
            public static int drawable64 = 0x7f080063;
    
            public static int drawable65 = 0x7f080064;
    
            public static int drawable66 = 0x7f080065;
    
            public static int drawable67 = 0x7f080066;
    
            public static int drawable68 = 0x7f08006b;
    
            public static int drawable69 = 0x7f08006c;
    
            public static int drawable70 = 0x7f08006d;
    
            public static int drawable71 = 0x7f08006e;
    
            public static int drawable72 = 0x7f08006f;
    
            public static int drawable73 = 0x7f080070;
    
            public static int drawable74 = 0x7f0801b9;
    
            public static int drawable75 = 0x7f0801ba;
    
            public static int drawable76 = 0x7f0801bb;
    
            public static int drawable77 = 0x7f0801bc;
    
            public static int drawable78 = 0x7f0801bd;
    
            public static int drawable79 = 0x7f0801be;
    
            public static int drawable80 = 0x7f0801bf;
    
            public static int drawable81 = 0x7f0801c0;
    
            public static int drawable82 = 0x7f080530;
    
            public static int drawable83 = 0x7f080531;
    
            public static int drawable84 = 0x7f080532;
    
            public static int drawable85 = 0x7f080533;
    
            public static int drawable86 = 0x7f080534;
    
            public static int drawable87 = 0x7f080535;
    
            public static int drawable88 = 0x7f080536;
    
            public static int drawable89 = 0x7f080537;
    
            public static int drawable90 = 0x7f080539;
    
            public static int drawable91 = 0x7f08053a;
    
            public static int drawable92 = 0x7f08053b;
    
            public static int drawable93 = 0x7f08053c;
    
            public static int drawable94 = 0x7f080678;
    
            public static int drawable95 = 0x7f080679;
        }
    
        public static final class id {
    
            private id() {}
    
            public static int id0 = 0x7f090015;
    
            public static int id1 = 0x7f090016;
    
            public static int id2 = 0x7f090017;
    
            public static int id3 = 0x7f090018;
    
            public static int id4 = 0x7f090019;
    
            public static int id5 = 0x7f09001a;
    
            public static int id6 = 0x7f09001b;
    
            public static int id7 = 0x7f09001c;
    
            public static int id8 = 0x7f09001d;
    
            public static int id9 = 0x7f09001e;
    
            public static int id10 = 0x7f09001f;
    
            public static int id11 = 0x7f090020;
    
            public static int id12 = 0x7f090021;
    
            public static int id13 = 0x7f090022;
    
            public static int id14 = 0x7f090023;
    
            public static int id15 = 0x7f090024;
    
            public static int id16 = 0x7f090025;
    
            public static int id17 = 0x7f090026;
    
            public static int id18 = 0x7f090027;
    
            public static int id19 = 0x7f090028;
    
            public static int id20 = 0x7f090029;
    
            public static int id21 = 0x7f09002a;
    
            public static int id22 = 0x7f09002b;
    
            public static int id23 = 0x7f09002c;
    
            public static int id24 = 0x7f09002d;
    
            public static int id25 = 0x7f09002e;
    
            public static int id26 = 0x7f09002f;
    
            public static int id27 = 0x7f090030;
    
            public static int id28 = 0x7f090031;
    
            public static int id29 = 0x7f090032;
    
            public static int id30 = 0x7f090033;
    
            public static int id31 = 0x7f090034;
    
            public static int id32 = 0x7f090035;
    
            public static int id33 = 0x7f09003b;
    
            public static int id34 = 0x7f09003c;
    
            public static int id35 = 0x7f09003d;
    
            public static int id36 = 0x7f09003f;
    
            public static int id37 = 0x7f090040;
    
            public static int id38 = 0x7f090041;
    
            public static int id39 = 0x7f090042;
    
            public static int id40 = 0x7f090048;
    
            public static int id41 = 0x7f090049;
    
            public static int id42 = 0x7f09004d;
    
            public static int id43 = 0x7f090058;
    
            public static int id44 = 0x7f09005b;
    
            public static int id45 = 0x7f09005c;
    
            public static int id46 = 0x7f09005d;
    
            public static int id47 = 0x7f09005e;
    
            public static int id48 = 0x7f09005f;
    
            public static int id49 = 0x7f090066;
    
            public static int id50 = 0x7f09006a;
    
            public static int id51 = 0x7f09006b;
    
            public static int id52 = 0x7f090070;
    
            public static int id53 = 0x7f090074;
    
            public static int id54 = 0x7f09008f;
    
            public static int id55 = 0x7f0900dc;
    
            public static int id56 = 0x7f090107;
    
            public static int id57 = 0x7f0901f5;
    
            public static int id58 = 0x7f090234;
    
            public static int id59 = 0x7f090249;
    
            public static int id60 = 0x7f09024a;
    
            public static int id61 = 0x7f090251;
    
            public static int id62 = 0x7f090287;
    
            public static int id63 = 0x7f090288;
    
            public static int id64 = 0x7f0902b6;
    
            public static int id65 = 0x7f0902b7;
    
            public static int id66 = 0x7f0902d1;
    
            public static int id67 = 0x7f0902d2;
    
            public static int id68 = 0x7f090305;
    
            public static int id69 = 0x7f09036e;
    
            public static int id70 = 0x7f0903c6;
    
            public static int id71 = 0x7f0903cc;
    
            public static int id72 = 0x7f090417;
    
            public static int id73 = 0x7f09041c;
    
            public static int id74 = 0x7f090445;
    
            public static int id75 = 0x7f090473;
    
            public static int id76 = 0x7f09048a;
    
            public static int id77 = 0x7f090492;
    
            public static int id78 = 0x7f0904aa;
    
            public static int id79 = 0x7f0904d8;
    
            public static int id80 = 0x7f0904e1;
    
            public static int id81 = 0x7f0904f7;
    
            public static int id82 = 0x7f0905b2;
    
            public static int id83 = 0x7f0905b3;
    
            public static int id84 = 0x7f0905bc;
    
            public static int id85 = 0x7f0905d1;
    
            public static int id86 = 0x7f0906c6;
    
            public static int id87 = 0x7f0906f2;
    
            public static int id88 = 0x7f090716;
    
            public static int id89 = 0x7f090717;
    
            public static int id90 = 0x7f090721;
    
            public static int id91 = 0x7f090725;
    
            public static int id92 = 0x7f090726;
    
            public static int id93 = 0x7f090734;
    
            public static int id94 = 0x7f090737;
    
            public static int id95 = 0x7f090772;
    
            public static int id96 = 0x7f0907bf;
    
            public static int id97 = 0x7f0907c1;
    
            public static int id98 = 0x7f0907e0;
    
            public static int id99 = 0x7f09086d;
    
            public static int id100 = 0x7f090870;
    
            public static int id101 = 0x7f0908e1;
    
            public static int id102 = 0x7f0908e3;
    
            public static int id103 = 0x7f0908e4;
    
            public static int id104 = 0x7f0908e5;
    
            public static int id105 = 0x7f0908f2;
    
            public static int id106 = 0x7f0908f3;
    
            public static int id107 = 0x7f0908f4;
    
            public static int id108 = 0x7f0908f5;
    
            public static int id109 = 0x7f0908f9;
    
            public static int id110 = 0x7f0908fa;
    
            public static int id111 = 0x7f0908fc;
    
            public static int id112 = 0x7f0908fd;
    
            public static int id113 = 0x7f0908ff;
    
            public static int id114 = 0x7f090904;
    
            public static int id115 = 0x7f090919;
    
            public static int id116 = 0x7f090957;
    
            public static int id117 = 0x7f09098f;
    
            public static int id118 = 0x7f0909bd;
    
            public static int id119 = 0x7f0909c6;
    
            public static int id120 = 0x7f0909c7;
    
            public static int id121 = 0x7f0909c8;
    
            public static int id122 = 0x7f0909ee;
    
            public static int id123 = 0x7f0909ef;
    
            public static int id124 = 0x7f090a4a;
    
            public static int id125 = 0x7f090a54;
    
            public static int id126 = 0x7f090a55;
    
            public static int id127 = 0x7f090a56;
    
            public static int id128 = 0x7f090a57;
    
            public static int id129 = 0x7f090a5d;
    
            public static int id130 = 0x7f090a5f;
    
            public static int id131 = 0x7f090a60;
    
            public static int id132 = 0x7f090a61;
    
            public static int id133 = 0x7f090a6f;
    
            public static int id134 = 0x7f090a71;
    
            public static int id135 = 0x7f090a74;
    
            public static int id136 = 0x7f090a75;
    
            public static int id137 = 0x7f090a81;
    
            public static int id138 = 0x7f090aac;
    
            public static int id139 = 0x7f090ab0;
    
            public static int id140 = 0x7f090ab3;
    
            public static int id141 = 0x7f090ac0;
    
            public static int id142 = 0x7f090adf;
    
            public static int id143 = 0x7f090c9d;
    
            public static int id144 = 0x7f090c9f;
    
            public static int id145 = 0x7f090ca3;
    
            public static int id146 = 0x7f090d58;
        }
    
        public static final class integer {
    
            private integer() {}
    
            public static int integer0 = 0x7f0a0000;
    
            public static int integer1 = 0x7f0a0001;
    
            public static int integer2 = 0x7f0a0004;
    
            public static int integer3 = 0x7f0a0005;
    
            public static int integer4 = 0x7f0a0022;
        }
    
        public static final class interpolator {
    
            private interpolator() {}
    
            public static int interpolator0 = 0x7f0b0000;
    
            public static int interpolator1 = 0x7f0b0001;
    
            public static int interpolator2 = 0x7f0b0002;
    
            public static int interpolator3 = 0x7f0b0003;
    
            public static int interpolator4 = 0x7f0b0004;
    
            public static int interpolator5 = 0x7f0b0005;
    
            public static int interpolator6 = 0x7f0b0006;
        }
    
        public static final class layout {
    
            private layout() {}
    
            public static int layout0 = 0x7f0c0000;
    
            public static int layout1 = 0x7f0c0001;
    
            public static int layout2 = 0x7f0c0002;
    
            public static int layout3 = 0x7f0c0003;
    
            public static int layout4 = 0x7f0c0004;
    
            public static int layout5 = 0x7f0c0005;
    
            public static int layout6 = 0x7f0c0006;
    
            public static int layout7 = 0x7f0c0007;
    
            public static int layout8 = 0x7f0c0008;
    
            public static int layout9 = 0x7f0c0009;
    
            public static int layout10 = 0x7f0c000a;
    
            public static int layout11 = 0x7f0c000b;
    
            public static int layout12 = 0x7f0c000c;
    
            public static int layout13 = 0x7f0c000d;
    
            public static int layout14 = 0x7f0c000e;
    
            public static int layout15 = 0x7f0c000f;
    
            public static int layout16 = 0x7f0c0010;
    
            public static int layout17 = 0x7f0c0011;
    
            public static int layout18 = 0x7f0c0012;
    
            public static int layout19 = 0x7f0c0013;
    
            public static int layout20 = 0x7f0c0014;
    
            public static int layout21 = 0x7f0c0015;
    
            public static int layout22 = 0x7f0c0016;
    
            public static int layout23 = 0x7f0c0017;
    
            public static int layout24 = 0x7f0c0018;
    
            public static int layout25 = 0x7f0c0019;
    
            public static int layout26 = 0x7f0c001a;
    
            public static int layout27 = 0x7f0c001b;
    
            public static int layout28 = 0x7f0c00e5;
    
            public static int layout29 = 0x7f0c029d;
    
            public static int layout30 = 0x7f0c029e;
    
            public static int layout31 = 0x7f0c02a5;
    
            public static int layout32 = 0x7f0c02a6;
    
            public static int layout33 = 0x7f0c02aa;
    
            public static int layout34 = 0x7f0c02ab;
    
            public static int layout35 = 0x7f0c030c;
    
            public static int layout36 = 0x7f0c030d;
    
            public static int layout37 = 0x7f0c030e;
    
            public static int layout38 = 0x7f0c032f;
        }
    
        public static final class string {
    
            private string() {}
    
            public static int string0 = 0x7f11001b;
    
            public static int string1 = 0x7f11001c;
    
            public static int string2 = 0x7f11001d;
    
            public static int string3 = 0x7f11001e;
    
            public static int string4 = 0x7f11001f;
    
            public static int string5 = 0x7f110020;
    
            public static int string6 = 0x7f110021;
    
            public static int string7 = 0x7f110022;
    
            public static int string8 = 0x7f110023;
    
            public static int string9 = 0x7f110024;
    
            public static int string10 = 0x7f110025;
    
            public static int string11 = 0x7f110026;
    
            public static int string12 = 0x7f110027;
    
            public static int string13 = 0x7f110028;
    
            public static int string14 = 0x7f110029;
    
            public static int string15 = 0x7f11002a;
    
            public static int string16 = 0x7f11002b;
    
            public static int string17 = 0x7f11002c;
    
            public static int string18 = 0x7f11002d;
    
            public static int string19 = 0x7f11002e;
    
            public static int string20 = 0x7f11002f;
    
            public static int string21 = 0x7f110030;
    
            public static int string22 = 0x7f110031;
    
            public static int string23 = 0x7f110032;
    
            public static int string24 = 0x7f110033;
    
            public static int string25 = 0x7f110034;
    
            public static int string26 = 0x7f110035;
    
            public static int string27 = 0x7f11090c;
    
            public static int string28 = 0x7f110969;
        }
    
        public static final class style {
    
            private style() {}
    
            public static int style0 = 0x7f12023f;
    
            public static int style1 = 0x7f120239;
    
            public static int style2 = 0x7f120301;
    
            public static int style3 = 0x7f120238;
    
            public static int style4 = 0x7f1202fb;
    
            public static int style5 = 0x7f1202e4;
    
            public static int style6 = 0x7f1202f8;
    
            public static int style7 = 0x7f120233;
    
            public static int style8 = 0x7f12023b;
    
            public static int style9 = 0x7f1202d4;
    
            public static int style10 = 0x7f1202d5;
    
            public static int style11 = 0x7f1202e7;
    
            public static int style12 = 0x7f120300;
    
            public static int style13 = 0x7f120312;
    
            public static int style14 = 0x7f1202dc;
    
            public static int style15 = 0x7f120230;
    
            public static int style16 = 0x7f1202fe;
    
            public static int style17 = 0x7f12023a;
    
            public static int style18 = 0x7f1202f9;
    
            public static int style19 = 0x7f1202db;
    
            public static int style20 = 0x7f1202fd;
    
            public static int style21 = 0x7f1202e6;
    
            public static int style22 = 0x7f120307;
    
            public static int style23 = 0x7f12030e;
    
            public static int style24 = 0x7f120305;
    
            public static int style25 = 0x7f1202e8;
    
            public static int style26 = 0x7f1202ec;
    
            public static int style27 = 0x7f120317;
    
            public static int style28 = 0x7f120200;
    
            public static int style29 = 0x7f120206;
    
            public static int style30 = 0x7f1201fe;
    
            public static int style31 = 0x7f1201ef;
    
            public static int style32 = 0x7f1201f7;
    
            public static int style33 = 0x7f120208;
    
            public static int style34 = 0x7f120201;
    
            public static int style35 = 0x7f120294;
    
            public static int style36 = 0x7f120203;
    
            public static int style37 = 0x7f1201f2;
    
            public static int style38 = 0x7f1201ff;
    
            public static int style39 = 0x7f1201ea;
    
            public static int style40 = 0x7f1201f4;
    
            public static int style41 = 0x7f1201e8;
    
            public static int style42 = 0x7f1201f0;
    
            public static int style43 = 0x7f1201f1;
    
            public static int style44 = 0x7f1201ee;
    
            public static int style45 = 0x7f1201ed;
    
            public static int style46 = 0x7f1201e3;
    
            public static int style47 = 0x7f1201e4;
    
            public static int style48 = 0x7f1201eb;
    
            public static int style49 = 0x7f1201e5;
    
            public static int style50 = 0x7f1201e0;
    
            public static int style51 = 0x7f1201e1;
    
            public static int style52 = 0x7f120231;
    
            public static int style53 = 0x7f120235;
    
            public static int style54 = 0x7f12029c;
    
            public static int style55 = 0x7f120295;
    
            public static int style56 = 0x7f1202d0;
    
            public static int style57 = 0x7f1201fa;
    
            public static int style58 = 0x7f12029b;
    
            public static int style59 = 0x7f1201f6;
    
            public static int style60 = 0x7f1201fc;
    
            public static int style61 = 0x7f1201fd;
    
            public static int style62 = 0x7f1201f5;
    
            public static int style63 = 0x7f1202f0;
    
            public static int style64 = 0x7f1201fb;
    
            public static int style65 = 0x7f1202e1;
    
            public static int style66 = 0x7f1201f3;
    
            public static int style67 = 0x7f12022e;
    
            public static int style68 = 0x7f120028;
    
            public static int style69 = 0x7f1202eb;
    
            public static int style70 = 0x7f12023d;
    
            public static int style71 = 0x7f120310;
    
            public static int style72 = 0x7f1202fc;
    
            public static int style73 = 0x7f1202d2;
    
            public static int style74 = 0x7f120315;
    
            public static int style75 = 0x7f1202f2;
    
            public static int style76 = 0x7f1202fa;
    
            public static int style77 = 0x7f1202ed;
    
            public static int style78 = 0x7f120311;
    
            public static int style79 = 0x7f1202d3;
    
            public static int style80 = 0x7f1202ee;
    
            public static int style81 = 0x7f1202d6;
    
            public static int style82 = 0x7f1202da;
    
            public static int style83 = 0x7f1202f3;
    
            public static int style84 = 0x7f12023e;
    
            public static int style85 = 0x7f120029;
    
            public static int style86 = 0x7f12002b;
    
            public static int style87 = 0x7f12002c;
    
            public static int style88 = 0x7f12002d;
    
            public static int style89 = 0x7f120031;
    
            public static int style90 = 0x7f120032;
    
            public static int style91 = 0x7f120033;
    
            public static int style92 = 0x7f120034;
    
            public static int style93 = 0x7f1201ec;
    
            public static int style94 = 0x7f120035;
    
            public static int style95 = 0x7f1202d1;
    
            public static int style96 = 0x7f120038;
    
            public static int style97 = 0x7f120037;
    
            public static int style98 = 0x7f12023c;
    
            public static int style99 = 0x7f1202d8;
    
            public static int style100 = 0x7f120228;
    
            public static int style101 = 0x7f120308;
    
            public static int style102 = 0x7f12003c;
    
            public static int style103 = 0x7f1202de;
    
            public static int style104 = 0x7f12003d;
    
            public static int style105 = 0x7f120297;
    
            public static int style106 = 0x7f12022a;
    
            public static int style107 = 0x7f12022b;
    
            public static int style108 = 0x7f1202f5;
    
            public static int style109 = 0x7f120296;
    
            public static int style110 = 0x7f12030c;
    
            public static int style111 = 0x7f120298;
    
            public static int style112 = 0x7f12030a;
    
            public static int style113 = 0x7f12022c;
    
            public static int style114 = 0x7f12022d;
    
            public static int style115 = 0x7f1201e2;
    
            public static int style116 = 0x7f12022f;
    
            public static int style117 = 0x7f12030b;
    
            public static int style118 = 0x7f120227;
    
            public static int style119 = 0x7f120232;
    
            public static int style120 = 0x7f120304;
    
            public static int style121 = 0x7f1202ea;
    
            public static int style122 = 0x7f12029a;
    
            public static int style123 = 0x7f120299;
    
            public static int style124 = 0x7f12003e;
    
            public static int style125 = 0x7f12003f;
    
            public static int style126 = 0x7f120040;
    
            public static int style127 = 0x7f120041;
    
            public static int style128 = 0x7f120042;
    
            public static int style129 = 0x7f120043;
    
            public static int style130 = 0x7f120044;
    
            public static int style131 = 0x7f120045;
    
            public static int style132 = 0x7f120046;
    
            public static int style133 = 0x7f120047;
    
            public static int style134 = 0x7f120048;
    
            public static int style135 = 0x7f120049;
    
            public static int style136 = 0x7f12004a;
    
            public static int style137 = 0x7f12004b;
    
            public static int style138 = 0x7f12004c;
    
            public static int style139 = 0x7f12004d;
    
            public static int style140 = 0x7f12004e;
    
            public static int style141 = 0x7f12004f;
    
            public static int style142 = 0x7f120050;
    
            public static int style143 = 0x7f120051;
    
            public static int style144 = 0x7f120052;
    
            public static int style145 = 0x7f120053;
    
            public static int style146 = 0x7f120054;
    
            public static int style147 = 0x7f120055;
    
            public static int style148 = 0x7f120056;
    
            public static int style149 = 0x7f120057;
    
            public static int style150 = 0x7f120058;
    
            public static int style151 = 0x7f120059;
    
            public static int style152 = 0x7f12005a;
    
            public static int style153 = 0x7f12005b;
    
            public static int style154 = 0x7f12005c;
    
            public static int style155 = 0x7f12005d;
    
            public static int style156 = 0x7f12005e;
    
            public static int style157 = 0x7f12005f;
    
            public static int style158 = 0x7f120060;
    
            public static int style159 = 0x7f120061;
    
            public static int style160 = 0x7f120062;
    
            public static int style161 = 0x7f120063;
    
            public static int style162 = 0x7f120064;
    
            public static int style163 = 0x7f1202d7;
    
            public static int style164 = 0x7f120314;
    
            public static int style165 = 0x7f120316;
    
            public static int style166 = 0x7f12030d;
    
            public static int style167 = 0x7f120302;
    
            public static int style168 = 0x7f1202f6;
    
            public static int style169 = 0x7f1202ff;
    
            public static int style170 = 0x7f120303;
    
            public static int style171 = 0x7f1201f8;
    
            public static int style172 = 0x7f1201f9;
    
            public static int style173 = 0x7f1202e3;
    
            public static int style174 = 0x7f120065;
    
            public static int style175 = 0x7f120066;
    
            public static int style176 = 0x7f1201e9;
    
            public static int style177 = 0x7f1201e7;
    
            public static int style178 = 0x7f1201e6;
    
            public static int style179 = 0x7f1202d9;
    
            public static int style180 = 0x7f120309;
    
            public static int style181 = 0x7f1202f7;
    
            public static int style182 = 0x7f120067;
    
            public static int style183 = 0x7f120068;
    
            public static int style184 = 0x7f12006d;
    
            public static int style185 = 0x7f12006e;
    
            public static int style186 = 0x7f12006f;
    
            public static int style187 = 0x7f120091;
    
            public static int style188 = 0x7f120092;
    
            public static int style189 = 0x7f120093;
    
            public static int style190 = 0x7f120094;
    
            public static int style191 = 0x7f120095;
    
            public static int style192 = 0x7f120096;
    
            public static int style193 = 0x7f120097;
    
            public static int style194 = 0x7f120070;
    
            public static int style195 = 0x7f120071;
    
            public static int style196 = 0x7f120072;
    
            public static int style197 = 0x7f120076;
    
            public static int style198 = 0x7f120073;
    
            public static int style199 = 0x7f120074;
    
            public static int style200 = 0x7f120075;
    
            public static int style201 = 0x7f120077;
    
            public static int style202 = 0x7f120078;
    
            public static int style203 = 0x7f120079;
    
            public static int style204 = 0x7f12007d;
    
            public static int style205 = 0x7f12007a;
    
            public static int style206 = 0x7f12007b;
    
            public static int style207 = 0x7f12007c;
    
            public static int style208 = 0x7f1200b2;
    
            public static int style209 = 0x7f1200aa;
    
            public static int style210 = 0x7f1200ab;
    
            public static int style211 = 0x7f1200ac;
    
            public static int style212 = 0x7f1200ad;
    
            public static int style213 = 0x7f1200b4;
    
            public static int style214 = 0x7f1200b5;
    
            public static int style215 = 0x7f1200b6;
    
            public static int style216 = 0x7f1200b7;
    
            public static int style217 = 0x7f1200b8;
    
            public static int style218 = 0x7f1200b9;
    
            public static int style219 = 0x7f1200ba;
    
            public static int style220 = 0x7f1200bb;
    
            public static int style221 = 0x7f1200bc;
    
            public static int style222 = 0x7f1200c1;
    
            public static int style223 = 0x7f1200bd;
    
            public static int style224 = 0x7f1200be;
    
            public static int style225 = 0x7f1200bf;
    
            public static int style226 = 0x7f1200c0;
    
            public static int style227 = 0x7f1200c2;
    
            public static int style228 = 0x7f1200c3;
    
            public static int style229 = 0x7f1200c4;
    
            public static int style230 = 0x7f1200c5;
    
            public static int style231 = 0x7f1200c6;
    
            public static int style232 = 0x7f1200c7;
    
            public static int style233 = 0x7f1200c8;
    
            public static int style234 = 0x7f1200c9;
    
            public static int style235 = 0x7f1200ca;
    
            public static int style236 = 0x7f1200cb;
    
            public static int style237 = 0x7f1200cc;
    
            public static int style238 = 0x7f1200cd;
    
            public static int style239 = 0x7f1200ce;
    
            public static int style240 = 0x7f1200cf;
    
            public static int style241 = 0x7f1200d0;
    
            public static int style242 = 0x7f1200d1;
    
            public static int style243 = 0x7f1200d6;
    
            public static int style244 = 0x7f1200d7;
    
            public static int style245 = 0x7f1200d1;
    
            public static int style246 = 0x7f1200d2;
    
            public static int style247 = 0x7f1200d3;
    
            public static int style248 = 0x7f1200d4;
    
            public static int style249 = 0x7f1200d5;
    
            public static int style250 = 0x7f1200d8;
    
            public static int style251 = 0x7f1200d9;
    
            public static int style252 = 0x7f1200da;
    
            public static int style253 = 0x7f1200db;
    
            public static int style254 = 0x7f1200dc;
    
            public static int style255 = 0x7f1200dd;
    
            public static int style256 = 0x7f1200de;
    
            public static int style257 = 0x7f1200df;
    
            public static int style258 = 0x7f1200e0;
    
            public static int style259 = 0x7f1200e1;
    
            public static int style260 = 0x7f1200e2;
    
            public static int style261 = 0x7f1200e3;
    
            public static int style262 = 0x7f1200e4;
    
            public static int style263 = 0x7f1200e5;
    
            public static int style264 = 0x7f1200e6;
    
            public static int style265 = 0x7f1200e7;
    
            public static int style266 = 0x7f12030f;
    
            public static int style267 = 0x7f1201df;
    
            public static int style268 = 0x7f1202e0;
    
            public static int style269 = 0x7f120236;
    
            public static int style270 = 0x7f1200e8;
    
            public static int style271 = 0x7f1200e9;
    
            public static int style272 = 0x7f120319;
    
            public static int style273 = 0x7f1200ea;
    
            public static int style274 = 0x7f1200eb;
    
            public static int style275 = 0x7f1200ec;
    
            public static int style276 = 0x7f1200ed;
    
            public static int style277 = 0x7f1200ee;
    
            public static int style278 = 0x7f1200ef;
    
            public static int style279 = 0x7f1200f0;
    
            public static int style280 = 0x7f1200f1;
    
            public static int style281 = 0x7f1202cf;
    
            public static int style282 = 0x7f1200f2;
    
            public static int style283 = 0x7f1200f3;
    
            public static int style284 = 0x7f1200f4;
    
            public static int style285 = 0x7f1200f5;
    
            public static int style286 = 0x7f1200f6;
    
            public static int style287 = 0x7f1202e5;
    
            public static int style288 = 0x7f120306;
    
            public static int style289 = 0x7f1200f7;
    
            public static int style290 = 0x7f1200f8;
    
            public static int style291 = 0x7f1200f9;
    
            public static int style292 = 0x7f1200fa;
    
            public static int style293 = 0x7f1200fb;
    
            public static int style294 = 0x7f1200fc;
    
            public static int style295 = 0x7f1200fd;
    
            public static int style296 = 0x7f1200fe;
    
            public static int style297 = 0x7f120168;
    
            public static int style298 = 0x7f120169;
    
            public static int style299 = 0x7f12016e;
    
            public static int style300 = 0x7f12016f;
    
            public static int style301 = 0x7f120170;
    
            public static int style302 = 0x7f120171;
    
            public static int style303 = 0x7f1202f4;
    
            public static int style304 = 0x7f1202ef;
    
            public static int style305 = 0x7f120318;
    
            public static int style306 = 0x7f120313;
    
            public static int style307 = 0x7f120172;
    
            public static int style308 = 0x7f120173;
    
            public static int style309 = 0x7f1202dd;
    
            public static int style310 = 0x7f1202f1;
    
            public static int style311 = 0x7f1202df;
    
            public static int style312 = 0x7f1202e2;
    
            public static int style313 = 0x7f1202e9;
    
            public static int style314 = 0x7f120174;
    
            public static int style315 = 0x7f120175;
    
            public static int style316 = 0x7f120234;
    
            public static int style317 = 0x7f120199;
    
            public static int style318 = 0x7f12019a;
    
            public static int style319 = 0x7f12019b;
    
            public static int style320 = 0x7f12019c;
    
            public static int style321 = 0x7f12019d;
    
            public static int style322 = 0x7f12019e;
    
            public static int style323 = 0x7f12019f;
    
            public static int style324 = 0x7f1201a0;
    
            public static int style325 = 0x7f1201a1;
    
            public static int style326 = 0x7f1201a7;
    
            public static int style327 = 0x7f1201a2;
    
            public static int style328 = 0x7f1201a3;
    
            public static int style329 = 0x7f1201a4;
    
            public static int style330 = 0x7f1201a5;
    
            public static int style331 = 0x7f1201a6;
    
            public static int style332 = 0x7f1201a8;
    
            public static int style333 = 0x7f1201a9;
    
            public static int style334 = 0x7f1201d0;
    
            public static int style335 = 0x7f1201d1;
    
            public static int style336 = 0x7f1201d2;
    
            public static int style337 = 0x7f1201d3;
    
            public static int style338 = 0x7f1201d4;
    
            public static int style339 = 0x7f1201d5;
    
            public static int style340 = 0x7f1201d6;
    
            public static int style341 = 0x7f1201d7;
    
            public static int style342 = 0x7f1201d8;
    
            public static int style343 = 0x7f1201d9;
    
            public static int style344 = 0x7f1201da;
    
            public static int style345 = 0x7f1201db;
    
            public static int style346 = 0x7f120226;
    
            public static int style347 = 0x7f1201dc;
    
            public static int style348 = 0x7f1201dd;
    
            public static int style349 = 0x7f1201de;
        }
    
        public static final class styleable {
    
            private styleable() {}
    
            public static int styleable0 = 0x0000000c;
    
            public static int styleable1 = 0x00000006;
    
            public static int styleable2 = 0x00000005;
    
            public static int styleable3 = 0x00000008;
    
            public static int styleable4 = 0x00000001;
    
            public static int styleable5 = 0x00000013;
    
            public static int styleable6 = 0x00000009;
    
            public static int styleable7 = 0x00000005;
    
            public static int styleable8 = 0x00000001;
    
            public static int styleable9 = 0x0000000b;
    
            public static int styleable10 = 0x00000009;
    
            public static int styleable11 = 0x00000004;
    
            public static int styleable12 = 0x00000005;
    
            public static int styleable13 = 0x00000004;
    
            public static int styleable14 = 0x00000003;
    
            public static int styleable15 = 0x00000006;
    
            public static int styleable16 = 0x0000000d;
    
            public static int styleable17 = 0x00000010;
    
            public static int styleable18 = 0x00000005;
    
            public static int styleable19 = 0x00000002;
    
            public static int styleable20 = 0x0000000e;
    
            public static int styleable21 = 0x00000006;
    
            public static int styleable22 = 0x00000001;
    
            public static int styleable23 = 0x00000008;
    
            public static int styleable24 = 0x00000002;
    
            public static int styleable25 = 0x0000000e;
    
            public static int styleable26 = 0x00000005;
    
            public static int styleable27 = 0x00000001;
    
            public static int styleable28 = 0x00000007;
    
            public static int styleable29 = 0x00000006;
    
            public static int styleable30 = 0x00000005;
    
            public static int styleable31 = 0x00000000;
    
            public static int styleable32 = 0x00000003;
    
            public static int styleable33 = 0x00000002;
    
            public static int styleable34 = 0x00000002;
    
            public static int styleable35 = 0x00000006;
    
            public static int styleable36 = 0x0000001a;
    
            public static int styleable37 = 0x00000000;
    
            public static int styleable38 = 0x00000000;
    
            public static int styleable39 = 0x00000004;
    
            public static int styleable40 = 0x00000002;
    
            public static int styleable41 = 0x00000010;
    
            public static int styleable42 = 0x00000000;
    
            public static int styleable43 = 0x00000015;
    
            public static int styleable44 = 0x00000018;
    
            public static int styleable45 = 0x00000003;
    
            public static int styleable46 = 0x00000009;
    
            public static int styleable47 = 0x00000005;
    
            public static int styleable48 = 0x00000009;
    
            public static int styleable49 = 0x00000000;
    
            public static int styleable50 = 0x0000000b;
    
            public static int styleable51 = 0x00000002;
    
            public static int styleable52 = 0x0000007d;
    
            public static int styleable53 = 0x00000000;
    
            public static int styleable54 = 0x0000007b;
    
            public static int styleable55 = 0x0000006c;
    
            public static int styleable56 = 0x00000074;
    
            public static int styleable57 = 0x0000007e;
    
            public static int styleable58 = 0x00000003;
    
            public static int styleable59 = 0x0000006f;
    
            public static int styleable60 = 0x0000007c;
    
            public static int styleable61 = 0x00000067;
    
            public static int styleable62 = 0x00000071;
    
            public static int styleable63 = 0x00000065;
    
            public static int styleable64 = 0x0000006d;
    
            public static int styleable65 = 0x0000006e;
    
            public static int styleable66 = 0x0000006b;
    
            public static int styleable67 = 0x0000006a;
    
            public static int styleable68 = 0x00000060;
    
            public static int styleable69 = 0x00000061;
    
            public static int styleable70 = 0x00000068;
    
            public static int styleable71 = 0x00000062;
    
            public static int styleable72 = 0x0000005d;
    
            public static int styleable73 = 0x0000005e;
    
            public static int styleable74 = 0x00000006;
    
            public static int styleable75 = 0x00000004;
    
            public static int styleable76 = 0x00000000;
    
            public static int styleable77 = 0x00000004;
    
            public static int styleable78 = 0x00000000;
    
            public static int styleable79 = 0x00000077;
    
            public static int styleable80 = 0x00000073;
    
            public static int styleable81 = 0x00000079;
    
            public static int styleable82 = 0x0000007a;
    
            public static int styleable83 = 0x00000072;
    
            public static int styleable84 = 0x00000000;
    
            public static int styleable85 = 0x00000078;
    
            public static int styleable86 = 0x00000001;
    
            public static int styleable87 = 0x00000004;
    
            public static int styleable88 = 0x00000012;
    
            public static int styleable89 = 0x00000070;
    
            public static int styleable90 = 0x00000005;
    
            public static int styleable91 = 0x00000000;
    
            public static int styleable92 = 0x00000006;
    
            public static int styleable93 = 0x00000008;
    
            public static int styleable94 = 0x00000008;
    
            public static int styleable95 = 0x00000004;
    
            public static int styleable96 = 0x0000000a;
    
            public static int styleable97 = 0x0000000f;
    
            public static int styleable98 = 0x00000012;
    
            public static int styleable99 = 0x00000002;
    
            public static int styleable100 = 0x00000015;
    
            public static int styleable101 = 0x00000002;
    
            public static int styleable102 = 0x00000009;
    
            public static int styleable103 = 0x0000000c;
    
            public static int styleable104 = 0x0000000c;
    
            public static int styleable105 = 0x00000002;
    
            public static int styleable106 = 0x00000008;
    
            public static int styleable107 = 0x00000007;
    
            public static int styleable108 = 0x0000000a;
    
            public static int styleable109 = 0x00000005;
    
            public static int styleable110 = 0x00000003;
    
            public static int styleable111 = 0x0000000b;
    
            public static int styleable112 = 0x00000000;
    
            public static int styleable113 = 0x00000016;
    
            public static int styleable114 = 0x00000006;
    
            public static int styleable115 = 0x00000002;
    
            public static int styleable116 = 0x0000000d;
    
            public static int styleable117 = 0x00000009;
    
            public static int styleable118 = 0x00000004;
    
            public static int styleable119 = 0x0000000f;
    
            public static int styleable120 = 0x00000003;
    
            public static int styleable121 = 0x00000002;
    
            public static int styleable122 = 0x00000001;
    
            public static int styleable123 = 0x00000000;
    
            public static int styleable124 = 0x0000000b;
    
            public static int styleable125 = 0x00000000;
    
            public static int styleable126 = 0x00000000;
    
            public static int styleable127 = 0x00000001;
    
            public static int styleable128 = 0x00000002;
    
            public static int styleable129 = 0x00000003;
    
            public static int styleable130 = 0x00000004;
    
            public static int styleable131 = 0x00000005;
    
            public static int styleable132 = 0x00000006;
    
            public static int styleable133 = 0x00000007;
    
            public static int styleable134 = 0x00000016;
    
            public static int styleable135 = 0x0000000f;
    
            public static int styleable136 = 0x0000000d;
    
            public static int styleable137 = 0x00000069;
    
            public static int styleable138 = 0x00000008;
    
            public static int styleable139 = 0x0000000b;
    
            public static int styleable140 = 0x0000000a;
    
            public static int styleable141 = 0x0000000a;
    
            public static int styleable142 = 0x00000001;
    
            public static int styleable143 = 0x0000000b;
    
            public static int styleable144 = 0x00000009;
    
            public static int styleable145 = 0x0000000a;
    
            public static int styleable146 = 0x00000008;
    
            public static int styleable147 = 0x0000000a;
    
            public static int styleable148 = 0x00000000;
    
            public static int styleable149 = 0x00000002;
    
            public static int styleable150 = 0x00000002;
    
            public static int styleable151 = 0x00000002;
    
            public static int styleable152 = 0x0000000c;
    
            public static int styleable153 = 0x00000003;
    
            public static int styleable154 = 0x0000000b;
    
            public static int styleable155 = 0x00000004;
    
            public static int styleable156 = 0x00000008;
    
            public static int styleable157 = 0x0000000c;
    
            public static int styleable158 = 0x00000000;
    
            public static int styleable159 = 0x00000001;
    
            public static int styleable160 = 0x00000002;
    
            public static int styleable161 = 0x00000002;
    
            public static int styleable162 = 0x00000000;
    
            public static int styleable163 = 0x00000000;
    
            public static int styleable164 = 0x00000013;
    
            public static int styleable165 = 0x00000000;
    
            public static int styleable166 = 0x0000001c;
    
            public static int styleable167 = 0x00000001;
    
            public static int styleable168 = 0x00000005;
    
            public static int styleable169 = 0x00000003;
    
            public static int styleable170 = 0x00000004;
    
            public static int styleable171 = 0x00000008;
    
            public static int styleable172 = 0x0000005f;
    
            public static int styleable173 = 0x00000007;
    
            public static int styleable174 = 0x00000007;
    
            public static int styleable175 = 0x00000014;
    
            public static int styleable176 = 0x0000000b;
    
            public static int styleable177 = 0x00000000;
    
            public static int styleable178 = 0x00000000;
    
            public static int styleable179 = 0x00000001;
    
            public static int styleable180 = 0x00000004;
    
            public static int styleable181 = 0x0000000a;
    
            public static int styleable182 = 0x00000000;
    
            public static int styleable183 = 0x00000006;
    
            public static int styleable184 = 0x00000003;
    
            public static int styleable185 = 0x00000001;
    
            public static int styleable186 = 0x00000000;
    
            public static int styleable187 = 0x00000014;
    
            public static int styleable188 = 0x00000001;
    
            public static int styleable189 = 0x00000007;
    
            public static int styleable190 = 0x00000001;
    
            public static int styleable191 = 0x00000003;
    
            public static int styleable192 = 0x00000003;
    
            public static int styleable193 = 0x00000002;
    
            public static int styleable194 = 0x0000000d;
    
            public static int styleable195 = 0x0000000e;
    
            public static int styleable196 = 0x0000000f;
    
            public static int styleable197 = 0x00000010;
    
            public static int styleable198 = 0x00000011;
    
            public static int styleable199 = 0x00000012;
    
            public static int styleable200 = 0x00000013;
    
            public static int styleable201 = 0x00000014;
    
            public static int styleable202 = 0x00000015;
    
            public static int styleable203 = 0x00000016;
    
            public static int styleable204 = 0x00000017;
    
            public static int styleable205 = 0x00000018;
    
            public static int styleable206 = 0x00000019;
    
            public static int styleable207 = 0x0000001a;
    
            public static int styleable208 = 0x0000001b;
    
            public static int styleable209 = 0x0000001c;
    
            public static int styleable210 = 0x00000000;
    
            public static int styleable211 = 0x00000000;
    
            public static int styleable212 = 0x00000000;
    
            public static int styleable213 = 0x00000001;
    
            public static int styleable214 = 0x00000002;
    
            public static int styleable215 = 0x00000003;
    
            public static int styleable216 = 0x00000004;
    
            public static int styleable217 = 0x00000005;
    
            public static int styleable218 = 0x00000000;
    
            public static int styleable219 = 0x00000001;
    
            public static int styleable220 = 0x00000000;
    
            public static int styleable221 = 0x00000001;
    
            public static int styleable222 = 0x00000002;
    
            public static int styleable223 = 0x00000003;
    
            public static int styleable224 = 0x00000004;
    
            public static int styleable225 = 0x00000005;
    
            public static int styleable226 = 0x00000006;
    
            public static int styleable227 = 0x00000008;
    
            public static int styleable228 = 0x0000000a;
    
            public static int styleable229 = 0x00000001;
    
            public static int styleable230 = 0x00000001;
    
            public static int styleable231 = 0x00000000;
    
            public static int styleable232 = 0x00000003;
    
            public static int styleable233 = 0x00000002;
    
            public static int styleable234 = 0x00000001;
    
            public static int styleable235 = 0x00000002;
    
            public static int styleable236 = 0x00000075;
    
            public static int styleable237 = 0x00000076;
    
            public static int styleable238 = 0x00000000;
    
            public static int styleable239 = 0x00000007;
    
            public static int styleable240 = 0x0000000c;
    
            public static int styleable241 = 0x00000066;
    
            public static int styleable242 = 0x00000064;
    
            public static int styleable243 = 0x00000063;
    
            public static int styleable244 = 0x00000001;
    
            public static int styleable245 = 0x00000004;
    
            public static int styleable246 = 0x00000004;
    
            public static int styleable247 = 0x0000000b;
    
            public static int styleable248 = 0x00000000;
    
            public static int styleable249 = 0x00000001;
    
            public static int styleable250 = 0x00000002;
    
            public static int styleable251 = 0x00000003;
    
            public static int styleable252 = 0x00000004;
    
            public static int styleable253 = 0x00000005;
    
            public static int styleable254 = 0x00000000;
    
            public static int styleable255 = 0x00000001;
    
            public static int styleable256 = 0x00000000;
    
            public static int styleable257 = 0x00000001;
    
            public static int styleable258 = 0x00000002;
    
            public static int styleable259 = 0x00000003;
    
            public static int styleable260 = 0x00000000;
    
            public static int styleable261 = 0x00000001;
    
            public static int styleable262 = 0x00000002;
    
            public static int styleable263 = 0x00000003;
    
            public static int styleable264 = 0x00000000;
    
            public static int styleable265 = 0x00000001;
    
            public static int styleable266 = 0x00000002;
    
            public static int styleable267 = 0x00000003;
    
            public static int styleable268 = 0x00000000;
    
            public static int styleable269 = 0x00000001;
    
            public static int styleable270 = 0x00000002;
    
            public static int styleable271 = 0x00000003;
    
            public static int styleable272 = 0x00000004;
    
            public static int styleable273 = 0x00000005;
    
            public static int styleable274 = 0x00000006;
    
            public static int styleable275 = 0x00000000;
    
            public static int styleable276 = 0x00000001;
    
            public static int styleable277 = 0x00000002;
    
            public static int styleable278 = 0x00000003;
    
            public static int styleable279 = 0x00000004;
    
            public static int styleable280 = 0x00000005;
    
            public static int styleable281 = 0x00000006;
    
            public static int styleable282 = 0x00000007;
    
            public static int styleable283 = 0x00000008;
    
            public static int styleable284 = 0x00000009;
    
            public static int styleable285 = 0x0000000a;
    
            public static int styleable286 = 0x0000000b;
    
            public static int styleable287 = 0x0000000c;
    
            public static int styleable288 = 0x0000000d;
    
            public static int styleable289 = 0x0000000e;
    
            public static int styleable290 = 0x0000000f;
    
            public static int styleable291 = 0x00000010;
    
            public static int styleable292 = 0x00000011;
    
            public static int styleable293 = 0x00000012;
    
            public static int styleable294 = 0x00000013;
    
            public static int styleable295 = 0x00000014;
    
            public static int styleable296 = 0x00000015;
    
            public static int styleable297 = 0x00000000;
    
            public static int styleable298 = 0x00000001;
    
            public static int styleable299 = 0x00000002;
    
            public static int styleable300 = 0x00000003;
    
            public static int styleable301 = 0x00000004;
    
            public static int styleable302 = 0x00000005;
    
            public static int styleable303 = 0x00000006;
    
            public static int styleable304 = 0x00000007;
    
            public static int styleable305 = 0x00000008;
    
            public static int styleable306 = 0x00000009;
    
            public static int styleable307 = 0x0000000a;
    
            public static int styleable308 = 0x0000000b;
    
            public static int styleable309 = 0x0000000c;
    
            public static int styleable310 = 0x0000000d;
    
            public static int styleable311 = 0x0000000e;
    
            public static int styleable312 = 0x0000000f;
    
            public static int styleable313 = 0x00000010;
    
            public static int styleable314 = 0x00000011;
    
            public static int styleable315 = 0x00000012;
    
            public static int styleable316 = 0x00000013;
    
            public static int styleable317 = 0x00000014;
    
            public static int styleable318 = 0x00000015;
    
            public static int styleable319 = 0x00000016;
    
            public static int styleable320 = 0x00000017;
    
            public static int styleable321 = 0x00000018;
    
            public static int styleable322 = 0x00000019;
    
            public static int styleable323 = 0x0000001a;
    
            public static int styleable324 = 0x00000000;
    
            public static int styleable325 = 0x00000008;
    
            public static int styleable326 = 0x00000004;
    
            public static int styleable327 = 0x00000003;
    
            public static int styleable328 = 0x00000006;
    
            public static int styleable329 = 0x00000006;
    
            public static int styleable330 = 0x0000005c;
    
            public static int styleable331 = 0x00000006;
    
            public static int styleable332 = 0x00000003;
    
            public static int styleable333 = 0x00000001;
    
            public static int styleable334 = 0x00000005;
    
            public static int styleable335 = 0x00000007;
    
            public static int styleable336 = 0x00000002;
    
            public static int styleable337 = 0x00000011;
    
            public static int styleable338 = 0x0000001b;
    
            public static int styleable339 = 0x00000003;
    
            public static int styleable340 = 0x00000001;
    
            public static int styleable341 = 0x00000000;
    
            public static int styleable342 = 0x0000001c;
    
            public static int styleable343 = 0x0000000d;
    
            public static int styleable344 = 0x0000001d;
    
            public static int styleable345 = 0x0000001e;
    
            public static int styleable346 = 0x00000007;
    
            public static int styleable347 = 0x0000001f;
    
            public static int styleable348 = 0x00000020;
    
            public static int styleable349 = 0x00000021;
    
            public static int styleable350 = 0x00000022;
    
            public static int styleable351 = 0x00000023;
    
            public static int styleable352 = 0x0000001d;
    
            public static int styleable353 = 0x00000024;
    
            public static int styleable354 = 0x00000025;
    
            public static int styleable355 = 0x00000026;
    
            public static int styleable356 = 0x00000027;
    
            public static int styleable357 = 0x00000028;
    
            public static int styleable358 = 0x00000029;
    
            public static int styleable359 = 0x00000008;
    
            public static int styleable360 = 0x00000019;
    
            public static int styleable361 = 0x00000007;
    
            public static int styleable362 = 0x0000000f;
    
            public static int styleable363 = 0x00000002;
    
            public static int styleable364 = 0x00000001;
    
            public static int styleable365 = 0x0000001b;
    
            public static int styleable366 = 0x00000004;
    
            public static int styleable367 = 0x0000002a;
    
            public static int styleable368 = 0x00000004;
    
            public static int styleable369 = 0x0000002b;
    
            public static int styleable370 = 0x0000002c;
    
            public static int styleable371 = 0x0000002d;
    
            public static int styleable372 = 0x0000002e;
    
            public static int styleable373 = 0x0000002f;
    
            public static int styleable374 = 0x00000030;
    
            public static int styleable375 = 0x00000031;
    
            public static int styleable376 = 0x00000032;
    
            public static int styleable377 = 0x00000033;
    
            public static int styleable378 = 0x00000034;
    
            public static int styleable379 = 0x00000035;
    
            public static int styleable380 = 0x00000036;
    
            public static int styleable381 = 0x00000037;
    
            public static int styleable382 = 0x00000001;
    
            public static int styleable383 = 0x0000000c;
    
            public static int styleable384 = 0x0000000e;
    
            public static int styleable385 = 0x00000007;
    
            public static int styleable386 = 0x00000038;
    
            public static int styleable387 = 0x00000039;
    
            public static int styleable388 = 0x00000011;
    
            public static int styleable389 = 0x00000001;
    
            public static int styleable390 = 0x00000007;
    
            public static int styleable391 = 0x0000000d;
    
            public static int styleable392 = 0x00000003;
    
            public static int styleable393 = 0x00000000;
    
            public static int styleable394 = 0x00000000;
    
            public static int styleable395 = 0x00000001;
    
            public static int styleable396 = 0x00000009;
    
            public static int styleable397 = 0x00000004;
    
            public static int styleable398 = 0x00000003;
    
            public static int styleable399 = 0x00000005;
    
            public static int styleable400 = 0x00000003;
    
            public static int styleable401 = 0x0000000e;
    
            public static int styleable402 = 0x00000005;
    
            public static int styleable403 = 0x00000004;
    
            public static int styleable404 = 0x00000001;
    
            public static int styleable405 = 0x00000009;
    
            public static int styleable406 = 0x00000001;
    
            public static int styleable407 = 0x00000002;
    
            public static int styleable408 = 0x00000009;
    
            public static int styleable409 = 0x00000010;
    
            public static int styleable410 = 0x00000002;
    
            public static int styleable411 = 0x00000003;
    
            public static int styleable412 = 0x00000006;
    
            public static int styleable413 = 0x0000003a;
    
            public static int styleable414 = 0x0000003b;
    
            public static int styleable415 = 0x00000017;
    
            public static int styleable416 = 0x00000003;
    
            public static int styleable417 = 0x0000003c;
    
            public static int styleable418 = 0x00000007;
    
            public static int styleable419 = 0x00000001;
    
            public static int styleable420 = 0x0000003d;
    
            public static int styleable421 = 0x0000003e;
    
            public static int styleable422 = 0x00000007;
    
            public static int styleable423 = 0x0000003f;
    
            public static int styleable424 = 0x00000040;
    
            public static int styleable425 = 0x00000041;
    
            public static int styleable426 = 0x00000042;
    
            public static int styleable427 = 0x00000043;
    
            public static int styleable428 = 0x00000044;
    
            public static int styleable429 = 0x00000045;
    
            public static int styleable430 = 0x00000046;
    
            public static int styleable431 = 0x00000047;
    
            public static int styleable432 = 0x00000048;
    
            public static int styleable433 = 0x00000049;
    
            public static int styleable434 = 0x0000004a;
    
            public static int styleable435 = 0x0000004b;
    
            public static int styleable436 = 0x0000004c;
    
            public static int styleable437 = 0x0000004d;
    
            public static int styleable438 = 0x0000004e;
    
            public static int styleable439 = 0x0000004f;
    
            public static int styleable440 = 0x00000050;
    
            public static int styleable441 = 0x00000051;
    
            public static int styleable442 = 0x00000052;
    
            public static int styleable443 = 0x00000053;
    
            public static int styleable444 = 0x00000054;
    
            public static int styleable445 = 0x00000055;
    
            public static int styleable446 = 0x00000056;
    
            public static int styleable447 = 0x00000005;
    
            public static int styleable448 = 0x00000005;
    
            public static int styleable449 = 0x00000057;
    
            public static int styleable450 = 0x00000058;
    
            public static int styleable451 = 0x0000000a;
    
            public static int styleable452 = 0x00000000;
    
            public static int styleable453 = 0x00000059;
    
            public static int styleable454 = 0x0000005a;
    
            public static int styleable455 = 0x0000005b;
    
            public static int[] styleableArray0 = { 0x7f040062,
                    0x7f040069, 0x7f04006a, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162,
                    0x7f04018b, 0x7f0401d8, 0x7f0401d9, 0x7f0401fe, 0x7f04027c, 0x7f040283, 0x7f04028c,
                    0x7f04028d, 0x7f040295, 0x7f0402b9, 0x7f0402cf, 0x7f040368, 0x7f0403f1, 0x7f040451,
                    0x7f040464, 0x7f040465, 0x7f040599, 0x7f04059d, 0x7f040626, 0x7f040637 };
    
            public static int[] styleableArray1 = { 0x010100b3 };
    
            public static int[] styleableArray2 = { 0x0101013f };
    
            public static int[] styleableArray3 = new int[0];
    
            public static int[] styleableArray4 = { 0x7f040062,
                    0x7f040069, 0x7f040127, 0x7f04027c, 0x7f04059d, 0x7f040637 };
    
            public static int[] styleableArray5 = { 0x7f04021a,
                    0x7f0402c1 };
    
            public static int[] styleableArray6 = { 0x010100f2,
                    0x7f0400c9, 0x7f0400ca, 0x7f04035a, 0x7f04035b, 0x7f0403ec, 0x7f040544, 0x7f04054d };
    
            public static int[] styleableArray7 = { 0x0101011c,
                    0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    
            public static int[] styleableArray8 = { 0x010100d0,
                    0x01010199 };
    
            public static int[] styleableArray9 = { 0x01010199,
                    0x01010449, 0x0101044a, 0x0101044b };
    
            public static int[] styleableArray10 = { 0x01010119, 0x7f04056f, 0x7f040624, 0x7f040625 };
    
            public static int[] styleableArray11 = { 0x01010142, 0x7f040619, 0x7f04061a, 0x7f04061b };
    
            public static int[] styleableArray12 = { 0x01010034,
                    0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
    
            public static int[] styleableArray13 = { 0x01010034,
                    0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8,
                    0x7f0401e9, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f040201, 0x7f040247, 0x7f040261,
                    0x7f04026a, 0x7f0402ec, 0x7f04034f, 0x7f0405d8, 0x7f0405fc };
    
            public static int[] styleableArray14 = { 0x01010057,
                    0x010100ae, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f,
                    0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040017, 0x7f040018,
                    0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020,
                    0x7f040021, 0x7f040022, 0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026, 0x7f040027, 0x7f040028,
                    0x7f040029, 0x7f04002e, 0x7f040037, 0x7f040038, 0x7f040039, 0x7f04003a, 0x7f040054, 0x7f0400a1,
                    0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400cc, 0x7f0400cd, 0x7f0400ef,
                    0x7f0400f9, 0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133, 0x7f040134, 0x7f040135,
                    0x7f04013e, 0x7f04013f, 0x7f040146, 0x7f04016c, 0x7f0401a2, 0x7f0401a7, 0x7f0401a8, 0x7f0401de,
                    0x7f0401e0, 0x7f0401f4, 0x7f0401f5, 0x7f0401fa, 0x7f0401fb, 0x7f0401fd, 0x7f04028c, 0x7f0402b2,
                    0x7f040356, 0x7f040357, 0x7f040358, 0x7f040359, 0x7f04035c, 0x7f04035d, 0x7f04035e, 0x7f04035f,
                    0x7f040360, 0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f04042f, 0x7f040430, 0x7f040431,
                    0x7f040450, 0x7f040452, 0x7f0404a8, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f040519, 0x7f04051f,
                    0x7f040521, 0x7f040522, 0x7f040563, 0x7f040564, 0x7f0405ab, 0x7f0405e3, 0x7f0405e5, 0x7f0405e6,
                    0x7f0405e7, 0x7f0405e9, 0x7f0405ea, 0x7f0405eb, 0x7f0405ec, 0x7f0405f6, 0x7f0405f7, 0x7f04063e,
                    0x7f04063f, 0x7f040644, 0x7f040645, 0x7f040694, 0x7f0406b8, 0x7f0406b9, 0x7f0406ba, 0x7f0406bb,
                    0x7f0406bc, 0x7f0406bd, 0x7f0406be, 0x7f0406bf, 0x7f0406c0, 0x7f0406c1 };
    
            public static int[] styleableArray15 = { 0x7f040042 };
    
            public static int[] styleableArray16 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040043, 0x7f0402e8 };
    
            public static int[] styleableArray17 = { 0x01010107,
                    0x7f0400c7, 0x7f0400ce, 0x7f0400cf };
    
            public static int[] styleableArray18 = { 0x7f04004e,
                    0x7f04004f, 0x7f040071, 0x7f04012e, 0x7f0401ea, 0x7f040273, 0x7f040562, 0x7f04060d };
    
            public static int[] styleableArray19 = { 0x7f040232,
                    0x7f040233, 0x7f040234, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d,
                    0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241 };
    
            public static int[] styleableArray20 = { 0x7f040262,
                    0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268 };
    
            public static int[] styleableArray21 = { 0x01010532,
                    0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040260, 0x7f040269, 0x7f04026a, 0x7f04026b,
                    0x7f040666 };
    
            public static int[] styleableArray22 = { 0x0101019d,
                    0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510,
                    0x01010511, 0x01010512, 0x01010513 };
    
            public static int[] styleableArray23 = { 0x010101a5,
                    0x01010514 };
    
            public static int[] styleableArray24 = { 0x010100af,
                    0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401d9, 0x7f0401df, 0x7f0403bc, 0x7f04053e };
    
            public static int[] styleableArray25 = { 0x010100b3,
                    0x010100f4, 0x010100f5, 0x01010181 };
    
            public static int[] styleableArray26 = { 0x010102ac,
                    0x010102ad };
    
            public static int[] styleableArray27 = { 0x0101000e,
                    0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
    
            public static int[] styleableArray28 = { 0x01010002,
                    0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2,
                    0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040016, 0x7f04002a, 0x7f04002c, 0x7f040045,
                    0x7f04015c, 0x7f04029c, 0x7f04029d, 0x7f040419, 0x7f040539, 0x7f040647 };
    
            public static int[] styleableArray29 = { 0x010100ae,
                    0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f040461,
                    0x7f040592 };
    
            public static int[] styleableArray30 = { 0x01010176,
                    0x010102c9, 0x7f040425 };
    
            public static int[] styleableArray31 = { 0x7f04057e };
    
            public static int[] styleableArray32 = { 0x7f040427,
                    0x7f04042d };
    
            public static int[] styleableArray33 = { 0x010100c4,
                    0x010100eb, 0x010100f1, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040242, 0x7f040243, 0x7f0402f0,
                    0x7f0404e9, 0x7f040556, 0x7f040577 };
    
            public static int[] styleableArray34 = { 0x010100da,
                    0x0101011f, 0x01010220, 0x01010264, 0x7f040120, 0x7f040149, 0x7f040196, 0x7f040275, 0x7f0402ad,
                    0x7f0402ed, 0x7f0404a5, 0x7f0404a6, 0x7f040516, 0x7f040517, 0x7f040598, 0x7f0405a1,
                    0x7f0406ae };
    
            public static int[] styleableArray35 = { 0x010100b2,
                    0x01010176, 0x0101017b, 0x01010262, 0x7f040451 };
    
            public static int[] styleableArray36 = { 0x0101011c,
                    0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    
            public static int[] styleableArray37 = { 0x01010199 };
    
            public static int[] styleableArray38 = { 0x01010124,
                    0x01010125, 0x01010142, 0x7f040543, 0x7f040569, 0x7f0405a7, 0x7f0405a8, 0x7f0405ac, 0x7f040613,
                    0x7f040614, 0x7f040615, 0x7f040652, 0x7f040659, 0x7f04065a };
    
            public static int[] styleableArray39 = { 0x01010095,
                    0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163,
                    0x01010164, 0x010103ac, 0x01010585, 0x7f040261, 0x7f04026a, 0x7f0405d8, 0x7f0405fc };
    
            public static int[] styleableArray40 = { 0x010100af,
                    0x01010140, 0x7f0400c8, 0x7f040128, 0x7f040129, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160,
                    0x7f040161, 0x7f040162, 0x7f040368, 0x7f040369, 0x7f0403a2, 0x7f0403bd, 0x7f0403ee, 0x7f0403ef,
                    0x7f040451, 0x7f040599, 0x7f04059b, 0x7f04059c, 0x7f040626, 0x7f04062b, 0x7f04062c, 0x7f04062d,
                    0x7f04062e, 0x7f04062f, 0x7f040630, 0x7f040634, 0x7f040635 };
    
            public static int[] styleableArray41 = { 0x01010000,
                    0x010100da, 0x7f040429, 0x7f04042c, 0x7f04060b };
    
            public static int[] styleableArray42 = { 0x010100d4,
                    0x7f04006b, 0x7f04006c };
    
            public static int[] styleableArray43 = { 0x010100d0,
                    0x010100f2, 0x010100f3 };
    
        }
    }
