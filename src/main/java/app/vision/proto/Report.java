/*
 * Declares a message with a title, a Heading reference and a Details reference, the last two null
 * until set. dynamicMethod serves instances, builders, message info and the default instance
 * registered in the static block.
 */
package app.vision.proto;

public final class Report extends LiteMessage implements LiteMessageOrBuilder {
  static final Report defaultInstance;
  private int bitField0;
  private String title = "";
  private Heading header;
  private Details details;

  private Report() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Report();
      }

      case 5: {
        return new ReportBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        // Unlike the arrays in Layout or Payload, this descriptor array lists no classes, only
        // strings.
        Object[] info = { "", "", "", "" };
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

    Report mReport = new Report();
    defaultInstance = mReport;

    LiteMessage.registerDefaultInstance(Report.class, mReport);
  }
}
