/*
 * Runs an Android supervisor page in which a PIN login saves up to three session maps as p_auth,
 * p_auth2 and p_auth3 in the app's external folder, and the slot in use fills the string
 * permission fields that later decide which tabs, radio buttons and edits work. Every nested
 * ResumableSub class is a small state machine: its resume method runs numbered cases in a loop,
 * returns whenever it calls WaitFor or Sleep, and continues from the stored state when the named
 * event arrives with its values in result. LoadAll zeroes the five running totals, then starts one
 * loader at a time and waits for the lowercase event that each loader raises through
 * CallSubDelayed once its grid is filled, so the summary labels are written only after every sum
 * is complete. Picking a route or a date starts that chain again, and _isready, set by the second
 * login button and cleared on logout, decides whether the chain actually queries the server.
 */
package corm.supervy;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.eval;
import b4a.example.flexgrid;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Main page of the app, holding the tab menu, the report grids and the admin and asset forms.
 * It loads every tab layout into its panel, sets up the report grids, reads the stored profile
 * into the string fields and switches the admin and asset panels in response to radio buttons.
 * Each search or load button has one resumable click handler: it shows a progress dialog, queries
 * getserverdata, fills a view from the returned rows and hides the dialog.
 * The loaders of receivables, returns, expenses, sales, visits and the route log run as resumable
 * subs for the route picked in _sp_ruta and fill the grids and summary labels, so the wait for the
 * server does not block the UI thread.
 * _class_globals reassigns every field except htSubs, __c and the module references.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance of the page. innerInitialize fills it from this class's own methods
     * when the first instance is built, and each later BA receives the same table, so the lookup
     * of subs by name is built once per process and not once per page.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Runs the visit comparison by itself, outside LoadAll. It relies on _listvisit and _listatend
     * still holding the log rows of the last GetBitacora run, so if no full load has happened yet
     * both maps are empty and every customer of the route is listed as not visited.
     */
    public static class ResumableSub_btn_analizarvisitas_Click extends BA.ResumableSub {
        public ResumableSub_btn_analizarvisitas_Click(corm.supervy.b4xmainpage parent) {
            this.parent = parent;
        }
        corm.supervy.b4xmainpage parent;

        /**
         * State 0 shows the dialog, starts the visit loader and returns after registering the
         * wait; the event call enters resume again with state 1, which hides the dialog, and the
         * next loop pass meets state -1 and returns for good.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        parent.__c.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
                        parent._getvisitas();
                        // resumes in state 1 once the "visitas1" event is raised
                        parent.__c.WaitFor("visitas1", ba, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        parent.__c.ProgressDialogHide();
                        break;
                }
            }
        }
    }
    /**
     * Left null here and not assigned anywhere in this file. The calls made through it, such as
     * ProgressDialogShow2, WaitFor and DipToCurrent, also appear as static Common calls elsewhere
     * in the file, and a static call through a null reference still runs in Java, so the subs that
     * write parent.__c do not depend on this value.
     */
    public Common __c = null;
    //variables ws y nombre de vendedor (modulo)
    /**
     * Passed to every getserverdata instance the resumable subs create.
     */
    public String _sessionid = "";
    /**
     * Login name from the stored profile or the PIN answer. Besides the user label, it starts the
     * contract request number, fills the Ruta column of the contract insert and is sent as the
     * user with asset rejections and asset requests.
     */
    public String _username = "";
    /**
     * Compared with the text "1". Only that value lets tab index 7 show the admin panel and lets a
     * click on the due date column of the receivables grid open the date change dialog; any other
     * value makes both do nothing.
     */
    public String _admin = "";
    /**
     * Report permission. "1" makes the second login button put the six report panels at left 0;
     * any other value moves them to left -8000, off screen. A profile map without the key counts
     * as "1" in both _readp_auth and the PIN login.
     */
    public String _reportes = "";
    public String _oa = "";
    public String _entrega = "";
    /**
     * "1" makes either login path enable the request radio button _rb_solicitud. _readp_auth sets
     * the field to "" when the profile map has no such key.
     */
    public String _solicitar = "";
    /**
     * "1" makes the second login button enable _rb_sol. It is read from the profile map and set to
     * "" when that key is absent.
     */
    public String _aprobar = "";
    /**
     * "1" makes both login paths enable the rejection radio _rb_denegar; the second login button
     * first disables it, so another value leaves it off.
     */
    public String _denegar = "";
    /**
     * Page root, taken from the argument of B4XPage_Created. It holds the ly_menu layout, and
     * every B4XDialog in this page is initialized on it before it is shown.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    /**
     * Supplies the colour constants used for row highlights and the positive dialog response that
     * the B4XDialog results are compared with.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    ///VARIABLES GENERALES///
    //Spinners
    public anywheresoftware.b4a.objects.B4XViewWrapper _sp_ruta = null;
    /**
     * Chart host panel. _graf is initialized on it in _loadlayouts and again at the end of
     * LoadAll, and the loaders call Invalidate on it before they send their request so it is
     * redrawn.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper _pn_data = null;
    /**
     * Chart drawn on _pn_data. LoadAll initializes it again after every run, and LoadSemanal adds
     * the sales and customer series to it and asks for one redraw at the end.
     */
    public corm.supervy.graficosimple _graf = null;
    //Grillas
    public b4a.example.flexgrid _flexgrid1 = null;
    public b4a.example.flexgrid _flexgrid2 = null;
    public b4a.example.flexgrid _flexgrid3 = null;
    public b4a.example.flexgrid _flexgrid4 = null;
    /**
     * Route log grid. Columns 5 and 6 carry the latitude and longitude of each log row, and a
     * click on the column 7 button turns them into a navigation intent.
     */
    public b4a.example.flexgrid _flexgrid5 = null;
    /**
     * Bound to the sales grid in _loadlayouts.
     */
    public b4a.example.eval _ev = null;
    /**
     * Report date picker. Every loader sends its date as text in the current date format,
     * GetVisitas sends its weekday number instead, and a change of date runs LoadAll again.
     */
    public corm.supervy.anotherdatepicker _adp1 = null;
    /**
     * Its entries are added in the order Ventas, Devoluciones, Cobros, Gastos, Bitacora, and
     * _sp_reporte_itemclick maps positions 0 to 4 to flexGrid1 to flexGrid5, so the two orders
     * must stay the same.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_reporte = null;
    /**
     * Tab bar built by _createmenu. The index it reports in TabClick selects one of _pn_tab1 to
     * _pn_tab8, so the order of _addtab calls fixes which panel each tab opens.
     */
    public corm.supervy.astabmenu _astabmenu_horizontal = null;
    //P_AUTH
    /**
     * Set from the account spinner, or by a PIN login to the slot it wrote, to 1, 2 or 3. _class_globals sets it to 1, and
     * B4XPage_Created sets it to the first stored account, or to 0 when none is stored.
     */
    public int _selectp_auth = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab2 = null;
    /**
     * The eight tab panels. The tab click handler sets their visibility so that one shows at a
     * time, while the login handlers hide the report panels by moving their left edge to -8000
     * instead, which a later tab click does not undo.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab1 = null;
    /**
     * Sum of the Abono column added up by GetMovCXC while it fills the movement grid; LoadAll
     * shows it as the payments label and as the first term of the amount to hand in.
     */
    public double _totalcobros = 0;
    /**
     * Sum of Total for sales whose Tipo_pago is Credito, added by GetVentas; cancelled sales never
     * reach this sum.
     */
    public double _totalcredito = 0;
    /**
     * Sum of Total for sales whose Tipo_pago is Proforma, Efectivo, Preventa or Contado, added by
     * GetVentas; it is the second term of the amount to hand in.
     */
    public double _totalcontado = 0;
    /**
     * Sum of Monto over every expense row added by GetGastos; it is subtracted in the amount to
     * hand in.
     */
    public double _totalgastos = 0;
    /**
     * Sum of Total over returns whose Motivo is neither Anulacion nor Taco A Taco, added by
     * GetDev. LoadAll sets all five totals to 0 before its chain starts, so each run adds into
     * fresh sums.
     */
    public double _totalnota = 0;
    /**
     * Summary labels written once at the end of LoadAll, each with two fixed decimals and
     * grouping, from the five totals above.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_entregar = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_credito = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_gastos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_notas = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_abonos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_contado = null;
    /**
     * Rows of the last sales answer, kept by GetVentas before any row is drawn, so the frequency
     * table can be rebuilt from their Total values without another server request.
     */
    public anywheresoftware.b4a.objects.collections.List _listventas = null;
    /**
     * Generate button of the analysis section; its click runs the analysis picked in _sp_analisis.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn_generar_analisis = null;
    //Escenario 1///
    public b4a.example.flexgrid _flexgridanalisis1 = null;
    /**
     * True from the second login button until the account is closed. LoadAll and the weekly chart
     * button only query the server while it is set; otherwise LoadAll just writes the zeroed
     * labels.
     */
    public boolean _isready = false;
    /**
     * Frequency table built locally by _distfrecuencias, with columns for class range, class
     * average, frequency, cumulative frequency, percentage and cumulative percentage.
     */
    public b4a.example.flexgrid _flexgridanalisis2 = null;
    /**
     * Position 0 selects the sales weight analysis and position 1 the frequency table; the same
     * positions decide which of the two analysis grids is visible.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_analisis = null;
    /**
     * Receivables grid filled by GetCXC, with each row coloured green when the invoice is not yet
     * due and red when it is.
     */
    public b4a.example.flexgrid _flexgridcxc = null;
    /**
     * Amount labels for the overdue bands: up to 8 days, 9 to 15, 16 to 30, 31 to 60 and over 60,
     * counted in whole days past the due date.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_0a8 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb8a15 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb15a30 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb30a60 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb60plus = null;
    /**
     * Amount of invoices not yet due, and below it the overdue amount, both with at most two
     * decimals.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_totalaldia = null;
    public anywheresoftware.b4a.objects.LabelWrapper _vencidatotal = null;
    /**
     * Count labels for the same five overdue bands, written next to the amount labels at the end
     * of GetCXC.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_0a8c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb8a15c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb15a30c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb30a60c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb60plusc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_vencidatotalc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_totalaldiac = null;
    /**
     * Whole-number percentage of invoices that are overdue, truncated, not rounded.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_statscxc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_backcxc = null;
    /**
     * Bar inside _pn_backcxc; GetCXC sets its width to the overdue share of the back panel's
     * width.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pn_barcxc = null;
    /**
     * Sum of the not yet due and overdue amounts; the label below it shows how many invoices were
     * returned.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxcc = null;
    /**
     * Starts the inventory load for the selected route.
     */
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_actualizar_inv = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab5 = null;
    //Escenario 2//
    public b4a.example.flexgrid _flexgridinv = null;
    /**
     * Line grid inside the invoice detail dialog; its columns are set each time the dialog opens.
     */
    public b4a.example.flexgrid _flexgriddetallefact = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_numerofactura = null;
    /**
     * Dialog reused by the invoice detail, the account delete and the due date change. Each of
     * those handlers initializes it on _root again before showing it, and the delete handler
     * replaces it with a new object first.
     */
    public corm.supervy.b4xdialog _dialog = null;
    /**
     * Customer code to hour for the route log rows whose Motivo is Visita. GetBitacora empties and
     * refills it on each run, and a later row with the same code replaces the earlier hour.
     */
    public anywheresoftware.b4a.objects.collections.Map _listvisit = null;
    /**
     * Customer code to hour for the route log rows whose Motivo is Factura, rebuilt together with
     * _listvisit and read by GetVisitas to mark invoiced customers.
     */
    public anywheresoftware.b4a.objects.collections.Map _listatend = null;
    /**
     * Visit grid. LoadAll clears it at the start of each run, and GetVisitas fills it and colours
     * the rows of customers not visited in red.
     */
    public b4a.example.flexgrid _flexgridvisitas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab6 = null;
    /**
     * Ticks every 11 seconds to reverse the login panel's 10 second colour fade; the PIN login
     * turns it off once a session is stored.
     */
    public anywheresoftware.b4a.objects.Timer _timeranimated = null;
    /**
     * PIN box. Its text is sent as a request header by the PIN login, and it is cleared with a red
     * hint when the server returns no session.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_pin = null;
    //Login
    public anywheresoftware.b4a.objects.PanelWrapper _pn_login = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_ingresar2 = null;
    /**
     * Panel showing the stored account in use; B4XPage_Created shows it when at least one profile
     * file exists, and the PIN login shows it after storing a new one.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pn_already = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_nombre_user = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab7 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab8 = null;
    /**
     * Article code typed before loading. After a load its text is copied into the tag of
     * _lb_articulo_admin, so the save uses the code that was loaded even if this box is edited
     * afterwards.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cod_articulo = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio5 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio4 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio3 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio2 = null;
    /**
     * Five price boxes filled from Precio to Precio5 by the article load; the save only sends when
     * all five pass IsNumber.
     */
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_articulo = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_articulo_admin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_art_admin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_cliente_admin = null;
    /**
     * Kept as a generic view. The contract send sets it checked after a successful send so the
     * admin area returns to the article view.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper _rb_articulos = null;
    /**
     * Its tag holds the code of the client picked in _lv_busquedacli, which the client save sends
     * as the key of the record to update.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_nombre_admin = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_plazo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_limite = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_descuento = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo_cli = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cliente_cod = null;
    /**
     * Block flag of the client form; the save sends "1" as the sixth updatecli argument when it is
     * checked and "0" when it is not.
     */
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_bloqueas = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_cli = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cambiar = null;
    /**
     * Holds "Cuenta 1" to "Cuenta 3" only for the profile files found at start, added in slot
     * order; _btn_seleccionar_click maps the picked text back to the slot number.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_cuenta = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_otro = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_seleccionar = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_atras_cuenta = null;
    /**
     * Account chooser panel. The change button shows it and hides _pn_already; the back and select
     * buttons reverse that.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pn_cuenta = null;
    /**
     * Date picker whose date becomes the new due date and the base of the new term in
     * FlexGridCXC_CellClick.
     */
    public corm.supervy.anotherdatepicker _anotherdatepicker1 = null;
    /**
     * Panel with the ly_fecha layout, made once in _loadlayouts and shown inside the dialog each
     * time a receivables due date is clicked.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper _datepanel = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_busquedacli = null;
    /**
     * Holds the four ID types. The client save looks at the selected text to decide the required
     * ID length, and the client load selects the entry matching the stored TipoID.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_tipoced = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_prop = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_telefono = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_permisos_admin = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cargar_permisos = null;
    /**
     * Pending permission grid. Column 0 is the record key at zero width, and columns 5 and 6 are
     * the approve and deny buttons handled by FlexGridPermisos_CellClick.
     */
    public b4a.example.flexgrid _flexgridpermisos = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    /**
     * Camera helper. _reloadactivocamera initializes it on _pnl_camera the first time the camera
     * is needed and reuses it afterwards.
     */
    public corm.supervy.camex2 _cam = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_clientes_act = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busquedacli_act = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_act = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_act = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_busqueda_clicact = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_firma = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cedula = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_activo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_act = null;
    /**
     * Scroll view holding the ly_contrato layout; its inner panel height is set when the tab with
     * index 2 opens.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_act = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_camera = null;
    /**
     * Task index returned by the last camera open that gave a value above 0; PrepareSurface and
     * TakePicture hand it back to the camera helper.
     */
    public int _mytaskindex = 0;
    public anywheresoftware.b4a.objects.ImageViewWrapper _img_ced = null;
    /**
     * Shows firma.png after the signature panel is closed.
     */
    public anywheresoftware.b4a.objects.ImageViewWrapper _img_firma = null;
    //Firma
    public corm.supervy.signaturecapture._signaturedata _sd = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_firma = null;
    /**
     * Shows the value of the client picked in _lv_clientes_act; that text is the Cod column of the
     * contract insert and the last part of the request number.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel2 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel1 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_direccion = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_busqueda_act = null;
    //Seccion Activos//
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_act = null;
    /**
     * Asset code chosen in _lv_activos. The contract send refuses to continue while it is empty.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_activo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos_denegar = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancelar = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_deneg = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_deneg = null;
    /**
     * Row list of the last rejection search, kept so the item click can find the picked row by its
     * id.
     */
    public anywheresoftware.b4a.objects.collections.List _ldeneg = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_codcliente_rechazo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre_cliente = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_rechazo_serial = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_search_rechazo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_rechazo = null;
    /**
     * Wrapper around the row picked for rejection.
     */
    public anywheresoftware.b4a.objects.collections.Map _mactivodenegar = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_denegar = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_solicitud = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_telefono_contra = null;
    /**
     * Serial of the asset chosen in _lv_activos, read from the list's tag.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_activo2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos_sol = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_sol = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_sol = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_busqueda_sol = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_sol = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_search_sol = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_sol = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_descripcion = null;
    /**
     * Size choices added in _loadlayouts; set back to the first entry after a request is sent or
     * cancelled.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_size = null;
    /**
     * Its tag holds the code of the client picked for an asset request, and its text the client
     * name; both are sent with the request.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente_sol = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancelar_sol = null;
    public b4a.example.dateutils _dateutils = null;
    public corm.supervy.main _main = null;
    public corm.supervy.starter _starter = null;
    public corm.supervy.signaturecapture _signaturecapture = null;
    public corm.supervy.b4xcollections _b4xcollections = null;
    public corm.supervy.b4xpages _b4xpages = null;
    public corm.supervy.xuiviewsutils _xuiviewsutils = null;
    public corm.supervy.httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA only on the first call. The first instance also loads the static
     * sub table, which later instances pass straight to their BA. Then the field defaults are set:
     * in shell mode _class_globals is called through reflection, otherwise the BA raises
     * class_globals, which reaches the same method by name.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "corm.supervy.b4xmainpage");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Starts the permission check and returns at its first wait, so the caller goes on before the
     * user answers.
     */
    public void _requestcamerapermission() throws Exception {
        new ResumableSub_RequestCameraPermission(this).resume(ba, null);
    }

    /**
     * The ticks argument is not read; each loader reads the date from _adp1 again when it builds
     * its request.
     */
    public String _adp1_datechanged(long ticks) throws Exception {
        _loadall();
        return "";
    }

    /**
     * Nothing happens on change; the due date dialog reads this picker's date only when its
     * confirm button is pressed.
     */
    public String _anotherdatepicker1_datechanged(long ticks) throws Exception {
        return "";
    }

    /**
     * Every handled index sets all eight panels, so exactly one tab panel is visible afterwards;
     * indexes outside 0 to 7 leave the panels unchanged.
     */
    public String _astabmenu_horizontal_tabclick(int index) throws Exception {
        Common.LogImpl("312124161", "TabClick: " + BA.NumberToString(index), 0);
        switch (index) {
            case 0:
                _pn_tab1.setVisible(true);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                break;
            case 1:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(true);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                break;
            case 2:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(true);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                // Makes the scroll content end 500 dip below the send button, so the whole
                // contract form can be scrolled into view; it is set here because the button's
                // position is known only after the layout is loaded.
                _sv_act.getPanel()
                        .setHeight(_btn_enviar_act.getTop() + _btn_enviar_act.getHeight() + Common.DipToCurrent(500));
                break;
            case 3:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(true);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                break;
            case 4:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(true);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                break;
            case 5:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(true);
                _pn_tab7.setVisible(false);
                _pn_tab8.setVisible(false);
                break;
            case 6:
                _pn_tab1.setVisible(false);
                _pn_tab2.setVisible(false);
                _pn_tab3.setVisible(false);
                _pn_tab4.setVisible(false);
                _pn_tab5.setVisible(false);
                _pn_tab6.setVisible(false);
                _pn_tab7.setVisible(true);
                _pn_tab8.setVisible(false);
                break;
            // When _admin is not "1", no visibility changes, so the panel of the previously chosen tab
            // stays on screen.
            case 7:
                // the admin tab is only shown when _admin is "1"
                if (_admin.equals("1")) {
                    _pn_tab1.setVisible(false);
                    _pn_tab2.setVisible(false);
                    _pn_tab3.setVisible(false);
                    _pn_tab4.setVisible(false);
                    _pn_tab5.setVisible(false);
                    _pn_tab6.setVisible(false);
                    _pn_tab7.setVisible(false);
                    _pn_tab8.setVisible(true);
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Only starts the page setup sub; the layouts and account checks run in it at once, up to the
     * camera permission wait.
     */
    public void _b4xpage_created(B4XViewWrapper root) throws Exception {
        new ResumableSub_B4XPage_Created(this, root).resume(ba, null);
    }

    /**
     * Switches the contract form into asset search: the asset list, its box and its search button
     * appear, while the client search box and the photo, send and asset buttons hide until an
     * asset is picked. The progress dialog is shown and hidden within the same call.
     */
    public String _btn_activo_click() throws Exception {
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Cargando..."), false);
        _lv_activos.Clear();
        _lv_activos.setVisible(true);
        _btn_busqueda_act.setVisible(true);
        _txt_busqueda_act.setVisible(true);
        _txt_busquedacli_act.setVisible(false);
        _btn_cedula.setVisible(false);
        _btn_enviar_act.setVisible(false);
        _btn_activo.setVisible(false);
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Like the other one-line starters in this class, it builds a new resumable sub and calls
     * resume once; that call returns at the first wait, so the click handler ends while the
     * request is still running.
     */
    public void _btn_actualizar_inv_click() throws Exception {
        new ResumableSub_btn_actualizar_inv_Click(this).resume(ba, null);
    }

    public void _btn_analizarvisitas_click() throws Exception {
        new ResumableSub_btn_analizarvisitas_Click(this).resume(ba, null);
    }

    /**
     * Returns from the chooser to the stored account panel without changing the selected slot.
     */
    public String _btn_atras_cuenta_click() throws Exception {
        _pn_cuenta.setVisible(false);
        _pn_already.setVisible(true);
        return "";
    }

    public void _btn_busqueda_act_click() throws Exception {
        new ResumableSub_btn_busqueda_act_Click(this).resume(ba, null);
    }

    public void _btn_busqueda_clicact_click() throws Exception {
        new ResumableSub_btn_busqueda_clicact_Click(this).resume(ba, null);
    }

    public void _btn_busqueda_deneg_click() throws Exception {
        new ResumableSub_btn_busqueda_deneg_Click(this).resume(ba, null);
    }

    public void _btn_busqueda_sol_click() throws Exception {
        new ResumableSub_btn_busqueda_sol_Click(this).resume(ba, null);
    }

    /**
     * Opens the chooser with the slot list built in B4XPage_Created.
     */
    public String _btn_cambiar_click() throws Exception {
        _pn_cuenta.setVisible(true);
        _pn_already.setVisible(false);
        return "";
    }

    /**
     * Returns to the rejection search. The filled fields keep their text until another item is
     * picked.
     */
    public String _btn_cancelar_click() throws Exception {
        _pn_search_rechazo.setVisible(true);
        _btn_cancelar.setVisible(false);
        _btn_enviar_rechazo.setVisible(false);
        return "";
    }

    /**
     * Resets the size and the search text and restores the search panel; the client shown in
     * _lb_cliente_sol and its tag stay until another client is picked.
     */
    public String _btn_cancelar_sol_click() throws Exception {
        _sp_size.setSelectedIndex(0);
        _txt_busqueda_sol.setText(BA.ObjectToCharSequence(""));
        _pn_search_sol.setVisible(true);
        _btn_enviar_sol.setVisible(false);
        _btn_cancelar_sol.setVisible(false);
        return "";
    }

    public void _btn_cargar_art_click() throws Exception {
        new ResumableSub_btn_cargar_art_Click(this).resume(ba, null);
    }

    public void _btn_cargar_cli_click() throws Exception {
        new ResumableSub_btn_cargar_cli_Click(this).resume(ba, null);
    }

    public void _btn_cargar_permisos_click() throws Exception {
        new ResumableSub_btn_cargar_permisos_Click(this).resume(ba, null);
    }

    /**
     * Hands the name ced to TakePicture, which either writes ced.png or reopens the camera
     * depending on the button's tag; the contract send reads that same file.
     */
    public String _btn_cedula_click() throws Exception {
        _takepicture("ced");
        return "";
    }

    /**
     * Logs out to the PIN panel. Clearing _isready stops later LoadAll runs from querying, the tab
     * bar hides and the report grids are emptied; the stored profile files and the permission
     * fields are left as they are.
     */
    public String _btn_cerrar_cuenta_click() throws Exception {
        _isready = false;
        _pn_login.setVisible(true);
        _pn_tab1.setVisible(false);
        _astabmenu_horizontal._getbaseview().setVisible(false);
        _flexgrid1._clearrows();
        _flexgrid2._clearrows();
        _flexgrid3._clearrows();
        _flexgrid4._clearrows();
        _flexgrid5._clearrows();
        _flexgridcxc._clearrows();
        _flexgridinv._clearrows();
        _flexgridvisitas._clearrows();
        return "";
    }

    public void _btn_close1_click() throws Exception {
        new ResumableSub_btn_close1_Click(this).resume(ba, null);
    }

    public void _btn_eliminar_click() throws Exception {
        new ResumableSub_btn_eliminar_Click(this).resume(ba, null);
    }

    public void _btn_enviar_act_click() throws Exception {
        new ResumableSub_btn_enviar_act_Click(this).resume(ba, null);
    }

    public void _btn_enviar_rechazo_click() throws Exception {
        new ResumableSub_btn_enviar_rechazo_Click(this).resume(ba, null);
    }

    public void _btn_enviar_sol_click() throws Exception {
        new ResumableSub_btn_enviar_sol_Click(this).resume(ba, null);
    }

    /**
     * Erases the strokes kept in _sd; the signature panel stays open.
     */
    public String _btn_firma_clear_click() throws Exception {
        signaturecapture._clear(ba, _sd);
        return "";
    }

    /**
     * Clears the canvas before showing the panel, so each signature starts blank.
     */
    public String _btn_firma_click() throws Exception {
        signaturecapture._clear(ba, _sd);
        _pn_firma.setVisible(true);
        return "";
    }

    /**
     * switchObjectToInt gives the position of the matching value or -1: 0 runs the server based
     * weight analysis, 1 the local frequency table from _listventas, and no selection does
     * nothing.
     */
    public String _btn_generar_analisis_click() throws Exception {
        int selected = BA.switchObjectToInt(_sp_analisis.getSelectedIndex(), 0, 1);
        if (selected != 0) {
            if (selected == 1) {
                _distfrecuencias();
            }
        } else {
            _distpeso();
        }
        return "";
    }

    public void _btn_guardar_articulo_click() throws Exception {
        new ResumableSub_btn_guardar_articulo_Click(this).resume(ba, null);
    }

    public void _btn_guardar_cli_click() throws Exception {
        new ResumableSub_btn_guardar_cli_Click(this).resume(ba, null);
    }

    public void _btn_ingresar_click() throws Exception {
        new ResumableSub_btn_ingresar_Click(this).resume(ba, null);
    }

    public void _btn_ingresar2_click() throws Exception {
        new ResumableSub_btn_ingresar2_Click(this).resume(ba, null);
    }

    public void _btn_loadgraf_click() throws Exception {
        new ResumableSub_btn_loadgraf_Click(this).resume(ba, null);
    }

    /**
     * Hides the stored account panel; the next PIN login then writes the next free slot.
     */
    public String _btn_otro_click() throws Exception {
        _pn_already.setVisible(false);
        return "";
    }

    /**
     * Maps "Cuenta 1" to "Cuenta 3" to slots 1 to 3. Any other text keeps the previous slot, and
     * the profile of the resulting slot is read either way before the chooser closes.
     */
    public String _btn_seleccionar_click() throws Exception {
        int selected = BA.switchObjectToInt(_sp_cuenta.getSelectedItem(), "Cuenta 1", "Cuenta 2", "Cuenta 3");
        if (selected != 0) {
            if (selected != 1) {
                if (selected == 2) {
                    _selectp_auth = 3;
                }
            } else {
                _selectp_auth = 2;
            }
        } else {
            _selectp_auth = 1;
        }
        _readp_auth();
        _pn_cuenta.setVisible(false);
        _pn_already.setVisible(true);
        return "";
    }

    /**
     * Sets every field to a fresh empty wrapper or default value. Totals start at 0, _isready at
     * false and _selectp_auth at 1, and the view wrappers stay empty until the layouts are loaded.
     */
    public String _class_globals() throws Exception {
        _sessionid = "";
        _username = "";
        _admin = "";
        _oa = "";
        _reportes = "";
        _entrega = "";
        _solicitar = "";
        _aprobar = "";
        _denegar = "";
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _sp_ruta = new B4XViewWrapper();
        _pn_data = new B4XViewWrapper();
        _graf = new graficosimple();
        _flexgrid1 = new flexgrid();
        _flexgrid2 = new flexgrid();
        _flexgrid3 = new flexgrid();
        _flexgrid4 = new flexgrid();
        _flexgrid5 = new flexgrid();
        _ev = new eval();
        _adp1 = new anotherdatepicker();
        _sp_reporte = new SpinnerWrapper();
        _astabmenu_horizontal = new astabmenu();
        _selectp_auth = 1;
        _pn_tab4 = new PanelWrapper();
        _pn_tab3 = new PanelWrapper();
        _pn_tab2 = new PanelWrapper();
        _pn_tab1 = new PanelWrapper();
        _totalcobros = 0.0;
        _totalcredito = 0.0;
        _totalcontado = 0.0;
        _totalgastos = 0.0;
        _totalnota = 0.0;
        _lb_entregar = new LabelWrapper();
        _lb_credito = new LabelWrapper();
        _lb_gastos = new LabelWrapper();
        _lb_notas = new LabelWrapper();
        _lb_abonos = new LabelWrapper();
        _lb_contado = new LabelWrapper();
        _listventas = new List();
        _btn_generar_analisis = new B4XViewWrapper();
        _flexgridanalisis1 = new flexgrid();
        _isready = false;
        _flexgridanalisis2 = new flexgrid();
        _sp_analisis = new SpinnerWrapper();
        _flexgridcxc = new flexgrid();
        _lb_0a8 = new LabelWrapper();
        _lb8a15 = new LabelWrapper();
        _lb15a30 = new LabelWrapper();
        _lb30a60 = new LabelWrapper();
        _lb60plus = new LabelWrapper();
        _lb_totalaldia = new LabelWrapper();
        _vencidatotal = new LabelWrapper();
        _lb_0a8c = new LabelWrapper();
        _lb8a15c = new LabelWrapper();
        _lb15a30c = new LabelWrapper();
        _lb30a60c = new LabelWrapper();
        _lb60plusc = new LabelWrapper();
        _lb_vencidatotalc = new LabelWrapper();
        _lb_totalaldiac = new LabelWrapper();
        _lb_statscxc = new LabelWrapper();
        _pn_backcxc = new PanelWrapper();
        _pn_barcxc = new PanelWrapper();
        _lbtotalcxc = new LabelWrapper();
        _lbtotalcxcc = new LabelWrapper();
        _btn_actualizar_inv = new ButtonWrapper();
        _pn_tab5 = new PanelWrapper();
        _flexgridinv = new flexgrid();
        _flexgriddetallefact = new flexgrid();
        _lb_numerofactura = new LabelWrapper();
        _dialog = new b4xdialog();
        _listvisit = new Map();
        _listatend = new Map();
        _flexgridvisitas = new flexgrid();
        _pn_tab6 = new PanelWrapper();
        _timeranimated = new Timer();
        _txt_pin = new EditTextWrapper();
        _pn_login = new PanelWrapper();
        _btn_ingresar2 = new ButtonWrapper();
        _pn_already = new PanelWrapper();
        _lb_nombre_user = new LabelWrapper();
        _pn_tab7 = new PanelWrapper();
        _pn_tab8 = new PanelWrapper();
        _txt_cod_articulo = new EditTextWrapper();
        _chk_activo = new CompoundButtonWrapper.CheckBoxWrapper();
        _txt_precio5 = new EditTextWrapper();
        _txt_precio4 = new EditTextWrapper();
        _txt_precio3 = new EditTextWrapper();
        _txt_precio2 = new EditTextWrapper();
        _txt_precio1 = new EditTextWrapper();
        _btn_guardar_articulo = new ButtonWrapper();
        _lb_articulo_admin = new LabelWrapper();
        _pn_art_admin = new PanelWrapper();
        _pn_cliente_admin = new PanelWrapper();
        _rb_articulos = new B4XViewWrapper();
        _lb_nombre_admin = new LabelWrapper();
        _txt_plazo = new EditTextWrapper();
        _txt_limite = new EditTextWrapper();
        _txt_descuento = new EditTextWrapper();
        _chk_activo_cli = new CompoundButtonWrapper.CheckBoxWrapper();
        _txt_cliente_cod = new EditTextWrapper();
        _chk_bloqueas = new CompoundButtonWrapper.CheckBoxWrapper();
        _btn_guardar_cli = new ButtonWrapper();
        _btn_cambiar = new ButtonWrapper();
        _sp_cuenta = new SpinnerWrapper();
        _btn_otro = new ButtonWrapper();
        _btn_seleccionar = new ButtonWrapper();
        _btn_atras_cuenta = new ButtonWrapper();
        _pn_cuenta = new PanelWrapper();
        _anotherdatepicker1 = new anotherdatepicker();
        _datepanel = new B4XViewWrapper();
        _lv_busquedacli = new ListViewWrapper();
        _sp_tipoced = new SpinnerWrapper();
        _txt_cedula = new EditTextWrapper();
        _txt_prop = new EditTextWrapper();
        _txt_nombre = new EditTextWrapper();
        _txt_telefono = new EditTextWrapper();
        _txt_correo = new EditTextWrapper();
        _pn_permisos_admin = new PanelWrapper();
        _btn_cargar_permisos = new ButtonWrapper();
        _flexgridpermisos = new flexgrid();
        _panel1 = new PanelWrapper();
        _cam = new camex2();
        _lv_clientes_act = new ListViewWrapper();
        _txt_busquedacli_act = new EditTextWrapper();
        _pn_act = new PanelWrapper();
        _rb_act = new CompoundButtonWrapper.RadioButtonWrapper();
        _btn_busqueda_clicact = new ButtonWrapper();
        _btn_firma = new ButtonWrapper();
        _btn_cedula = new ButtonWrapper();
        _btn_activo = new ButtonWrapper();
        _btn_enviar_act = new ButtonWrapper();
        _sv_act = new ScrollViewWrapper();
        _pnl_camera = new PanelWrapper();
        _cam = new camex2();
        _mytaskindex = 0;
        _img_ced = new ImageViewWrapper();
        _img_firma = new ImageViewWrapper();
        _sd = new signaturecapture._signaturedata();
        _canvas1 = new CanvasWrapper();
        _pn_firma = new PanelWrapper();
        _lb_cliente = new LabelWrapper();
        _txt_cel2 = new EditTextWrapper();
        _txt_cel1 = new EditTextWrapper();
        _txt_direccion = new EditTextWrapper();
        _lb_cliente2 = new LabelWrapper();
        _btn_busqueda_act = new ButtonWrapper();
        _lv_activos = new ListViewWrapper();
        _txt_busqueda_act = new EditTextWrapper();
        _lb_activo = new LabelWrapper();
        _pn_dataactivos = new PanelWrapper();
        _pn_dataactivos_denegar = new PanelWrapper();
        _btn_cancelar = new ButtonWrapper();
        _txt_busqueda_deneg = new EditTextWrapper();
        _lv_activos_deneg = new ListViewWrapper();
        _ldeneg = new List();
        _txt_codcliente_rechazo = new EditTextWrapper();
        _txt_nombre_cliente = new EditTextWrapper();
        _txt_rechazo_serial = new EditTextWrapper();
        _pn_search_rechazo = new PanelWrapper();
        _btn_enviar_rechazo = new ButtonWrapper();
        _mactivodenegar = new Map();
        _rb_denegar = new CompoundButtonWrapper.RadioButtonWrapper();
        _rb_solicitud = new CompoundButtonWrapper.RadioButtonWrapper();
        _txt_nombre_contra = new EditTextWrapper();
        _txt_correo_contra = new EditTextWrapper();
        _txt_cedula_contra = new EditTextWrapper();
        _txt_telefono_contra = new EditTextWrapper();
        _lb_activo2 = new LabelWrapper();
        _pn_dataactivos_sol = new PanelWrapper();
        _rb_sol = new CompoundButtonWrapper.RadioButtonWrapper();
        _txt_busqueda_sol = new EditTextWrapper();
        _btn_busqueda_sol = new ButtonWrapper();
        _lv_activos_sol = new ListViewWrapper();
        _pn_search_sol = new PanelWrapper();
        _btn_enviar_sol = new ButtonWrapper();
        _txt_descripcion = new EditTextWrapper();
        _sp_size = new SpinnerWrapper();
        _lb_cliente_sol = new LabelWrapper();
        _btn_cancelar_sol = new ButtonWrapper();
        return "";
    }

    /**
     * Reads the whole file into memory and returns it as one Base64 string; File.OpenInput throws
     * when the file does not exist, which ends the calling sub.
     */
    public String _convertfiletobase64(String dir, String fileName) throws Exception {
        StringUtils utils = new StringUtils();
        return utils.EncodeBase64(Bit.InputStreamToBytes(File.OpenInput(dir, fileName).getObject()));
    }

    /**
     * Loads the typeface from the assets and makes an XUI font of fontSize points.
     */
    public B4XViewWrapper.B4XFont _createb4xfont(String fontFile, float fontSize, float iconSize) throws Exception {
        return B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets(fontFile), fontSize);
    }

    /**
     * The tabs are added in the order the tab click handler expects, from Resumen at index 0 to
     * Admin at index 7, between the begin and end update calls; each icon is a character drawn to
     * a white bitmap by _fonttobitmap.
     */
    public String _createmenu() throws Exception {
        _astabmenu_horizontal._beginupdate();
        _astabmenu_horizontal._settextfont(_createb4xfont("opensans-light.ttf", 10.0F, 10.0F));
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Resumen",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(57921)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Detallado",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59552)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Activos",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59566)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Estado CXC",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59568)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Inventario",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59568)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Visitas",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59475)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Semanal",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59615)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Admin",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59391)), true, 30.0F, Colors.White), "");
        _astabmenu_horizontal._endupdate();
        return "";
    }

    // Frequency distribution of sale totals; the class count follows Sturges' rule.
    public String _distfrecuencias() throws Exception {
        _flexgridanalisis2._clearrows();
        List totals = new List();
        totals.Initialize();
        // Totals are cast to int as they are copied, so a Total of 99.9 counts as 99 in every
        // bound and average below.
        int lastSale = _listventas.getSize() - 1;
        for (int saleIndex = 0; saleIndex <= lastSale; saleIndex++) {
            totals.Add((int) BA.ObjectToNumber(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) _listventas.Get(saleIndex))).Get("Total")));
        }
        int count = totals.getSize();
        if (count > 0) {
            // Sorting descending puts the maximum at index 0; sorting ascending then puts the
            // minimum there and leaves the list ascending, which the class loop needs because it
            // always takes the value at index 0.
            totals.Sort(false);
            double maxValue = BA.ObjectToNumber(totals.Get(0));
            totals.Sort(true);
            double minValue = BA.ObjectToNumber(totals.Get(0));
            double countValue = count;
            // Worked example: 10 sales give log10(10) = 1, then 1 * 3.33 + 1 = 4.33, truncated to
            // 4 classes; a single sale gives 1 class and 100 sales give 7.66, so 7.
            int classCount = (int) (Common.Logarithm(countValue, 10.0) * 3.33 + 1.0);
            double classCountValue = classCount;
            // With totals from 100 to 1000 and 4 classes the width is 225; a single sale, or
            // totals that are all equal, give width 0.
            double classWidth = (maxValue - minValue) / classCountValue;
            int lastClass = classCount - 1;
            int classIndex = 0;
            int cumulativeFreq = 0;
            double cumulativePct = 0.0;
            // Bounds are truncated to int, so in the example the classes read 100-325, 325-550,
            // 550-775 and 775-1000.
            int upperBound = (int) (minValue + classWidth);
            int lowerBound = (int) minValue;
            while (classIndex <= lastClass) {
                Object[] row = new Object[6];
                for (int cell = 0; cell < 6; cell++) {
                    row[cell] = new Object();
                }
                row[0] = BA.NumberToString(lowerBound) + "-" + BA.NumberToString(upperBound);
                int lastValue = totals.getSize() - 1;
                int freq = 0;
                double sum = 0.0;
                // Each pass looks only at index 0 and removes it, so the loop count merely caps
                // how many values a class can take; a class stops at the first value that is not
                // below its upper bound.
                for (int valueIndex = 0; valueIndex <= lastValue; valueIndex++) {
                    if (classIndex == lastClass) {
                        // the last class takes every remaining value
                        sum += BA.ObjectToNumber(totals.Get(0));
                        freq++;
                        totals.RemoveAt(0);
                    } else {
                        // A value equal to the upper bound goes to the next class, so class
                        // 100-325 takes 100 up to 324.
                        if (!(BA.ObjectToNumber(totals.Get(0)) < upperBound)) {
                            break;
                        }
                        sum += BA.ObjectToNumber(totals.Get(0));
                        freq++;
                        totals.RemoveAt(0);
                    }
                }
                cumulativeFreq += freq;
                double freqValue = freq;
                double pct = freqValue / countValue * 100.0;
                cumulativePct += pct;
                // Average of the values that fell into the class, or 0 for an empty class, shown
                // with at most two decimals.
                row[1] = Common.NumberFormat(freq == 0 ? 0 : sum / freqValue, 1, 2);
                row[2] = freq;
                row[3] = cumulativeFreq;
                // Percentage of all sales in this class; because the last class takes every value
                // left, the cumulative column reaches 100 at the last row.
                row[4] = Common.NumberFormat(pct, 1, 2);
                row[5] = Common.NumberFormat(cumulativePct, 1, 2);
                _flexgridanalisis2._addrow(row, true);
                double upperValue = upperBound;
                classIndex++;
                lowerBound = upperBound;
                // The next class starts at this class's upper bound, and its own upper bound is
                // that value plus the width, truncated again.
                upperBound = (int) (upperValue + classWidth);
            }
        }
        return "";
    }

    public void _distpeso() throws Exception {
        new ResumableSub_DistPeso(this).resume(ba, null);
    }

    public void _flexgrid1_cellclick(int row, int col) throws Exception {
        new ResumableSub_FlexGrid1_CellClick(this, row, col).resume(ba, null);
    }

    /**
     * A click only highlights the row in this grid and the next three.
     */
    public String _flexgrid2_cellclick(int row, int col) throws Exception {
        _flexgrid2._selectrow(row);
        return "";
    }

    public String _flexgrid3_cellclick(int row, int col) throws Exception {
        _flexgrid3._selectrow(row);
        return "";
    }

    public String _flexgrid4_cellclick(int row, int col) throws Exception {
        _flexgrid4._selectrow(row);
        return "";
    }

    public String _flexgrid5_cellclick(int row, int col) throws Exception {
        _flexgrid5._selectrow(row);
        // column 7 opens navigation to the coordinates in columns 5 and 6
        if (col == 7) {
            // The navigation URI is q= followed by the Lat and Lon cells of the clicked row,
            // joined by a comma.
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW",
                    "google.navigation:q=" + BA.ObjectToString(_flexgrid5._getcellvalue(row, 5)) + ","
                    + BA.ObjectToString(_flexgrid5._getcellvalue(row, 6)));
            intent.SetComponent("googlemaps");
            // StartActivity throws when no activity takes the intent; the catch stores the
            // exception in ba and shows a toast instead of ending the click handler.
            try {
                Common.StartActivity(ba, intent.getObject());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontro Maps"), false);
            }
        }
        return "";
    }

    public void _flexgridcxc_cellclick(int row, int col) throws Exception {
        new ResumableSub_FlexGridCXC_CellClick(this, row, col).resume(ba, null);
    }

    public void _flexgridpermisos_cellclick(int row, int col) throws Exception {
        new ResumableSub_FlexGridPermisos_CellClick(this, row, col).resume(ba, null);
    }

    // Application-specific external storage directory.
    public String _gendir() throws Exception {
        return new RuntimePermissions().GetSafeDirDefaultExternal("");
    }

    /**
     * Like the other Get loaders below, this returns once the request is sent; the sub itself
     * raises its matching event through CallSubDelayed after its last row is drawn.
     */
    public void _getbitacora() throws Exception {
        new ResumableSub_GetBitacora(this).resume(ba, null);
    }

    public void _getcxc() throws Exception {
        new ResumableSub_GetCXC(this).resume(ba, null);
    }

    public void _getdev() throws Exception {
        new ResumableSub_GetDev(this).resume(ba, null);
    }

    public void _getgastos() throws Exception {
        new ResumableSub_GetGastos(this).resume(ba, null);
    }

    public void _getmovcxc() throws Exception {
        new ResumableSub_GetMovCXC(this).resume(ba, null);
    }

    public void _getventas() throws Exception {
        new ResumableSub_GetVentas(this).resume(ba, null);
    }

    public void _getvisitas() throws Exception {
        new ResumableSub_GetVisitas(this).resume(ba, null);
    }

    /**
     * Runs innerInitialize, which creates the BA and sets the field defaults; every sub here uses
     * that BA, so this call has to come before any other member.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    public String _lb_articulo_admin_click() throws Exception {
        return "";
    }

    /**
     * Starts the full reload and returns at its first wait; callers do not wait for the whole
     * chain.
     */
    public void _loadall() throws Exception {
        new ResumableSub_LoadAll(this).resume(ba, null);
    }

    // Loads every panel layout and sets up spinners and grid columns.
    public String _loadlayouts() throws Exception {
        _pn_login.LoadLayout("ly_login", ba);
        _pn_tab2.LoadLayout("ly_detalle", ba);
        _pn_tab4.LoadLayout("ly_cxc", ba);
        _pn_tab5.LoadLayout("ly_inventario", ba);
        _pn_tab6.LoadLayout("ly_visitas", ba);
        _pn_tab7.LoadLayout("ly_semanal", ba);
        _graf._initialize(ba, _pn_data.getObject());
        _pn_tab3.LoadLayout("ly_activos_base", ba);
        _pn_dataactivos_sol.LoadLayout("ly_solicitud", ba);
        _pn_dataactivos.LoadLayout("ly_activos", ba);
        _pn_dataactivos_denegar.LoadLayout("ly_denega_activo", ba);
        _sv_act.getPanel().LoadLayout("ly_contrato", ba);
        _pn_tab8.LoadLayout("ly_admin", ba);
        _sp_tipoced.Add("CEDULA_FISICA");
        _sp_tipoced.Add("CEDULA_JURIDICA");
        _sp_tipoced.Add("NITE");
        _sp_tipoced.Add("DIMEX");
        // Sets the process-wide date format. Every DateTime.Date argument sent by the loaders and
        // the DateParse calls on the Vence and Ingreso texts depend on it.
        DateTime.setDateFormat("yyyy-MM-dd");
        _pn_tab1.LoadLayout("ly_resumen", ba);
        (_datepanel = B4XViewWrapper.XUI.CreatePanel(ba, "")).LoadLayout("ly_fecha", ba);
        // Starts the report date at now; a later change runs LoadAll again.
        _adp1._setdate(DateTime.getNow());
        // Both visit maps exist before the first GetBitacora, so running the visit analysis
        // earlier finds them empty rather than uninitialized.
        _listvisit.Initialize();
        _listatend.Initialize();
        _ev._initialize(ba, _flexgrid1);
        _sp_reporte.Add("Ventas");
        _sp_reporte.Add("Devoluciones");
        _sp_reporte.Add("Cobros");
        _sp_reporte.Add("Gastos");
        _sp_reporte.Add("Bitacora");
        // Column 8 is a button column; its index is what FlexGrid1_CellClick tests to open the
        // invoice detail.
        _flexgrid1._setcolsname(new String[]{"Factura", "Cliente", "Descuento", "Total", "Tipopago", "Nota Credito",
                "HoraEntrda", "HoraSalida", "Ver Detalle"});
        _flexgrid1._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(150), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(60), Common.DipToCurrent(100), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(60)});
        _flexgrid1._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typebutton});
        _flexgrid2._setcolsname(new String[]{"Factura", "Cliente", "Descuento", "Total", "Motivo", "HoraEntrda",
                "HoraSalida"});
        _flexgrid2._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(125), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(60), Common.DipToCurrent(60)});
        _flexgrid2._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring});
        _flexgrid3._setcolsname(new String[]{"Factura", "Recibo", "Cliente", "Monto", "Abono", "Saldo", "Tipo_pago",
                "Descripcion"});
        _flexgrid3._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(100), Common.DipToCurrent(150),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(60),
                Common.DipToCurrent(150)});
        _flexgrid3._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring});
        _flexgrid4._setcolsname(new String[]{"Factura", "Proveedor", "Detalle", "Monto", "Categoria"});
        _flexgrid4._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(125), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(100)});
        _flexgrid4._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring});
        // Columns 5 and 6 hold the coordinates and column 7 the map button read by
        // _flexgrid5_cellclick.
        _flexgrid5._setcolsname(new String[]{"Cliente", "Factura", "Motivo", "Hora", "Tipo", "Lat", "Lon", "Mapa"});
        _flexgrid5._setcolswidth(new int[]{Common.DipToCurrent(125), Common.DipToCurrent(75), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100),
                Common.DipToCurrent(100)});
        _flexgrid5._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typebutton});
        _flexgridcxc._setcolsname(new String[]{"Factura", "Cliente", "Total", "Ingreso", "Plazo", "Vence"});
        _flexgridcxc._setcolswidth(new int[]{Common.DipToCurrent(100), Common.DipToCurrent(160),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100)});
        _flexgridcxc._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring});
        _flexgridinv._setcolsname(new String[]{"Cod", "Articulo", "Stock"});
        _flexgridinv._setcolswidth(new int[]{Common.DipToCurrent(100), Common.DipToCurrent(200),
                Common.DipToCurrent(100)});
        _flexgridinv._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring});
        _flexgridvisitas._setcolsname(new String[]{"Cod", "Cliente", "Telefono", "Motivo", "Hora", "Secuencia"});
        _flexgridvisitas._setcolswidth(new int[]{Common.DipToCurrent(100), Common.DipToCurrent(200),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100)});
        _flexgridvisitas._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring});
        // The id column has width 0, so it stays hidden while FlexGridPermisos_CellClick still
        // reads it as the record key.
        _flexgridpermisos._setcolsname(new String[]{"id", "Documento", "Tipo", "Ruta", "Razon", "Aprobar", "Rechazar"});
        _flexgridpermisos._setcolswidth(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(125),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(200), Common.DipToCurrent(100),
                Common.DipToCurrent(100)});
        _flexgridpermisos._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typebutton, _flexgrid1._typebutton});
        // Cleared first so a second layout load does not repeat the sizes.
        _sp_size.Clear();
        _sp_size.Add("Peque\u00f1o");
        _sp_size.Add("Mediano");
        _sp_size.Add("Grande");
        // The menu is built last, after the panels its tabs switch between are loaded.
        _createmenu();
        return "";
    }

    public void _loadrutas() throws Exception {
        new ResumableSub_LoadRutas(this).resume(ba, null);
    }

    public void _loadsemanal() throws Exception {
        new ResumableSub_LoadSemanal(this).resume(ba, null);
    }

    // Fills the rejection form with the asset whose id matches the clicked value.
    public String _lv_activos_deneg_itemclick(int position, Object value) throws Exception {
        // Ids are compared with equals, and the clicked value is the id the rejection search
        // stored as item value from the same list, so the two match in type.
        int last = _ldeneg.getSize() - 1;
        for (int index = 0; index <= last; index++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldeneg.Get(index));
            if (!item.Get("id").equals(value)) {
                continue;
            }
            _mactivodenegar = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldeneg.Get(index));
            _txt_codcliente_rechazo.setText(BA.ObjectToCharSequence(item.Get("CodCliente")));
            _txt_nombre_cliente.setText(BA.ObjectToCharSequence(item.Get("Cliente")));
            _txt_rechazo_serial.setText(BA.ObjectToCharSequence(item.Get("Serial")));
            _txt_rechazo_serial.setTag(item.Get("id"));
            break;
        }
        // The form switches to send mode even when no row matched; the text fields then keep their
        // earlier content.
        _pn_search_rechazo.setVisible(false);
        _btn_cancelar.setVisible(true);
        _btn_enviar_rechazo.setVisible(true);
        return "";
    }

    public String _lv_activos_itemclick(int position, Object value) throws Exception {
        // Picking an asset closes the search list and brings back the photo, send and asset
        // buttons and the client search box.
        _lv_activos.Clear();
        _lv_activos.setVisible(false);
        _btn_busqueda_act.setVisible(false);
        _txt_busqueda_act.setVisible(false);
        _btn_cedula.setVisible(true);
        _btn_enviar_act.setVisible(true);
        _btn_activo.setVisible(true);
        // value is the Codigo the asset search stored as the item value.
        _lb_activo.setText(BA.ObjectToCharSequence(value));
        // The second label shows the clicked row's Serial from the rows kept in the list's tag.
        _lb_activo2.setText(BA.ObjectToCharSequence(((java.util.Map) ((java.util.List) _lv_activos.getTag()).get(position)).get("Serial")));
        _txt_busquedacli_act.setVisible(true);
        return "";
    }

    public void _lv_activos_sol_itemclick(int position, Object value) throws Exception {
        new ResumableSub_lv_activos_sol_ItemClick(this, position, value).resume(ba, null);
    }

    public void _lv_busquedacli_itemclick(int position, Object value) throws Exception {
        new ResumableSub_lv_busquedacli_ItemClick(this, position, value).resume(ba, null);
    }

    public void _lv_clientes_act_itemclick(int position, Object value) throws Exception {
        new ResumableSub_lv_clientes_act_ItemClick(this, position, value).resume(ba, null);
    }

    public void _opencamera(boolean front) throws Exception {
        new ResumableSub_OpenCamera(this, front).resume(ba, null);
    }

    public String _pn_cuenta_click() throws Exception {
        return "";
    }

    public String _pn_firma_touch(int action, float x, float y) throws Exception {
        // Coordinates are truncated to whole pixels before the signature code handles the touch.
        signaturecapture._panel_touch(ba, _sd, (int) x, (int) y, action);
        return "";
    }

    public String _pn_tab6_click() throws Exception {
        return "";
    }

    /**
     * The sub starts running before the wrapper is returned, so OpenCamera can wait for its
     * complete event with that wrapper as sender.
     */
    public Common.ResumableSubWrapper _preparesurface() throws Exception {
        ResumableSub_PrepareSurface surface = new ResumableSub_PrepareSurface(this);
        surface.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), surface);
    }

    /**
     * Shows the article editor and enables its save button; the contract, client and permission
     * panels hide.
     */
    public String _rb_articulos_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _pn_act.setVisible(false);
            _pn_art_admin.setVisible(true);
            _pn_cliente_admin.setVisible(false);
            _btn_guardar_articulo.setEnabled(true);
            _pn_permisos_admin.setVisible(false);
        }
        return "";
    }

    /**
     * Shows the client editor and disables the article save; the article, contract and permission
     * panels hide.
     */
    public String _rb_clientes_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _pn_act.setVisible(false);
            _btn_guardar_articulo.setEnabled(false);
            _pn_art_admin.setVisible(false);
            _pn_cliente_admin.setVisible(true);
            _pn_permisos_admin.setVisible(false);
        }
        return "";
    }

    /**
     * Unlike the admin radios, this runs on both check and uncheck and shows only the rejection
     * form.
     */
    public String _rb_denegar_checkedchange(boolean checked) throws Exception {
        _pn_dataactivos.setVisible(false);
        _pn_dataactivos_denegar.setVisible(true);
        _pn_dataactivos_sol.setVisible(false);
        return "";
    }

    /**
     * Shows the permission panel while the client panel is also made visible; the article save is
     * disabled.
     */
    public String _rb_permisos_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _pn_act.setVisible(false);
            _btn_guardar_articulo.setEnabled(false);
            _pn_art_admin.setVisible(false);
            _pn_cliente_admin.setVisible(true);
            _pn_permisos_admin.setVisible(true);
        }
        return "";
    }

    public String _rb_sol_checkedchange(boolean checked) throws Exception {
        _pn_dataactivos.setVisible(false);
        _pn_dataactivos_denegar.setVisible(false);
        _pn_dataactivos_sol.setVisible(true);
        return "";
    }

    /**
     * Reopens the camera through _reloadactivocamera each time this radio changes, then shows only
     * the contract form.
     */
    public String _rb_solicitud_checkedchange(boolean checked) throws Exception {
        _reloadactivocamera();
        _pn_dataactivos.setVisible(true);
        _pn_dataactivos_denegar.setVisible(false);
        _pn_dataactivos_sol.setVisible(false);
        return "";
    }

    // Reads the stored session of the selected profile and applies its permissions.
    public String _readp_auth() throws Exception {
        Map map;
        // Slots 1, 2 and 3 read p_auth, p_auth2 and p_auth3, each a map written by the PIN login.
        switch (_selectp_auth) {
            case 1:
                map = File.ReadMap(_gendir(), "p_auth");
                break;
            case 2:
                map = File.ReadMap(_gendir(), "p_auth2");
                break;
            case 3:
                map = File.ReadMap(_gendir(), "p_auth3");
                break;
            default:
                map = null;
                break;
        }
        _username = BA.ObjectToString(map.Get("name"));
        _sessionid = BA.ObjectToString(map.Get("sessionid"));
        _admin = BA.ObjectToString(map.Get("admin"));
        // Optional permissions are cleared first, so a profile without a key does not keep the
        // value of the profile read before it.
        _solicitar = "";
        _aprobar = "";
        _reportes = "";
        _denegar = "";
        _entrega = "";
        if (map.ContainsKey("solicitar")) {
            _solicitar = BA.ObjectToString(map.Get("solicitar"));
        }
        if (map.ContainsKey("aprobar")) {
            _aprobar = BA.ObjectToString(map.Get("aprobar"));
        }
        if (map.ContainsKey("denegar")) {
            _denegar = BA.ObjectToString(map.Get("denegar"));
        }
        if (map.ContainsKey("reportes")) {
            _reportes = BA.ObjectToString(map.Get("reportes"));
        } else {
            _reportes = "1";
        }
        if (map.ContainsKey("entrega")) {
            _entrega = BA.ObjectToString(map.Get("entrega"));
        }
        _lb_nombre_user.setText(BA.ObjectToCharSequence(_username));
        return "";
    }

    /**
     * Resets the ID photo tag to "0", meaning the camera is live, shows only the contract panel
     * and opens the back camera, creating the camera helper on _pnl_camera when needed; the
     * permission request and the camera open both start here without waiting for each other.
     */
    public String _reloadactivocamera() throws Exception {
        _requestcamerapermission();
        _btn_cedula.setTag("0");
        _btn_guardar_articulo.setEnabled(false);
        _pn_art_admin.setVisible(false);
        _pn_cliente_admin.setVisible(false);
        _pn_permisos_admin.setVisible(false);
        _pn_act.setVisible(true);
        if (_cam.IsInitialized()) {
            _opencamera(false);
        } else {
            _cam._initialize(ba, _pnl_camera);
            _opencamera(false);
        }
        _lb_activo.setText(BA.ObjectToCharSequence(""));
        _lb_activo2.setText(BA.ObjectToCharSequence(""));
        return "";
    }

