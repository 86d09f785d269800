package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.List;

import o000OOoO.u2bbu1d62;
import o000OOoO.u2bbu2071;
import o000OOoO.u2bbu2c6;
import o000OOoO.u2bbu2cf;
import o000OOoO.u2bbu5d9;
import o000OOoO.u2bbufe76;
import o000OOoO.u2bbuff9e;
import o000OOoO.u2bfu1d4e;
import o000OOoO.u2bfu2cb;
import o000OOoO.u2bfu640;
import o000OOoO.u2c6u2bb;

public final class AITranscribeEditActivity$3 implements u2bbufe76.u2c8 {
    final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1107);
    }

    AITranscribeEditActivity$3(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ԩ(u2c6u2bb value) {
        u2bbuff9e.ޕ(this, value);
    }

    @Override
    public void Ԫ(int value) {
        u2bbuff9e.Ԩ(this, value);
    }

    @Override
    public void ԭ(int value) {
        u2bbuff9e.ތ(this, value);
    }

    @Override
    public void ԯ() {
        u2bbuff9e.ދ(this);
    }

    @Override
    public void ՠ(boolean enabled) {
        u2bbuff9e.ސ(this, enabled);
    }

    @Override
    public void ֏(List items) {
        u2bbuff9e.Ԫ(this, items);
    }

    @Override
    public void ނ(boolean enabled, int value) {
        u2bbuff9e.އ(this, enabled, value);
    }

    @Override
    public void ރ(int value) {
        u2bbuff9e.ބ(this, value);
    }

    @Override
    public void ޅ(boolean enabled) {
        u2bbuff9e.ֈ(this, enabled);
    }

    @Override
    public void ކ(boolean enabled) {
        u2bbuff9e.ޏ(this, enabled);
    }

    @Override
    public void މ(o000Oo0O.u2d1 value) {
        u2bbuff9e.ԫ(this, value);
    }

    @Override
    public void ފ(int first, int second) {
        u2bbuff9e.ޑ(this, first, second);
    }

    @Override
    public void ތ(int value) {
        u2bbuff9e.މ(this, value);
    }

    @Override
    public void ގ(float value) {
        u2bbuff9e.ޖ(this, value);
    }

    @Override
    public void ޏ(u2bbu2071 value) {
        u2bbuff9e.ނ(this, value);
    }

    @Override
    public void ޒ(u2bbu5d9 value) {
        u2bbuff9e.ހ(this, value);
    }

    @Override
    public void ޘ(boolean enabled) {
        u2bbuff9e.ՠ(this, enabled);
    }

    @Override
    public void ޚ(u2bbu2c6 item, int value) {
        u2bbuff9e.ׯ(this, item, value);
    }

    @Override
    public void ޜ(o000OOoO.u2beu2be value) {
        u2bbuff9e.Ԭ(this, value);
    }

    @Override
    public void ޠ(int value, boolean enabled) {
        u2bbuff9e.ԭ(this, value, enabled);
    }

    @Override
    public void ޡ(long millis) {
        u2bbuff9e.ލ(this, millis);
    }

    @Override
    public void ޱ(u2bfu2cb item, int value) {
        u2bbuff9e.ޒ(this, item, value);
    }

    @Override
    public void ߾(u2bbufe76.u2bd value) {
        u2bbuff9e.ԩ(this, value);
    }

    @Override
    public void ߿(u2bbu2cf value) {
        u2bbuff9e.ވ(this, value);
    }

    @Override
    public void ࡡ(u2bbufe76 source, u2bbufe76.u2c6 events) {
        u2bbuff9e.Ԯ(this, source, events);
    }

    @Override
    public void ࡣ(u2bbu1d62 error) {
        u2bbuff9e.ކ(this, error);
    }

    @Override
    public void ࡤ(boolean enabled) {
        u2bbuff9e.ԯ(this, enabled);
    }

    @Override
    public void ࡥ(u2bfu1d4e value) {
        u2bbuff9e.ޔ(this, value);
    }

    @Override
    public void ࡦ(o000OOoO.u2ca value) {
        u2bbuff9e.Ϳ(this, value);
    }

    @Override
    public void ࡩ(u2bbu2cf value) {
        u2bbuff9e.ؠ(this, value);
    }

    @Override
    public void ࡲ(long millis) {
        u2bbuff9e.ގ(this, millis);
    }

    @Override
    public void ࡳ(u2bbufe76.u2ce previous, u2bbufe76.u2ce current, int value) {
        u2bbuff9e.ފ(this, previous, current, value);
    }

    @Override
    public void ࡶ(u2bfu640 value) {
        u2bbuff9e.ޓ(this, value);
    }

    @Override
    public void ࡸ(long millis) {
        u2bbuff9e.֏(this, millis);
    }

    @Override
    public void ࡹ(boolean enabled, int value) {
        u2bbuff9e.ށ(this, enabled, value);
    }

    @Override
    public native void ޝ(int state);

    @Override
    public native void ࡵ(u2bbu1d62 error);
}
