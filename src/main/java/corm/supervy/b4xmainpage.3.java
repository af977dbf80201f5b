package corm.supervy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example.eval;
import b4a.example.flexgrid;

/**
 * Main page of the app. It loads every tab layout into its panel, sets up the report grids, reads
 * the stored profile into the string fields and switches the admin and asset panels in response to
 * radio buttons.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _s = "";
    public String _n = "";
    public String _a = "";
    public String _r = "";
    public String _e = "";
    public String _solicitar = "";
    public String _aprobar = "";
    public String _denegar = "";
    public flexgrid _flexgrid1 = null;
    public flexgrid _flexgrid2 = null;
    public flexgrid _flexgrid3 = null;
    public flexgrid _flexgrid4 = null;
    public flexgrid _flexgrid5 = null;
    public eval _ev = null;
    public anotherdatepicker _adp1 = null;
    public SpinnerWrapper _sp_reporte = null;
    public int _selectp_auth = 0;
    public PanelWrapper _pn_tab4 = null;
    public PanelWrapper _pn_tab3 = null;
    public PanelWrapper _pn_tab2 = null;
    public PanelWrapper _pn_tab1 = null;
    public flexgrid _flexgridcxc = null;
    public PanelWrapper _pn_tab5 = null;
    public flexgrid _flexgridinv = null;
    public Map _listvisit = null;
    public Map _listatend = null;
    public flexgrid _flexgridvisitas = null;
    public PanelWrapper _pn_tab6 = null;
    public PanelWrapper _pn_login = null;
    public LabelWrapper _lb_nombre_user = null;
    public PanelWrapper _pn_tab7 = null;
    public PanelWrapper _pn_tab8 = null;
    public ButtonWrapper _btn_guardar_articulo = null;
    public PanelWrapper _pn_art_admin = null;
    public PanelWrapper _pn_cliente_admin = null;
    public B4XViewWrapper _p1 = null;
    public SpinnerWrapper _sp_tipoced = null;
    public PanelWrapper _pn_permisos_admin = null;
    public flexgrid _flexgridpermisos = null;
    public camex2 _cam = null;
    public EditTextWrapper _txt_busquedacli_act = null;
    public PanelWrapper _pn_act = null;
    public ButtonWrapper _btn_cedula = null;
    public ButtonWrapper _btn_activo = null;
    public ButtonWrapper _btn_enviar_act = null;
    public ScrollViewWrapper _sv_act = null;
    public PanelWrapper _pnl_camera = null;
    public signaturecapture._signaturedata _sd = null;
    public ButtonWrapper _btn_busqueda_act = null;
    public ListViewWrapper _lv_activos = null;
    public EditTextWrapper _txt_busqueda_act = null;
    public LabelWrapper _lb_activo = null;
    public PanelWrapper _pn_dataactivos = null;
    public PanelWrapper _pn_dataactivos_denegar = null;
    public ButtonWrapper _btn_cancelar = null;
    public List _ldeneg = null;
    public EditTextWrapper _txt_codcliente_rechazo = null;
    public EditTextWrapper _txt_nombre_cliente = null;
    public EditTextWrapper _txt_rechazo_serial = null;
    public PanelWrapper _pn_search_rechazo = null;
    public ButtonWrapper _btn_enviar_rechazo = null;
    public Map _mactivodenegar = null;
    public LabelWrapper _lb_activo2 = null;
    public PanelWrapper _pn_dataactivos_sol = null;
    public SpinnerWrapper _sp_size = null;

    // Application-specific external storage directory.
    public String _gendir() throws Exception {
        // Profile files are read from this directory. Changing it leaves previously stored
        // sessions unreachable.
        return new RuntimePermissions().GetSafeDirDefaultExternal("");
    }

    public void _getbitacora() throws Exception {
        // Starts the resumable sub. It returns to the caller at the sub's first wait, so data may
        // still be loading when this method returns. The other launchers below behave the same
        // way.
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

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    public String _lb_articulo_admin_click() throws Exception {
        return "";
    }

    public void _loadall() throws Exception {
        new ResumableSub_LoadAll(this).resume(ba, null);
    }

    // Loads every panel layout and sets up spinners and grid columns.
    public String _loadlayouts() throws Exception {
        // The views used further down are assigned by these LoadLayout calls, so the setup below
        // must stay after them.
        _pn_login.LoadLayout("ly_login", ba);
        _pn_tab2.LoadLayout("ly_detalle", ba);
        _pn_tab4.LoadLayout("ly_cxc", ba);
        _pn_tab5.LoadLayout("ly_inventario", ba);
        _pn_tab6.LoadLayout("ly_visitas", ba);
        _pn_tab7.LoadLayout("ly_semanal", ba);
        _pn_tab3.LoadLayout("ly_activos_base", ba);
        _pn_dataactivos_sol.LoadLayout("ly_solicitud", ba);
        _pn_dataactivos.LoadLayout("ly_activos", ba);
        _pn_dataactivos_denegar.LoadLayout("ly_denega_activo", ba);
        // The contract layout goes into the scroll view's inner panel so that it can scroll.
        _sv_act.getPanel().LoadLayout("ly_contrato", ba);
        _pn_tab8.LoadLayout("ly_admin", ba);
        // This spinner is not cleared first, so a second call to this method would list each entry
        // twice.
        _sp_tipoced.Add("CEDULA_FISICA");
        _sp_tipoced.Add("CEDULA_JURIDICA");
        _sp_tipoced.Add("NITE");
        _sp_tipoced.Add("DIMEX");
        // DateTime's date format is global, so every later date parse or format in the app uses
        // the yyyy-MM-dd pattern, for example 2024-03-09.
        DateTime.setDateFormat("yyyy-MM-dd");
        _pn_tab1.LoadLayout("ly_resumen", ba);
        (_p1 = B4XViewWrapper.XUI.CreatePanel(ba, "")).LoadLayout("ly_fecha", ba);
        _adp1._setdate(DateTime.getNow());
        _listvisit.Initialize();
        _listatend.Initialize();
        // Needs _flexgrid1 to exist, which is why it runs after the layouts are loaded.
        _ev._initialize(ba, _flexgrid1);
        _sp_reporte.Add("Ventas");
        _sp_reporte.Add("Devoluciones");
        _sp_reporte.Add("Cobros");
        _sp_reporte.Add("Gastos");
        _sp_reporte.Add("Bitacora");
        // For each grid, the names, widths and types arrays describe the columns by position.
        // Widths are in dip and are scaled to the device by DipToCurrent, so 75 dip becomes about
        // 150 px on a 2x screen.
        _flexgrid1._setcolsname(new String[]{"Factura", "Cliente", "Descuento", "Total", "Tipopago", "Nota Credito",
                "HoraEntrda", "HoraSalida", "Ver Detalle"});
        _flexgrid1._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(150), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(60), Common.DipToCurrent(100), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(60)});
        // The type constants are read from _flexgrid1 for every grid.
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
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(60)});
        _flexgrid3._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring});
        _flexgrid4._setcolsname(new String[]{"Factura", "Proveedor", "Detalle", "Monto", "Categoria"});
        _flexgrid4._setcolswidth(new int[]{Common.DipToCurrent(75), Common.DipToCurrent(125), Common.DipToCurrent(100),
                Common.DipToCurrent(100), Common.DipToCurrent(100)});
        _flexgrid4._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring});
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
        _flexgridpermisos._setcolsname(new String[]{"id", "Documento", "Tipo", "Ruta", "Razon", "Aprobar", "Rechazar"});
        // The id column has zero width. It stays in each row without being visible, while the two
        // button columns act on that row.
        _flexgridpermisos._setcolswidth(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(125),
                Common.DipToCurrent(100), Common.DipToCurrent(100), Common.DipToCurrent(200), Common.DipToCurrent(100),
                Common.DipToCurrent(100)});
        _flexgridpermisos._setcolstype(new int[]{_flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typestring,
                _flexgrid1._typestring, _flexgrid1._typestring, _flexgrid1._typebutton, _flexgrid1._typebutton});
        // Cleared before adding, so repeated calls do not duplicate the sizes.
        _sp_size.Clear();
        _sp_size.Add("Peque\u00f1o");
        _sp_size.Add("Mediano");
        _sp_size.Add("Grande");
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
        // Linear scan over _ldeneg. An empty list skips the loop.
        int last = _ldeneg.getSize() - 1;
        for (int index = 0; index <= last; index++) {
            Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldeneg.Get(index));
            // The id is compared with equals on the stored objects, so the value must have the
            // same type as the id in the map. For example, an Integer 5 does not match the String
            // "5". The first match wins.
            if (!item.Get("id").equals(value)) {
                continue;
            }
            _mactivodenegar = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldeneg.Get(index));
            _txt_codcliente_rechazo.setText(BA.ObjectToCharSequence(item.Get("CodCliente")));
            _txt_nombre_cliente.setText(BA.ObjectToCharSequence(item.Get("Cliente")));
            _txt_rechazo_serial.setText(BA.ObjectToCharSequence(item.Get("Serial")));
            // The id also goes into the serial field's tag, so it travels with the form.
            _txt_rechazo_serial.setTag(item.Get("id"));
            break;
        }
        // This runs even when no id matched, so the form then keeps whatever the previous
        // selection put in it.
        _pn_search_rechazo.setVisible(false);
        _btn_cancelar.setVisible(true);
        _btn_enviar_rechazo.setVisible(true);
        return "";
    }

    /**
     * The list is emptied and hidden, and the contract controls are shown in its place.
     */
    public String _lv_activos_itemclick(int position, Object value) throws Exception {
        _lv_activos.Clear();
        _lv_activos.setVisible(false);
        _btn_busqueda_act.setVisible(false);
        _txt_busqueda_act.setVisible(false);
        _btn_cedula.setVisible(true);
        _btn_enviar_act.setVisible(true);
        _btn_activo.setVisible(true);
        _lb_activo.setText(BA.ObjectToCharSequence(value));
        // The second label takes the list's tag, not the clicked item, so it shows whatever the
        // tag held at click time.
        _lb_activo2.setText(BA.ObjectToCharSequence(_lv_activos.getTag()));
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
        // Touch coordinates are truncated from float to int before they reach the signature
        // capture.
        signaturecapture._panel_touch(ba, _sd, (int) x, (int) y, action);
        return "";
    }

    public String _pn_tab6_click() throws Exception {
        return "";
    }

    /**
     * The resumable sub starts running right away. The returned wrapper lets a caller wait for it
     * to finish.
     */
    public Common.ResumableSubWrapper _preparesurface() throws Exception {
        ResumableSub_PrepareSurface surface = new ResumableSub_PrepareSurface(this);
        surface.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), surface);
    }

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
     * The checked value is ignored, so the panels switch on both checking and unchecking.
     */
    public String _rb_denegar_checkedchange(boolean checked) throws Exception {
        _pn_dataactivos.setVisible(false);
        _pn_dataactivos_denegar.setVisible(true);
        _pn_dataactivos_sol.setVisible(false);
        return "";
    }

    /**
     * Unlike the other admin choices, this one shows the client panel together with the
     * permissions panel.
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
        // Only 1, 2 and 3 select a stored profile. They read "p_auth", "p_auth2" and "p_auth3"
        // from the directory given by _gendir.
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
        _n = BA.ObjectToString(map.Get("name"));
        _s = BA.ObjectToString(map.Get("sessionid"));
        _a = BA.ObjectToString(map.Get("admin"));
        // These are cleared before reading, so a profile file without one of these keys does not
        // keep the value loaded from a previously selected profile.
        _solicitar = "";
        _aprobar = "";
        _r = "";
        _denegar = "";
        if (map.ContainsKey("solicitar")) {
            _solicitar = BA.ObjectToString(map.Get("solicitar"));
        }
        if (map.ContainsKey("aprobar")) {
            _aprobar = BA.ObjectToString(map.Get("aprobar"));
        }
        if (map.ContainsKey("denegar")) {
            _denegar = BA.ObjectToString(map.Get("denegar"));
        }
        // A missing "reportes" key defaults to "1", while the other permissions default to an
        // empty string.
        if (map.ContainsKey("reportes")) {
            _r = BA.ObjectToString(map.Get("reportes"));
        } else {
            _r = "1";
        }
        if (map.ContainsKey("entrega")) {
            _e = BA.ObjectToString(map.Get("entrega"));
        }
        _lb_nombre_user.setText(BA.ObjectToCharSequence(_n));
        return "";
    }

    /**
     * Resets the asset form: tag "0" on the ID-card button, admin panels hidden, camera panel
     * shown and both asset labels emptied.
     */
    public String _reloadactivocamera() throws Exception {
        _aa();
        _btn_cedula.setTag("0");
        _btn_guardar_articulo.setEnabled(false);
        _pn_art_admin.setVisible(false);
        _pn_cliente_admin.setVisible(false);
        _pn_permisos_admin.setVisible(false);
        _pn_act.setVisible(true);
        // The camera is bound to _pnl_camera only on first use. In both branches the back camera
        // is opened.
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
}
