/*
 * Base class for the UI tests. It runs the app under Robolectric against a data server started
 * once per test class, and reseeds the server's database and clears stored files before every
 * test. Subclasses start or enter the app, then act through views looked up by resource name:
 * typing, clicking, picking list items and dates, and answering message boxes. Server answers come
 * back on other threads, so waitUntil advances the main looper until a condition holds. The
 * database can be read or changed directly through sql() and change().
 */
package corm.supervy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import dataserver.DataServer;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the data server replacement for each test class, reloads its seed before each test and drives the app through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static and shared by every test of a class; it is started in startServer and stopped in
     * stopServer.
     */
    static DataServer server;
    protected Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // The address can be overridden by a system property and defaults to the loopback address;
        // the port and seed script are fixed.
        server = DataServer.start(System.getProperty("supervy.server.address", "127.0.0.1"), 51049, "stubs/server/seed.sql");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void seed() throws Exception {
        try (Statement st = server.connection().createStatement()) {
            // The whole schema is dropped and rebuilt from the seed script, so each test starts
            // from the same data whatever earlier tests changed.
            st.execute("DROP ALL OBJECTS");
            st.execute("RUNSCRIPT FROM 'stubs/server/seed.sql'");
        }
        java.io.File dir = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The stored account files and the saved ID photo and signature are deleted, so no login
        // or picture carries over from a previous test.
        for (String f : new String[] {"p_auth", "p_auth2", "p_auth3", "ced.png", "firma.png"}) new java.io.File(dir, f).delete();
    }

    /** Starts the app as a user who allows the camera. */
    protected Activity start() {
        // Camera permission is granted before the activity is built, so its first start needs no
        // permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // setup() runs the activity through create, start and resume; idle() then runs the tasks
        // those steps queued on the main looper.
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        activity = c.get();
        idle();
        return activity;
    }

    /** Writes a stored account as the app's login does. */
    protected void storeAccount(String file, String name, String sessionid, String admin) throws Exception {
        String dir = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
        // The account is written as a key/value map with the keys name, sessionid and admin in the
        // external files directory, the same directory seed() clears.
        anywheresoftware.b4a.objects.streams.File.WriteMap(dir, file,
                anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"name", name, "sessionid", sessionid, "admin", admin}));
    }

    protected void type(String name, String text) {
        ((EditText) view(name)).setText(text);
    }

    /** Logs in with a PIN and waits for the account panel. */
    protected void login(String pin) throws Exception {
        type("txt_pin", pin);
        click("btn_ingresar");
        // The account panel appearing marks a successful PIN login.
        waitUntil(() -> shown("pn_already"));
    }

    /** Starts the app, logs in with the admin PIN and enters with the shown account. */
    protected void enter() throws Exception {
        start();
        enterWith("1234");
    }

    /** Logs in with a PIN and enters with that account. */
    protected void enterWith(String pin) throws Exception {
        login(pin);
        click("btn_ingresar2");
        // The login panel hiding marks that the app has moved past the login.
        waitUntil(() -> !shown("pn_login"));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, letting time pass, until the condition holds (server answers arrive from other threads). */
    protected void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // The deadline is 15 seconds of real time, while each pass also moves the looper clock
        // forward by 60 ms, so posted and delayed tasks both get to run.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            if (cond.getAsBoolean()) return;
            // Once the deadline has passed and the condition still fails, the test fails with this
            // message.
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            // This real-time sleep gives the server and network threads time to deliver their
            // answers to the looper.
            Thread.sleep(15);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String name) {
        // A name that is not in the resources gives id 0. ReportsTest relies on this lookup
        // returning null once a view has been removed.
        int id = activity.getResources().getIdentifier(name, "id", "corm.supervy");
        return (T) activity.findViewById(id);
    }

    protected String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    protected void click(String name) {
        // performClick returns true only when a click listener is set, so clicking a view the app
        // left without a handler fails the test.
        assertTrue(name + " clickable", view(name).performClick());
        idle();
    }

    protected boolean shown(String name) {
        return view(name).isShown();
    }

    /** Every view under the root that shows the given text. */
    protected ArrayList<TextView> withText(String s) {
        ArrayList<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), s, out);
        return out;
    }

    /** The rows of a grid (flexgrid), each as its cells' views. */
    protected ArrayList<ArrayList<TextView>> rows(String grid) {
        // The path of child indexes 0, 0, 1, 0 leads to the container whose children are the
        // grid's rows. Each row's children are its cells, in column order. A change to the grid's
        // nesting breaks every row lookup.
        ViewGroup body = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view(grid)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        ArrayList<ArrayList<TextView>> out = new ArrayList<>();
        for (int r = 0; r < body.getChildCount(); r++) {
            ArrayList<TextView> cells = new ArrayList<>();
            ViewGroup row = (ViewGroup) body.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) cells.add((TextView) row.getChildAt(c));
            out.add(cells);
        }
        return out;
    }

    /** Clicks a check box or radio button (they have no click sub, so performClick reports false), then idles. */
    protected void tap(String name) {
        // Unlike click, the result of performClick is not asserted here.
        view(name).performClick();
        idle();
    }

    /** Clicks a list's item as a user does, then idles. */
    protected void pick(String list, int pos) {
        ListView lv = view(list);
        // The item view is built by the adapter and passed with its position and id, so the list's
        // item-click handler runs as it would for a touch.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
        idle();
    }

    /** The message of the shown message box, or "". */
    protected String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when no alert has been shown yet or the latest one is already dismissed.
        return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getMessage()) : "";
    }

    /** Clicks the shown message box's button with that text, then idles. */
    protected void answer(String button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Positive, neutral and negative buttons are checked in that order, and every button whose
        // text matches is clicked. If none matches, nothing is clicked.
        for (int b : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
            if (d.getButton(b).getText().toString().equals(button)) d.getButton(b).performClick();
        idle();
    }

    /** Picks a date in a date picker (anotherdatepicker) as a user does: its field, the calendar, OK. */
    protected void pickDate(String picker, int year, int month, int day) {
        ViewGroup base = view(picker);
        // The picker's last child is the part that opens the DatePickerDialog when clicked.
        base.getChildAt(base.getChildCount() - 1).performClick();
        idle();
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 12 is passed as 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the topmost shown view with the given text (a dialog's or tab's button), then idles. */
    protected void press(String text) {
        ArrayList<TextView> found = withText(text);
        assertTrue("no view shows " + text, !found.isEmpty());
        // collect walks the tree depth-first from the activity's decor view, so the last match is
        // the one latest in that order among the shown views.
        found.get(found.size() - 1).performClick();
        idle();
    }

    private void collect(View v, String s, ArrayList<TextView> out) {
        // Only views that are shown and whose text equals the whole string are kept; buttons match
        // too, since they are TextViews.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s) && v.isShown()) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), s, out);
    }

    /** Runs a statement on the data server's database. */
    protected void change(String statement) throws Exception {
        try (Statement st = server.connection().createStatement()) {
            st.execute(statement);
        }
    }

    /** The text of the last toast, or "". */
    protected String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    protected String sql(String query) throws Exception {
        try (Statement st = server.connection().createStatement(); ResultSet rs = st.executeQuery(query)) {
            // Only the first column of the first row is read, as a string; null means the query
            // returned no row.
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
