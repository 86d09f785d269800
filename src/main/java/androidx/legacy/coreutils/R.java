package androidx.legacy.coreutils;

public final class R {
  private R() {
  }
  
  public static final class attr {
    public static int attrRes01 = 0x7f040043;
    
    public static int attrRes02 = 0x7f040260;
    
    public static int attrRes03 = 0x7f040262;
    
    public static int attrRes04 = 0x7f040263;
    
    public static int attrRes05 = 0x7f040264;
    
    public static int attrRes06 = 0x7f040265;
    
    public static int attrRes07 = 0x7f040266;
    
    public static int attrRes08 = 0x7f040267;
    
    public static int attrRes09 = 0x7f040269;
    
    public static int attrRes10 = 0x7f04026a;
    
    public static int attrRes11 = 0x7f04026b;
    
    public static int attrRes12 = 0x7f040666;
    
    private attr() {}
  }
  
  public static final class color {
    public static int colorRes01 = 0x7f06022e;
    
    public static int colorRes02 = 0x7f06022f;
    
    public static int colorRes03 = 0x7f06029b;
    
    public static int colorRes04 = 0x7f0602a6;
    
    private color() {}
  }
  
  public static final class dimen {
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
    
    private dimen() {}
  }
  
  public static final class drawable {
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
    
    private drawable() {}
  }
  
  public static final class id {
    public static int idRes01 = 0x7f090048;
    
    public static int idRes02 = 0x7f09004d;
    
    public static int idRes03 = 0x7f090058;
    
    public static int idRes04 = 0x7f090066;
    
    public static int idRes05 = 0x7f09006a;
    
    public static int idRes06 = 0x7f0900dc;
    
    public static int idRes07 = 0x7f090107;
    
    public static int idRes08 = 0x7f090251;
    
    public static int idRes09 = 0x7f09041c;
    
    public static int idRes10 = 0x7f09048a;
    
    public static int idRes11 = 0x7f090492;
    
    public static int idRes12 = 0x7f0904d8;
    
    public static int idRes13 = 0x7f0904e1;
    
    public static int idRes14 = 0x7f0905b2;
    
    public static int idRes15 = 0x7f0905b3;
    
    public static int idRes16 = 0x7f090717;
    
    public static int idRes17 = 0x7f090721;
    
    public static int idRes18 = 0x7f090725;
    
    public static int idRes19 = 0x7f090726;
    
    public static int idRes20 = 0x7f09086d;
    
    public static int idRes21 = 0x7f090870;
    
    public static int idRes22 = 0x7f090a5f;
    
    public static int idRes23 = 0x7f090a60;
    
    public static int idRes24 = 0x7f090a61;
    
    public static int idRes25 = 0x7f090a6f;
    
    public static int idRes26 = 0x7f090a71;
    
    public static int idRes27 = 0x7f090aac;
    
    public static int idRes28 = 0x7f090ab0;
    
    private id() {}
  }
  
  public static final class integer {
    public static int integerRes01 = 0x7f0a0022;
    
    private integer() {}
  }
  
  public static final class layout {
    public static int layoutRes01 = 0x7f0c029d;
    
    public static int layoutRes02 = 0x7f0c029e;
    
    public static int layoutRes03 = 0x7f0c02a5;
    
    public static int layoutRes04 = 0x7f0c02a6;
    
    public static int layoutRes05 = 0x7f0c02aa;
    
    public static int layoutRes06 = 0x7f0c02ab;
    
    private layout() {}
  }
  
  public static final class string {
    public static int stringRes01 = 0x7f110969;
    
    private string() {}
  }
  
  public static final class style {
    public static int styleRes01 = 0x7f120200;
    
    public static int styleRes02 = 0x7f120201;
    
    public static int styleRes03 = 0x7f120203;
    
    public static int styleRes04 = 0x7f120206;
    
    public static int styleRes05 = 0x7f120208;
    
    public static int styleRes06 = 0x7f120318;
    
    public static int styleRes07 = 0x7f120319;
    
    private style() {}
  }
  
  public static final class styleable {
    public static int[] styleableArray01;
    
    public static int[] styleableArray02;
    
    public static int[] styleableArray03;
    
    public static int[] styleableArray04;
    
    public static int[] styleableArray05;
    
    public static int styleableIndex01;
    
    public static int styleableIndex02;
    
    public static int styleableIndex03;
    
    public static int styleableIndex04;
    
    public static int styleableIndex05;
    
    public static int styleableIndex06;
    
    public static int styleableIndex07;
    
    public static int styleableIndex08;
    
    public static int styleableIndex09;
    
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
    
    static {
      styleableIndex02 = 1;
      styleableIndex03 = 2;
      styleableIndex04 = 3;
      styleableIndex05 = 4;
      styleableIndex07 = 1;
      styleableIndex08 = 2;
      styleableIndex09 = 3;
      styleableIndex10 = 4;
      styleableIndex11 = 5;
      styleableIndex12 = 6;
      styleableIndex14 = 1;
      styleableIndex15 = 2;
      styleableIndex16 = 3;
      styleableIndex17 = 4;
      styleableIndex18 = 5;
      styleableIndex19 = 6;
      styleableIndex20 = 7;
      styleableIndex21 = 8;
      styleableIndex22 = 9;
      styleableIndex24 = 1;
      styleableIndex25 = 2;
      styleableIndex26 = 3;
      styleableIndex27 = 4;
      styleableIndex28 = 5;
      styleableIndex29 = 6;
      styleableIndex30 = 7;
      styleableIndex31 = 8;
      styleableIndex32 = 9;
      styleableIndex33 = 10;
      styleableIndex34 = 11;
      styleableIndex36 = 1;
      styleableArray01 = new int[] { 16843173, 16843551, 16844359, 2130968643, 2130969320 };
      styleableArray02 = new int[] { 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192 };
      styleableArray03 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194, 2130969195, 2130970214 };
      styleableArray04 = new int[] { 
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
          16844050, 16844051 };
      styleableArray05 = new int[] { 16843173, 16844052 };
    }
    
    private styleable() {}
  }
}
