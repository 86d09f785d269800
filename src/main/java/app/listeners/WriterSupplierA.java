/*
 * Stateless Function0 whose invoke is native; the static block runs once at class load.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class WriterSupplierA implements Function0 {
   static {
      NativeUtil.classes2Ini0(1307);
   }

   @Override
   public final native Object invoke();
}
