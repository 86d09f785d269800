package androidx.gridlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static int attrRes1 = 2130968638;

    public static int attrRes2 = 2130968643;

    public static int attrRes3 = 2130968903;

    public static int attrRes4 = 2130968904;

    public static int attrRes5 = 2130968942;

    public static int attrRes6 = 2130969184;

    public static int attrRes7 = 2130969186;

    public static int attrRes8 = 2130969187;

    public static int attrRes9 = 2130969188;

    public static int attrRes10 = 2130969189;

    public static int attrRes11 = 2130969190;

    public static int attrRes12 = 2130969191;

    public static int attrRes13 = 2130969193;

    public static int attrRes14 = 2130969194;

    public static int attrRes15 = 2130969195;

    public static int attrRes16 = 2130969319;

    public static int attrRes17 = 2130969330;

    public static int attrRes18 = 2130969331;

    public static int attrRes19 = 2130969332;

    public static int attrRes20 = 2130969335;

    public static int attrRes21 = 2130969336;

    public static int attrRes22 = 2130969337;

    public static int attrRes23 = 2130969384;

    public static int attrRes24 = 2130969397;

    public static int attrRes25 = 2130969398;

    public static int attrRes26 = 2130969399;

    public static int attrRes27 = 2130969407;

    public static int attrRes28 = 2130969408;

    public static int attrRes29 = 2130969409;

    public static int attrRes30 = 2130969635;

    public static int attrRes31 = 2130969849;

    public static int attrRes32 = 2130969850;

    public static int attrRes33 = 2130969988;

    public static int attrRes34 = 2130970214;

    public static int attrRes35 = 2130970242;

    private attr() {}
  }

  public static final class color {
    public static int colorRes1 = 2131100206;

    public static int colorRes2 = 2131100207;

    public static int colorRes3 = 2131100315;

    public static int colorRes4 = 2131100326;

    private color() {}
  }

  public static final class dimen {
    public static int dimenRes1 = 2131165308;

    public static int dimenRes2 = 2131165309;

    public static int dimenRes3 = 2131165310;

    public static int dimenRes4 = 2131165311;

    public static int dimenRes5 = 2131165312;

    public static int dimenRes6 = 2131165313;

    public static int dimenRes7 = 2131165314;

    public static int dimenRes8 = 2131165318;

    public static int dimenRes9 = 2131165677;

    public static int dimenRes10 = 2131165678;

    public static int dimenRes11 = 2131165679;

    public static int dimenRes12 = 2131165680;

    public static int dimenRes13 = 2131165681;

    public static int dimenRes14 = 2131165682;

    public static int dimenRes15 = 2131165683;

    public static int dimenRes16 = 2131165684;

    public static int dimenRes17 = 2131165685;

    public static int dimenRes18 = 2131165686;

    public static int dimenRes19 = 2131165687;

    public static int dimenRes20 = 2131165688;

    public static int dimenRes21 = 2131165689;

    public static int dimenRes22 = 2131165690;

    public static int dimenRes23 = 2131165691;

    private dimen() {}
  }

  public static final class drawable {
    public static int drawableRes1 = 2131232048;

    public static int drawableRes2 = 2131232049;

    public static int drawableRes3 = 2131232050;

    public static int drawableRes4 = 2131232051;

    public static int drawableRes5 = 2131232052;

    public static int drawableRes6 = 2131232053;

    public static int drawableRes7 = 2131232054;

    public static int drawableRes8 = 2131232055;

    public static int drawableRes9 = 2131232057;

    public static int drawableRes10 = 2131232058;

    public static int drawableRes11 = 2131232059;

    public static int drawableRes12 = 2131232060;

    private drawable() {}
  }

  public static final class id {
    public static int idRes1 = 2131296328;

    public static int idRes2 = 2131296333;

    public static int idRes3 = 2131296344;

    public static int idRes4 = 2131296358;

    public static int idRes5 = 2131296362;

    public static int idRes6 = 2131296400;

    public static int idRes7 = 2131296401;

    public static int idRes8 = 2131296476;

    public static int idRes9 = 2131296519;

    public static int idRes10 = 2131296540;

    public static int idRes11 = 2131296849;

    public static int idRes12 = 2131297161;

    public static int idRes13 = 2131297308;

    public static int idRes14 = 2131297399;

    public static int idRes15 = 2131297418;

    public static int idRes16 = 2131297426;

    public static int idRes17 = 2131297496;

    public static int idRes18 = 2131297505;

    public static int idRes19 = 2131297665;

    public static int idRes20 = 2131297714;

    public static int idRes21 = 2131297715;

    public static int idRes22 = 2131298070;

    public static int idRes23 = 2131298071;

    public static int idRes24 = 2131298081;

    public static int idRes25 = 2131298085;

    public static int idRes26 = 2131298086;

    public static int idRes27 = 2131298399;

    public static int idRes28 = 2131298413;

    public static int idRes29 = 2131298416;

    public static int idRes30 = 2131298764;

    public static int idRes31 = 2131298911;

    public static int idRes32 = 2131298912;

    public static int idRes33 = 2131298913;

    public static int idRes34 = 2131298927;

    public static int idRes35 = 2131298929;

    public static int idRes36 = 2131298988;

    public static int idRes37 = 2131298992;

    public static int idRes38 = 2131299038;

    public static int idRes39 = 2131299523;

    private id() {}
  }

  public static final class integer {
    public static int integerRes1 = 2131361826;

    private integer() {}
  }

  public static final class layout {
    public static int layoutRes1 = 2131493533;

    public static int layoutRes2 = 2131493534;

    public static int layoutRes3 = 2131493541;

    public static int layoutRes4 = 2131493542;

    public static int layoutRes5 = 2131493546;

    public static int layoutRes6 = 2131493547;

    private layout() {}
  }

  public static final class string {
    public static int stringRes1 = 2131822953;

    private string() {}
  }

  public static final class style {
    public static int styleRes1 = 2131886592;

    public static int styleRes2 = 2131886593;

    public static int styleRes3 = 2131886595;

    public static int styleRes4 = 2131886598;

    public static int styleRes5 = 2131886600;

    public static int styleRes6 = 2131886872;

    public static int styleRes7 = 2131886873;

    public static int styleRes8 = 2131887004;

    private style() {}
  }

  public static final class styleable {
    // Positions of attributes within the styleable arrays below.
    public static int styleableIndex1;

    public static int styleableIndex2;

    public static int styleableIndex3;

    public static int styleableIndex4;

    public static int styleableIndex5;

    public static int styleableIndex6;

    public static int styleableIndex7;

    public static int styleableIndex8;

    public static int styleableIndex9;

    public static int styleableIndex10;

    public static int styleableIndex11;

    public static int styleableIndex12;

    public static int styleableIndex13;

    public static int styleableIndex14;

    public static int styleableIndex15;

    public static int styleableIndex16;

    public static int styleableIndex17;

    public static int styleableIndex18;

    public static int styleableIndex19;

    public static int styleableIndex20;

    public static int styleableIndex21;

    public static int styleableIndex22;

    public static int styleableIndex23;

    public static int styleableIndex24;

    public static int styleableIndex25;

    public static int styleableIndex26;

    public static int styleableIndex27;

    public static int styleableIndex28;

    public static int styleableIndex29;

    public static int styleableIndex30;

    public static int styleableIndex31;

    public static int styleableIndex32;

    public static int styleableIndex33;

    public static int styleableIndex34;

    public static int styleableIndex35;

    public static int styleableIndex36;

    public static int styleableIndex37;

    public static int styleableIndex38;

    public static int styleableIndex39;

    public static int styleableIndex40;

    public static int styleableIndex41;

    public static int styleableIndex42;

    public static int styleableIndex43;

    public static int styleableIndex44;

    public static int styleableIndex45;

    public static int styleableIndex46;

    public static int styleableIndex47;

    public static int styleableIndex48;

    public static int styleableIndex49;

    public static int styleableIndex50;

    public static int styleableIndex51;

    public static int styleableIndex52;

    public static int styleableIndex53;

    public static int styleableIndex54;

    public static int styleableIndex55;

    public static int styleableIndex56;

    public static int styleableIndex57;

    public static int styleableIndex58;

    public static int styleableIndex59;

    public static int styleableIndex60;

    public static int styleableIndex61;

    public static int styleableIndex62;

    public static int styleableIndex63;

    public static int styleableIndex64;

    public static int styleableIndex65;

    public static int styleableIndex66;

    public static int[] styleableArray1;

    public static int[] styleableArray2;

    public static int[] styleableArray3;

    public static int[] styleableArray4;

    public static int[] styleableArray5;

    public static int[] styleableArray6;

    public static int[] styleableArray7;

    public static int[] styleableArray8;

    public static int[] styleableArray9;

    static {
      styleableIndex1 = 0;
      styleableIndex2 = 1;
      styleableIndex3 = 2;
      styleableIndex4 = 3;
      styleableIndex5 = 4;
      styleableIndex6 = 0;
      styleableIndex7 = 1;
      styleableIndex8 = 0;
      styleableIndex9 = 1;
      styleableIndex10 = 2;
      styleableIndex11 = 3;
      styleableIndex12 = 4;
      styleableIndex13 = 5;
      styleableIndex14 = 6;
      styleableIndex15 = 0;
      styleableIndex16 = 1;
      styleableIndex17 = 2;
      styleableIndex18 = 3;
      styleableIndex19 = 4;
      styleableIndex20 = 5;
      styleableIndex21 = 6;
      styleableIndex22 = 0;
      styleableIndex23 = 1;
      styleableIndex24 = 2;
      styleableIndex25 = 3;
      styleableIndex26 = 4;
      styleableIndex27 = 5;
      styleableIndex28 = 6;
      styleableIndex29 = 7;
      styleableIndex30 = 8;
      styleableIndex31 = 9;
      styleableIndex32 = 0;
      styleableIndex33 = 1;
      styleableIndex34 = 2;
      styleableIndex35 = 3;
      styleableIndex36 = 4;
      styleableIndex37 = 5;
      styleableIndex38 = 6;
      styleableIndex39 = 7;
      styleableIndex40 = 8;
      styleableIndex41 = 9;
      styleableIndex42 = 10;
      styleableIndex43 = 11;
      styleableIndex44 = 0;
      styleableIndex45 = 1;
      styleableIndex46 = 0;
      styleableIndex47 = 1;
      styleableIndex48 = 2;
      styleableIndex49 = 3;
      styleableIndex50 = 4;
      styleableIndex51 = 5;
      styleableIndex52 = 6;
      styleableIndex53 = 0;
      styleableIndex54 = 1;
      styleableIndex55 = 2;
      styleableIndex56 = 3;
      styleableIndex57 = 4;
      styleableIndex58 = 5;
      styleableIndex59 = 6;
      styleableIndex60 = 7;
      styleableIndex61 = 8;
      styleableIndex62 = 9;
      styleableIndex63 = 10;
      styleableIndex64 = 11;
      styleableIndex65 = 12;
      styleableIndex66 = 13;
      styleableArray1 = new int[] {
        16843173,
        16843551,
        16844359,
        2130968643,
        2130969320};
      styleableArray2 = new int[] {
        2130969319, 2130969988};
      styleableArray3 = new int[] {
        16842931,
        2130969330,
        2130969331,
        2130969332,
        2130969384,
        2130969398,
        2130969399};
      styleableArray4 = new int[] {
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192};
      styleableArray5 = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969184,
        2130969193,
        2130969194,
        2130969195,
        2130970214};
      styleableArray6 = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051};
      styleableArray7 = new int[] {
        16843173, 16844052};
      styleableArray8 = new int[] {
        2130968638,
        2130968903,
        2130968904,
        2130969635,
        2130969849,
        2130969850,
        2130970242};
      styleableArray9 = new int[] {
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        2130969335,
        2130969336,
        2130969337,
        2130969397,
        2130969407,
        2130969408,
        2130969409
      };
    }

    private styleable() {}
  }
}
