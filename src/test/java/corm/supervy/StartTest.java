/*
 * Checks what the app shows at start for the account files stored beforehand. No file gives the
 * PIN login panel, one file gives the account panel with its name upper-cased and no btn_cambiar,
 * and two files add btn_cambiar and a sp_cuenta list of "Cuenta 1" and "Cuenta 2". The switch test
 * opens pn_cuenta, selects the second entry and confirms, then checks that btn_atras_cuenta goes
 * back to the account panel. Adding an account with btn_otro swaps the account panel for the PIN
 * form.
 */
package corm.supervy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import org.junit.Test;

/** Start-up and the stored accounts: shown, switched, another added. */
public class StartTest extends AppTest {

    @Test
    public void withoutStoredAccountTheLoginPanelShows() {
        start();
        assertTrue(shown("pn_login"));
        assertTrue(shown("txt_pin"));
        assertTrue(shown("btn_ingresar"));
        assertFalse(shown("pn_already"));
        assertFalse(shown("astabmenu_horizontal"));
    }

    @Test
    public void storedAccountIsShownUpperCased() throws Exception {
        storeAccount("p_auth", "Carlos", "s-1", "1");
        start();
        assertTrue(shown("pn_already"));
        assertEquals("CARLOS", text("lb_nombre_user"));
        assertFalse(shown("btn_cambiar"));
        assertTrue(shown("btn_otro"));
    }

    @Test
    public void switchingStoredAccount() throws Exception {
        storeAccount("p_auth", "Carlos", "s-1", "1");
        storeAccount("p_auth2", "Marta", "s-2", "0");
        start();
        assertTrue(shown("btn_cambiar"));
        Spinner cuentas = view("sp_cuenta");
        assertEquals(2, cuentas.getCount());
        assertEquals("Cuenta 1", cuentas.getItemAtPosition(0).toString());
        assertEquals("Cuenta 2", cuentas.getItemAtPosition(1).toString());

        click("btn_cambiar");
        assertTrue(shown("pn_cuenta"));
        assertFalse(shown("pn_already"));
        cuentas.setSelection(1);
        // Lets the spinner's posted selection callback run before btn_seleccionar reads the
        // choice.
        idle();
        click("btn_seleccionar");
        assertTrue(shown("pn_already"));
        // After switching, the name is shown as stored ("Marta"), not upper-cased as at start.
        assertEquals("Marta", text("lb_nombre_user"));

        click("btn_cambiar");
        click("btn_atras_cuenta");
        assertTrue(shown("pn_already"));
        assertFalse(shown("pn_cuenta"));
    }

    @Test
    public void addingAnAccountShowsThePinForm() throws Exception {
        storeAccount("p_auth", "Carlos", "s-1", "1");
        start();
        click("btn_otro");
        assertFalse(shown("pn_already"));
        assertTrue(shown("txt_pin"));
        assertTrue(shown("btn_ingresar"));
    }
}
