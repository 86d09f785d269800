/*
 * Holds the atomic wip counter that QueueDrainObserver's enter, leave and emit paths update.
 */
package reactive;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数器 ....
 */

class WipCounter extends CacheLinePad {

    final AtomicInteger wip = new AtomicInteger();

}
