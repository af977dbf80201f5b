/*
 * Drives the Admin tab end to end against the data server. Each test enters with the admin PIN,
 * switches sections with the radio buttons and fills or reads the forms through AppTest's view
 * helpers. Saves and loads answer asynchronously, so steps wait for a view or a message box before
 * going on. Results are checked both on screen and in the server's tables through sql(), which
 * also shows that a rejected input never reached the server.
 */
package corm.supervy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;

/** The Admin tab (admin accounts only): articles, clients and permission requests, against the data server. */
public class AdminTest extends AppTest {

    /** Logs in with the admin PIN, enters and opens the Admin tab. */
    private void admin() throws Exception {
        enter();
        press("Admin");
    }

    private boolean checked(String name) {
        return ((CheckBox) view(name)).isChecked();
    }

    private void loadArticle(String cod) throws Exception {
        type("txt_cod_articulo", cod);
        click("btn_cargar_art");
        // The load answer arrives asynchronously, so this waits for both the save button and a
        // filled article label before any field is read.
        waitUntil(() -> shown("btn_guardar_articulo") && text("lb_articulo_admin").length() > 0);
    }

    private void searchClients(String text) throws Exception {
        type("txt_cliente_cod", text);
        click("btn_cargar_cli");
        // The list is empty until the server answers, so a count above zero marks the end of the
        // search.
        waitUntil(() -> ((ListView) view("lv_busquedacli")).getCount() > 0);
    }

    private void openClient(int position) throws Exception {
        pick("lv_busquedacli", position);
        // The save button only appears once the picked client has been loaded into the form.
        waitUntil(() -> shown("btn_guardar_cli"));
    }

    private ArrayList<String> permisos() {
        ArrayList<String> out = new ArrayList<>();
        // Each row is reduced to its first two cells joined by a space, for example "1 F1002", so
        // the list can be compared as a single string.
        for (ArrayList<TextView> r : rows("flexgridpermisos")) out.add(r.get(0).getText() + " " + r.get(1).getText());
        return out;
    }

    @Test
    public void eachSectionShowsItsPanel() throws Exception {
        admin();
        // The articles panel is the one shown right after the tab opens, before any radio button
        // is tapped.
        assertTrue(shown("pn_art_admin"));
        tap("rb_clientes");
        assertTrue(shown("pn_cliente_admin"));
        assertFalse(shown("pn_art_admin") || shown("pn_permisos_admin"));
        tap("rb_permisos");
        assertTrue(shown("pn_permisos_admin"));
        assertFalse(shown("pn_art_admin"));
        tap("rb_articulos");
        assertTrue(shown("pn_art_admin"));
        assertFalse(shown("pn_cliente_admin") || shown("pn_permisos_admin"));
    }

    @Test
    public void loadingAnArticleFillsItsPrices() throws Exception {
        admin();
        loadArticle("A104");
        assertEquals("Cafe molido 500g", text("lb_articulo_admin"));
        String[] prices = {"3200", "3100", "3000", "2950", "2900.5"};
        // The fields are numbered from 1, so p = 4 checks txt_precio5 against "2900.5".
        for (int p = 0; p < 5; p++) assertEquals(prices[p], text("txt_precio" + (p + 1)));
        assertFalse(checked("chk_activo"));
    }

    @Test
    public void savingAnArticleChangesItOnTheServer() throws Exception {
        admin();
        loadArticle("A100");
        type("txt_precio1", "1250");
        // The non-numeric second price must block the whole save: no message box appears and the
        // stored price keeps its seed value.
        type("txt_precio2", "abc");
        click("btn_guardar_articulo");
        assertEquals("", message());
        assertEquals("1200.00", sql("SELECT precio FROM articulos WHERE cod = 'A100'"));

        type("txt_precio2", "1175.5");
        // The tap unchecks the active box, so the row is stored with activo 0. The reload below
        // confirms that the box stays unchecked.
        tap("chk_activo");
        click("btn_guardar_articulo");
        waitUntil(() -> message().equals("Articulo Actualizado"));
        answer("OK");
        // The server keeps two decimals, so "1175.5" is stored as "1175.50".
        assertEquals("1250.00 1175.50 0", sql("SELECT precio || ' ' || precio2 || ' ' || activo FROM articulos WHERE cod = 'A100'"));
        // The field is cleared first, so the value seen after the reload must have come from the
        // server.
        type("txt_precio1", "");
        loadArticle("A100");
        assertEquals("1250", text("txt_precio1"));
        assertEquals("1175.5", text("txt_precio2"));
        assertFalse(checked("chk_activo"));
    }

