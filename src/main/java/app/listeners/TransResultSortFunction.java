package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument Kotlin function with no fields, so one instance can be shared. Its invoke is
 * native.
 */
public final class TransResultSortFunction implements Function2 {
   static {
      NativeUtil.classes2Ini0(609);
   }

   @Override
   public final native Object invoke(Object first, Object second);
}
