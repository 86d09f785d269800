/*
 * Carries a ReciteCallback and five raw ArrayLists in one Runnable, so the native run can use all
 * of them together once it is executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.bridge.ReciteCallback;

import java.util.ArrayList;

public final class ReciteListsRunnable implements Runnable
{
    public final ReciteCallback host;
    /**
     * Raw ArrayList types carry no element type, so the callers and the native run must agree on
     * the contents; the five fields follow the constructor's argument order.
     */
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList fourthList;
    public final ArrayList fifthList;

    static {
        NativeUtil.classes3Ini0(208);
    }

    public ReciteListsRunnable(ReciteCallback hostObj,
                               ArrayList listOne,
                               ArrayList listTwo,
                               ArrayList listThree,
                               ArrayList listFour,
    ArrayList listFive)
    {
        this.host = hostObj;
        this.firstList = listOne;
        this.secondList = listTwo;
        this.thirdList = listThree;
        this.fourthList = listFour;
        this.fifthList = listFive;
    }

    @Override
    public final native void run();
}
