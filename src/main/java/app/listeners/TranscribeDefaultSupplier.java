/*
 * Stateless Kotlin Function0 whose invoke is native; each call returns whatever that native method
 * yields.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class TranscribeDefaultSupplier implements Function0 {
   static {
      NativeUtil.classes2Ini0(1349);
   }

   @Override
   public final native Object invoke();
}
