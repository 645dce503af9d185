/*
 * Covers three search helpers. The test shows that `ExecutorInvocationHandler`, used as a dynamic
 * proxy, defers each call to its executor. `ProgressNotifier` forwards values from 0 to 100 and
 * -1, and rejects others. A `CorrectableString` read from a Parcel turns its span's UTF-8 byte
 * offsets into string indexes.
 */
package ir.syvelio.mytools.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import ir.syvelio.mytools.search.api.CorrectableSpan;
import ir.syvelio.mytools.search.api.CorrectableString;
import ir.syvelio.mytools.search.async.ExecutorInvocationHandler;
import ir.syvelio.mytools.search.async.ProgressListener;
import ir.syvelio.mytools.search.async.ProgressNotifier;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHelpersTest
{

    @Test
    public void theAsyncProxyRunsEachCallOnItsExecutor()
    {
        List<Integer> received = new ArrayList<>();
        // queued::add serves as the executor: it only collects the runnables, so the test decides
        // when a call actually runs.
        List<Runnable> queued = new ArrayList<>();
        ProgressListener target = received::add;
        ProgressListener proxy = (ProgressListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ProgressListener.class}, new ExecutorInvocationHandler(target, queued::add));

        // The proxied call returns at once; the target gets nothing until the queued runnable
        // runs.
        proxy.onProgress(40);
        assertEquals(0, received.size());
        queued.get(0).run();
        assertEquals(Arrays.asList(40), received);
    }

    @Test
    public void progressIsAPercentageOrMinusOne()
    {
        List<Integer> received = new ArrayList<>();
        ProgressNotifier notifier = new ProgressNotifier();
        notifier.setListener(received::add);
        // Accepted values are forwarded in order, including both ends of the range and -1.
        notifier.setProgress(0);
        notifier.setProgress(100);
        notifier.setProgress(-1);
        assertEquals(Arrays.asList(0, 100, -1), received);
        // 101 and -2 fall just outside the range and throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> notifier.setProgress(101));
        assertThrows(IllegalArgumentException.class, () -> notifier.setProgress(-2));
    }

    @Test
    public void spanUtf8OffsetsBecomeStringIndexesThroughAParcel()
    {
        // Start 1 and end 5 are UTF-8 byte offsets; after reading they become string indexes 1 and
        // 3, which cover "é€".
        CorrectableSpan span = new CorrectableSpan(1, 5, Arrays.asList("alt"));
        Parcel parcel = Parcel.obtain();
        // "a", then "é" in two bytes, "€" in three and "x": bytes 1 to 6 are "é€"
        parcel.writeString("a\u00e9\u20acx");
        // The parcel is written in the order CREATOR reads it: the text, an int 1, the span, then
        // an int 0.
        parcel.writeInt(1);
        span.writeToParcel(parcel, 0);
        parcel.writeInt(0);
        // The position is reset so that reading starts at the text.
        parcel.setDataPosition(0);

        CorrectableString text = (CorrectableString) CorrectableString.CREATOR.createFromParcel(parcel);
        CorrectableSpan read = text.getSpans(0, text.length(), CorrectableSpan.class)[0];
        // The span read back equals the original, while the string reports its converted start and
        // end.
        assertEquals(span, read);
        assertEquals(1, text.getSpanStart(read));
        assertEquals(3, text.getSpanEnd(read));
    }
}