public String _sp_analisis_itemclick(int _position, Object _value) throws Exception {
// Shows one analysis grid at a time by position; other positions leave both as they were.
switch (_position) {
case 0: {
_flexgridanalisis1._getbase().setVisible(true);
_flexgridanalisis2._getbase().setVisible(false);
 break; }
case 1: {
_flexgridanalisis1._getbase().setVisible(false);
_flexgridanalisis2._getbase().setVisible(true);
 break; }
}
return "";
}

public String _sp_reporte_itemclick(int _position, Object _value) throws Exception {
// All five report grids are hidden first and the one at the picked position is shown; any other
// position leaves all five hidden.
_flexgrid1._getbase().setVisible(false);
_flexgrid2._getbase().setVisible(false);
_flexgrid3._getbase().setVisible(false);
_flexgrid4._getbase().setVisible(false);
_flexgrid5._getbase().setVisible(false);
switch (_position) {
case 0: {
_flexgrid1._getbase().setVisible(true);
 break; }
case 1: {
_flexgrid2._getbase().setVisible(true);
 break; }
case 2: {
_flexgrid3._getbase().setVisible(true);
 break; }
case 3: {
_flexgrid4._getbase().setVisible(true);
 break; }
case 4: {
_flexgrid5._getbase().setVisible(true);
 break; }
}
return "";
}

