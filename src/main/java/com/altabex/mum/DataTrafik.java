/*
 * Text view that shows the device's combined network throughput, sampled once a second from the
 * TrafficStats byte counters. Attaching to a window registers a broadcast receiver and calls
 * updateState, which sets a baseline total and posts the sampling runnable on mHandler. Each tick
 * shows the byte difference through Count and posts itself again. A custom broadcast toggles
 * visibility through hidenshow and then calls updateState, which stops the loop while the view is
 * hidden. Detaching unregisters the receiver and removes any pending callback.
 */
package com.altabex.mum;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DataTrafik extends TextView {

    private final Context context;
    private final Handler mHandler = new Handler();
    /**
     * Combined received plus transmitted bytes at the previous sample; the next tick subtracts it
     * to get the bytes moved since then.
     */
    private long mLastTotal;
    private boolean mHidden;
    /**
     * Guards against registering the receiver twice, or unregistering it when it was never
     * registered.
     */
    private boolean mAttached;
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(Intent.ACTION_BOOT_COMPLETED)){
                updateState();
            }
            // The order matters: visibility flips first so updateState sees the new mHidden and
            // either stops or starts polling.
            if (action.equals("in.jmkl.dcsms.statusbargreper.Traffic")){
                hidenshow();
                updateState();
            }
        }
    };
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Ticks are about 1000 ms apart, so the difference is roughly bytes per second; for
            // example, totals of 10,000,000 and then 10,250,000 give 250,000.
            long total = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
            long last = total - mLastTotal;
            setText(Count(last, true));
            mLastTotal = total;
            Log.w("TRAFFIC", Count(last, true));
            // The runnable reposts itself; removeCallbacks in updateState or on detach ends the loop.
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    public DataTrafik(Context context) {
        super(context);
        this.context = context;
    }

    public DataTrafik(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mAttached) {
            mAttached = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BOOT_COMPLETED);
            filter.addAction("in.jmkl.dcsms.statusbargreper.Traffic");
            getContext().registerReceiver(mIntentReceiver, filter, null, getHandler());
            updateState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAttached) {
            getContext().unregisterReceiver(mIntentReceiver);
            mHandler.removeCallbacks(mRunnable);
            mAttached = false;
        }
    }

    public void updateState() {
        long rxTotal = TrafficStats.getTotalRxBytes();
        long txTotal = TrafficStats.getTotalTxBytes();
        // TrafficStats returns UNSUPPORTED when the device does not support the counters; no
        // polling is started then.
        if (rxTotal == TrafficStats.UNSUPPORTED || txTotal == TrafficStats.UNSUPPORTED) {
            Log.w("DCsmsTraffic", "Not Support");
        } else if (mHidden) {
            mHandler.removeCallbacks(mRunnable);
        } else {
            // Removing first keeps only one loop alive when updateState runs again, for example
            // after the boot broadcast while already polling. The fresh baseline keeps the first
            // tick from showing the whole lifetime total.
            mHandler.removeCallbacks(mRunnable);
            mLastTotal = rxTotal + txTotal;
            mHandler.postDelayed(mRunnable, 1000);
        }
    }

    /**
     * Flips mHidden, hiding a shown meter and showing a hidden one.
     */
    protected void hidenshow() {
        if (!mHidden) {
            mHidden = true;
            setVisibility(View.GONE);
        } else {
            mHidden = false;
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Below unit, the value is divided by 1000 and formatted with the pattern 00.0, so 500 gives
     * 00.5 Kb/s. Otherwise exp is the floor of log base unit and picks the prefix, which %S
     * upper-cases; for example, 1500 with lan true gives exp 1, prefix k and 1.5 K/s.
     */
    public static String Count(long bytes, boolean lan) {
        int unit = lan ? 1000 : 1024;
        if (bytes < unit) {
            DecimalFormat df = new DecimalFormat("00.0");
            return df.format(bytes / 1000.0) + " Kb/s";
        } else {
            int exp = (int) (Math.log(bytes) / Math.log(unit));
            String pre = (lan ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (lan ? "" : "i");
            return String.format("%.1f %S/s", bytes / Math.pow(unit, exp), pre);
        }
    }
}
