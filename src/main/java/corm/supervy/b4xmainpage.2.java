package corm.supervy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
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

/**
 * Main page of the app, holding the tab menu, the report grids and the admin and asset forms.
 * Every field is reassigned in _class_globals, so a field added here must also be set there.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _s = "";
    public String _n = "";
    public String _a = "";
    public String _r = "";
    public String _oa = "";
    public String _e = "";
    public String _solicitar = "";
    public String _aprobar = "";
    public String _denegar = "";
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _sp_ruta = null;
    public B4XViewWrapper _pn_data = null;
    public graficosimple _graf = null;
    public flexgrid _flexgrid1 = null;
    public flexgrid _flexgrid2 = null;
    public flexgrid _flexgrid3 = null;
    public flexgrid _flexgrid4 = null;
    public flexgrid _flexgrid5 = null;
    public eval _ev = null;
    public anotherdatepicker _adp1 = null;
    public SpinnerWrapper _sp_reporte = null;
    public astabmenu _astabmenu_horizontal = null;
    public int _selectp_auth = 0;
    public PanelWrapper _pn_tab4 = null;
    public PanelWrapper _pn_tab3 = null;
    public PanelWrapper _pn_tab2 = null;
    public PanelWrapper _pn_tab1 = null;
    public double _totalcobros = 0.0;
    public double _totalcredito = 0.0;
    public double _totalcontado = 0.0;
    public double _totalgastos = 0.0;
    public double _totalnota = 0.0;
    public LabelWrapper _lb_entregar = null;
    public LabelWrapper _lb_credito = null;
    public LabelWrapper _lb_gastos = null;
    public LabelWrapper _lb_notas = null;
    public LabelWrapper _lb_abonos = null;
    public LabelWrapper _lb_contado = null;
    public List _listventas = null;
    public B4XViewWrapper _btn_generar_analisis = null;
    public flexgrid _flexgridanalisis1 = null;
    public boolean _isready = false;
    public flexgrid _flexgridanalisis2 = null;
    public SpinnerWrapper _sp_analisis = null;
    public flexgrid _flexgridcxc = null;
    public LabelWrapper _lb_0a8 = null;
    public LabelWrapper _lb8a15 = null;
    public LabelWrapper _lb15a30 = null;
    public LabelWrapper _lb30a60 = null;
    public LabelWrapper _lb60plus = null;
    public LabelWrapper _lb_totalaldia = null;
    public LabelWrapper _vencidatotal = null;
    public LabelWrapper _lb_0a8c = null;
    public LabelWrapper _lb8a15c = null;
    public LabelWrapper _lb15a30c = null;
    public LabelWrapper _lb30a60c = null;
    public LabelWrapper _lb60plusc = null;
    public LabelWrapper _lb_vencidatotalc = null;
    public LabelWrapper _lb_totalaldiac = null;
    public LabelWrapper _lb_statscxc = null;
    public PanelWrapper _pn_backcxc = null;
    public PanelWrapper _pn_barcxc = null;
    public LabelWrapper _lbtotalcxc = null;
    public LabelWrapper _lbtotalcxcc = null;
    public ButtonWrapper _btn_actualizar_inv = null;
    public PanelWrapper _pn_tab5 = null;
    public flexgrid _flexgridinv = null;
    public flexgrid _flexgriddetallefact = null;
    public LabelWrapper _lb_numerofactura = null;
    public b4xdialog _dialog = null;
    public Map _listvisit = null;
    public Map _listatend = null;
    public flexgrid _flexgridvisitas = null;
    public PanelWrapper _pn_tab6 = null;
    public Timer _timeranimated = null;
    public EditTextWrapper _txt_pin = null;
    public PanelWrapper _pn_login = null;
    public ButtonWrapper _btn_ingresar2 = null;
    public PanelWrapper _pn_already = null;
    public LabelWrapper _lb_nombre_user = null;
    public PanelWrapper _pn_tab7 = null;
    public PanelWrapper _pn_tab8 = null;
    public EditTextWrapper _txt_cod_articulo = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chk_activo = null;
    public EditTextWrapper _txt_precio5 = null;
    public EditTextWrapper _txt_precio4 = null;
    public EditTextWrapper _txt_precio3 = null;
    public EditTextWrapper _txt_precio2 = null;
    public EditTextWrapper _txt_precio1 = null;
    public ButtonWrapper _btn_guardar_articulo = null;
    public LabelWrapper _lb_articulo_admin = null;
    public PanelWrapper _pn_art_admin = null;
    public PanelWrapper _pn_cliente_admin = null;
    public B4XViewWrapper _rb_articulos = null;
    public LabelWrapper _lb_nombre_admin = null;
    public EditTextWrapper _txt_plazo = null;
    public EditTextWrapper _txt_limite = null;
    public EditTextWrapper _txt_descuento = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chk_activo_cli = null;
    public EditTextWrapper _txt_cliente_cod = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chk_bloqueas = null;

    /**
     * Runs when the class is initialized and replaces every field with a fresh value. The view
     * wrappers created here are not yet initialized, so each must be initialized or bound to a
     * view before it is used.
     */
    public String _class_globals() throws Exception {
        _s = "";
        _n = "";
        _a = "";
        _oa = "";
        _r = "";
        _e = "";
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
        // Starts at 1, not the declared 0, so any code that reads it before it is changed sees 1.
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
        _p1 = new B4XViewWrapper();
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
     * Reads the whole file into memory before encoding, so memory use grows with file size. Base64
     * output is about 4/3 of the input, for example 300 bytes become 400 characters. A missing
     * file makes File.OpenInput throw out of this method.
     */
    public String _convertfiletobase64(String dir, String fileName) throws Exception {
        StringUtils utils = new StringUtils();
        return utils.EncodeBase64(Bit.InputStreamToBytes(File.OpenInput(dir, fileName).getObject()));
    }

    /**
     * The typeface is loaded from the APK assets, so fontFile must match an asset name exactly.
     * Only fontSize is applied to the returned font.
     */
    public B4XViewWrapper.B4XFont _createb4xfont(String fontFile, float fontSize, float iconSize) throws Exception {
        return B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets(fontFile), fontSize);
    }

    /**
     * Builds the horizontal tab menu. Tabs appear in the order they are added, so reordering these
     * calls changes which position each tab takes.
     */
    public String _createmenu() throws Exception {
        // The adds are wrapped in begin/end update so the menu is refreshed once, after all eight
        // tabs exist, instead of after each add.
        _astabmenu_horizontal._beginupdate();
        _astabmenu_horizontal._settextfont(_createb4xfont("opensans-light.ttf", 10.0F, 10.0F));
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Resumen",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(57921)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Detallado",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59552)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Activos",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59566)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Estado CXC",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59568)), true, 30.0F, -1), "");
        // Uses the same icon code as "Estado CXC", so these two tabs show the same icon.
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Inventario",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59568)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Visitas",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59475)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Semanal",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59615)), true, 30.0F, -1), "");
        _astabmenu_horizontal._addtab(B4XViewWrapper.XUI.Color_ARGB(255, 31, 72, 136), "Admin",
                _astabmenu_horizontal._fonttobitmap(BA.ObjectToString(Common.Chr(59391)), true, 30.0F, -1), "");
        _astabmenu_horizontal._endupdate();
        return "";
    }

    // Frequency distribution of sale totals; the class count follows Sturges' rule.
    public String _distfrecuencias() throws Exception {
        // The grid is cleared first, so an empty sale list leaves it with no rows at all.
        _flexgridanalisis2._clearrows();
        new List().Initialize();
        List totals = new List();
        totals.Initialize();
        // Each sale's "Total" is cast to int, so fractions are dropped before binning. A total of
        // 149.99 counts as 149.
        int lastSale = _listventas.getSize() - 1;
        for (int saleIndex = 0; saleIndex <= lastSale; saleIndex++) {
            totals.Add((int) BA.ObjectToNumber(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) _listventas.Get(saleIndex))).Get("Total")));
        }
        int count = totals.getSize();
        if (count > 0) {
            // Sorting descending puts the maximum at index 0, then sorting ascending puts the
            // minimum there. The list must stay ascending after this, because the class loop below
            // always consumes values from the front.
            totals.Sort(false);
            double maxValue = BA.ObjectToNumber(totals.Get(0));
            totals.Sort(true);
            double minValue = BA.ObjectToNumber(totals.Get(0));
            double countValue = count;
            // Worked example: 20 sales give log10(20) = 1.301, then 1.301 * 3.33 + 1 = 5.33,
            // truncated to 5 classes. A single sale gives 0 * 3.33 + 1 = 1 class.
            int classCount = (int) (Common.Logarithm(countValue, 10.0) * 3.33 + 1.0);
            double classCountValue = classCount;
            // With min 100, max 600 and 5 classes the width is 100. The bounds are then 100-200,
            // 200-300, 300-400, 400-500 and 500-600.
            double classWidth = (maxValue - minValue) / classCountValue;
            int lastClass = classCount - 1;
            int classIndex = 0;
            int cumulativeFreq = 0;
            double cumulativePct = 0.0;
            // Bounds are truncated to int, so with a fractional width the labelled ranges can
            // drift slightly below the exact class edges.
            int upperBound = (int) (minValue + classWidth);
            int lowerBound = (int) minValue;
            // One row per class: the range label, the mean of its values, its frequency, the
            // cumulative frequency, its percentage and the cumulative percentage.
            while (classIndex <= lastClass) {
                Object[] row = new Object[6];
                for (int cell = 0; cell < 6; cell++) {
                    row[cell] = new Object();
                }
                row[0] = BA.NumberToString(lowerBound) + "-" + BA.NumberToString(upperBound);
                int lastValue = totals.getSize() - 1;
                int freq = 0;
                double sum = 0.0;
                // Runs at most the list's starting size, and every counted value is removed from
                // the head. Values are consumed only once, across all classes.
                for (int valueIndex = 0; valueIndex <= lastValue; valueIndex++) {
                    if (classIndex == lastClass) {
                        // the last class takes every remaining value
                        sum += BA.ObjectToNumber(totals.Get(0));
                        freq++;
                        totals.RemoveAt(0);
                    } else {
                        // Intervals are half-open. A value equal to upperBound is left for the
                        // next class, and because the list is ascending the first value at or
                        // above the bound ends this class.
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
                // Percentages are taken over the full count. For example, 4 of 20 sales gives
                // 20.00, and the cumulative column reaches 100 once the last class has taken every
                // remaining value.
                double pct = freqValue / countValue * 100.0;
                cumulativePct += pct;
                row[1] = Common.NumberFormat(sum / freqValue, 1, 2);
                row[2] = freq;
                row[3] = cumulativeFreq;
                row[4] = Common.NumberFormat(pct, 1, 2);
                row[5] = Common.NumberFormat(cumulativePct, 1, 2);
                _flexgridanalisis2._addrow(row, true);
                double upperValue = upperBound;
                classIndex++;
                // The next class starts exactly where this one ended, so no value falls between
                // classes. Each new upper bound is the truncated previous bound plus the width.
                lowerBound = upperBound;
                upperBound = (int) (upperValue + classWidth);
            }
        }
        return "";
    }

    public void _distpeso() throws Exception {
        // Starts a resumable sub. It returns to the caller at its first wait, so code after this
        // call can run before the work has finished.
        new ResumableSub_DistPeso(this).resume(ba, null);
    }

    public void _flexgrid1_cellclick(int row, int col) throws Exception {
        // Resumable as well, so the cell click handler returns before any waits inside it
        // complete.
        new ResumableSub_FlexGrid1_CellClick(this, row, col).resume(ba, null);
    }

    public String _flexgrid2_cellclick(int row, int col) throws Exception {
        // Only highlights the clicked row. The column is ignored here and in the flexgrid3 and
        // flexgrid4 handlers.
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
            IntentWrapper intent = new IntentWrapper();
            // The navigation target is "column5,column6" from the clicked row, joined with a
            // single comma and with no spaces.
            intent.Initialize("android.intent.action.VIEW",
                    "google.navigation:q=" + BA.ObjectToString(_flexgrid5._getcellvalue(row, 5)) + ","
                    + BA.ObjectToString(_flexgrid5._getcellvalue(row, 6)));
            intent.SetComponent("googlemaps");
            // A failed launch is recorded as the last exception and reported with a toast, so the
            // click never propagates an error.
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
        // Resumable sub. It returns at its first wait, before the click has been fully handled.
        new ResumableSub_FlexGridCXC_CellClick(this, row, col).resume(ba, null);
    }

    public void _flexgridpermisos_cellclick(int row, int col) throws Exception {
        // Resumable sub with the same early return at its first wait.
        new ResumableSub_FlexGridPermisos_CellClick(this, row, col).resume(ba, null);
    }
}
