/*
 * The padding sits in a subclass of WipCounter, so it lies between the wip counter and
 * QueueDrainObserver's own fields.
 */
package reactive;

/**
 * 紧接着，填充15个long
 */

class PaddedDrainState extends WipCounter {
    volatile long pad16;
    volatile long pad22;
    volatile long pad32;
    volatile long pad42;
    volatile long pad52;
    volatile long pad62;
    volatile long pad72;
    volatile long pad82;
    volatile long pad92;
    volatile long pad102;
    volatile long pad112;
    volatile long pad122;
    volatile long pad132;
    volatile long pad142;
    volatile long pad152;
}
