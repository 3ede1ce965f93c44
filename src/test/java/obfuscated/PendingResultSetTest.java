/*
 * Checks how PendingResultSet tracks results. A result that completes after being added leaves the
 * set, while one already ready when added stays, since its setResult ran before anything could
 * listen. After cancelAll only the unfinished result remains, and completing it later no longer
 * removes it.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingResultSetTest {
    @Test
    public void completedResultsDropAndCancelAllDetaches() {
        PendingResultSet set = new PendingResultSet();
        BasePendingResult completes = new BasePendingResult();
        BasePendingResult waiting = new BasePendingResult();
        BasePendingResult readyBefore = new BasePendingResult();
        readyBefore.setResult("early");
        set.addPendingResult(completes);
        set.addPendingResult(waiting);
        set.addPendingResult(readyBefore);

        completes.setResult("done");
        assertEquals(Set.of(waiting, readyBefore), set.pendingResults);

        set.cancelAll();
        assertEquals(Set.of(waiting), set.pendingResults);
        waiting.setResult("late");
        assertEquals(Set.of(waiting), set.pendingResults);
    }
}
