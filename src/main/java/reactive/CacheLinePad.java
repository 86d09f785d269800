/*
 * Fifteen volatile longs, 120 bytes, that nothing here reads; they only take up space ahead of
 * WipCounter's wip field.
 */
package reactive;

/**
 * 缓存行填充，减小伪共享的影响
 */

class CacheLinePad {
    volatile long pad1;
    volatile long pad2;
    volatile long pad3;
    volatile long pad4;
    volatile long pad5;
    volatile long pad6;
    volatile long pad7;
    volatile long pad8;
    volatile long pad9;
    volatile long pad10;
    volatile long pad11;
    volatile long pad12;
    volatile long pad13;
    volatile long pad14;
    volatile long pad15;
}
