/*
 * Stateless Function0 with a native invoke; its class initializer calls NativeUtil once.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class TranscribeNullSupplier implements Function0 {
   static {
      NativeUtil.classes2Ini0(208);
   }

   @Override
   public final native Object invoke();
}
