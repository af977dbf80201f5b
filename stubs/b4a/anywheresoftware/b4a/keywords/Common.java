// Stand-in for the B4A runtime's Common keywords: all members static (generated code calls them through a null
// Common field): resumable-sub waits, delayed calls, dialogs, toasts and value helpers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DialogResponse DialogResponse = new DialogResponse();

    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    // ---------------------------------------------------------------- resumable subs
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaiter(event, ba, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.returnFromResumableSub(rs, value);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        BA.post(() -> BA.baOf(target).raiseEvent(ba == null ? null : ba.target, sub));
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        BA.post(() -> BA.baOf(target).raiseEvent(ba == null ? null : ba.target, sub, arg));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---------------------------------------------------------------- UI
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(BA.activity);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(BA.activity).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        Object[] sender = new Object[1];
        DialogInterface.OnClickListener click = (d, which) ->
                ba.raiseEventFromUI(sender[0], "msgbox_result", Integer.valueOf(which));
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null && icon.getObject() != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(BA.activity.getResources(), icon.getObject()));
        b.setOnCancelListener(d -> ba.raiseEventFromUI(sender[0], "msgbox_result",
                Integer.valueOf(anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL)));
        AlertDialog dialog = b.create();
        sender[0] = dialog;
        dialog.show();
        return dialog;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Only an Intent is accepted here, and any other argument fails the cast; B4A's StartActivity
     * also takes an activity module or its name.
     */
    public static void StartActivity(BA ba, Object intent) {
        Intent i = (Intent) intent;
        if (i.resolveActivity(BA.activity.getPackageManager()) == null)
            throw new ActivityNotFoundException("No Activity found to handle " + i);
        BA.activity.startActivity(i);
    }

    public static void ExitApplication() {
        // This only finishes the current activity, while B4A's ExitApplication ends the whole
        // process.
        BA.activity.finish();
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color are ignored, and every line goes to logcat at info level; in B4A the
        // color is what LogColor shows in the IDE logs.
        Log.i("B4A", message);
    }

    // ---------------------------------------------------------------- values
    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Logarithm(double n, double base) {
        return Math.log(n) / Math.log(base);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double n, int minInt, int maxFrac) {
        return NumberFormat2(n, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double n, int minInt, int maxFrac, int minFrac, boolean grouping) {
        NumberFormat f = NumberFormat.getInstance(Locale.US);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(n);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, charset);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(BitmapFactory.decodeFile(new java.io.File(dir, file).getPath()));
        return bw;
    }

    public static Map createMap(Object[] keyValuePairs) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2)
            m.Put(keyValuePairs[i], keyValuePairs[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.setObject(new ArrayList<>(Arrays.asList(items)));
        return l;
    }
}