public String _sp_ruta_itemclick(int _position, Object _value) throws Exception {
// -1 means no entry is selected, so nothing is loaded.
if (_position != -1) {
_loadall();
 }
return "";
}

public void _takepicture(String _figure) throws Exception {
new ResumableSub_TakePicture(this, _figure).resume(ba, null);
}

public String _timeranimated_tick() throws Exception {
// The tag alternates between "0" and "1" so the login panel fades back and forth
if (BA.ObjectToString(_pn_login.getTag()).equals("0")) {
// Each fade lasts 10 seconds and the timer ticks every 11, so a fade finishes before the next one
// reverses it.
_pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124), B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118));
_pn_login.setTag("1");
 } else {
_pn_login.setTag("0");
_pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118), B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124));
 }
return "";
}

public boolean _validate_email(String _semail) throws Exception {
if (Regex.Matcher("^(?i)[a-z0-9!#$%&'*+=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$", _semail).Find()) {
return true;
 }
return false;
}

@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Event names that the subs below wait for; for example Ventas1, raised by GetVentas through
 * CallSubDelayed, matches the ventas1 wait in LoadAll.
 */
public void _activity_permissionresult(String _permission, boolean _result) throws Exception {
}
public void _bitacora1() throws Exception {
}
public void _complete(int _value) throws Exception {
}
public void _cxc1() throws Exception {
}
public void _dev1() throws Exception {
}
public void _finishactivos(List _lista) throws Exception {
}
public void _finishactivosdene(List _lista) throws Exception {
}
public void _finishanalisisarticulos(List _lista) throws Exception {
}
public void _finishart(List _lista) throws Exception {
}
public void _finishbitacora(List _lista) throws Exception {
}
public void _finishcli(List _lista) throws Exception {
}
public void _finishcontrato() throws Exception {
}
public void _finishcxc(List _lista) throws Exception {
}
public void _finishdetalle(List _lista) throws Exception {
}
public void _finishdev(List _lista) throws Exception {
}
public void _finishgastos(List _lista) throws Exception {
}
public void _finishinventario(List _lista) throws Exception {
}
public void _finishmovcxc(List _lista) throws Exception {
}
public void _finishpermisos(List _lista) throws Exception {
}
public void _finishrutas(List _lista) throws Exception {
}
public void _finishsemanal(List _lista) throws Exception {
}
public void _finishsenddenied() throws Exception {
}
public void _finishsendpre() throws Exception {
}
public void _finishupdateart() throws Exception {
}
public void _finishupdatecli() throws Exception {
}
public void _finishupdatecxc() throws Exception {
}
public void _finishuppermiso() throws Exception {
}
public void _finishventas(List _lista) throws Exception {
}
public void _finishvisitas(List _lista) throws Exception {
}
public void _gastos1() throws Exception {
}
public void _jobdone(httpjob _job) throws Exception {
}
public void _movcxc1() throws Exception {
}
public void _msgbox_result() throws Exception {
}
public void _rutas1() throws Exception {
}
public void _semanal1() throws Exception {
}
public void _ventas1() throws Exception {
}
public void _visitas1() throws Exception {
}

