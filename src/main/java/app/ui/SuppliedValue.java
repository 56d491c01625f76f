/*
 * Supplies a value read from a MutableState at each invoke, shaped by index. Index 0 returns it as
 * a RippleConfig, 1 wraps a stored function in a CallbackHolder, 2 invokes a stored Function0, and
 * any other index returns a Boolean.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import holders.CallbackHolder;
import holders.ResolvedValue;
import kotlin.jvm.internal.Lambda;

public final class SuppliedValue extends Lambda<Object> implements Function0<Object> {
   public final MutableState holder;
   public final int index;

   public SuppliedValue(MutableState holder, int index) {
      super(0);
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.index) {
      case 0:
         result = (RippleConfig)this.holder.getValue();
         break;
      case 1:
         result = new CallbackHolder((Function1)this.holder.getValue());
         break;
      case 2:
         result = (ResolvedValue)((Function0)this.holder.getValue()).invoke();
         break;
      default:
         Boolean value = (Boolean)this.holder.getValue();
         // Unboxing makes a null Boolean throw instead of being returned.
         value.booleanValue();
         result = value;
      }

      return result;
   }
}
