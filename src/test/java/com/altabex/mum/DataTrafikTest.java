/*
 * Drives the traffic meter with Robolectric's fake byte counters and a simulated clock. Each test
 * sets total received and sent bytes, starts MainActivity, advances the main looper by whole
 * seconds, then reads the meter's text or counts its log entries. The expected texts show a
 * once-a-second poll that displays the combined received and sent growth since the previous tick.
 * Toggle and boot-completed broadcasts, and detaching and reattaching the view, must stop or
 * restart that poll without running two loops.
 */
package com.altabex.mum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrafficStats;

/** The traffic meter on MainActivity's screen, and its byte-rate format. */
@RunWith(RobolectricTestRunner.class)
public class DataTrafikTest {
    /**
     * Broadcast action that hides or shows the meter on each send.
     */
    private static final String TOGGLE = "in.jmkl.dcsms.statusbargreper.Traffic";

    private MainActivity activity;

    private DataTrafik startWithCounters(int rx, int tx) {
        // Counters are set before the activity is built so the meter's first reading sees them.
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(R.id.data_trafik);
    }

    private void advance(int seconds) {
        // Runs every main-looper task due within the given seconds of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void broadcast(String action) {
        activity.sendBroadcast(new Intent(action));
        // The receiver runs on the main looper, so idling lets it act before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int ticks() {
        // The tests count one entry under this tag as one poll.
        return ShadowLog.getLogsForTag("TRAFFIC").size();
    }

    @Test
    public void meterShowsOneSecondsBytesFromTheFirstTick() {
        DataTrafik meter = startWithCounters(1000, 500);
        advance(1);
        assertEquals("00.0 Kb/s", ShadowLog.getLogsForTag("TRAFFIC").get(0).msg);
        assertEquals("00.0 Kb/s", meter.getText().toString());

        ShadowTrafficStats.setTotalRxBytes(1000 + 3_000_000);
        ShadowTrafficStats.setTotalTxBytes(500 + 1_000_000);
        advance(1);
        // 3,000,000 received plus 1,000,000 sent in one second makes 4,000,000 bytes, shown as 4.0
        // M/s.
        assertEquals("4.0 M/s", meter.getText().toString());
    }

    @Test
    public void toggleBroadcastHidesAndStopsThenShowsAndPollsAgain() {
        DataTrafik meter = startWithCounters(1000, 500);
        broadcast(TOGGLE);
        assertEquals(View.GONE, meter.getVisibility());
        int ticksWhenHidden = ticks();
        ShadowTrafficStats.setTotalRxBytes(2_001_000);
        advance(3);
        assertEquals(ticksWhenHidden, ticks());
        // Nothing polls while hidden, so the text keeps its last value.
        assertEquals("00.0 Kb/s", meter.getText().toString());

        broadcast(TOGGLE);
        assertEquals(View.VISIBLE, meter.getVisibility());
        ShadowTrafficStats.setTotalRxBytes(2_004_000);
        advance(1);
        // 2,004,000 minus 2,001,000 gives 3.0 K/s: the 2,000,000 bytes from the hidden period are
        // not counted, so showing the meter again takes a new baseline.
        assertEquals("3.0 K/s", meter.getText().toString());
    }

    @Test
    public void bootCompletedOrReattachWhilePollingKeepsOneLoopAndDetachStopsIt() {
        DataTrafik meter = startWithCounters(1000, 500);
        advance(1);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        ShadowTrafficStats.setTotalRxBytes(4000);
        advance(1);
        // 4000 minus 1000 received bytes gives 3.0 K/s after the boot-completed broadcast.
        assertEquals("3.0 K/s", meter.getText().toString());

        ViewGroup screen = (ViewGroup) meter.getParent();
        screen.removeView(meter);
        int ticksWhenDetached = ticks();
        advance(3);
        assertEquals(ticksWhenDetached, ticks());

        screen.addView(meter);
        ShadowTrafficStats.setTotalRxBytes(6000);
        advance(1);
        // Exactly one tick in one second after reattaching means a single loop, and 6000 minus
        // 4000 gives 2.0 K/s.
        assertEquals(ticksWhenDetached + 1, ticks());
        assertEquals("2.0 K/s", meter.getText().toString());
    }

    @Test
    public void unsupportedCountersStartNoPollingUntilBootCompletedFindsThem() {
        DataTrafik meter = startWithCounters(-1, -1);
        advance(2);
        assertEquals(0, ticks());
        // Counters of -1 start no poll and leave the text empty, and a message is logged under
        // another tag.
        assertEquals("", meter.getText().toString());
        assertEquals("Not Support", ShadowLog.getLogsForTag("DCsmsTraffic").get(0).msg);

        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        ShadowTrafficStats.setTotalRxBytes(3000);
        advance(1);
        // Boot-completed takes the now-valid counters as the baseline, so 3000 minus 1000 shows
        // 2.0 K/s.
        assertEquals("2.0 K/s", meter.getText().toString());
    }

    @Test
    public void countUsesPowersOf1000WithLanElsePowersOf1024WithI() {
        // With true, the divisor is 1000 and the units are K or M; with false, it is 1024 and the
        // units are KI or MI. Below one divisor the value shows in Kb/s with a leading zero, so
        // 500 gives 00.5, and 1000 in 1024 steps gives 01.0.
        assertEquals("00.5 Kb/s", DataTrafik.Count(500, true));
        assertEquals("01.0 Kb/s", DataTrafik.Count(1000, false));
        assertEquals("1.5 K/s", DataTrafik.Count(1500, true));
        assertEquals("4.0 M/s", DataTrafik.Count(4_000_000, true));
        assertEquals("2.0 KI/s", DataTrafik.Count(2048, false));
        assertEquals("3.0 MI/s", DataTrafik.Count(3L * 1024 * 1024, false));
    }
}