/**
 * Requests the camera permission; the answer arrives as the permission name and a boolean in the
 * activity_permissionresult event.
 */
public static class ResumableSub_RequestCameraPermission extends BA.ResumableSub {
public ResumableSub_RequestCameraPermission(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rp = new RuntimePermissions();
// The wait below always resumes, since CheckAndRequest raises activity_permissionresult both when
// the permission was already granted and after the user answers.
_rp.CheckAndRequest(ba, "android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", ba, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
// Only a false result leads to state 5; a granted permission passes through state 3 to the end.
if (_result) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
break;

case 5:
this.state = 6;
// Without the camera permission the app cannot go on
Common.ExitApplication();
break;

case 6:
this.state = -1;
break;
}
}
}
}

/**
 * Builds the page: loads every layout, starts the login fade, lists the stored account slots and
 * selects the first one, sets up the signature capture and finally waits for the camera
 * permission.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(b4xmainpage parent, B4XViewWrapper _root) {
this.parent = parent;
this._root1 = _root;
}
b4xmainpage parent;
B4XViewWrapper _root1;
int _ncuentas = 0;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._root = _root1;
parent._root.LoadLayout("ly_menu", ba);
parent._loadlayouts();
// The timer raises TimerAnimated_Tick every 11 seconds; the first fade is started directly so the
// panel changes colour at once.
parent._timeranimated.Initialize(ba, "TimerAnimated", 11000L);
parent._timeranimated.setEnabled(true);
parent._pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124), B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118));
// Counts the stored slots; states 1 to 9 check p_auth, p_auth2 and p_auth3 in order and add one
// spinner entry for each file that exists.
_ncuentas = 0;
break;

case 1:
this.state = 4;
if (File.Exists(parent._gendir(), "p_auth")) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._sp_cuenta.Add("Cuenta 1");
_ncuentas = 1;
break;

case 4:
this.state = 7;
if (File.Exists(parent._gendir(), "p_auth2")) {
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._sp_cuenta.Add("Cuenta 2");
_ncuentas++;
break;

case 7:
this.state = 10;
if (File.Exists(parent._gendir(), "p_auth3")) {
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._sp_cuenta.Add("Cuenta 3");
_ncuentas++;
break;

case 10:
this.state = 13;
// The change button appears only with two or three stored accounts; with one there is nothing to
// choose between.
if (_ncuentas > 1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
parent._btn_cambiar.setVisible(true);
break;

case 13:
this.state = 16;
// The other-account button appears while a slot is free, that is with 0, 1 or 2 stored accounts.
if (_ncuentas < 3) {
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._btn_otro.setVisible(true);
break;

case 16:
// The first stored account found becomes the selected one
this.state = 33;
if (File.Exists(parent._gendir(), "p_auth")) {
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 33;
parent._selectp_auth = 1;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 32;
// Example: with only p_auth2 and p_auth3 stored, states 16, 20 and 21 lead to state 23 and slot 2
// is selected; with no file at all, state 30 sets 0.
if (File.Exists(parent._gendir(), "p_auth2")) {
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 32;
parent._selectp_auth = 2;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 31;
if (File.Exists(parent._gendir(), "p_auth3")) {
this.state = 28;
}else {
this.state = 30;
}
break;

case 28:
this.state = 31;
parent._selectp_auth = 3;
break;

case 30:
this.state = 31;
parent._selectp_auth = 0;
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 38;
// Slot 0 means no stored account, so state 37 shows the PIN login instead of reading a profile.
if (parent._selectp_auth != 0) {
this.state = 35;
}else {
this.state = 37;
}
break;

case 35:
this.state = 38;
// The name label uses _username right after this call, so the call must stay first.
parent._readp_auth();
parent._lb_nombre_user.setText(BA.ObjectToCharSequence(parent._username.toUpperCase()));
parent._pn_already.setVisible(true);
break;

case 37:
this.state = 38;
parent._pn_login.setVisible(true);
parent._pn_already.setVisible(false);
break;

case 38:
this.state = 39;
// The signature canvas draws on _pn_firma; _sd gets the canvas, the panel, black ink and a 3 dip
// stroke before any touch reaches it.
parent._canvas1.Initialize(parent._pn_firma.getObject());
parent._sd.Initialize();
parent._sd.Canvas = parent._canvas1;
parent._sd.Panel = parent._pn_firma;
parent._sd.SignatureColor = Colors.Black;
parent._sd.SignatureWidth = Common.DipToCurrent(3);
_rp = new RuntimePermissions();
// The page waits here for the permission answer; states 39 to 44 then either end the sub or close
// the app.
_rp.CheckAndRequest(ba, "android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", ba, this, null);
this.state = 45;
return;

case 45:
this.state = 39;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 39:
this.state = 44;
if (_result) {
this.state = 41;
}else {
this.state = 43;
}
break;

case 41:
this.state = 44;
break;

case 43:
this.state = 44;
// If the camera permission is refused, the app closes, as it does in ResumableSub_RequestCameraPermission.
Common.ExitApplication();
break;

case 44:
this.state = -1;
break;
}
}
}
}

/**
 * Loads the stock of the selected route into the inventory grid, replacing its rows.
 */
public static class ResumableSub_btn_actualizar_inv_Click extends BA.ResumableSub {
public ResumableSub_btn_actualizar_inv_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
getserverdata _datap = null;
List _lista = null;
List _ldata = null;
int _i = 0;
Map _m = null;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
DateTime.setDateFormat("yyyy-MM-dd");
_datap = new getserverdata();
_datap._initialize(ba, parent, parent._sessionid);
// The route is the selected text of _sp_ruta, converted to a spinner to read it.
_datap._getinventario(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(), (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
Common.WaitFor("finishinventario", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_lista = (List) result[0];
_ldata = _lista;
parent._flexgridinv._clearrows();
break;

case 1:
this.state = 4;
step9 = 1;
// With an empty list the limit is -1, so state 6 goes straight to state 4 and only the dialog is
// hidden; step is always 1, so only the first half of the loop test ever applies.
limit9 = _ldata.getSize() - 1;
_i = 0;
this.state = 6;
break;

case 6:
this.state = 4;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
break;

case 7:
this.state = 6;
_i += step9;
break;

case 3:
this.state = 7;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Each row carries Cod, Descripcion and Stock in grid column order.
parent._flexgridinv._addrow(new Object[]{_m.Get("Cod"), _m.Get("Descripcion"), _m.Get("Stock")}, true);
break;

case 4:
this.state = -1;
Common.ProgressDialogHide();
break;
}
}
}
}

/**
 * Searches assets by the typed text and lists them in _lv_activos.
 */
public static class ResumableSub_btn_busqueda_act_Click extends BA.ResumableSub {
public ResumableSub_btn_busqueda_act_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
getserverdata _getdata = null;
List _lista = null;
List _ldata = null;
int _i = 0;
Map _m = null;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Cargando..."), false);
_getdata = new getserverdata();
_getdata._initialize(ba, parent, parent._sessionid);
_getdata._getactivos(parent._txt_busqueda_act.getText());
Common.WaitFor("finishactivos", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_lista = (List) result[0];
parent._lv_activos.Clear();
// Both list lines use 12 point text, with a black second line.
parent._lv_activos.getTwoLinesLayout().Label.setTextSize(12.0F);
parent._lv_activos.getTwoLinesLayout().SecondLabel.setTextSize(12.0F);
parent._lv_activos.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Black);
_ldata = _lista;
break;

case 1:
this.state = 4;
step11 = 1;
limit11 = _lista.getSize() - 1;
_i = 0;
this.state = 6;
break;

case 6:
this.state = 4;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 3;
break;

case 7:
this.state = 6;
_i += step11;
break;

case 3:
this.state = 7;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Each item shows the serial in brackets and the size, then the brand on the second line, and
// carries the Codigo as the value passed to _lv_activos_itemclick.
parent._lv_activos.AddTwoLines2(BA.ObjectToCharSequence("(" + BA.ObjectToString(_m.Get("Serial")) + ") " + BA.ObjectToString(_m.Get("Tama\u00f1o"))), BA.ObjectToCharSequence(_m.Get("Marca")), _m.Get("Codigo"));
// The tag holds the listed rows, so a click can show the picked row's Serial.
parent._lv_activos.setTag(_ldata.getObject());
break;

case 4:
this.state = -1;
Common.ProgressDialogHide();
break;
}
}
}
}

	/**
	 * Searches clients by the text of _txt_busquedacli_act for the contract form; the list shows
	 * and the photo, send and asset buttons hide until a client is picked.
	 */
	public static class ResumableSub_btn_busqueda_clicact_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_clicact_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._getcli(parent._txt_busquedacli_act.getText());
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					// The order of cases in the switch does not matter: the states run 0, 5, 1, 6,
					// then 3 and 7 once for each row, and 4 last.
					case 1:
						//for
						this.state = 4;
						step15 = 1;
						limit15 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// The item value is the client Cod, which
						// ResumableSub_lv_clientes_act_ItemClick queries again.
						parent._lv_clientes_act.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						parent._lv_clientes_act.Clear();
						parent._lv_clientes_act.setVisible(parent.__c.True);
						parent._btn_cedula.setVisible(parent.__c.False);
						parent._btn_enviar_act.setVisible(parent.__c.False);
						parent._btn_activo.setVisible(parent.__c.False);
						parent._lv_clientes_act.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_clientes_act.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_clientes_act.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step15)) ;
						if (true) break;
				}
			}
		}
		int limit15;
		int step15;
	}
/**
 * Searches assets for rejection by the typed text; the returned list is also kept in _ldeneg for
 * the item click.
 */
public static class ResumableSub_btn_busqueda_deneg_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_deneg_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						parent._lv_activos_deneg.Clear();
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._getactivosdene(parent._txt_busqueda_deneg.getText());
						parent.__c.WaitFor("finishactivosdene", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// The value is the row id that _lv_activos_deneg_itemclick looks up in
						// _ldeneg.
						parent._lv_activos_deneg.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Serial")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Marca"))),_m.Get((Object)("id")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						// Stored before the list is filled so every listed id can be found again
						// on click.
						parent._ldeneg = _lista;
						parent._lv_activos_deneg.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_activos_deneg.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_activos_deneg.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Searches clients for an asset request by the text of _txt_busqueda_sol.
 */
public static class ResumableSub_btn_busqueda_sol_Click extends BA.ResumableSub {

		public ResumableSub_btn_busqueda_sol_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._getcli(parent._txt_busqueda_sol.getText());
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// The value is the client Cod that ResumableSub_lv_activos_sol_ItemClick
						// queries and keeps in a tag.
						parent._lv_activos_sol.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						parent._lv_activos_sol.Clear();
						parent._lv_activos_sol.setVisible(parent.__c.True);
						parent._lv_activos_sol.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_activos_sol.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_activos_sol.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Loads one article by code into the admin price form.
 */
public static class ResumableSub_btn_cargar_art_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_art_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._getart(parent._txt_cod_articulo.getText());
						parent.__c.WaitFor("finishart", ba, this, null);
						this.state = 11;
						return;
					case 1:
						//for
						this.state = 10;
						step7 = 1;
						limit7 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 12;
						if (true) break;
					case 3:
						// Every returned row overwrites the five prices, so with several rows the
						// last one stays; with no rows the form keeps its previous content.
						this.state = 4;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						parent._txt_precio1.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio")))));
						parent._txt_precio2.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio2")))));
						parent._txt_precio3.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio3")))));
						parent._txt_precio4.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio4")))));
						parent._txt_precio5.setText(BA.ObjectToCharSequence((_m.Get((Object)("Precio5")))));
						 if (true) break;

					case 4:
						//if
						this.state = 9;
						// The box is checked only when Activo equals the string "1".
						if ((_m.Get((Object)("Activo"))).equals((Object)("1"))) { 
							this.state = 6;
						}
						else {
							this.state = 8;
						}if (true) break;

					case 6:
						this.state = 9;
						parent._chk_activo.setChecked(parent.__c.True);
						if (true) break;

					case 8:
						this.state = 9;
						parent._chk_activo.setChecked(parent.__c.False);
						if (true) break;

					case 9:
						this.state = 13;
						parent._lb_articulo_admin.setText(BA.ObjectToCharSequence((_m.Get((Object)("Descripcion")))));
						// The tag keeps the loaded code for the save handler.
						parent._lb_articulo_admin.setTag((Object)(parent._txt_cod_articulo.getText()));
						// The save button is shown and enabled after each loaded row.
						parent._btn_guardar_articulo.setVisible(parent.__c.True);
						parent._btn_guardar_articulo.setEnabled(parent.__c.True);
						if (true) break;

					case 10:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 11:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 12:
						//for
						this.state = 10;
						if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 3;
						if (true) break;
					case 13:
						//for
						this.state = 12;
						_i = ((int)(0 + _i + step7)) ;
						if (true) break;
				}
			}
		}
		int limit7;
		int step7;
	}
/**
 * Searches clients for the admin client form; results go to _lv_busquedacli.
 */
public static class ResumableSub_btn_cargar_cli_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_cli_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._getcli(parent._txt_cliente_cod.getText());
						parent.__c.WaitFor("finishcli", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step12 = 1;
						limit12 = (int) (_lista.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// The value is the client Cod, passed on to
						// ResumableSub_lv_busquedacli_ItemClick.
						parent._lv_busquedacli.AddTwoLines2(BA.ObjectToCharSequence("("+BA.ObjectToString(_m.Get((Object)("Cod")))+") "+BA.ObjectToString(_m.Get((Object)("Cliente")))),BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))),_m.Get((Object)("Cod")));
						if (true) break;

					case 4:
						this.state = -1;
						// Clears the box this search read.
						parent._txt_cliente_cod.setText(BA.ObjectToCharSequence(""));
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						parent._lv_busquedacli.Clear();
						parent._lv_busquedacli.setVisible(parent.__c.True);
						parent._lv_busquedacli.getTwoLinesLayout().Label.setTextSize((float) (12));
						parent._lv_busquedacli.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
						parent._lv_busquedacli.getTwoLinesLayout().SecondLabel.setTextColor(parent._xui.Color_Black);
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step12)) ;
						if (true) break;
				}
			}
		}
		int limit12;
		int step12;
	}
/**
 * Reloads the pending permission list into _flexgridpermisos.
 */
public static class ResumableSub_btn_cargar_permisos_Click extends BA.ResumableSub {

