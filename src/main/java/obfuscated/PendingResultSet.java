/*
 * Tracks pending results weakly and attaches one shared callback to each. addPendingResult stores
 * a result and registers the callback on it through p. cancelAll clears the callback from every
 * tracked result and removes those that are already ready. The set is synchronized and backed by a
 * WeakHashMap, so a result no one else references can drop out of it.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultSet {
   public static final Status connectionLostStatus;
   public final Set pendingResults;
   public final PendingResultCallback resultCallback;

   public PendingResultSet() {
      this.pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
      this.resultCallback = new PendingResultCallback(this);
   }

   public final void addPendingResult(BasePendingResult result) {
      this.pendingResults.add(result);
      result.p(this.resultCallback);
   }

   // Detaches the callback from every tracked result and drops those that are ready.
   public final void cancelAll() {
      // Copying to an array first lets the loop remove entries from the set without iterating the
      // set itself.
      BasePendingResult[] results = (BasePendingResult[])this.pendingResults.toArray(new BasePendingResult[0]);
      int index = 0;

      for(int count = results.length; index < count; ++index) {
         BasePendingResult result = results[index];
         result.p(null);
         if (result.isReady()) {
            this.pendingResults.remove(result);
         }
      }

   }

   static {
      // Created once when the class loads, with status code 8 and a fixed message.
      connectionLostStatus = new Status(8, "The connection to Google Play services was lost");
   }
}
