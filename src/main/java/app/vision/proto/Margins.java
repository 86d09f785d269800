/*
 * Declares a message of six float dimensions with non-zero defaults: top, right, width and height
 * start at 10, and bottom and left start at 5.
 */
package app.vision.proto;

public final class Margins extends LiteMessage implements LiteMessageOrBuilder {
  static final Margins defaultInstance;
  private int bitField0;
  /**
   * Field initializers run in the private constructor, so the default instance made in the static
   * block carries these values too; for example, its bottom is 5F.
   */
  private float top = 10F;
  private float right = 10F;
  private float bottom = 5F;
  private float left = 5F;
  private float width = 10F;
  private float height = 10F;

  private Margins() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Margins();
      }

      case 5: {
        return new MarginsBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        Object[] info = { "", "", "", "", "", "", "" };
        return LiteMessage.newMessageInfo(
            defaultInstance,
            "",
            info);
      }

      default: {
        return null;
      }
    }
  }

  static {

    Margins mMargins = new Margins();
    defaultInstance = mMargins;

    LiteMessage.registerDefaultInstance(Margins.class, mMargins);
  }
}