		public ResumableSub_btn_cargar_permisos_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		corm.supervy.getserverdata _datap = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),parent.__c.False);
						DateTime.setDateFormat("yyyy-MM-dd");
						_datap = new corm.supervy.getserverdata();
						_datap._initialize(ba,parent,parent._sessionid);
						_datap._getpermisos();
						parent.__c.WaitFor("finishpermisos", ba, this, null);
						this.state = 5;
						return;
					case 1:
						//for
						this.state = 4;
						step9 = 1;
						limit9 = (int) (_ldata.getSize()-1);
						_i = (int) (0) ;
						this.state = 6;
						if (true) break;
					case 3:
						this.state = 7;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i)));
						// Columns are key, document, type, route and reason, followed by the two
						// button captions.
						parent._flexgridpermisos._addrow(new Object[]{_m.Get((Object)("cons")),_m.Get((Object)("documento")),_m.Get((Object)("tipo")),_m.Get((Object)("ruta")),_m.Get((Object)("razon")),"Aprobar","Denegar"},parent.__c.True);
						if (true) break;

					case 4:
						this.state = -1;
						parent.__c.ProgressDialogHide();
						if (true) break;

					case 5:
						this.state = 1;
						_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
						_ldata = new anywheresoftware.b4a.objects.collections.List();
						_ldata = _lista;
						// The grid is cleared only after the answer arrives, so the old rows stay
						// visible while the request runs.
						parent._flexgridpermisos._clearrows();
						 if (true) break;
					case 6:
						//for
						this.state = 4;
						if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
						if (true) break;
					case 7:
						//for
						this.state = 6;
						_i = ((int)(0 + _i + step9)) ;
						if (true) break;
				}
			}
		}
		int limit9;
		int step9;
	}

	
	/**
	 * Asks for confirmation in a B4XDialog and, on the positive answer, deletes the profile file
	 * of the selected slot.
	 */
	public static class ResumableSub_btn_eliminar_Click extends BA.ResumableSub {
		public ResumableSub_btn_eliminar_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		String _text;
		int _result;



		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						parent._dialog = new corm.supervy.b4xdialog();
						parent._dialog._initialize(ba,parent._root);
						_text = "Desea eliminar este usuario?";
						parent._dialog._putattop = parent.__c.False;
						// _show returns the object whose complete event carries the answer, so
						// WaitFor resumes with the dialog result in result[0].
						parent.__c.WaitFor("complete", ba, this, parent._dialog._show(_text,"Eliminar","","Cancelar"));
						this.state = 13;
						return;
					case 13:
						this.state = 1;
						_result = (int) result[0];
						if (true) break;
					case 1:
						this.state = 12;
						if (_result==parent._xui.DialogResponse_Positive) { 
							this.state = 3;
						}
						if (true) break;
					case 3:
						this.state = 4;
						if (true) break;
					case 4:
						// Removes the stored credentials of the selected slot
						this.state = 11;
						// switchObjectToInt gives 0, 1 or 2 for slots 1, 2 and 3, leading to
						// states 6, 8 and 10; slot 0 matches nothing and goes to state 11 without
						// deleting.
						switch (BA.switchObjectToInt(parent._selectp_auth,(int) (1),(int) (2),(int) (3))) {
							case 0: {
								this.state = 6;
								break;
							}
							case 1: {
								this.state = 8;
								break;
							}
							case 2: {
								this.state = 10;
								break;
							}
						}
						if (true) break;
					case 6:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth");
						if (true) break;
					case 8:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth2");
						if (true) break;
					case 10:
						this.state = 11;
						parent.__c.File.Delete(parent._gendir(),"p_auth3");
						 if (true) break;
					case 11:
						this.state = 12;
						// The stored account panel hides after the delete; _selectp_auth keeps the
						// deleted slot number.
						parent._pn_already.setVisible(parent.__c.False);
						 break;
					case 12:
						this.state = -1;
						 if (true) break;

					}
				}
			}
		}

	/**
	 * Checks and sends the asset contract, with the ID photo and the signature sent as Base64
	 * text.
	 */
	public static class ResumableSub_btn_enviar_act_Click extends BA.ResumableSub {
		public ResumableSub_btn_enviar_act_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		boolean _isdata;
		String _num;
		String _firmabase64;
		String _cedulabase64;
		String _payload;
		anywheresoftware.b4a.objects.collections.List _params;
		corm.supervy.getserverdata _getdata;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						_isdata = false;
						// Apostrophes are removed from the text fields and the email is trimmed
						// before the checks, and the cleaned text is written back into the boxes.
						parent._txt_correo_contra.setText(BA.ObjectToCharSequence(parent._txt_correo_contra.getText().trim()));
						parent._txt_correo_contra.setText(BA.ObjectToCharSequence(parent._txt_correo_contra.getText().replace("'","")));
						parent._txt_direccion.setText(BA.ObjectToCharSequence(parent._txt_direccion.getText().replace("'","")));
						parent._txt_nombre_contra.setText(BA.ObjectToCharSequence(parent._txt_nombre_contra.getText().replace("'","")));
						parent._txt_telefono_contra.setText(BA.ObjectToCharSequence(parent._txt_telefono_contra.getText().replace("'","")));
						parent._txt_cel1.setText(BA.ObjectToCharSequence(parent._txt_cel1.getText().replace("'","")));
						parent._txt_cel2.setText(BA.ObjectToCharSequence(parent._txt_cel2.getText().replace("'","")));
						parent._txt_cedula_contra.setText(BA.ObjectToCharSequence(parent._txt_cedula_contra.getText().replace("'","")));
						if (true) break;
					case 1:
						this.state = 6;
						// All contract fields must be filled, the email must pass _validate_email,
						// an asset must be chosen and the ID photo tag must be "1", which
						// TakePicture sets after saving ced.png.
						if (parent._validate_email(parent._txt_correo_contra.getText()) && parent._txt_correo_contra.getText().length()>0 && parent._txt_direccion.getText().length()>0 && parent._txt_nombre_contra.getText().length()>0 && parent._txt_telefono_contra.getText().length()>0 && parent._txt_cel1.getText().length()>0 && parent._txt_cel2.getText().length()>0 && parent._txt_cedula_contra.getText().length()>0 && parent._lb_activo.getText().length()>0 && parent._btn_cedula.getTag().equals("1")) { 
							this.state = 3;
						}
						else { 
							this.state = 5;
						}
						if (true) break;
					case 3:
						this.state = 6;
						_isdata = parent.__c.True;
						 if (true) break;
					case 5:
						this.state = 6;
						_isdata = parent.__c.False;
						// Any failed check shows the message and ends without sending once the box
						// is dismissed.
						parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Debe Completar los Datos"),BA.ObjectToCharSequence("Aviso"), ba);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 10;
						return;
					case 10:
						this.state = 6;
						 if (true) break;
					case 6:
						this.state = 9;
						if (_isdata) { 
							this.state = 8;
						}
						if (true) break;
					case 8:
						this.state = 9;
						_num = "";
						// Request number: user, today's date, the client text and two Rnd(1, 100)
						// draws of 1 to 99, joined without separators; user R1, client C100 and
						// draws 5 and 42 give R1-<date>-C100542.
						_num = parent._username+"-"+DateTime.Date(DateTime.getNow())+"-"+parent._lb_cliente.getText()+BA.NumberToString(parent.__c.Rnd((int) (1),(int) (100)))+BA.NumberToString(parent.__c.Rnd((int) (1),(int) (100)));
						DateTime.setDateFormat("yyyy-MM-dd");
						// firma.png comes from the signature close button and ced.png from
						// TakePicture, both in the folder from _gendir.
						_firmabase64 = parent._convertfiletobase64(parent._gendir(),"firma.png");
						_cedulabase64 = parent._convertfiletobase64(parent._gendir(),"ced.png");
						// The values travel beside the statement, one for each ?
						_payload = "insert into solicitud_contrato (Ruta,NumSolicitud,Estado,Cod,Cliente,Fecha,Hora,TipoCongelador,Sucursal,Cedula,Firma,Nombre,Direccion2,tel_domicilio,cel1,cel2,Correo,NumCedula) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
						// The 18 values follow the 18 columns in order: Ruta is the user name,
						// Cliente the client name kept in the asset button's tag, TipoCongelador
						// the asset code, Cedula and Firma the two images and NumCedula the typed
						// ID number.
						_params = parent.__c.ArrayToList(new Object[]{parent._username,_num,"Activa",parent._lb_cliente.getText(),BA.ObjectToString(parent._btn_activo.getTag()),DateTime.Date(DateTime.getNow()),
								DateTime.Time(DateTime.getNow()),parent._lb_activo.getText(),
								"(sucursal)",_cedulabase64,_firmabase64,
								parent._txt_nombre_contra.getText(),
								parent._txt_direccion.getText(),
								parent._txt_telefono_contra.getText(),
								parent._txt_cel1.getText(),parent._txt_cel2.getText(),
								parent._txt_correo_contra.getText().trim(),
								parent._txt_cedula_contra.getText()});
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						_getdata._sendcontrato(_payload,_params);
						parent.__c.WaitFor("finishcontrato", ba, this, null);
						this.state = 11;
						return;
					case 11:
						this.state = 9;
						// After the server answers, the contract buttons hide, the client list
						// returns and the admin radio switches back to articles.
						parent._btn_firma.setVisible(parent.__c.False);
						parent._btn_cedula.setVisible(parent.__c.False);
						parent._btn_activo.setVisible(parent.__c.False);
						parent._btn_enviar_act.setVisible(parent.__c.False);
						parent._lv_clientes_act.setVisible(parent.__c.True);
						parent._rb_articulos.setChecked(parent.__c.True);
						parent._rb_act.setChecked(parent.__c.False);
						parent._lb_activo.setText(BA.ObjectToCharSequence(""));
						parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Enviado"),BA.ObjectToCharSequence("Aviso"), ba);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 12;
						return;
					case 12:
						this.state = 9;
						 if (true) break;
					case 9:
						this.state = -1;
						if (true) break;

					}
				}
			}
		}

	/**
	 * Confirms and sends an asset rejection with the serial, client code and name, row id and
	 * user.
	 */
	public static class ResumableSub_btn_enviar_rechazo_Click extends BA.ResumableSub {
		public ResumableSub_btn_enviar_rechazo_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;
		String _msg;
		int _result;
		corm.supervy.getserverdata _getdata;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						this.state = 1;
						// The progress dialog is shown before the question; state 4, reached on
						// either answer, clears the search and hides it.
						parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Enviando..."),parent.__c.False);
						_msg = "Desea enviar esta Solicitud?";
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("Solicitud"),"Si","No","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.False);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_result = (int) result[0];
						if (true) break;
					case 1:
						this.state = 4;
						if (_result==parent.__c.DialogResponse.POSITIVE) { 
							this.state = 3;
						}
						if (true) break;
					case 3:
						this.state = 4;
						_getdata = new corm.supervy.getserverdata();
						_getdata._initialize(ba,parent,parent._sessionid);
						// The row id comes from the serial box's tag, set when the item was
						// picked.
						_getdata._senddenied(parent._txt_rechazo_serial.getText(),parent._txt_codcliente_rechazo.getText(),parent._txt_nombre_cliente.getText(),BA.ObjectToString(parent._txt_rechazo_serial.getTag()),parent._username);
						parent.__c.WaitFor("finishsenddenied", ba, this, null);
						this.state = 6;
						return;
					case 6:
						this.state = 4;
						 if (true) break;
					case 4:
						this.state = -1;
						parent._lv_activos_deneg.Clear();
						parent._txt_busqueda_deneg.setText(BA.ObjectToCharSequence(""));
						parent._pn_search_rechazo.setVisible(parent.__c.True);
						parent._btn_cancelar.setVisible(parent.__c.False);
						parent._btn_enviar_rechazo.setVisible(parent.__c.False);
						parent.__c.ProgressDialogHide();
						if (true) break;

					}
				}
			}
		}
	public static class ResumableSub_btn_close1_Click extends BA.ResumableSub {
		public ResumableSub_btn_close1_Click(corm.supervy.b4xmainpage parent) {
			this.parent = parent;
		}
		corm.supervy.b4xmainpage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return ;
					case 0:
						// Labels the signature, saves it and shows the saved image after a short pause
						this.state = -1;
						// The word Firma is drawn in red 10 dip from the top before the canvas is
						// saved, so it is part of firma.png.
						parent._canvas1.DrawText(ba,"Firma",(float) (0),(float) (parent.__c.DipToCurrent((int) (10))),parent.__c.Typeface.DEFAULT,(float) (10),parent.__c.Colors.Red,BA.getEnumFromString(Paint.Align.class,"LEFT"));
						parent._signaturecapture._save(ba,parent._sd,parent._gendir(),"firma.png");
						parent.__c.Sleep(ba,this,(int) (50));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						parent._pn_firma.setVisible(parent.__c.False);
						parent._img_firma.setBitmap(parent.__c.LoadBitmap(parent._gendir(),"firma.png").getObject());
						if (true) break;
                    }
                }
            }
        }

// Asks for confirmation, sends the request to the server and then resets the request form.
public static class ResumableSub_btn_enviar_sol_Click extends BA.ResumableSub {
public ResumableSub_btn_enviar_sol_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
String _msg = "";
int _result = 0;
corm.supervy.getserverdata _getdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Enviando..."),parent.__c.False);
_msg = "Desea enviar esta Solicitud?";
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("Solicitud"),"Si","No","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
//C
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
// Sends the client code from the tag, the client name, description, size text and user.
_getdata._sendpre(BA.ObjectToString(parent._lb_cliente_sol.getTag()),parent._lb_cliente_sol.getText(),parent._txt_descripcion.getText(),parent._sp_size.getSelectedItem(),parent._username);
parent.__c.WaitFor("finishsendpre", ba, this, null);
this.state = 6;
return;
case 6:
//C
this.state = 4;
;
// After the answer the form returns to the search state, as the cancel button does.
parent._sp_size.setSelectedIndex(0);
parent._txt_busqueda_sol.setText(BA.ObjectToCharSequence(""));
parent._pn_search_sol.setVisible(parent.__c.True);
parent._btn_enviar_sol.setVisible(parent.__c.False);
parent._btn_cancelar_sol.setVisible(parent.__c.False);
 if (true) break;

case 4:
//C
this.state = -1;
;
parent.__c.ProgressDialogHide();
if (true) break;
}}
}
}

// Saves the five prices and the active flag of the selected article.
public static class ResumableSub_btn_guardar_articulo_Click extends BA.ResumableSub {
public ResumableSub_btn_guardar_articulo_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
corm.supervy.getserverdata _getdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// If any price fails IsNumber the sub jumps to state 10 and ends without a message or request.
if (parent.__c.IsNumber(parent._txt_precio1.getText()) && parent.__c.IsNumber(parent._txt_precio2.getText()) && parent.__c.IsNumber(parent._txt_precio3.getText()) && parent.__c.IsNumber(parent._txt_precio4.getText()) && parent.__c.IsNumber(parent._txt_precio5.getText())) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Actualizando..."),parent.__c.False);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
if (true) break;

case 4:
//if
this.state = 9;
if (parent._chk_activo.getChecked()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
// The code comes from the label's tag set on load; the last argument is "1" for an active article
// and "0" otherwise.
_getdata._updateart(BA.ObjectToString(parent._lb_articulo_admin.getTag()),parent._txt_precio1.getText(),parent._txt_precio2.getText(),parent._txt_precio3.getText(),parent._txt_precio4.getText(),parent._txt_precio5.getText(),BA.NumberToString(1));
 if (true) break;

case 8:
//C
this.state = 9;
_getdata._updateart(BA.ObjectToString(parent._lb_articulo_admin.getTag()),parent._txt_precio1.getText(),parent._txt_precio2.getText(),parent._txt_precio3.getText(),parent._txt_precio4.getText(),parent._txt_precio5.getText(),BA.NumberToString(0));
 if (true) break;

case 9:
//C
this.state = 10;
;
// The save button hides before the wait, so it cannot be pressed again until another article is
// loaded.
parent._btn_guardar_articulo.setVisible(parent.__c.False);
parent.__c.WaitFor("finishupdateart", ba, this, null);
this.state = 11;
return;
case 11:
//C
this.state = 10;
;
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Articulo Actualizado"),BA.ObjectToCharSequence("Articulo"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 12;
return;
case 12:
//C
this.state = 10;
;
 if (true) break;

case 10:
//C
this.state = -1;
;
if (true) break;
}}
}
}

// Checks the ID number for the selected ID type, validates the client data and saves it.
public static class ResumableSub_btn_guardar_cli_Click extends BA.ResumableSub {
public ResumableSub_btn_guardar_cli_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
corm.supervy.getserverdata _getdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//select
this.state = 26;
// Length rules by ID type: DIMEX 11 or 12 characters, CEDULA_JURIDICA 10, CEDULA_FISICA 9 and NITE
// 10; a wrong length clears the box.
switch (BA.switchObjectToInt(parent._sp_tipoced.getSelectedItem(),"DIMEX","CEDULA_JURIDICA","CEDULA_FISICA","NITE")) {
case 0:
this.state = 3;
break;
case 1:
this.state = 9;
break;
case 2:
this.state = 15;
break;
case 3:
this.state = 21;
break;
}
;
 if (true) break;

case 3:
//C
this.state = 4;
 if (true) break;

case 4:
//if
this.state = 7;
if (parent._txt_cedula.getText().length()>12 || parent._txt_cedula.getText().length()<11) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent._txt_cedula.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 7:
//C
this.state = 26;
;
 if (true) break;

case 9:
//C
this.state = 10;
 if (true) break;

case 10:
//if
this.state = 13;
if (parent._txt_cedula.getText().length()!=10) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
parent._txt_cedula.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 13:
//C
this.state = 26;
;
 if (true) break;

case 15:
//C
this.state = 16;
 if (true) break;

case 16:
//if
this.state = 19;
// Example: a CEDULA_FISICA value of 12345678 has 8 characters, so the box is cleared here and the
// IsNumber check in state 26 fails.
if (parent._txt_cedula.getText().length()!=9) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent._txt_cedula.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 19:
//C
this.state = 26;
;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//if
this.state = 25;
if (parent._txt_cedula.getText().length()!=10) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
parent._txt_cedula.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 25:
//C
this.state = 26;
;
 if (true) break;

case 26:
//if
this.state = 55;
// The cedula checks above only ever clear the field, so a wrong length for any of the four
// types fails IsNumber here and ends at "Datos Invalidos". The phone must be
// numeric and exactly 8 characters long.
if (parent.__c.IsNumber(parent._txt_plazo.getText()) && parent.__c.IsNumber(parent._txt_limite.getText()) && parent.__c.IsNumber(parent._txt_descuento.getText()) && parent.__c.IsNumber(parent._txt_cedula.getText()) && parent.__c.IsNumber(parent._txt_telefono.getText()) && parent._txt_telefono.getText().length()==8 && parent._validate_email(parent._txt_correo.getText())) { 
this.state = 28;
}else {
this.state = 54;
}if (true) break;

case 28:
//C
this.state = 29;
 if (true) break;

case 29:
//if
this.state = 52;
// IsNumber has already passed, so parseDouble cannot fail here; a discount of 100 or more shows
// Datos Invalidos.
if ((double)(Double.parseDouble(parent._txt_descuento.getText()))<100) { 
this.state = 31;
}else {
this.state = 51;
}if (true) break;

case 31:
//C
this.state = 32;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Actualizando..."),parent.__c.False);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
if (true) break;

case 32:
//if
this.state = 49;
// The four calls below differ only in the fifth and sixth arguments: the active flag, then the
// block flag, each "1" or "0".
if (parent._chk_bloqueas.getChecked()) { 
this.state = 34;
}else {
this.state = 42;
}if (true) break;

case 34:
//C
this.state = 35;
 if (true) break;

case 35:
//if
this.state = 40;
if (parent._chk_activo_cli.getChecked()) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
//C
this.state = 40;
// Argument order: email, client code from the label tag, term, limit, active, block, discount,
// name, owner, ID number, ID type and phone.
_getdata._updatecli(parent._txt_correo.getText(),BA.ObjectToString(parent._lb_nombre_admin.getTag()),parent._txt_plazo.getText(),parent._txt_limite.getText(),BA.NumberToString(1),BA.NumberToString(1),parent._txt_descuento.getText(),parent._txt_nombre.getText(),parent._txt_prop.getText(),parent._txt_cedula.getText(),parent._sp_tipoced.getSelectedItem(),parent._txt_telefono.getText());
 if (true) break;

case 39:
//C
this.state = 40;
_getdata._updatecli(parent._txt_correo.getText(),BA.ObjectToString(parent._lb_nombre_admin.getTag()),parent._txt_plazo.getText(),parent._txt_limite.getText(),BA.NumberToString(0),BA.NumberToString(1),parent._txt_descuento.getText(),parent._txt_nombre.getText(),parent._txt_prop.getText(),parent._txt_cedula.getText(),parent._sp_tipoced.getSelectedItem(),parent._txt_telefono.getText());
 if (true) break;

case 40:
//C
this.state = 49;
;
 if (true) break;

case 42:
//C
this.state = 43;
 if (true) break;

case 43:
//if
this.state = 48;
if (parent._chk_activo_cli.getChecked()) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
//C
this.state = 48;
_getdata._updatecli(parent._txt_correo.getText(),BA.ObjectToString(parent._lb_nombre_admin.getTag()),parent._txt_plazo.getText(),parent._txt_limite.getText(),BA.NumberToString(1),BA.NumberToString(0),parent._txt_descuento.getText(),parent._txt_nombre.getText(),parent._txt_prop.getText(),parent._txt_cedula.getText(),parent._sp_tipoced.getSelectedItem(),parent._txt_telefono.getText());
 if (true) break;

case 47:
//C
this.state = 48;
_getdata._updatecli(parent._txt_correo.getText(),BA.ObjectToString(parent._lb_nombre_admin.getTag()),parent._txt_plazo.getText(),parent._txt_limite.getText(),BA.NumberToString(0),BA.NumberToString(0),parent._txt_descuento.getText(),parent._txt_nombre.getText(),parent._txt_prop.getText(),parent._txt_cedula.getText(),parent._sp_tipoced.getSelectedItem(),parent._txt_telefono.getText());
 if (true) break;

case 48:
//C
this.state = 49;
;
 if (true) break;

case 49:
//C
this.state = 52;
;
parent.__c.WaitFor("finishupdatecli", ba, this, null);
this.state = 56;
return;
case 56:
//C
this.state = 52;
;
// After the save the button hides, and the search list is cleared and shown for the next client.
parent._btn_guardar_cli.setVisible(parent.__c.False);
parent._lv_busquedacli.Clear();
parent._lv_busquedacli.setVisible(parent.__c.True);
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Cliente Actualizado"),BA.ObjectToCharSequence("Clientes"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 57;
return;
case 57:
//C
this.state = 52;
;
 if (true) break;

case 51:
//C
this.state = 52;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Datos Invalidos"),BA.ObjectToCharSequence("Clientes"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 58;
return;
case 58:
//C
this.state = 52;
;
 if (true) break;

case 52:
//C
this.state = 55;
;
 if (true) break;

case 54:
//C
this.state = 55;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Datos Invalidos"),BA.ObjectToCharSequence("Clientes"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 59;
return;
case 59:
//C
this.state = 55;
;
 if (true) break;

case 55:
//C
this.state = -1;
;
if (true) break;
}}
}
}

