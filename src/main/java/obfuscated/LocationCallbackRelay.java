/*
 * Relays a status callback. onStatusResult passes the value from the result's o() to
 * StatusResults.deliver along with the stored listener, and onFinished tells the stored dispatcher
 * to finish.
 */
package obfuscated;

import com.google.android.gms.internal.location.zzg;

public final class LocationCallbackRelay extends StatusCallbackStub {
   public final ResultDispatcher dispatcher;
   public final ResultListener listener;

   public LocationCallbackRelay(ResultListener listener, ResultDispatcher dispatcher) {
      this.listener = listener;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onStatusResult(zzg result) {
      StatusResults.deliver(result.o(), this.listener);
   }

   @Override
   public final void onFinished() {
      this.dispatcher.finish();
   }
}
