// Stand-in for the B4A runtime's Timer: while enabled, raises <eventname>_tick on its BA every interval
// (posted on the main looper, first tick one interval after enabling).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private Runnable ticker;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == (ticker != null))
            return;
        if (!enabled) {
            BA.handler().removeCallbacks(ticker);
            ticker = null;
            return;
        }
        ticker = new Runnable() {
            @Override
            public void run() {
                if (ticker != this)
                    return;
                BA.postDelayed(this, interval);
                ba.raiseEvent(Timer.this, eventName + "_tick");
            }
        };
        BA.postDelayed(ticker, interval);
    }
}