/**
 * PIN login: asks the server for the sessions matching the PIN, stores each one in a profile slot
 * and applies its permissions.
 */
public static class ResumableSub_btn_ingresar_Click extends BA.ResumableSub {
public ResumableSub_btn_ingresar_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),anywheresoftware.b4a.keywords.Common.True);
_job = new corm.supervy.httpjob();
// The job is named passq and reports to this page; the wait below resumes with the finished job in
// result[0].
_job._initialize(ba,"passq",parent);
_job._download("http://server.example:51049/getkeyinstall");
// the PIN is sent as the "key" header
_job._getrequest().SetHeader("key",BA.ObjectToString(parent._txt_pin.getText()));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 56;
return;
case 56:
this.state = 1;
_job = (corm.supervy.httpjob) result[0];
if (true) break;

case 1:
this.state = 55;
// A failed request goes to state 54 and a toast; a successful one decodes the body even when it
// holds no session.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 54;
}if (true) break;

case 3:
this.state = 4;
// the answer is a Base64 encoded JSON array of session maps
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
anywheresoftware.b4a.keywords.Common.LogImpl("311665424",BA.NumberToString(_lista.getSize()),0);
if (true) break;

case 4:
//for
this.state = 49;
// Each returned map passes through states 6 to 48; the last map handled decides the session
// fields, the selected slot and the permissions left at the end.
step16 = 1;
limit16 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 57;
if (true) break;

case 57:
this.state = 49;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 6;
if (true) break;

case 58:
this.state = 57;
_i = ((int)(0 + _i + step16));
if (true) break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lista.Get(_i))));
if (true) break;

case 7:
// store the session in p_auth, then p_auth2; once both exist p_auth3 is overwritten
this.state = 18;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._gendir(),"p_auth")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._gendir(),"p_auth2")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._gendir(),"p_auth3",_m);
parent._selectp_auth = 3;
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._gendir(),"p_auth2",_m);
parent._selectp_auth = 2;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._gendir(),"p_auth",_m);
parent._selectp_auth = 1;
 if (true) break;

case 18:
this.state = 19;
// The session fields come straight from the returned map; the optional keys below only overwrite a
// field when they are present.
parent._username = BA.ObjectToString(_m.Get((Object)("name")));
parent._sessionid = BA.ObjectToString(_m.Get((Object)("sessionid")));
parent._admin = BA.ObjectToString(_m.Get((Object)("admin")));
 if (true) break;

case 19:
this.state = 22;
if (_m.ContainsKey((Object)("solicitar"))) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._solicitar = BA.ObjectToString(_m.Get((Object)("solicitar")));
 if (true) break;

case 22:
this.state = 25;
if (_m.ContainsKey((Object)("aprobar"))) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent._aprobar = BA.ObjectToString(_m.Get((Object)("aprobar")));
 if (true) break;

