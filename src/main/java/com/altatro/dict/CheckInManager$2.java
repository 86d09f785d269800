/*
 * Builds a lookup table indexed by CheckInType ordinal so a switch over check-in types can map
 * each constant to a case number. Unmapped slots stay 0.
 */
package com.altatro.dict;

import checkin.CheckInApi;

class CheckInManager$2 {
    /**
     * Sized from values().length, so every ordinal the runtime enum has gets a slot.
     */
    static final int[] $SwitchMap$checkin$CheckInApi$CheckInType = new int[CheckInApi.CheckInType.values().length];

    static {
        // Each assignment is guarded so that a constant absent from the enum at runtime is
        // skipped, and class initialization does not fail with NoSuchFieldError.
        try {
            $SwitchMap$checkin$CheckInApi$CheckInType[CheckInApi.CheckInType.CHECK_IN_TYPE_WORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$checkin$CheckInApi$CheckInType[CheckInApi.CheckInType.CHECK_IN_TYPE_PHRASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
