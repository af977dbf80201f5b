/*
 * Drives the Activos tab's three flows against the data server: a contract that needs a client, a
 * free asset, an ID photo and a signature; the refusal of a placed asset; and a new asset request.
 * Each test enters with full rights, picks a flow by its radio button and works the search boxes,
 * lists and pads through AppTest's helpers. Native graphics mode gives real pixels, so the saved
 * photo and signature can be decoded and inspected. Results are read back from the server's
 * tables, including the pictures stored as Base64.
 */
package corm.supervy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The Activos tab: contract with ID photo and signature, refusal of a placed asset, asset request; against the data server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsTest extends AppTest {
    /**
     * This is the same external files directory that AppTest.seed clears before each test, so
     * ced.png and firma.png start absent.
     */
    private final File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);

    /** Logs in as carlos (all rights), enters, opens the Activos tab and checks the given flow. */
    private void open(String radio) throws Exception {
        enter();
        press("Activos");
        tap(radio);
    }

    private int count(String list) {
        ListView lv = view(list);
        // A list with no adapter yet counts as empty, so waits can poll it before the first answer
        // arrives.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    private void search(String box, String button, String text, String list) throws Exception {
        type(box, text);
        click(button);
        waitUntil(() -> count(list) > 0);
    }

    /** Contract: client C001 (Pulperia La Esquina) from the search. */
    private void client() throws Exception {
        search("txt_busquedacli_act", "btn_busqueda_clicact", "Esquina", "lv_clientes_act");
        pick("lv_clientes_act", 0);
        waitUntil(() -> shown("btn_enviar_act"));
    }

    /** Contract: the third free asset (SN-51002, CG-500) of the search "CG". */
    private void asset() throws Exception {
        click("btn_activo");
        search("txt_busqueda_act", "btn_busqueda_act", "CG", "lv_activos");
        // Position 2 is the third result of the search.
        pick("lv_activos", 2);
    }

    private void touch(ViewGroup pad, int action, float x, float y) {
        // Down time and event time are the same and the meta state is 0, so the pad sees a bare
        // touch at the given point.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Draws one stroke on the signature pad and closes it. */
    private void sign() throws Exception {
        click("btn_firma");
        ViewGroup pad = view("pn_firma");
        // A horizontal stroke at y 40 from x 20 to 200; signatureIsSavedWithItsStrokesAndShown
        // checks the pixels along this row.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 40);
        touch(pad, MotionEvent.ACTION_MOVE, 200, 40);
        touch(pad, MotionEvent.ACTION_UP, 200, 40);
        click("btn_close1");
        // The pad closes asynchronously after btn_close1, so the wait ends only when it is hidden.
        waitUntil(() -> !shown("pn_firma"));
    }

    private String query(String q) {
        // sql throws a checked exception, which a BooleanSupplier lambda cannot, so it is rethrown
        // unchecked here.
        try {
            return sql(q);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void fill(String... nameValue) {
        // Arguments come in name, value pairs; an odd count fails at the last name with an index
        // error.
        for (int i = 0; i < nameValue.length; i += 2) type(nameValue[i], nameValue[i + 1]);
    }

    @Test
    public void eachFlowShowsItsPanelAndTheContractOpensTheCamera() throws Exception {
        open("rb_denegar");
        assertTrue(view("rb_solicitud").isEnabled() && view("rb_sol").isEnabled());
        assertTrue(shown("pn_dataactivos_denegar"));
        assertFalse(shown("pn_dataactivos") || shown("pn_dataactivos_sol"));
        tap("rb_sol");
        assertTrue(shown("pn_dataactivos_sol"));
        assertFalse(shown("pn_dataactivos") || shown("pn_dataactivos_denegar"));

        // Denying the camera makes choosing the contract flow ask for the permission, which the
        // next lines check and then grant.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap("rb_solicitud");
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is delivered through the activity's own callback, the same path a real answer
        // takes to RuntimePermissions.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(shown("pn_dataactivos"));
        assertFalse(shown("pn_dataactivos_denegar") || shown("pn_dataactivos_sol"));
        ImageView preview = (ImageView) ((ViewGroup) view("pnl_camera")).getChildAt(0);
        // With the permission granted, the camera panel's first child is an image preview that
        // already has a drawable.
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void contractClientIsFilledFromTheServer() throws Exception {
        open("rb_solicitud");
        // An address typed before picking the client must survive the client being filled in from
        // the server.
        type("txt_correo", "admin.form@example.com");
        client();
        assertEquals("admin.form@example.com", text("txt_correo"));
        assertEquals("C001", text("lb_cliente"));
        assertEquals("Pulperia La Esquina", text("lb_cliente2"));
        assertEquals("Juan Mora Solis", text("txt_nombre_contra"));
        assertEquals("juan.mora@example.com", text("txt_correo_contra"));
    }

    @Test
    public void contractAssetIsPickedFromTheFreeAssets() throws Exception {
        open("rb_solicitud");
        client();
        click("btn_activo");
        search("txt_busqueda_act", "btn_busqueda_act", "CG", "lv_activos");
        // Three free assets match "CG"; position 0 is a different one from the one asset() picks
        // at position 2.
        assertEquals(3, count("lv_activos"));
        pick("lv_activos", 0);
        assertEquals("CG-300", text("lb_activo"));
        assertEquals("SN-44810", text("lb_activo2"));
    }

    @Test
    public void idPhotoIsWrittenAndASecondPressRetakes() throws Exception {
        open("rb_solicitud");
        client();
        click("btn_cedula");
        File ced = new File(dir, "ced.png");
        // The photo is written asynchronously, so the test waits for the file before decoding it.
        waitUntil(() -> ced.exists());
        assertNotNull(BitmapFactory.decodeFile(ced.getPath()));
        // Tag "1" marks a taken photo: the live preview is removed and the photo becomes the
        // panel's background. A second press sets the tag back to "0" and puts an ImageView
        // preview back.
        assertEquals("1", view("btn_cedula").getTag());
        assertEquals(0, ((ViewGroup) view("pnl_camera")).getChildCount());
        assertTrue(view("pnl_camera").getBackground() instanceof BitmapDrawable);
        click("btn_cedula");
        assertEquals("0", view("btn_cedula").getTag());
        assertTrue(((ViewGroup) view("pnl_camera")).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void signatureIsSavedWithItsStrokesAndShown() throws Exception {
        open("rb_solicitud");
        client();
        click("btn_firma");
        ViewGroup pad = view("pn_firma");
        // A stroke is drawn at y 200 and then cleared, so only the later stroke at y 40 should
        // reach the saved file.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 200);
        touch(pad, MotionEvent.ACTION_MOVE, 200, 200);
        click("btn_firma_clear");
        sign();
        Bitmap firma = BitmapFactory.decodeFile(new File(dir, "firma.png").getPath());
        int dark = 0, darkCleared = 0;
        // The loop samples 160 pixels, x 30 to 189, on each row; a low blue channel counts as dark
        // ink. More than 100 dark pixels on row 40 and none on row 200 prove that the stroke was
        // kept and the cleared one discarded.
        for (int x = 30; x < 190; x++) {
            if ((firma.getPixel(x, 40) & 0xFF) < 128) dark++;
            if ((firma.getPixel(x, 200) & 0xFF) < 128) darkCleared++;
        }
        assertTrue(dark > 100);
        assertEquals(0, darkCleared);
        Bitmap shown = ((BitmapDrawable) ((ImageView) view("img_firma")).getDrawable()).getBitmap();
        // The image shown on screen must match the saved file at a point on the stroke.
        assertEquals(firma.getPixel(100, 40), shown.getPixel(100, 40));
    }

    /** Contract: client, asset, ID photo and signature. */
    private void startContract() throws Exception {
        open("rb_solicitud");
        client();
        asset();
        click("btn_cedula");
        // The photo is saved asynchronously; tag "1" confirms it was taken before the signature is
        // drawn.
        waitUntil(() -> "1".equals(view("btn_cedula").getTag()));
        sign();
    }

    private void fillContact() {
        fill("txt_cedula_contra", "112340567", "txt_telefono_contra", "22001100", "txt_direccion", "San Jose centro",
                "txt_cel1", "88123456", "txt_cel2", "88990011", "txt_correo_contra", "juan.mora@example.com");
    }

    @Test
    public void contractIsSentOnlyWhenComplete() throws Exception {
        startContract();
        fill("txt_cedula_contra", "112340567", "txt_telefono_contra", "22001100", "txt_direccion", "San Jose centro",
                "txt_cel1", "88123456", "txt_cel2", "88990011", "txt_correo_contra", "juan.mora@example");
        click("btn_enviar_act");
        assertEquals("Debe Completar los Datos", message());
        answer("OK");
        // Padding spaces around a valid address are accepted, but the empty second phone number
        // still blocks the send, and no row reaches the server.
        type("txt_correo_contra", " juan.mora@example.com ");
        type("txt_cel2", "");
        click("btn_enviar_act");
        assertEquals("Debe Completar los Datos", message());
        answer("OK");
        assertEquals("0", sql("SELECT COUNT(*) FROM solicitud_contrato"));

        type("txt_cel2", "88990011");
        click("btn_enviar_act");
        // Both the message and the new row are awaited, since the send completes on another
        // thread.
        waitUntil(() -> "Enviado".equals(message()) && "1".equals(query("SELECT COUNT(*) FROM solicitud_contrato")));
        // The fields of the single stored request, joined in column order, including the route,
        // state, client, asset type and contact data typed above.
        assertEquals("carlos|Activa|C001|Pulperia La Esquina|CG-500|(sucursal)|Juan Mora Solis|San Jose centro|22001100|88123456|88990011|juan.mora@example.com|112340567",
                sql("SELECT CONCAT_WS('|', Ruta, Estado, Cod, Cliente, TipoCongelador, Sucursal, Nombre, Direccion2, tel_domicilio, cel1, cel2, Correo, NumCedula) FROM solicitud_contrato"));
        // Each picture is stored as the Base64 of the exact bytes of its saved file.
        for (String[] pic : new String[][] {{"Cedula", "ced.png"}, {"Firma", "firma.png"}})
            assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(new File(dir, pic[1]).toPath())),
                    sql("SELECT " + pic[0] + " FROM solicitud_contrato"));
        // The send button hides after a successful send.
        assertFalse(shown("btn_enviar_act"));
    }

    @Test
    public void contractKeepsAClientNameWithAQuote() throws Exception {
        // The doubled quote in the SQL literal stores a single apostrophe in the client's name,
        // which must come back unchanged in the contract row.
        change("UPDATE clientes SET cliente = 'Pulperia L''Esquina' WHERE cod = 'C001'");
        startContract();
        fillContact();
        click("btn_enviar_act");
        waitUntil(() -> "Enviado".equals(message()));
        assertEquals("Pulperia L'Esquina", sql("SELECT Cliente FROM solicitud_contrato"));
    }

    @Test
    public void aContractTheServerRejectsIsNotReportedAsSent() throws Exception {
        startContract();
        fillContact();
        // With the table gone, the server rejects the insert. The app shows the error toast, no
        // "Enviado" message, and keeps the send button so the contract can be sent again.
        change("DROP TABLE solicitud_contrato");
        click("btn_enviar_act");
        waitUntil(() -> toast().equals("Error de comunicacion con el servidor"));
        assertEquals("", message());
        assertTrue(shown("btn_enviar_act"));
    }

    @Test
    public void refusalIsRecordedOnTheServer() throws Exception {
        open("rb_denegar");
        search("txt_busqueda_deneg", "btn_busqueda_deneg", "SN-3007", "lv_activos_deneg");
        // Three placed assets match the serial prefix; picking position 1 fills the refusal form,
        // and Cancel returns to the search panel.
        assertEquals(3, count("lv_activos_deneg"));
        pick("lv_activos_deneg", 1);
        assertEquals("C002", text("txt_codcliente_rechazo"));
        assertEquals("Super El Sol", text("txt_nombre_cliente"));
        assertEquals("SN-30078", text("txt_rechazo_serial"));
        click("btn_cancelar");
        assertTrue(shown("pn_search_rechazo"));
        assertFalse(shown("btn_enviar_rechazo"));

        pick("lv_activos_deneg", 0);
        click("btn_enviar_rechazo");
        // Si confirms the refusal; the search panel appearing again marks the end of the send.
        answer("Si");
        waitUntil(() -> shown("pn_search_rechazo"));
        assertEquals("4|SN-30077|C001|Pulperia La Esquina|carlos",
                sql("SELECT CONCAT_WS('|', activo_id, serial, cod_cliente, cliente, usuario) FROM denegaciones"));
        // Besides the denegaciones row, the refused asset's own state is set to Denegado, and the
        // search box is cleared.
        assertEquals("Denegado", sql("SELECT estado FROM activos WHERE id = 4"));
        assertEquals("", text("txt_busqueda_deneg"));
    }

    @Test
    public void assetRequestIsRecordedWithItsSizeAndDescription() throws Exception {
        open("rb_sol");
        search("txt_busqueda_sol", "btn_busqueda_sol", "Parque", "lv_activos_sol");
        pick("lv_activos_sol", 0);
        waitUntil(() -> shown("btn_cancelar_sol"));
        ((Spinner) view("sp_size")).setSelection(1);
        click("btn_cancelar_sol");
        assertEquals(0, ((Spinner) view("sp_size")).getSelectedItemPosition());
        assertEquals("", text("txt_busqueda_sol"));
        assertTrue(shown("pn_search_sol"));
        assertFalse(shown("btn_enviar_sol"));

        pick("lv_activos_sol", 0);
        waitUntil(() -> shown("btn_enviar_sol"));
        assertEquals("Soda El Parque", text("lb_cliente_sol"));
        ((Spinner) view("sp_size")).setSelection(2);
        type("txt_descripcion", "Congelador para helados, a\u00f1o 2027");
        click("btn_enviar_sol");
        answer("Si");
        waitUntil(() -> shown("pn_search_sol"));
        assertEquals("C005|Soda El Parque|Grande|Congelador para helados, a\u00f1o 2027|carlos",
                sql("SELECT CONCAT_WS('|', cod_cliente, cliente, size, descripcion, usuario) FROM solicitudes_activo"));
    }
}