case 25:
this.state = 28;
if (_m.ContainsKey((Object)("denegar"))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._denegar = BA.ObjectToString(_m.Get((Object)("denegar")));
 if (true) break;

case 28:
this.state = 33;
if (_m.ContainsKey((Object)("reportes"))) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._reportes = BA.ObjectToString(_m.Get((Object)("reportes")));
 if (true) break;

case 32:
// no "reportes" entry: reports are allowed
this.state = 33;
parent._reportes = "1";
 if (true) break;

case 33:
this.state = 36;
if (_m.ContainsKey((Object)("entrega"))) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._entrega = BA.ObjectToString(_m.Get((Object)("entrega")));
 if (true) break;

case 36:
this.state = 37;
parent._lb_nombre_user.setText(BA.ObjectToCharSequence(parent._username));
// Turning the timer off stops further fades; the stored account panel shows the new user.
parent._timeranimated.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._pn_already.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 37:
this.state = 42;
// "1" leaves the panels where they are; only the second login button moves them back to left 0.
if ((parent._reportes).equals("1") == true) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
// no report permission: move the report tabs off screen
this.state = 42;
parent._pn_tab1.setLeft((int) (-8000));
parent._pn_tab2.setLeft((int) (-8000));
parent._pn_tab4.setLeft((int) (-8000));
parent._pn_tab5.setLeft((int) (-8000));
parent._pn_tab6.setLeft((int) (-8000));
parent._pn_tab7.setLeft((int) (-8000));
 if (true) break;

case 42:
this.state = 45;
if ((parent._denegar).equals("1") == true) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent._rb_denegar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 45:
this.state = 48;
if ((parent._solicitar).equals("1") == true) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
parent._rb_solicitud.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 48:
this.state = 58;
 if (true) break;

case 49:
this.state = 52;
// An empty list means the PIN matched nothing: the box is cleared and its hint turns red.
if (_lista.getSize()==0) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
parent._txt_pin.setText(BA.ObjectToCharSequence(""));
parent._txt_pin.setHintColor(parent._xui.Color_Red);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("311665496","Pin Incorrecto",0);
 if (true) break;

case 52:
this.state = 55;
 if (true) break;

case 54:
this.state = 55;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error de comunicacion con el servidor"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 55:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Enters the reports: marks the page ready, loads the route list, then shows the tabs and applies
 * the stored permission flags.
 */
public static class ResumableSub_btn_ingresar2_Click extends BA.ResumableSub {
public ResumableSub_btn_ingresar2_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Set before the routes load, so LoadAll may query as soon as a route is picked.
parent._isready = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),anywheresoftware.b4a.keywords.Common.False);
parent._loadrutas();
// LoadRutas raises Rutas1 after filling the route spinner; the PIN panel hides only after that.
anywheresoftware.b4a.keywords.Common.WaitFor("rutas1", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._pn_login.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._astabmenu_horizontal._getbaseview().setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
this.state = 6;
if ((parent._reportes).equals(BA.NumberToString(1)) == true) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._pn_tab1.setLeft((int) (0));
parent._pn_tab2.setLeft((int) (0));
parent._pn_tab4.setLeft((int) (0));
parent._pn_tab5.setLeft((int) (0));
parent._pn_tab6.setLeft((int) (0));
parent._pn_tab7.setLeft((int) (0));
 if (true) break;

case 5:
// no report permission: move the report tabs off screen
this.state = 6;
parent._pn_tab1.setLeft((int) (-8000));
parent._pn_tab2.setLeft((int) (-8000));
parent._pn_tab4.setLeft((int) (-8000));
parent._pn_tab5.setLeft((int) (-8000));
parent._pn_tab6.setLeft((int) (-8000));
parent._pn_tab7.setLeft((int) (-8000));
 if (true) break;

case 6:
this.state = 9;
// All three asset radios are disabled first and then enabled one by one, so only the flags of the
// current profile turn them on.
parent._rb_denegar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._rb_solicitud.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._rb_sol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if ((parent._denegar).equals("1") == true) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._rb_denegar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 12;
if ((parent._solicitar).equals("1") == true) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._rb_solicitud.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = 15;
if ((parent._aprobar).equals("1") == true) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._rb_sol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Loads the weekly chart, but only once the page is ready.
 */
public static class ResumableSub_btn_loadgraf_Click extends BA.ResumableSub {
public ResumableSub_btn_loadgraf_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._isready==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando"),anywheresoftware.b4a.keywords.Common.False);
parent._loadsemanal();
anywheresoftware.b4a.keywords.Common.WaitFor("semanal1", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Loads the sales per article for the route and date and shows each article's share of the total
 * together with a running share.
 */
public static class ResumableSub_DistPeso extends BA.ResumableSub {
public ResumableSub_DistPeso(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
getserverdata _datap = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
double _total = 0;
double _share = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
double _cumulativeshare = 0;
int step11;
int limit11;
int step17;
int limit17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_datap = new corm.supervy.getserverdata();
_datap._initialize(ba,parent,parent._sessionid);
// Route from the spinner and the picker's date in the current date format.
_datap._getanalisisarticulos(((anywheresoftware.b4a.objects.SpinnerWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject())))).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishanalisisarticulos", ba, this, null);
this.state = 21;
return;
case 21:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgridanalisis1._clearrows();
_total = 0;
_share = 0;
if (true) break;

case 1:
//for: sum of all totals
this.state = 4;
step11 = 1;
limit11 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 4;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 3;
if (true) break;

case 3:
this.state = 23;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
_total = _total+BA.ObjectToNumber(_m.Get((Object)("Total")));
 if (true) break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step11));
 if (true) break;

case 4:
this.state = 5;
_cumulativeshare = 0;
if (true) break;

case 5:
//for: share and cumulative share of each article
this.state = 20;
step17 = 1;
limit17 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 20;
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 7;
if (true) break;

case 7:
this.state = 8;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
// Share in percent of the first pass's grand total, or 0 when that total is 0; totals 60, 25, 10
// and 5 give shares 60, 25, 10 and 5 and running shares 60, 85, 95 and 100.
_share = _total == 0 ? 0 : (BA.ObjectToNumber(_m.Get((Object)("Total")))/(double)_total)*100;
_cumulativeshare = _cumulativeshare+_share;
parent._flexgridanalisis1._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Articulo")),anywheresoftware.b4a.keywords.Common.NumberFormat2(_share,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False),anywheresoftware.b4a.keywords.Common.NumberFormat2(_cumulativeshare,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)},anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 8:
// row colour by cumulative share: green up to 80 %, red from 95 %, yellow between
this.state = 19;
// With the example above the rows are green, yellow, red and red: 60 is at most 80, 85 is below
// 95, and 95 and 100 reach 95.
if (_cumulativeshare<=80) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
// The row index is the loop index, which matches because the grid was cleared and one row is added
// per item.
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_cumulativeshare>=95) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (238),(int) (14),(int) (52)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 17:
this.state = 18;
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (241),(int) (198),(int) (10)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 25;
 if (true) break;

case 25:
this.state = 24;
_i = ((int)(0 + _i + step17));
 if (true) break;

case 20:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}

	/**
	 * Selects the clicked sales row and, for column 8, shows the invoice lines in a dialog.
	 */
	public static class ResumableSub_FlexGrid1_CellClick extends BA.ResumableSub {
		int limit;
		int step;
		B4XViewWrapper _detailpanel = null;
		String _factura = "";
		getserverdata _getdata = null;
		List _lista = null;
		List _ldata = null;
		int _i = 0;
		Map _m = null;
		int _result = 0;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGrid1_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						this.parent._flexgrid1._selectrow(_row);
						continue;

					case 1:
						// Column 8 opens the invoice detail
						this.state = 12;
						if (_col == 8) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						this.parent._dialog._initialize(ba, this.parent._root);
						_detailpanel = new B4XViewWrapper();
						_detailpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
						_detailpanel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(500));
						_detailpanel.LoadLayout("ly_detallefactura", ba);
						// The dialog is shown before the lines are requested, so it opens empty
						// and fills when the answer arrives.
						this.parent._dialog._showcustom(_detailpanel, "Salir", "", "");
						this.parent._flexgriddetallefact._setcolsname(new String[]{"Cod", "Articulo", "Cantidad",
								"Descuento", "Total"});
						this.parent._flexgriddetallefact._setcolswidth(new int[]{Common.DipToCurrent(100),
								Common.DipToCurrent(200), Common.DipToCurrent(100), Common.DipToCurrent(100),
								Common.DipToCurrent(100)});
						this.parent._flexgriddetallefact._setcolstype(new int[]{this.parent._flexgrid1._typestring,
								this.parent._flexgrid1._typestring, this.parent._flexgrid1._typestring});
						Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
						// The invoice number is read from column 0 of the clicked row.
						_factura = BA.ObjectToString(this.parent._flexgrid1._getcellvalue(_row, 0));
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._sessionid);
						_getdata._getdetallefactura(_factura);
						Common.WaitFor("finishdetalle", ba, this, null);
						this.state = 13;
						return;

					case 13:
						this.state = 4;
						_lista = (List) result[0];
						_ldata = new List();
						_ldata = _lista;
						this.parent._flexgriddetallefact._clearrows();
						continue;

					case 4:
						this.state = 7;
						this.step = 1;
						this.limit = _ldata.getSize() - 1;
						_i = 0;
						this.state = 14;
						continue;

					case 14:
						this.state = 7;
						if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
							this.state = 6;
						}
						continue;

					case 15:
						this.state = 14;
						_i += step;
						continue;

					case 6:
						this.state = 15;
						_m = new Map();
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
						// Discount and Total are shown with at most two decimals.
						this.parent._flexgriddetallefact._addrow(new Object[]{_m.Get("Cod"), _m.Get("Articulo"),
								_m.Get("Cantidad"), Common.NumberFormat(BA.ObjectToNumber(_m.Get("Descuento")), 1, 2),
								Common.NumberFormat(BA.ObjectToNumber(_m.Get("Total")), 1, 2)}, true);
						continue;

					case 7:
						this.state = 8;
						Common.ProgressDialogHide();
						// Waits for the dialog to close; both answers end the sub.
						Common.WaitFor("complete", ba, this, null);
						this.state = 16;
						return;

					case 16:
						this.state = 8;
						_result = (Integer) result[0];
						continue;

					case 8:
						// -1 is the positive dialog response
						this.state = 11;
						if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
							this.state = 10;
						}
						continue;

					case 10:
						this.state = 11;
						continue;

					case 11:
						this.state = 12;
						continue;

					case 12:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Receivables grid click. Only a user whose _admin is "1" can change the column 5 date, and only
	 * after confirming the dialog.
	 */
	public static class ResumableSub_FlexGridCXC_CellClick extends BA.ResumableSub {
		String _vence = "";
		String _ingreso = "";
		int _result = 0;
		int _i = 0;
		getserverdata _getdata = null;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGridCXC_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						this.state = 12;
						// Any other _admin value skips straight to the end, so the click does nothing.
						if (this.parent._admin.equals("1")) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						continue;

					case 4:
						// Column 5 holds the date that can be changed
						this.state = 11;
						if (_col == 5) {
							this.state = 6;
						}
						continue;

					case 6:
						this.state = 7;
						// Column 5 holds the due date and column 3 the entry date, both as text in
						// the current date format.
						_vence = BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row, 5));
						_ingreso = BA.NumberToString(DateTime.DateParse(BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row,
								3))));
						this.parent._dialog._initialize(ba, this.parent._root);
						this.parent._datepanel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(350), Common.DipToCurrent(300));
						this.parent._dialog._putattop = false;
						Common.WaitFor("complete", ba, this,
								this.parent._dialog._showcustom(this.parent._datepanel, "Cambiar", "Salir", ""));
						this.state = 13;
						return;

					case 13:
						this.state = 7;
						_result = (Integer) result[0];
						continue;

					case 7:
						// -1 is the positive dialog response
						this.state = 10;
						if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
							this.state = 9;
						}
						continue;

					case 9:
						this.state = 10;
						_vence = BA.NumberToString(DateTime.DateParse(_vence));
						// Days between the picked date and the date in column 3 (ticks per day)
						_i = (int) ((this.parent._anotherdatepicker1._getdate() - Double.parseDouble(_ingreso)) / DateTime.TicksPerDay);
						Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Actualizando..."), false);
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._sessionid);
						// Example: an entry date and a picked date 45 days later give _i = 45, so
						// the server gets the invoice, a term of 45 days and the new date text; a
						// part day is dropped by the int cast.
						_getdata._updatecxc(BA.ObjectToString(this.parent._flexgridcxc._getcellvalue(_row, 0)),
								BA.NumberToString(_i), DateTime.Date(this.parent._anotherdatepicker1._getdate()));
						// The grid cell shows the new date as soon as the request is sent, before
						// the server answers.
						this.parent._flexgridcxc._setcellvalue(_row, 5,
								DateTime.Date(this.parent._anotherdatepicker1._getdate()));
						Common.WaitFor("finishupdatecxc", ba, this, null);
						this.state = 14;
						return;

					case 14:
						this.state = 10;
						Common.ProgressDialogHide();
						continue;

					case 10:
						this.state = 11;
						continue;

					case 11:
						this.state = 12;
						continue;

					case 12:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Approves or denies a pending permission after confirmation, then reloads the grid.
	 */
	public static class ResumableSub_FlexGridPermisos_CellClick extends BA.ResumableSub {
		String _msg = "";
		int _val = 0;
		int _result = 0;
		getserverdata _datap = null;
		b4xmainpage parent;
		int _row;
		int _col;

		public ResumableSub_FlexGridPermisos_CellClick(b4xmainpage parent, int row, int col) {
			this.parent = parent;
			_row = row;
			_col = col;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						// Column 5 approves, column 6 denies
						this.state = 14;
						// Clicks outside the two button columns go straight to state 14 and end.
						if (_col != 5 && _col != 6) {
							continue;
						}
						this.state = 3;
						continue;

					case 3:
						this.state = 4;
						_msg = "";
						_val = 0;
						continue;

					case 4:
						this.state = 9;
						if (_col == 6) {
							this.state = 6;
							continue;
						}
						this.state = 8;
						continue;

					case 6:
						this.state = 9;
						_msg = "Desea denegar este proceso de "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 2))
								+ " - Documento "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 1)) + " - ("
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 4)) + ") ?";
						// 2 is sent for deny and 1 for approve.
						_val = 2;
						continue;

					case 8:
						this.state = 9;
						_msg = "Desea aprobar este proceso de "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 2))
								+ " - Documento "
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 1)) + " - ("
								+ BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row, 4)) + ") ?";
						_val = 1;
						continue;

					case 9:
						this.state = 10;
						Common.Msgbox2Async(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence("Soporte"), "Si", "No", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null), ba, false);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 15;
						return;

					case 15:
						this.state = 10;
						_result = (Integer) result[0];
						continue;

					case 10:
						// -1 is the positive dialog response
						this.state = 13;
						if (_result == Common.DialogResponse.POSITIVE) {
							this.state = 12;
						}
						continue;

					case 12:
						this.state = 13;
						_datap = new getserverdata();
						_datap._initialize(ba, this.parent, this.parent._sessionid);
						_datap._updatepermisos(BA.ObjectToString(this.parent._flexgridpermisos._getcellvalue(_row,
								0)), BA.NumberToString(_val));
						Common.WaitFor("finishuppermiso", ba, this, null);
						this.state = 16;
						return;

					case 16:
						this.state = 13;
						// The reload starts a new sub and does not wait for it, so this one ends
						// while the grid reloads.
						this.parent._btn_cargar_permisos_click();
						continue;

					case 13:
						this.state = 14;
						continue;

					case 14:
						this.state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Loads the route log for the route and date, fills flexGrid5 and rebuilds the two visit maps.
	 */
	public static class ResumableSub_GetBitacora extends BA.ResumableSub {
		int limit;
		int step;
		getserverdata _getdata = null;
		List _lista = null;
		List _ldata = null;
		int _i = 0;
		Map _m = null;
		ButtonWrapper _btn_vermapa = null;
		String[] _data = null;
		b4xmainpage parent;

		public ResumableSub_GetBitacora(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						// In this sub, break leaves the switch and reaches the return below it,
						// while continue runs the next state; so -1 and the wait in state 0 both
						// end this call of resume.
						break;

					case 0:
						this.state = 1;
						// Both maps are emptied first, so codes from another route or date do not
						// remain.
						this.parent._listvisit.Initialize();
						this.parent._listatend.Initialize();
						((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
								(ViewGroup) this.parent._pn_data.getObject())).Invalidate();
						_getdata = new getserverdata();
						_getdata._initialize(ba, this.parent, this.parent._sessionid);
						_getdata._getbitacora(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
								(SpinnerWrapper.B4ASpinner) this.parent._sp_ruta.getObject())).getSelectedItem(),
								DateTime.Date(this.parent._adp1._getdate()));
						Common.WaitFor("finishbitacora", ba, this, null);
						this.state = 16;
						break;

					case 16:
						this.state = 1;
						_lista = (List) result[0];
						_ldata = new List();
						_ldata = _lista;
						this.parent._flexgrid5._clearrows();
						continue;

					case 1:
						this.state = 15;
						this.step = 1;
						this.limit = _ldata.getSize() - 1;
						_i = 0;
						this.state = 17;
						continue;

					case 17:
						this.state = 15;
						if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
							this.state = 3;
						}
						continue;

					case 18:
						this.state = 17;
						_i += step;
						continue;

					case 3:
						this.state = 4;
						_m = new Map();
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
						_btn_vermapa = new ButtonWrapper();
						_btn_vermapa.Initialize(ba, "");
						_data = new String[2];
						Arrays.fill(_data, "");
						_data[0] = BA.ObjectToString(_m.Get("Lat"));
						_data[1] = BA.ObjectToString(_m.Get("Lon"));
						continue;

					case 4:
						// Without a position the map button is hidden
						this.state = 7;
						// A Lat of "" or "0" hides the button; any other value leaves it visible.
						if (!_m.Get("Lat").equals("") && !_m.Get("Lat").equals("0")) {
							continue;
						}
						this.state = 6;
						continue;

					case 6:
						this.state = 7;
						_btn_vermapa.setVisible(false);
						continue;

					case 7:
						this.state = 8;
						_btn_vermapa.setText(BA.ObjectToCharSequence("Ver Mapa"));
						continue;

					case 8:
						this.state = 11;
						// Visita and Factura rows go to separate maps; a code in both is settled
						// by GetVisitas.
						if (_m.Get("Motivo").equals("Visita")) {
							this.state = 10;
						}
						continue;

					case 10:
						this.state = 11;
						this.parent._listvisit.Put(_m.Get("Cod"), _m.Get("Hora"));
						continue;

					case 11:
						this.state = 14;
						if (_m.Get("Motivo").equals("Factura")) {
							this.state = 13;
						}
						continue;

					case 13:
						this.state = 14;
						this.parent._listatend.Put(_m.Get("Cod"), _m.Get("Hora"));
						continue;

					case 14:
						this.state = 18;
						this.parent._flexgrid5._addrow(new Object[]{_m.Get("Cliente"), _m.Get("Factura"), _m.Get("Motivo"),
								_m.Get("Hora"), _m.Get("Tipo"), _m.Get("Lat"), _m.Get("Lon"), "Ver Mapa"}, true);
						continue;

					case 15:
						this.state = -1;
						// Raises Bitacora1 later from the message queue, which resumes LoadAll's
						// wait for bitacora1.
						Common.CallSubDelayed(ba, this.parent, "Bitacora1");
						continue;

					default:
						continue;
				}
				return;
			}
		}
	}
	 
	/**
	 * Loads the receivables of the selected route, colours each invoice by due date and fills the
	 * aging labels, the bar and the totals.
	 */
	public static class ResumableSub_GetCXC extends BA.ResumableSub {
		public ResumableSub_GetCXC(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit22;
		int step22;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _plus0a8 = 0;
		int _plus8a15 = 0;
		int _plus15a30 = 0;
		int _plus30a60 = 0;
		int _plus60 = 0;
		double _plus0a8m = 0;
		double _plus8a15m = 0;
		double _plus15a30m = 0;
		double _plus30a60m = 0;
		double _plus60m = 0;
		double _vencidasm = 0;
		double _aldiam = 0;
		int _cvencidas = 0;
		long _deltav = 0L;
		int _diasv = 0;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._sessionid);
				_getdata._getcxc(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
				// Wait For finishcxc(lista As List)
				parent.__c.WaitFor("finishcxc", ba, this, null);
				this.state = 35;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 34;
				this.step22 = 1;
				this.limit22 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 36;
				if (true) break;

			case 3:
				this.state = 4;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				parent._flexgridcxc._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Cliente"))),(Object)(_m.Get((Object)("Total"))),(Object)(_m.Get((Object)("Ingreso"))),(Object)(_m.Get((Object)("Plazo"))),(Object)(_m.Get((Object)("Vence")))},parent.__c.True);
				// Ticks elapsed since the due date; negative while the invoice is not yet due
				_deltav = parent.__c.DateTime.getNow()-parent.__c.DateTime.DateParse(BA.ObjectToString(_m.Get((Object)("Vence"))));
				if (true) break;

			case 4:
				this.state = 33;
				// A due date parses to midnight and is already past later that day, so an invoice
				// due today counts as overdue with 0 days.
				if (_deltav<0) { 
					this.state = 6;
				}
				else {
					this.state = 8;
				}
				if (true) break;

			case 6:
				this.state = 33;
				_aldiam = _aldiam+BA.ObjectToNumber(_m.Get((Object)("Total")));
				parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
				if (true) break;

			case 8:
				this.state = 9;
				_vencidasm = _vencidasm+BA.ObjectToNumber(_m.Get((Object)("Total")));
				_cvencidas = (int) (_cvencidas+1);
				// Overdue days
				_diasv = (int) (_deltav/(double)parent.__c.DateTime.TicksPerDay);
				parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (238),(int) (14),(int) (52)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
				if (true) break;

			case 9:
				this.state = 32;
				// Bands by whole overdue days: over 60, 31 to 60, 16 to 30, 9 to 15, then 0 to 8;
				// 10 days lands in the 9 to 15 band and adds to _plus8a15 and its amount.
				if (_diasv>60) { 
					this.state = 11;
				}
				else {
					this.state = 13;
				}
				if (true) break;

			case 11:
				this.state = 32;
				_plus60 = (int) (_plus60+1);
				_plus60m = _plus60m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 13:
				this.state = 14;
				if (true) break;

			case 14:
				this.state = 31;
				if (_diasv>30) { 
					this.state = 16;
				}
				else {
					this.state = 18;
				}
				if (true) break;

			case 16:
				this.state = 31;
				_plus30a60 = (int) (_plus30a60+1);
				_plus30a60m = _plus30a60m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 18:
				this.state = 19;
				if (true) break;

			case 19:
				this.state = 30;
				if (_diasv>15) { 
					this.state = 21;
				}
				else {
					this.state = 23;
				}
				if (true) break;

			case 21:
				this.state = 30;
				_plus15a30 = (int) (_plus15a30+1);
				_plus15a30m = _plus15a30m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 23:
				this.state = 24;
				if (true) break;

			case 24:
				this.state = 29;
				if (_diasv>8) { 
					this.state = 26;
				}
				else {
					this.state = 28;
				}
				if (true) break;

			case 26:
				this.state = 29;
				_plus8a15 = (int) (_plus8a15+1);
				_plus8a15m = _plus8a15m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 28:
				this.state = 29;
				_plus0a8 = (int) (_plus0a8+1);
				_plus0a8m = _plus0a8m+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 29:
				this.state = 30;
				if (true) break;

			case 30:
				this.state = 31;
				if (true) break;

			case 31:
				this.state = 32;
				if (true) break;

			case 32:
				this.state = 33;
				if (true) break;

			case 33:
				this.state = 37;
				if (true) break;

			case 34:
				this.state = -1;
				parent._lb_0a8.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus0a8m,(int) (1),(int) (2))));
				parent._lb_0a8c.setText(BA.ObjectToCharSequence(_plus0a8));
				parent._lb60plusc.setText(BA.ObjectToCharSequence(_plus60));
				parent._lb60plus.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus60m,(int) (1),(int) (2))));
				parent._lb30a60c.setText(BA.ObjectToCharSequence(_plus30a60));
				parent._lb30a60.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus30a60m,(int) (1),(int) (2))));
				parent._lb15a30c.setText(BA.ObjectToCharSequence(_plus15a30));
				parent._lb15a30.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus15a30m,(int) (1),(int) (2))));
				parent._lb8a15c.setText(BA.ObjectToCharSequence(_plus8a15));
				parent._lb8a15.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_plus8a15m,(int) (1),(int) (2))));
				// Bar width proportional to the share of overdue invoices
				parent._pn_barcxc.setWidth((int) (parent._pn_backcxc.getWidth()*((double)_cvencidas/(double)_ldata.getSize())));
				// The percentage is truncated, so 1 overdue of 3 shows 33. An empty list shows 0
				// because the int cast turns 0/0 (NaN) into 0.
				parent._lb_statscxc.setText(BA.ObjectToCharSequence((int) (_cvencidas/(double)_ldata.getSize()*100)));
				// The up to date count is all rows minus overdue rows; with 10 rows and 4 overdue
				// it shows 6 and 4, and a 300 pixel back panel gets a 120 pixel bar.
				parent._lb_totalaldiac.setText(BA.ObjectToCharSequence(_ldata.getSize()-_cvencidas));
				parent._lb_vencidatotalc.setText(BA.ObjectToCharSequence(_cvencidas));
				parent._lb_totalaldia.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_aldiam,(int) (1),(int) (2))));
				parent._vencidatotal.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_vencidasm,(int) (1),(int) (2))));
				parent._lbtotalcxc.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_aldiam+_vencidasm,(int) (1),(int) (2))));
				parent._lbtotalcxcc.setText(BA.ObjectToCharSequence(_ldata.getSize()));
				// Raises CXC1, the last event LoadAll waits for.
				parent.__c.CallSubDelayed(ba,parent,"CXC1");
				if (true) break;

			case 35:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				parent._flexgridcxc._clearrows();
				_plus0a8 = (int) (0);
				_plus8a15 = (int) (0);
				_plus15a30 = (int) (0);
				_plus30a60 = (int) (0);
				_plus60 = (int) (0);
				_plus0a8m = 0;
				_plus8a15m = 0;
				_plus15a30m = 0;
				_plus30a60m = 0;
				_plus60m = 0;
				// All counters and sums start at zero each time the list arrives.
				_vencidasm = _aldiam = 0;
				_cvencidas = (int) (0);
				_deltav = 0L;
				_diasv = (int) (0);
				if (true) break;

			case 36:
				this.state = 34;
				if (this.step22 > 0 && _i <= this.limit22 || this.step22 < 0 && _i >= this.limit22) {
					this.state = 3;
				}
				if (true) break;

			case 37:
				this.state = 36;
				_i += this.step22;
				if (true) break;
			}}
		}
	}
	/**
	 * Loads the returns for the route and date into flexGrid2 and adds the counted ones to
	 * _totalnota.
	 */
	public static class ResumableSub_GetDev extends BA.ResumableSub {
		public ResumableSub_GetDev(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit8;
		int step8;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
						(ViewGroup) parent._pn_data.getObject())).Invalidate();
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._sessionid);
				_getdata._getdev(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),parent.__c.DateTime.Date(parent._adp1._getdate()));
				// Wait For finishdev(lista As List)
				parent.__c.WaitFor("finishdev", ba, this, null);
				this.state = 9;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 8;
				this.step8 = 1;
				this.limit8 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 10;
				if (true) break;

			case 3:
				this.state = 4;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				// Every return is listed, including those left out of the total.
				parent._flexgrid2._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Cliente"))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Total"))),(int) (1),(int) (2))),(Object)(_m.Get((Object)("Motivo"))),(Object)(_m.Get((Object)("HoraEntrda"))),(Object)(_m.Get((Object)("HoraSalida")))},parent.__c.True);
				if (true) break;

			case 4:
				// Cancellations and "Taco A Taco" returns are left out of the total
				this.state = 7;
				if (!_m.Get((Object)("Motivo")).equals((Object)("Anulacion")) && !_m.Get((Object)("Motivo")).equals((Object)("Taco A Taco"))) { 
					this.state = 6;
				}
				if (true) break;

			case 6:
				this.state = 7;
				parent._totalnota = parent._totalnota+BA.ObjectToNumber(_m.Get((Object)("Total")));
				if (true) break;

			case 7:
				this.state = 11;
				if (true) break;

			case 8:
				this.state = -1;
				// Raises Dev1 for LoadAll.
				parent.__c.CallSubDelayed(ba,parent,"Dev1");
				if (true) break;

			case 9:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				parent._flexgrid2._clearrows();
				if (true) break;

			case 10:
				this.state = 8;
				if (this.step8 > 0 && _i <= this.limit8 || this.step8 < 0 && _i >= this.limit8) {
					this.state = 3;
				}
				if (true) break;

			case 11:
				this.state = 10;
				_i += this.step8;
				if (true) break;
			}}
		}
	}
	/**
	 * Loads the expenses for the route and date into flexGrid4 and adds every Monto to
	 * _totalgastos.
	 */
	public static class ResumableSub_GetGastos extends BA.ResumableSub {
		public ResumableSub_GetGastos(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		int limit8;
		int step8;
		getserverdata _getdata = null;
		anywheresoftware.b4a.objects.collections.List _lista = null;
		anywheresoftware.b4a.objects.collections.List _ldata = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
				return;

				case 0:
				this.state = 1;
				((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
						(ViewGroup) parent._pn_data.getObject())).Invalidate();
				_getdata = new getserverdata();
				_getdata._initialize(ba,parent,parent._sessionid);
				_getdata._getgastos(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
						(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),parent.__c.DateTime.Date(parent._adp1._getdate()));
				// Wait For finishgastos(lista As List)
				parent.__c.WaitFor("finishgastos", ba, this, null);
				this.state = 5;
				return;

			case 1:
				// For i = 0 To l.Size - 1
				this.state = 4;
				this.step8 = 1;
				this.limit8 = (int) (_ldata.getSize()-1);
				_i = 0 ;
				this.state = 6;
				if (true) break;

			case 3:
				this.state = 7;
				_m = new anywheresoftware.b4a.objects.collections.Map();
				_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _ldata.Get(_i));
				parent._flexgrid4._addrow(new Object[]{(Object)(_m.Get((Object)("Factura"))),(Object)(_m.Get((Object)("Proveedor"))),(Object)(_m.Get((Object)("Detalle"))),(Object)(parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Monto"))),(int) (1),(int) (2))),(Object)(_m.Get((Object)("Categoria")))},parent.__c.True);
				parent._totalgastos = parent._totalgastos+BA.ObjectToNumber(_m.Get((Object)("Monto")));
				if (true) break;

			case 4:
				this.state = -1;
				// Raises Gastos1 for LoadAll.
				parent.__c.CallSubDelayed(ba,parent,"Gastos1");
				if (true) break;

			case 5:
				this.state = 1;
				_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
				_ldata = new anywheresoftware.b4a.objects.collections.List();
				_ldata = _lista;
				parent._flexgrid4._clearrows();
				if (true) break;

			case 6:
				this.state = 4;
				if (this.step8 > 0 && _i <= this.limit8 || this.step8 < 0 && _i >= this.limit8) {
					this.state = 3;
				}
				if (true) break;

			case 7:
				this.state = 6;
				_i += this.step8;
				if (true) break;
			}}
		}
	}

    // Requests the account movements of the selected route and day, fills flexGrid3 and sums the payments.
    public static class ResumableSub_GetMovCXC extends BA.ResumableSub {
        int limit8;
        int step8;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetMovCXC(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._pn_data.getObject())).Invalidate();
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._sessionid);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        _getdata._getmovcxc(selectedItem, DateTime.Date(parent._adp1._getdate()));
                        parent.__c.WaitFor("finishmovcxc", ba, this, null);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        parent._flexgrid3._clearrows();
                        break;
                    case 1:
                        state = 4;
                        step8 = 1;
                        limit8 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 6;
                        break;
                    case 6:
                        state = 4;
                        if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 7;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        parent._flexgrid3._addrow(new Object[]{_m.Get("Factura"), _m.Get("Recibo"), _m.Get("Cliente"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Monto")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Abono")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Saldo")), 1, 2),
                                _m.Get("Tipo_pago"), _m.Get("Descripcion")}, true);
                        // Each Abono adds to the total zeroed by LoadAll; the label is written
                        // when the chain ends.
                        parent._totalcobros += BA.ObjectToNumber(_m.Get("Abono"));
                        break;
                    case 7:
                        state = 6;
                        _i += step8;
                        break;
                    case 4:
                        state = -1;
                        // Raises MovCXC1 for LoadAll.
                        parent.__c.CallSubDelayed(ba, parent, "MovCXC1");
                        break;
                }
            }
        }
    }

    // Requests the sales of the selected route and day, fills flexGrid1 and sums credit and cash totals.
    public static class ResumableSub_GetVentas extends BA.ResumableSub {
        int limit9;
        int step9;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetVentas(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._pn_data.getObject())).Invalidate();
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._sessionid);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        _getdata._getventas(selectedItem, DateTime.Date(parent._adp1._getdate()));
                        parent.__c.WaitFor("finishventas", ba, this, null);
                        state = 23;
                        return;
                    case 23:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        // The list is kept for the frequency table before any row is drawn.
                        parent._listventas = _ldata;
                        parent._flexgrid1._clearrows();
                        break;
                    case 1:
                        state = 22;
                        step9 = 1;
                        limit9 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 24;
                        break;
                    case 24:
                        state = 22;
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        break;
                    case 4:
                        state = 21;
                        // Rows whose Estado is Anulada skip the totals and go to state 20.
                        if (!_m.Get("Estado").equals("Anulada")) {
                            state = 6;
                        } else {
                            state = 20;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 18;
                        // Positions 0 to 4 go to states 9 to 17: Credito adds to the credit total
                        // and the other four to the cash total; a payment type outside the list
                        // adds to no total but still reaches the row in state 18.
                        switch (BA.switchObjectToInt(_m.Get("Tipo_pago"), "Credito", "Proforma", "Efectivo",
                                "Preventa", "Contado")) {
                            case 0:
                                state = 9;
                                break;
                            case 1:
                                state = 11;
                                break;
                            case 2:
                                state = 13;
                                break;
                            case 3:
                                state = 15;
                                break;
                            case 4:
                                state = 17;
                                break;
                        }
                        break;
                    case 9:
                        state = 18;
                        parent._totalcredito += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 11:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 13:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 15:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 17:
                        state = 18;
                        parent._totalcontado += BA.ObjectToNumber(_m.Get("Total"));
                        break;
                    case 18:
                        state = 21;
                        parent._flexgrid1._addrow(new Object[]{_m.Get("Factura"), _m.Get("Cliente"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Descuento")), 1, 2),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Total")), 1, 2),
                                _m.Get("Tipo_pago"),
                                parent.__c.NumberFormat(BA.ObjectToNumber(_m.Get("Nota_credito")), 1, 2),
                                _m.Get("HoraEntrda"), _m.Get("HoraSalida"), "Ver Detalle"}, true);
                        break;
                    case 20:
                        state = 21;
                        // Cancelled invoices get zero amounts and a red row.
                        parent._flexgrid1._addrow(new Object[]{_m.Get("Factura"), _m.Get("Cliente"), 0, 0, "Anulada", 0,
                                _m.Get("HoraEntrda"), _m.Get("HoraSalida")}, true);
                        // The loop index equals the row index because every item adds exactly one
                        // row.
                        parent._flexgrid1._setrowcustomize(_i, B4XViewWrapper.XUI.Color_Red,
                                B4XViewWrapper.XUI.Color_White, B4XViewWrapper.XUI.CreateDefaultFont(12.0F));
                        break;
                    case 21:
                        state = 25;
                        break;
                    case 25:
                        state = 24;
                        _i += step9;
                        break;
                    case 22:
                        state = -1;
                        // Raises Ventas1 for LoadAll.
                        parent.__c.CallSubDelayed(ba, parent, "Ventas1");
                        break;
                }
            }
        }
    }

    // Requests the customers to visit on the selected route and weekday and marks visited or invoiced ones.
    public static class ResumableSub_GetVisitas extends BA.ResumableSub {
        int limit9;
        int step9;
        getserverdata _getdata = null;
        List _lista = null;
        List _ldata = null;
        String _motivo = "";
        String _hora = "";
        int _i = 0;
        Map _m = null;
        b4xmainpage parent;

        public ResumableSub_GetVisitas(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _getdata = new getserverdata();
                        _getdata._initialize(ba, parent, parent._sessionid);
                        String selectedItem = ((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                                (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem();
                        // The day sent is the DateTime.GetDayOfWeek number of the picked date.
                        _getdata._getvisitas(selectedItem,
                                BA.NumberToString(DateTime.GetDayOfWeek(parent._adp1._getdate())));
                        parent.__c.WaitFor("finishvisitas", ba, this, null);
                        state = 16;
                        return;
                    case 16:
                        state = 1;
                        _lista = (List) result[0];
                        _ldata = _lista;
                        parent._flexgridvisitas._clearrows();
                        _motivo = "";
                        _hora = "";
                        break;
                    case 1:
                        state = 15;
                        step9 = 1;
                        limit9 = _ldata.getSize() - 1;
                        _i = 0;
                        state = 17;
                        break;
                    case 17:
                        state = 15;
                        if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
                        // Each customer starts as No Visitado.
                        _motivo = "No Visitado";
                        _hora = "";
                        break;
                    case 4:
                        state = 7;
                        if (parent._listvisit.ContainsKey(_m.Get("Cod"))) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _motivo = "Visita";
                        _hora = BA.ObjectToString(parent._listvisit.Get(_m.Get("Cod")));
                        break;
                    case 7:
                        state = 10;
                        // The invoice check comes second, so a customer with both a visit and an
                        // invoice shows Factura with the invoice hour.
                        if (parent._listatend.ContainsKey(_m.Get("Cod"))) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _motivo = "Factura";
                        _hora = BA.ObjectToString(parent._listatend.Get(_m.Get("Cod")));
                        break;
                    case 10:
                        state = 11;
                        parent._flexgridvisitas._addrow(new Object[]{_m.Get("Cod"), _m.Get("Cliente"),
                                _m.Get("Telefono"), _motivo, _hora, _m.Get("Secuencia")}, true);
                        break;
                    case 11:
                        state = 14;
                        if (_motivo.equals("No Visitado")) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        parent._flexgridvisitas._setrowcustomize(_i, B4XViewWrapper.XUI.Color_Red,
                                B4XViewWrapper.XUI.Color_White, B4XViewWrapper.XUI.CreateDefaultFont(12.0F));
                        break;
                    case 14:
                        state = 18;
                        break;
                    case 18:
                        state = 17;
                        _i += step9;
                        break;
                    case 15:
                        state = -1;
                        // Raises Visitas1, which the visit analysis button waits for.
                        parent.__c.CallSubDelayed(ba, parent, "Visitas1");
                        break;
                }
            }
        }
    }

/**
 * Zeroes the summary totals, then loads sales, returns, payments, expenses, the route log and
 * receivables one after another, and writes the summary.
 */
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._totalcobros = BA.numberCast(double.class, 0);
parent._totalcredito = BA.numberCast(double.class, 0);
parent._totalcontado = BA.numberCast(double.class, 0);
parent._totalgastos = BA.numberCast(double.class, 0);
parent._totalnota = BA.numberCast(double.class, 0);
parent._flexgridvisitas._clearrows();
if (true) break;

case 1:
this.state = 4;
// When the page is not ready nothing is queried, and state 4 writes the labels from the zeroed
// totals.
if (parent._isready) { 
this.state = 3;
}if (true) break;

case 3:
// Loads each data set in turn, waiting for each one to finish before the next.
this.state = 4;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando"),parent.__c.False);
parent._getventas();
parent.__c.WaitFor("ventas1", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
parent._getdev();
parent.__c.WaitFor("dev1", ba, this, null);
this.state = 6;
return;
case 6:
this.state = 4;
parent._getmovcxc();
parent.__c.WaitFor("movcxc1", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 4;
parent._getgastos();
parent.__c.WaitFor("gastos1", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 4;
// The route log loads before the receivables, and the visit maps it fills stay for the visit
// analysis.
parent._getbitacora();
parent.__c.WaitFor("bitacora1", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
parent._getcxc();
parent.__c.WaitFor("cxc1", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 4;
parent.__c.ProgressDialogHide();
 if (true) break;

case 4:
this.state = -1;
// Labels get two fixed decimals with grouping; cobros 500, contado 1200, notas 100 and gastos 250
// give 1350 to hand in.
parent._lb_abonos.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcobros,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_contado.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcontado,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_credito.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcredito,(int) (1),(int) (2),(int) (2),parent.__c.True)));
// Amount to hand in: payments plus cash sales minus credit notes and expenses.
parent._lb_entregar.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalcobros+parent._totalcontado-parent._totalnota-parent._totalgastos,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_notas.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalnota,(int) (1),(int) (2),(int) (2),parent.__c.True)));
parent._lb_gastos.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._totalgastos,(int) (1),(int) (2),(int) (2),parent.__c.True)));
// The chart is initialized again on _pn_data at the end of every run.
parent._graf._initialize(ba,parent._pn_data.getObject());
if (true) break;
            }
        }
    }
}
/**
 * Loads the route list into _sp_ruta and raises Rutas1 for the second login button.
 */