    @Test
    public void aSaveTheServerFailsIsShownAndFreesTheScreen() throws Exception {
        admin();
        loadArticle("A100");
        // With the table gone, the server's update fails. The test then checks that the loading
        // dialog closes and no success message is shown.
        change("DROP TABLE articulos");
        type("txt_precio1", "1250");
        click("btn_guardar_articulo");
        waitUntil(() -> toast().equals("Error de comunicacion con el servidor"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", message());
    }

    @Test
    public void searchingClientsListsTheMatches() throws Exception {
        admin();
        // Text is placed in the Activos search box first, to prove that the client search leaves
        // other tabs' boxes alone.
        type("txt_busquedacli_act", "Sol");
        tap("rb_clientes");
        searchClients("pulperia");
        ListView lv = view("lv_busquedacli");
        assertEquals(2, lv.getCount());
        // The adapter builds the row view; its first child holds the "(code) name" text.
        TextView row = (TextView) ((android.view.ViewGroup) lv.getAdapter().getView(0, null, lv)).getChildAt(0);
        assertEquals("(C001) Pulperia La Esquina", row.getText().toString());
        // the search empties its own box, not the contract form's
        assertEquals("", text("txt_cliente_cod"));
        assertEquals("Sol", text("txt_busquedacli_act"));
    }

    @Test
    public void openingAClientFillsTheForm() throws Exception {
        admin();
        tap("rb_clientes");
        searchClients("Minisuper");
        openClient(0);
        assertFalse(shown("lv_busquedacli"));
        assertEquals("Minisuper Don Pepe", text("txt_nombre"));
        assertEquals("Jose Perez Castro", text("txt_prop"));
        // The six fields are joined with spaces so that one assertion covers them all.
        assertEquals("115670234 87654321 pepe.perez@example.com 8 200000 0",
                String.join(" ", text("txt_cedula"), text("txt_telefono"), text("txt_correo"), text("txt_plazo"),
                        text("txt_limite"), text("txt_descuento")));
        assertEquals("CEDULA_FISICA", ((Spinner) view("sp_tipoced")).getSelectedItem().toString());
        assertTrue(checked("chk_bloqueas"));
        assertTrue(checked("chk_activo_cli"));
    }

    @Test
    public void savingAClientChangesItOnTheServer() throws Exception {
        admin();
        tap("rb_clientes");
        searchClients("C004");
        openClient(0);
        type("txt_nombre", "Abastecedor Lupita 2");
        type("txt_correo", "ventas@lupita.example.com");
        type("txt_descuento", "7.5");
        tap("chk_bloqueas");
        click("btn_guardar_cli");
        waitUntil(() -> message().equals("Cliente Actualizado"));
        answer("OK");
        // The discount is stored with two decimals ("7.5" becomes "7.50"), the tapped block box
        // becomes 1, and the ID type stays as loaded.
        assertEquals("Abastecedor Lupita 2 ventas@lupita.example.com 7.50 1 1 DIMEX", sql("SELECT cliente || ' ' || mail"
                + " || ' ' || descuento || ' ' || bloqueocv || ' ' || activo || ' ' || tipoid FROM clientes WHERE cod = 'C004'"));
    }

    @Test
    public void invalidClientDataIsNotSent() throws Exception {
        admin();
        tap("rb_clientes");
        searchClients("C004");
        openClient(0);
        // This snapshot of the client's row must be unchanged at the end, proving that no rejected
        // save was sent.
        String before = sql("SELECT cliente || mail || telefono || cedula || descuento FROM clientes WHERE cod = 'C004'");
        String[][] bad = {{"txt_correo", "lupita@"}, {"txt_telefono", "6011223"}, {"txt_cedula", "1558123456"},
                {"txt_descuento", "100"}};
        for (String[] b : bad) {
            // Each bad value is put in alone and its old value restored afterwards, so every pass
            // tests exactly one invalid field. The name change would make any save that got
            // through show up in the row.
            String old = text(b[0]);
            type("txt_nombre", "Cambiado");
            type(b[0], b[1]);
            click("btn_guardar_cli");
            waitUntil(() -> message().equals("Datos Invalidos"));
            answer("OK");
            type(b[0], old);
        }
        // a FISICA cedula of 12 digits is cleared
        ((Spinner) view("sp_tipoced")).setSelection(0);
        click("btn_guardar_cli");
        waitUntil(() -> message().equals("Datos Invalidos"));
        answer("OK");
        // The concatenation matches the snapshot, so none of the five rejected saves changed the
        // server.
        assertEquals(before, sql("SELECT cliente || mail || telefono || cedula || descuento FROM clientes WHERE cod = 'C004'"));
    }

    @Test
    public void loadingPermissionRequestsListsThePendingOnes() throws Exception {
        admin();
        tap("rb_permisos");
        click("btn_cargar_permisos");
        // The seed has three pending requests; the grid is filled only after the server answers.
        waitUntil(() -> rows("flexgridpermisos").size() == 3);
        assertEquals("[1 F1002, 2 F0990, 3 D-0101]", permisos().toString());
        // Column 5 of each row is the approve button and column 6 the deny button.
        assertEquals("Aprobar", rows("flexgridpermisos").get(0).get(5).getText().toString());
    }

    @Test
    public void approvingOrDenyingARequestStoresItAndReloads() throws Exception {
        admin();
        tap("rb_permisos");
        click("btn_cargar_permisos");
        waitUntil(() -> rows("flexgridpermisos").size() == 3);
        rows("flexgridpermisos").get(0).get(5).performClick();
        waitUntil(() -> message().startsWith("Desea aprobar"));
        answer("No");
        // Answering No to the confirmation leaves the request pending (estado 0).
        assertEquals("0", sql("SELECT estado FROM permisos WHERE cons = 1"));
        rows("flexgridpermisos").get(0).get(5).performClick();
        waitUntil(() -> message().startsWith("Desea aprobar"));
        answer("Si");
        // After an approval the grid reloads with only pending requests, going from 3 rows to 2.
        waitUntil(() -> rows("flexgridpermisos").size() == 2);
        assertEquals("1", sql("SELECT estado FROM permisos WHERE cons = 1"));
        // With request 1 gone, row 1 is now request 3; its deny button stores estado 2.
        rows("flexgridpermisos").get(1).get(6).performClick();
        waitUntil(() -> message().startsWith("Desea denegar"));
        answer("Si");
        waitUntil(() -> rows("flexgridpermisos").size() == 1);
        assertEquals("2", sql("SELECT estado FROM permisos WHERE cons = 3"));
        assertEquals("[2 F0990]", permisos().toString());
    }
}
