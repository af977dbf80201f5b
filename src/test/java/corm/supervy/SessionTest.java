/*
 * Drives the app's screens through AppTest helpers and checks the session flow against the data
 * server. A correct PIN stores an account file in the app's external files folder and shows its
 * owner, while a wrong one clears the field and turns the hint red. The tests also check that the
 * tab bar shows exactly one panel, that the Admin tab stays shut for an account stored with "0",
 * that deleting asks first, and that logging out returns to the login panel with empty grids. Each
 * test begins from start() or enter(). Account files are named p_auth, p_auth2, p_auth3 in the
 * order the accounts are added.
 */
package corm.supervy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.Spinner;
import java.time.Duration;
import org.junit.Test;

/** Login by PIN, entering, the tab bar, deleting a stored account and logging out, against the data server. */
public class SessionTest extends AppTest {
    /**
     * The app's external files folder, where the tests look for account files, resolved once for
     * each test instance.
     */
    private final java.io.File dir = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null);

    /**
     * Reads a view's background colour through a cast to ColorDrawable, so any other kind of
     * background makes it throw.
     */
    private int color(String name) {
        return ((ColorDrawable) view(name).getBackground()).getColor();
    }

    @Test
    public void goodPinStoresTheSessionAndShowsTheAccount() throws Exception {
        start();
        login("1234");
        assertEquals("carlos", text("lb_nombre_user"));
        // The first successful login is kept in p_auth.
        assertTrue(new java.io.File(dir, "p_auth").exists());
        assertTrue(view("rb_denegar").isEnabled());
        assertTrue(view("rb_solicitud").isEnabled());
        // the colour fade of the login panel has stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // The colour is read twice, twelve seconds apart; equal readings show the fade has ended
        // rather than paused between steps.
        int settled = color("pn_login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(settled, color("pn_login"));

        // btn_otro adds another account, so this second login is written to p_auth2.
        click("btn_otro");
        login("5678");
        assertTrue(new java.io.File(dir, "p_auth2").exists());
        assertEquals("maria", text("lb_nombre_user"));
        // For maria, pn_tab1 sits at x -8000, far outside the 360dp screen.
        assertEquals(-8000, ((AbsoluteLayout.LayoutParams) view("pn_tab1").getLayoutParams()).x);
        click("btn_otro");
        // Logging in with 1234 again still adds a third file, p_auth3.
        login("1234");
        assertTrue(new java.io.File(dir, "p_auth3").exists());
    }

    @Test
    public void wrongPinClearsTheFieldAndTurnsTheHintRed() throws Exception {
        start();
        EditText txt = view("txt_pin");
        // The hint starts grey, so the wait below can only end once the app itself has set it red.
        txt.setHintTextColor(Color.GRAY);
        txt.setText("0000");
        click("btn_ingresar");
        waitUntil(() -> ((EditText) view("txt_pin")).getCurrentHintTextColor() == Color.RED);
        // After the rejection the field must be empty, the stored-account panel must stay hidden
        // and no account file may be written.
        assertEquals("", text("txt_pin"));
        assertFalse(shown("pn_already"));
        assertFalse(new java.io.File(dir, "p_auth").exists());
    }

    /**
     * Rights must come from the account now entering, not from the one before it. After 1234
     * enters following 5678, all six listed panels sit at x 0 and both radio buttons are enabled.
     * Going back to 5678 disables them again.
     */
    @Test
    public void theNextAccountEntersWithItsOwnRights() throws Exception {
        start();
        enterWith("5678");
        click("btn_cerrar_cuenta");
        click("btn_otro");
        enterWith("1234");
        for (String p : new String[] {"pn_tab1", "pn_tab2", "pn_tab4", "pn_tab5", "pn_tab6", "pn_tab7"})
            assertEquals(p, 0, ((AbsoluteLayout.LayoutParams) view(p).getLayoutParams()).x);
        assertTrue(view("rb_denegar").isEnabled());
        assertTrue(view("rb_sol").isEnabled());
        click("btn_cerrar_cuenta");
        click("btn_otro");
        enterWith("5678");
        assertFalse(view("rb_denegar").isEnabled());
        assertFalse(view("rb_sol").isEnabled());
    }

    @Test
    public void enterFillsTheRoutesAndShowsTheFirstTab() throws Exception {
        enter();
        Spinner rutas = view("sp_ruta");
        // Two routes come back for this account, and the first is R01.
        assertEquals(2, rutas.getCount());
        assertEquals("R01", rutas.getItemAtPosition(0).toString());
        assertTrue(shown("pn_tab1"));
        assertTrue(shown("astabmenu_horizontal"));
        assertTrue(view("rb_sol").isEnabled());
    }

    @Test
    public void tabBarShowsOnlyThePickedPanel() throws Exception {
        enter();
        // Tab labels in bar order: pressing the label at index t must show pn_tab(t+1) and hide
        // the other seven.
        String[] tabs = {"Resumen", "Detallado", "Activos", "Estado CXC", "Inventario", "Visitas", "Semanal", "Admin"};
        for (int t = 0; t < tabs.length; t++) {
            press(tabs[t]);
            // For example, pressing "Estado CXC" (t = 3) must leave only pn_tab4 shown.
            for (int p = 1; p <= 8; p++) assertEquals(tabs[t] + " pn_tab" + p, p == t + 1, shown("pn_tab" + p));
        }
    }

    @Test
    public void adminTabOpensOnlyForAdmins() throws Exception {
        // maria is stored with "0", so pressing Admin must keep pn_tab1 shown and pn_tab8 hidden.
        storeAccount("p_auth", "maria", "2b9c51d07a6e4f13", "0");
        start();
        click("btn_ingresar2");
        // Waiting until the login panel hides makes sure the stored account has entered before the
        // tab is pressed.
        waitUntil(() -> !shown("pn_login"));
        press("Admin");
        assertFalse(shown("pn_tab8"));
        assertTrue(shown("pn_tab1"));
    }

    @Test
    public void deletingTheShownAccountAsksFirst() throws Exception {
        storeAccount("p_auth", "Carlos", "7f3a9c21e4b04d8e", "1");
        start();
        click("btn_eliminar");
        // Cancelar must keep both the file and the account panel; Eliminar, below, removes both.
        press("Cancelar");
        assertTrue(new java.io.File(dir, "p_auth").exists());
        assertTrue(shown("pn_already"));

        click("btn_eliminar");
        press("Eliminar");
        assertFalse(new java.io.File(dir, "p_auth").exists());
        assertFalse(shown("pn_already"));

        // an account just logged in is the shown one: deleting removes its file, not another's
        storeAccount("p_auth", "Carlos", "7f3a9c21e4b04d8e", "1");
        // This login adds p_auth2 beside the restored p_auth, so the delete must remove p_auth2
        // and leave p_auth.
        login("5678");
        click("btn_eliminar");
        press("Eliminar");
        assertFalse(new java.io.File(dir, "p_auth2").exists());
        assertTrue(new java.io.File(dir, "p_auth").exists());
    }

    @Test
    public void logoutShowsTheLoginPanelAndEmptiesTheGrids() throws Exception {
        enter();
        // Picking a date fills flexgrid1 and flexgridcxc first, so the empty grids checked after
        // logout show that the logout cleared them, not that they were never filled.
        pickDate("adp1", 2026, 12, 15);
        waitUntil(() -> !rows("flexgrid1").isEmpty() && !rows("flexgridcxc").isEmpty());
        click("btn_cerrar_cuenta");
        assertTrue(shown("pn_login"));
        assertFalse(shown("astabmenu_horizontal"));
        assertFalse(shown("pn_tab1"));
        for (String grid : new String[] {"flexgrid1", "flexgrid2", "flexgrid3", "flexgrid4", "flexgrid5", "flexgridcxc"})
            assertEquals(grid, 0, rows(grid).size());
    }
}