public static class ResumableSub_LoadRutas extends BA.ResumableSub {
public ResumableSub_LoadRutas(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
corm.supervy.getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step7;
int limit7;

// Each state is one step of the sub; the routes list arrives with the "finishrutas" event.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getruta();
parent.__c.WaitFor("finishrutas", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
// The spinner is cleared before the routes are added, so a reload does not repeat them.
_ldata = _lista;
((anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject()))).Clear();
if (true) break;

case 1:
this.state = 10;
step7 = 1;
limit7 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 12:
this.state = 10;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 3;
if (true) break;

case 13:
this.state = 12;
_i = ((int)(0 + _i + step7)) ;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
 if (true) break;

case 4:
this.state = 9;
if (parent._reportes.length()>0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
((anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject()))).Add(BA.ObjectToString(_m.Get((Object)("Ruta"))));
 if (true) break;

case 8:
this.state = 9;
((anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject()))).Add(BA.ObjectToString(_m.Get((Object)("Ruta"))));
 if (true) break;

case 9:
this.state = 13;
 if (true) break;

case 10:
this.state = -1;
parent.__c.CallSubDelayed(ba,parent,"Rutas1");
 if (true) break;
            }
        }
    }
}
/**
 * Loads weekly sales and attended customers for the route and date into two chart series.
 */
public static class ResumableSub_LoadSemanal extends BA.ResumableSub {
public ResumableSub_LoadSemanal(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
corm.supervy.getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
corm.supervy.seriexy _serie1 = null;
corm.supervy.seriexy _serie2 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step11;
int limit11;

// Each state is one step of the sub; the weekly data arrives with the "finishsemanal" event.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pn_data.getObject()))).Invalidate();
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getsemanal(((anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject()))).getSelectedItem(),parent.__c.DateTime.Date(parent._adp1._getdate()));
parent.__c.WaitFor("finishsemanal", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
_serie1 = new corm.supervy.seriexy();
_serie2 = new corm.supervy.seriexy();
// The Ventas series gets the total per week and the Clientes series the attended count.
_serie1._initialize(ba,"Ventas");
_serie2._initialize(ba,"Clientes");
if (true) break;

case 1:
this.state = 4;
step11 = 1;
limit11 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 6:
this.state = 4;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
// Both series use the semana value as the point label.
_serie2._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("Atendidos")));
_serie1._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("total")));
parent._graf._addserie(_serie1);
parent._graf._addserie(_serie2);
 if (true) break;

case 4:
this.state = -1;
// The chart is redrawn once after all rows, then Semanal1 lets the chart button hide its dialog.
parent._graf._solicitarredibujo();
parent.__c.CallSubDelayed(ba,parent,"Semanal1");
 if (true) break;
            }
        }
    }
}
/**
 * Keeps the picked client for an asset request and shows its name.
 */
public static class ResumableSub_lv_activos_sol_ItemClick extends BA.ResumableSub {
public ResumableSub_lv_activos_sol_ItemClick(corm.supervy.b4xmainpage parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
corm.supervy.b4xmainpage parent;
int _position;
Object _value;
corm.supervy.getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step8;
int limit8;

// Each state is one step of the sub; the client data arrives with the "finishcli" event.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
// The code is stored in the tag before the query, so the send has it even if the answer has no
// rows.
parent._lb_cliente_sol.setTag(_value);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getcli(BA.ObjectToString(_value));
parent.__c.WaitFor("finishcli", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
if (true) break;

case 1:
this.state = 4;
step8 = 1;
limit8 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 6:
this.state = 4;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
// The label shows the Cliente of the last returned row.
parent._lb_cliente_sol.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cliente"))));
 if (true) break;

case 4:
this.state = -1;
// The search panel hides and the send and cancel buttons appear.
parent._pn_search_sol.setVisible(parent.__c.False);
parent._btn_enviar_sol.setVisible(parent.__c.True);
parent._btn_cancelar_sol.setVisible(parent.__c.True);
parent.__c.ProgressDialogHide();
 if (true) break;
            }
        }
    }
}
/**
 * Loads the picked client into the admin client form.
 */
public static class ResumableSub_lv_busquedacli_ItemClick extends BA.ResumableSub {
public ResumableSub_lv_busquedacli_ItemClick(corm.supervy.b4xmainpage parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
corm.supervy.b4xmainpage parent;
int _position;
Object _value;
corm.supervy.getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step9;
int limit9;

// Each state is one step of the sub; the client data arrives with the "finishcli" event.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getcli(BA.ObjectToString(_value));
parent.__c.WaitFor("finishcli", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
parent._lv_busquedacli.Clear();
parent._lv_busquedacli.setVisible(parent.__c.False);
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
if (true) break;

case 1:
this.state = 15;
step9 = 1;
limit9 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 17:
this.state = 15;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
if (true) break;

case 18:
this.state = 17;
_i = ((int)(0 + _i + step9)) ;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
parent._txt_plazo.setText(BA.ObjectToCharSequence(_m.Get((Object)("Plazo"))));
// Limit and discount are written without grouping, so 1500 stays 1500, which IsNumber in the save
// accepts.
parent._txt_limite.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("Limite_Credito"))),(int) (1),(int) (2),(int) (0),parent.__c.False)));
parent._txt_descuento.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2),(int) (0),parent.__c.False)));
parent._txt_prop.setText(BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))));
parent._txt_nombre.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cliente"))));
parent._txt_cedula.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cedula"))));
parent._txt_telefono.setText(BA.ObjectToCharSequence(_m.Get((Object)("Telefono"))));
parent._txt_correo.setText(BA.ObjectToCharSequence(_m.Get((Object)("Mail"))));
parent._txt_cedula.setText(BA.ObjectToCharSequence((_m.Get((Object)("Cedula")))));
// The ID type is selected by matching the TipoID text against the spinner entries.
parent._sp_tipoced.setSelectedIndex(parent._sp_tipoced.IndexOf(BA.ObjectToString(_m.Get((Object)("TipoID")))));
if (true) break;

case 4:
this.state = 9;
// BloqueoCV and Activo check their boxes only when they equal the string "1".
if ((_m.Get((Object)("BloqueoCV")).equals((Object)("1")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._chk_bloqueas.setChecked(parent.__c.True);
 if (true) break;

case 8:
this.state = 9;
parent._chk_bloqueas.setChecked(parent.__c.False);
 if (true) break;

case 9:
this.state = 14;
if ((_m.Get((Object)("Activo")).equals((Object)("1")))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
parent._chk_activo_cli.setChecked(parent.__c.True);
 if (true) break;

case 13:
this.state = 14;
parent._chk_activo_cli.setChecked(parent.__c.False);
 if (true) break;

case 14:
this.state = 18;
// The client code goes into the label tag that the save sends as the key.
parent._lb_nombre_admin.setTag(_value);
parent._btn_guardar_cli.setEnabled(parent.__c.True);
parent._btn_guardar_cli.setVisible(parent.__c.True);
 if (true) break;

case 15:
this.state = -1;
parent.__c.ProgressDialogHide();
 if (true) break;
            }
        }
    }
}
/**
 * Fills the contract form with the picked client and shows the photo, signature, asset and send
 * buttons.
 */
public static class ResumableSub_lv_clientes_act_ItemClick extends BA.ResumableSub {
public ResumableSub_lv_clientes_act_ItemClick(corm.supervy.b4xmainpage parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
corm.supervy.b4xmainpage parent;
int _position;
Object _value;
corm.supervy.getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step14;
int limit14;

// Each state is one step of the sub; the client data arrives with the "finishcli" event.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
// Clears the asset and contact fields, so nothing from the previous client is sent.
parent._lb_activo.setText(BA.ObjectToCharSequence(""));
parent._lb_activo2.setText(BA.ObjectToCharSequence(""));
parent._txt_cedula_contra.setText(BA.ObjectToCharSequence(""));
parent._txt_correo_contra.setText(BA.ObjectToCharSequence(""));
parent._txt_cel1.setText(BA.ObjectToCharSequence(""));
parent._txt_cel2.setText(BA.ObjectToCharSequence(""));
parent._lb_cliente.setText(BA.ObjectToCharSequence(_value));
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getcli(BA.ObjectToString(_value));
parent.__c.WaitFor("finishcli", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
if (true) break;

case 1:
this.state = 4;
step14 = 1;
limit14 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 6:
this.state = 4;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = ((int)(0 + _i + step14)) ;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ldata.Get(_i))));
parent._txt_nombre_contra.setText(BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))));
parent._txt_correo_contra.setText(BA.ObjectToCharSequence(_m.Get((Object)("Mail"))));
parent._lb_cliente2.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cliente"))));
// The client name kept here becomes the Cliente column of the contract insert.
parent._btn_activo.setTag(_m.Get((Object)("Cliente")));
 if (true) break;

case 4:
this.state = -1;
parent._txt_busquedacli_act.setText(BA.ObjectToCharSequence(""));
parent._btn_firma.setVisible(parent.__c.True);
parent._btn_cedula.setVisible(parent.__c.True);
parent._btn_activo.setVisible(parent.__c.True);
parent._btn_enviar_act.setVisible(parent.__c.True);
parent._lv_clientes_act.setVisible(parent.__c.False);
parent.__c.ProgressDialogHide();
 if (true) break;
            }
        }
    }
}
/**
 * Opens the camera, prepares the preview surface and shows a toast when either step fails.
 */
public static class ResumableSub_OpenCamera extends BA.ResumableSub {
public ResumableSub_OpenCamera(corm.supervy.b4xmainpage parent,boolean _front) {
this.parent = parent;
this._front = _front;
}
corm.supervy.b4xmainpage parent;
int _taskindex = 0;
boolean _success = false;
boolean _front;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _opencamera returns the object whose complete event brings the task index.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._opencamera(_front)));
this.state = 9;
return;
case 9:
this.state = 1;
_taskindex = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// A task index of 0 or less skips the surface step, leaving _success false, so the failure toast
// shows.
if (_taskindex>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mytaskindex = _taskindex;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._preparesurface()));
this.state = 10;
return;
case 10:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 5;
parent.__c.LogImpl("315794183","Start success: "+BA.ObjectToString(_success),0);
 if (true) break;

case 5:
//if
this.state = 8;
if (_success==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Failed to open camera"),parent.__c.True);
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Prepares the preview at 1920 by 1080 and starts it on success; the result goes back to the
 * waiting OpenCamera through ReturnFromResumableSub.
 */
public static class ResumableSub_PrepareSurface extends BA.ResumableSub {
public ResumableSub_PrepareSurface(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
parent._cam._previewsize.Initialize((int) (1920),(int) (1080));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._preparesurface(parent._mytaskindex)));
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 6;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// The preview only starts after the surface is ready.
parent._cam._startpreview(parent._mytaskindex,parent.__c.False);
 if (true) break;

case 6:
this.state = -1;
;
Common.ReturnFromResumableSub(this,(Object)(_success));
return;

            }
        }
    }
}
/**
 * Takes the ID photo while the camera is live, or reopens the camera when the last photo was
 * already taken.
 */
public static class ResumableSub_TakePicture extends BA.ResumableSub {
public ResumableSub_TakePicture(corm.supervy.b4xmainpage parent,String _name) {
this.parent = parent;
this._name = _name;
}
corm.supervy.b4xmainpage parent;
byte[] _data = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _name;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 18;
// catchState 11 makes an exception in states 3 to 9 continue at state 11 instead of leaving the
// sub.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
//if
// Tag "0": camera is open, so take the picture; otherwise reopen the camera
this.state = 9;
if ((parent._btn_cedula.getTag()).equals((Object)("0"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._cam._focusandtakepicture(parent._mytaskindex)));
this.state = 19;
return;
case 19:
this.state = 9;
_data = (byte[]) result[0];
;
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Resized to 800 by 600 with the aspect ratio kept.
_bitmap = parent._cam._datatobitmap(_data).Resize((float) (800),(float) (600),parent.__c.True);
parent._pnl_camera.RemoveAllViews();
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawable.Initialize((android.graphics.Bitmap)(_bitmap.getObject()));
// The photo replaces the live preview as the panel background, and the camera stops.
parent._pnl_camera.setBackground((android.graphics.drawable.Drawable)(_drawable.getObject()));
parent._cam._camera.Stop();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Written as the given name plus .png in the folder from _gendir; the name ced makes ced.png,
// which the contract send reads.
_out = parent.__c.File.OpenOutput(parent._gendir(),_name+".png",parent.__c.False);
_bitmap.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// Tag "1" marks the photo as saved; the next press reopens the camera and sets it back to "0".
parent._btn_cedula.setTag((Object)("1"));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 20;
return;
case 20:
this.state = 9;
;
 if (true) break;

case 8:
this.state = 9;
parent._opencamera(parent.__c.False);
parent._btn_cedula.setTag((Object)("0"));
 if (true) break;

case 9:
this.state = 18;
;
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// A stream left open by a failed write is closed here.
if (_out != null && _out.IsInitialized()) _out.Close();
if (true) break;

case 12:
//if
this.state = 17;
if (parent._cam.IsInitialized()) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
			// With no catch target the exception is thrown on to the caller; otherwise it is
			// recorded and the loop continues at the catch state.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
            }
        }
    }
}
}
}
