/*
 * Declares a message type holding six integer lists, each starting as LiteMessage's shared empty
 * number list. Its dynamicMethod answers requests by code, and the static block creates the single
 * default instance that case 6 returns and the builders start from.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class Counters extends LiteMessage implements LiteMessageOrBuilder {
  static final Counters defaultInstance;
  private Internal.IntList count1 = LiteMessage.emptyNumberList();
  private Internal.IntList count2 = LiteMessage.emptyNumberList();
  private Internal.IntList count3 = LiteMessage.emptyNumberList();
  private Internal.IntList count4 = LiteMessage.emptyNumberList();
  private Internal.IntList count5 = LiteMessage.emptyNumberList();
  private Internal.IntList count6 = LiteMessage.emptyNumberList();

  private Counters() {}

  @Override
  protected final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    switch (method) {
      case 4: {
        return new Counters();
      }

      case 5: {
        return new CountersBuilder();
      }

      case 6: {
        return defaultInstance;
      }

      case 1: {
        return (byte) 1;
      }

      case 3: {
        // The message info pairs the default instance with a schema string and this object array,
        // and LiteMessage reads both.
        Object[] info = { "", "", "", "", "", "" };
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

    // defaultInstance is set before registration, so the registered object is the same one that
    // case 6 returns.
    Counters mCounters = new Counters();
    defaultInstance = mCounters;

    LiteMessage.registerDefaultInstance(Counters.class, mCounters);
  }
}
