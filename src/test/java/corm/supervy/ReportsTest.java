/*
 * Checks the day's reports for a route and date against the seeded data: the summary totals, the
 * detailed grids, receivables aging, the admin's due-date change, inventory, visits, the weekly
 * chart and the analysis tables. Most tests call day(), which enters and picks the date, after
 * which the app loads several reports from the server in parallel. Expected numbers are worked out
 * from the seed, and the aging test recomputes them from today's date. Native graphics mode gives
 * real chart pixels.
 */
package corm.supervy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The day's reports per route and date (sp_ruta, adp1), against the data server's seed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest extends AppTest {
    /** Logs in with the admin PIN (or enters a stored account), enters, and loads R01 on 2026-12-15. */
    private void day(boolean admin) throws Exception {
        if (admin) enter();
        else {
            // A stored non-admin account (admin "0") lets the app skip the PIN: after start,
            // pressing btn_ingresar2 enters directly.
            storeAccount("p_auth", "maria", "2b9c51d07a6e4f13", "0");
            start();
            click("btn_ingresar2");
            waitUntil(() -> !shown("pn_login"));
        }
        // Picking the date is what starts the loading; the wait covers both the summary label and
        // the receivables grid, since they arrive separately.
        pickDate("adp1", 2026, 12, 15);
        waitUntil(() -> !text("lb_entregar").isEmpty() && rows("flexgridcxc").size() > 0);
    }

    private ArrayList<String> col(String grid, int c) {
        ArrayList<String> out = new ArrayList<>();
        for (ArrayList<TextView> r : rows(grid)) out.add(r.get(c).getText().toString());
        return out;
    }

    private int back(TextView cell) {
        // The row colour is read from the cell's parent background; the cast fails if that
        // background is not a plain colour.
        return ((ColorDrawable) ((android.view.View) cell.getParent()).getBackground()).getColor();
    }

    private b4xmainpage page() {
        return ((main) activity)._mainpage;
    }

    @Test
    public void pickingARouteOrDateReloadsTheDayTotals() throws Exception {
        start();
        // nothing entered yet: zeros, nothing fetched
        pickDate("adp1", 2026, 12, 15);
        for (String l : new String[] {"lb_abonos", "lb_contado", "lb_credito", "lb_notas", "lb_gastos", "lb_entregar"})
            assertEquals(l, "0.00", text(l));
        assertEquals(0, rows("flexgrid1").size());
        // The latest dialog is still the date picker, so picking a date before entering opened no
        // loading dialog and fetched nothing.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);   // no "Cargando"
        // This first activity is finished so that day(true) starts a fresh one and logs in.
        activity.finish();

        day(true);
        // Efectivo 13200 + Contado 8300 (Transferencia 7600 counts in neither); F1004 Anulada left out
        assertEquals("21,500.00", text("lb_contado"));
        assertEquals("39,130.00", text("lb_credito"));
        assertEquals("36,400.00", text("lb_abonos"));     // R0520 + R0521 + R0522
        assertEquals("1,500.00", text("lb_notas"));       // Anulacion excluded
        assertEquals("39,500.50", text("lb_gastos"));
        assertEquals("16,899.50", text("lb_entregar"));   // 36400 + 21500 - 1500 - 39500.50
        ArrayList<TextView> anulada = rows("flexgrid1").get(3);
        assertEquals("F1004", anulada.get(0).getText().toString());
        assertEquals("0", anulada.get(3).getText().toString());
        // The voided invoice stays in the grid, with amount 0 and a red row.
        assertEquals(Color.RED, back(anulada.get(0)));

        ((Spinner) view("sp_ruta")).setSelection(1);
        waitUntil(() -> text("lb_gastos").equals("20,000.00"));
        assertEquals("7,800.00", text("lb_contado"));
        assertEquals("12,200.00", text("lb_credito"));
        assertEquals("4,800.00", text("lb_abonos"));
        assertEquals("600.00", text("lb_notas"));
        // The second route owes a negative amount: 4800 + 7800 - 600 - 20000 = -8000.
        assertEquals("-8,000.00", text("lb_entregar"));
    }

    @Test
    public void detailReportShowsOnlyThePickedGridWithTheDaysRows() throws Exception {
        day(true);
        press("Detallado");
        String[] grids = {"flexgrid1", "flexgrid2", "flexgrid3", "flexgrid4", "flexgrid5"};
        String[][] firsts = {{"F1001", "F1002", "F1003", "F1004", "F1005"}, {"F1003", "F1004"},
            {"F0906", "F0902", "F0904"}, {"G-778", "G-779"}, {"", "Pulperia La Esquina", "Super El Sol",
                "Minisuper Don Pepe", "Abastecedor Lupita", ""}};
        for (int i = 0; i < grids.length; i++) {
            ((Spinner) view("sp_reporte")).setSelection(i);
            idle();
            // Exactly one grid is shown per report; the assertion message names the grid that
            // failed.
            for (int g = 0; g < grids.length; g++) assertEquals(grids[g], g == i, shown(grids[g]));
            assertEquals(java.util.Arrays.asList(firsts[i]), col(grids[i], 0));
        }
        // Amounts in this grid are formatted with thousands separators and no decimals.
        assertEquals("10,400", rows("flexgrid3").get(0).get(4).getText().toString());
        assertEquals("0", rows("flexgrid3").get(0).get(5).getText().toString());
    }

    @Test
    public void invoiceDetailListsTheInvoiceLines() throws Exception {
        day(true);
        press("Detallado");
        // Column 8 of an invoice row opens its line detail, which arrives from the server.
        rows("flexgrid1").get(1).get(8).performClick();
        waitUntil(() -> !rows("flexgriddetallefact").isEmpty());
        assertEquals(java.util.Arrays.asList("A100", "A101", "A102"), col("flexgriddetallefact", 0));
        assertEquals("Frijol negro 900g", rows("flexgriddetallefact").get(1).get(1).getText().toString());
        assertEquals("14,250", rows("flexgriddetallefact").get(1).get(4).getText().toString());
        press("Salir");
        // Salir removes the detail grid from the views, so the lookup by name returns null.
        assertNull(view("flexgriddetallefact"));
    }

    @Test
    public void verMapaNavigatesToTheLoggedPoint() throws Exception {
        day(true);
        press("Detallado");
        ((Spinner) view("sp_reporte")).setSelection(4);
        idle();
        rows("flexgrid5").get(1).get(7).performClick();
        idle();
        // With nothing registered to handle the navigation intent, no activity starts and a toast
        // reports that Maps is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No se encontro Maps", ShadowToast.getTextOfLatestToast());

        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.google.android.apps.maps";
        ri.activityInfo.name = "Nav";
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = ri.activityInfo.packageName;
        Intent nav = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("google.navigation:q=9.9281,-84.0907"));
        nav.setPackage("com.google.android.apps.maps");
        // Registering a resolver for the Maps package's navigation intent makes the second click
        // start it with the logged point's coordinates.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(nav, ri);
        rows("flexgrid5").get(1).get(7).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=9.9281,-84.0907", started.getDataString());
    }

    @Test
    public void receivablesAreAgedAgainstToday() throws Exception {
        day(true);
        press("Estado CXC");
        // the seed's open credit invoices of R01 (balance after payments), in due-date order
        String[] vence = {"2026-09-01", "2026-10-31", "2026-11-22", "2026-12-03", "2026-12-10", "2026-12-22", "2026-12-30"};
        double[] saldo = {34800, 35900, 12800, 45300, 20000, 17000, 39130};
        assertEquals(java.util.Arrays.asList("F0905", "F0904", "F0903", "F0902", "F0901", "F0990", "F1002"), col("flexgridcxc", 0));
        int[] n = new int[5];
        double[] m = new double[5];
        int over = 0;
        double aldia = 0, vencido = 0;
        // Aging is measured against the real current date, so the expected buckets are recomputed
        // at run time instead of fixed.
        LocalDate today = LocalDate.now();
        for (int i = 0; i < vence.length; i++) {
            // Positive days mean overdue. A negative count means the invoice is still current,
            // which is shown green and counted as current.
            long d = ChronoUnit.DAYS.between(LocalDate.parse(vence[i]), today);
            int color = back(rows("flexgridcxc").get(i).get(0));
            if (d < 0) {
                aldia += saldo[i];
                assertEquals(Color.rgb(42, 140, 55), color);
                continue;
            }
            over++;
            vencido += saldo[i];
            assertEquals(Color.rgb(238, 14, 52), color);
            // Buckets are 0-8, 9-15, 16-30, 31-60 and over 60 days overdue; for example, 20 days
            // gives bucket 2.
            int b = d > 60 ? 4 : d > 30 ? 3 : d > 15 ? 2 : d > 8 ? 1 : 0;
            n[b]++;
            m[b] += saldo[i];
        }
        String[] count = {"lb_0a8c", "lb8a15c", "lb15a30c", "lb30a60c", "lb60plusc"};
        String[] amount = {"lb_0a8", "lb8a15", "lb15a30", "lb30a60", "lb60plus"};
        for (int b = 0; b < 5; b++) {
            assertEquals(count[b], String.valueOf(n[b]), text(count[b]));
            assertEquals(amount[b], anywheresoftware.b4a.keywords.Common.NumberFormat(m[b], 1, 2), text(amount[b]));
        }
        // An integer percentage of the 7 invoices; 5 overdue gives 500 / 7 = 71.
        assertEquals(String.valueOf(over * 100 / 7), text("lb_statscxc"));
        int track = view("pn_backcxc").getLayoutParams().width;
        assertTrue(track > 0);
        // The red bar's width is the track width scaled by the overdue share, within one pixel.
        assertEquals(track * over / 7, view("pn_barcxc").getLayoutParams().width, 1);
        assertEquals(String.valueOf(7 - over), text("lb_totalaldiac"));
        assertEquals(String.valueOf(over), text("lb_vencidatotalc"));
        assertEquals(anywheresoftware.b4a.keywords.Common.NumberFormat(aldia, 1, 2), text("lb_totalaldia"));
        assertEquals(anywheresoftware.b4a.keywords.Common.NumberFormat(vencido, 1, 2), text("vencidatotal"));
        // 34800 + 35900 + 12800 + 45300 + 20000 + 17000 + 39130 = 204930, shown without decimals.
        assertEquals("204,930", text("lbtotalcxc"));
        assertEquals("7", text("lbtotalcxcc"));
    }

    @Test
    public void adminChangesAReceivablesDueDate() throws Exception {
        day(true);
        press("Estado CXC");
        rows("flexgridcxc").get(5).get(5).performClick();   // F0990, Ingreso 2026-12-14
        idle();
        pickDate("anotherdatepicker1", 2026, 12, 29);
        press("Cambiar");
        assertEquals("2026-12-29", rows("flexgridcxc").get(5).get(5).getText().toString());
        // The new due date appears at once in the grid, but the server update is asynchronous. The
        // wait is on plazo, which becomes the day count from entry to the new due date, 15 here.
        waitUntil(() -> {
            try {
                return "15".equals(sql("SELECT plazo FROM facturas WHERE factura = 'F0990'"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("2026-12-29", sql("SELECT vence FROM facturas WHERE factura = 'F0990'"));
        activity.finish();

        // A non-admin clicking the same column gets no date picker and no Cambiar button.
        day(false);   // maria, not admin: route R02
        press("Estado CXC");
        rows("flexgridcxc").get(0).get(5).performClick();
        idle();
        assertNull(view("anotherdatepicker1"));
        assertTrue(withText("Cambiar").isEmpty());
    }

    @Test
    public void inventoryListsTheRoutesStock() throws Exception {
        day(true);
        press("Inventario");
        click("btn_actualizar_inv");
        waitUntil(() -> !rows("flexgridinv").isEmpty());
        assertEquals(java.util.Arrays.asList("A100", "A101", "A102", "A103", "A104"), col("flexgridinv", 0));
        // Column 2 holds each article's stock; the last article has none.
        assertEquals(java.util.Arrays.asList("120", "80", "45", "60", "0"), col("flexgridinv", 2));
        assertEquals("Aceite vegetal 1L", rows("flexgridinv").get(2).get(1).getText().toString());
    }

    @Test
    public void visitsMarkEachPlannedClientFromTheDaysLog() throws Exception {
        day(true);
        press("Visitas");
        click("btn_analizarvisitas");
        waitUntil(() -> !rows("flexgridvisitas").isEmpty());
        // 2026-12-15 is a Tuesday (dia 3)
        assertEquals(java.util.Arrays.asList("C001", "C002", "C003", "C004", "C007"), col("flexgridvisitas", 0));
        // Each planned client is marked by what the day's log shows: an invoice, a visit, or no
        // visit, shown with a red row.
        assertEquals(java.util.Arrays.asList("Factura", "Factura", "Factura", "Visita", "No Visitado"), col("flexgridvisitas", 3));
        assertEquals("10:52:00", rows("flexgridvisitas").get(3).get(4).getText().toString());
        assertEquals(Color.RED, back(rows("flexgridvisitas").get(4).get(0)));
    }

    @Test
    public void weeklyChartDrawsSalesAndClients() throws Exception {
        day(true);
        press("Semanal");
        click("btn_loadgraf");
        // The chart's series map fills only after the server answers; two entries mean both sales
        // and clients are in.
        waitUntil(() -> page()._graf._mapseries.getSize() == 2);
        seriexy ventas = (seriexy) page()._graf._mapseries.Get("Ventas");
        seriexy clientes = (seriexy) page()._graf._mapseries.Get("Clientes");
        assertEquals(6, ventas._size());
        assertEquals(123130, anywheresoftware.b4a.BA.ObjectToNumber(ventas._getvalue("S51").Y), 0);
        assertEquals(4, anywheresoftware.b4a.BA.ObjectToNumber(clientes._getvalue("S51").Y), 0);
        assertEquals(43000, anywheresoftware.b4a.BA.ObjectToNumber(ventas._getvalue("S50").Y), 0);
        assertEquals(12800, anywheresoftware.b4a.BA.ObjectToNumber(ventas._getvalue("S46").Y), 0);
        // Two seconds of looper time let the chart's posted drawing finish before its bitmap is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Bitmap bmp = ((BitmapDrawable) view("pn_data").getBackground()).getBitmap();
        int colored = 0;
        for (int x = 0; x < bmp.getWidth(); x += 4)
            for (int y = 0; y < bmp.getHeight(); y += 4) {
                int p = bmp.getPixel(x, y);
                // Every fourth pixel is sampled; any pixel whose channels differ is coloured, so
                // more than 50 of them means bars were drawn.
                if (Color.red(p) != Color.green(p) || Color.green(p) != Color.blue(p)) colored++;
            }
        assertTrue("bars drawn", colored > 50);
        // one scale for both series: the clients' columns (4 or 5 against sales up to 123130) stay flat
        int ventasTop = bmp.getHeight(), clientesTop = bmp.getHeight();
        // The rightmost 160 dp are left out of this scan. The top row of each series' exact colour
        // is recorded.
        for (int x = 0; x < bmp.getWidth() - 160 * activity.getResources().getDisplayMetrics().density; x++)
            for (int y = 0; y < bmp.getHeight(); y++) {
                int p = bmp.getPixel(x, y);
                if (p == Color.rgb(114, 9, 167)) ventasTop = Math.min(ventasTop, y);
                if (p == Color.rgb(122, 193, 66)) clientesTop = Math.min(clientesTop, y);
            }
        assertTrue(ventasTop < bmp.getHeight() / 2);
        // On a shared scale, client counts of 4 or 5 against sales over 100000 must stay within
        // the bottom 32 dp.
        assertTrue("clients' columns top at " + clientesTop, clientesTop >= bmp.getHeight() - 32 * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void aReportTheServerFailsStillLetsTheDayLoad() throws Exception {
        enter();
        // Without the expenses table, that one report fails. The day must still load its 7
        // receivables, close the loading dialog, show the error toast and leave the expenses grid
        // empty.
        change("DROP TABLE gastos");
        pickDate("adp1", 2026, 12, 15);
        waitUntil(() -> rows("flexgridcxc").size() == 7 && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Error de comunicacion con el servidor", toast());
        assertTrue(rows("flexgrid4").isEmpty());
    }

    @Test
    public void weeklyChartRightAfterEntering() throws Exception {
        // No date is picked here, so the chart loads with whatever route and date the app starts
        // with.
        enter();
        press("Semanal");
        click("btn_loadgraf");
        waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, page()._graf._mapseries.getSize());
        assertEquals(6, ((seriexy) page()._graf._mapseries.Get("Ventas"))._size());
    }

    @Test
    public void analysisSharesAndFrequencyTable() throws Exception {
        day(true);
        press("Semanal");
        click("btn_generar_analisis");   // index 0: article share
        waitUntil(() -> !rows("flexgridanalisis1").isEmpty());
        assertEquals(java.util.Arrays.asList("A100", "A101", "A102", "A103"), col("flexgridanalisis1", 0));
        assertEquals(java.util.Arrays.asList("28.4", "27.48", "24.62", "19.49"), col("flexgridanalisis1", 2));
        // The running share is computed from unrounded values, so 55.88 plus 24.62 is shown as
        // 80.51, and the last row reaches 100.
        assertEquals(java.util.Arrays.asList("28.4", "55.88", "80.51", "100"), col("flexgridanalisis1", 3));
        int[] shade = {Color.rgb(42, 140, 55), Color.rgb(42, 140, 55), Color.rgb(241, 198, 10), Color.rgb(238, 14, 52)};
        // The first two rows are green, the third yellow and the fourth red.
        for (int r = 0; r < 4; r++) assertEquals(shade[r], back(rows("flexgridanalisis1").get(r).get(0)));

        ((Spinner) view("sp_analisis")).setSelection(1);
        idle();
        assertFalse(shown("flexgridanalisis1"));
        assertTrue(shown("flexgridanalisis2"));
        click("btn_generar_analisis");
        // totals 7600, 8300, 8400, 13200, 39130: 3 classes of width 10510
        assertEquals(java.util.Arrays.asList("7600-18110", "18110-28620", "28620-39130"), col("flexgridanalisis2", 0));
        // Column 1 is the class mean: (7600 + 8300 + 8400 + 13200) / 4 = 9375. An empty class
        // shows 0.
        assertEquals(java.util.Arrays.asList("9,375", "0", "39,130"), col("flexgridanalisis2", 1));
        assertEquals(java.util.Arrays.asList("4", "0", "1"), col("flexgridanalisis2", 2));
        assertEquals(java.util.Arrays.asList("4", "4", "5"), col("flexgridanalisis2", 3));
        // Percentages are of the 5 values: 4 * 100 / 5 = 80. The last column accumulates them to
        // 100.
        assertEquals(java.util.Arrays.asList("80", "0", "20"), col("flexgridanalisis2", 4));
        assertEquals(java.util.Arrays.asList("80", "80", "100"), col("flexgridanalisis2", 5));
    }
}
