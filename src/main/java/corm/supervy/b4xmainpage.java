package corm.supervy;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * This table is static, so it is null until the first instance loads it. Every later instance
     * reuses that same table.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Each click builds a fresh instance, so every run starts at case 0 and keeps its own state.
     * Two clicks give two independent waits on "visitas1".
     */
    public static class ResumableSub_btn_analizarvisitas_Click extends BA.ResumableSub {
        public ResumableSub_btn_analizarvisitas_Click(corm.supervy.b4xmainpage parent) {
            this.parent = parent;
        }
        corm.supervy.b4xmainpage parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop lets one resume call run several states in a row. It exits only by
            // returning: either at state -1, or right after a WaitFor has been registered.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        // The state is set to the end value first. If a step below throws, a later
                        // resume returns at once instead of running case 0 again.
                        this.state = -1;
                        // The dialog is not cancelable, so it stays up until state 1 hides it. If
                        // "visitas1" is never raised, nothing in this sub removes it.
                        parent.__c.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
                        parent._getvisitas();
                        // resumes in state 1 once the "visitas1" event is raised
                        parent.__c.WaitFor("visitas1", ba, this, null);
                        // The state is set to 1 and control returns. The framework calls resume
                        // again with the event's result, entering case 1.
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        parent.__c.ProgressDialogHide();
                        // This break leaves only the switch. The loop then runs again with state
                        // -1 and returns, which ends the sub.
                        break;
                }
            }
        }
    }
    /**
     * The resumable subs call the framework keywords through this instance, as parent.__c.
     */
    public Common __c = null;
    public String _s = "";
    public String _n = "";
    public String _a = "";
    public String _r = "";
    public String _oa = "";
    public String _e = "";
    public String _solicitar = "";
    public String _aprobar = "";
    public String _denegar = "";
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _sp_ruta = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pn_data = null;
    public corm.supervy.graficosimple _graf = null;
    public b4a.example.flexgrid _flexgrid1 = null;
    public b4a.example.flexgrid _flexgrid2 = null;
    public b4a.example.flexgrid _flexgrid3 = null;
    public b4a.example.flexgrid _flexgrid4 = null;
    public b4a.example.flexgrid _flexgrid5 = null;
    public b4a.example.eval _ev = null;
    public corm.supervy.anotherdatepicker _adp1 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_reporte = null;
    public corm.supervy.astabmenu _astabmenu_horizontal = null;
    /**
     * Set from the account spinner to 1, 2 or 3; it stays 0 until an account is chosen.
     */
    public int _selectp_auth = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab1 = null;
    public double _totalcobros = 0;
    public double _totalcredito = 0;
    public double _totalcontado = 0;
    public double _totalgastos = 0;
    public double _totalnota = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_entregar = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_credito = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_gastos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_notas = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_abonos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_contado = null;
    public anywheresoftware.b4a.objects.collections.List _listventas = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn_generar_analisis = null;
    public b4a.example.flexgrid _flexgridanalisis1 = null;
    public boolean _isready = false;
    public b4a.example.flexgrid _flexgridanalisis2 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_analisis = null;
    public b4a.example.flexgrid _flexgridcxc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_0a8 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb8a15 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb15a30 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb30a60 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb60plus = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_totalaldia = null;
    public anywheresoftware.b4a.objects.LabelWrapper _vencidatotal = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_0a8c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb8a15c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb15a30c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb30a60c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb60plusc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_vencidatotalc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_totalaldiac = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_statscxc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_backcxc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_barcxc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxc = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxcc = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_actualizar_inv = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab5 = null;
    public b4a.example.flexgrid _flexgridinv = null;
    public b4a.example.flexgrid _flexgriddetallefact = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_numerofactura = null;
    public corm.supervy.b4xdialog _dialog = null;
    /**
     * _listvisit and _listatend are keyed collections; their contents are filled outside this
     * class section.
     */
    public anywheresoftware.b4a.objects.collections.Map _listvisit = null;
    public anywheresoftware.b4a.objects.collections.Map _listatend = null;
    public b4a.example.flexgrid _flexgridvisitas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab6 = null;
    public anywheresoftware.b4a.objects.Timer _timeranimated = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_pin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_login = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_ingresar2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_already = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_nombre_user = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab7 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_tab8 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cod_articulo = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio5 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio4 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio3 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio2 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_articulo = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_articulo_admin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_art_admin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_cliente_admin = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _rb_articulos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_nombre_admin = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_plazo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_limite = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_descuento = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo_cli = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cliente_cod = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_bloqueas = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_cli = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cambiar = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_cuenta = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_otro = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_seleccionar = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_atras_cuenta = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_cuenta = null;
    public corm.supervy.anotherdatepicker _anotherdatepicker1 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _p1 = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_busquedacli = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_tipoced = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_prop = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_telefono = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_permisos_admin = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cargar_permisos = null;
    public b4a.example.flexgrid _flexgridpermisos = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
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
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_act = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnl_camera = null;
    /**
     * _mytaskindex starts at 0 and is a plain int field of this page.
     */
    public int _mytaskindex = 0;
    public anywheresoftware.b4a.objects.ImageViewWrapper _img_ced = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _img_firma = null;
    public corm.supervy.signaturecapture._signaturedata _sd = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_firma = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel2 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel1 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_direccion = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_busqueda_act = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_act = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_activo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos_denegar = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancelar = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_deneg = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_deneg = null;
    public anywheresoftware.b4a.objects.collections.List _ldeneg = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_codcliente_rechazo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre_cliente = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_rechazo_serial = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_search_rechazo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_rechazo = null;
    public anywheresoftware.b4a.objects.collections.Map _mactivodenegar = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_denegar = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_solicitud = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula_contra = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_telefono_contra = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_activo2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_dataactivos_sol = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_sol = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_sol = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_busqueda_sol = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _lv_activos_sol = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pn_search_sol = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_sol = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_descripcion = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _sp_size = null;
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

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The BA object is created once per instance. On the very first call htSubs may still
            // be null, and it is filled right after.
            this.ba = new BA(ba, this, htSubs, "corm.supervy.b4xmainpage");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called directly through reflection, with a null argument.
        // Otherwise it is raised as an event. Either way it runs on every call of innerInitialize,
        // not only the first.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public void _aa() throws Exception {
        new ResumableSub_AA(this).resume(ba, null);
    }

    /**
     * Any date change in _adp1 reloads all data through _loadall.
     */
    public String _adp1_datechanged(long ticks) throws Exception {
        _loadall();
        return "";
    }

    /**
     * Date changes in this picker trigger nothing.
     */
    public String _anotherdatepicker1_datechanged(long ticks) throws Exception {
        return "";
    }

    /**
     * Index 0 to 7 selects _pn_tab1 to _pn_tab8, and each case leaves exactly that one visible.
     * Any other index changes nothing.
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
                // The scroll content is grown to the bottom of the send button plus 500 dip,
                // leaving room below it. For example, top 1200 px and height 60 px at density 2
                // give 1200 + 60 + 1000 = 2260 px. The height is recomputed each time this tab
                // opens.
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
            // When _a is not "1", no visibility changes, so the panel of the previously chosen tab
            // stays on screen.
            case 7:
                // the admin tab is only shown when _a is "1"
                if (_a.equals("1")) {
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
     * The resumable sub runs within this call until its first wait, if any. The caller does not
     * wait for it to finish.
     */
    public void _b4xpage_created(B4XViewWrapper root) throws Exception {
        new ResumableSub_B4XPage_Created(this, root).resume(ba, null);
    }

    /**
     * The dialog is shown and hidden with no wait in between, so it is only up while the
     * visibility changes run. The clear-and-show steps switch the asset panel into asset search
     * mode. They hide the client search, ID photo, send and asset buttons.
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

    public void _btn_actualizar_inv_click() throws Exception {
        new ResumableSub_btn_actualizar_inv_Click(this).resume(ba, null);
    }

    /**
     * The sub runs within this call only until its WaitFor. This method then returns while the sub
     * is still waiting.
     */
    public void _btn_analizarvisitas_click() throws Exception {
        new ResumableSub_btn_analizarvisitas_Click(this).resume(ba, null);
    }

    /**
     * This undoes _btn_cambiar_click, bringing back the panel that shows the current account.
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
     * This opens account selection in place of the current account panel; _btn_atras_cuenta_click
     * reverses it.
     */
    public String _btn_cambiar_click() throws Exception {
        _pn_cuenta.setVisible(true);
        _pn_already.setVisible(false);
        return "";
    }

    /**
     * This returns to the rejection search. The send button is hidden so nothing can be sent until
     * a new selection is made.
     */
    public String _btn_cancelar_click() throws Exception {
        _pn_search_rechazo.setVisible(true);
        _btn_cancelar.setVisible(false);
        _btn_enviar_rechazo.setVisible(false);
        return "";
    }

    public String _btn_cancelar_sol_click() throws Exception {
        // The request form goes back to its first size option and an empty search before the
        // search panel is shown again. The send and cancel buttons are hidden until a new
        // selection is made.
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
     * The "ced" tag is passed as is to _takepicture.
     */
    public String _btn_cedula_click() throws Exception {
        _takepicture("ced");
        return "";
    }

    /**
     * These grids are emptied on logout, so the next login does not show rows left from the
     * previous session.
     */
    public String _btn_cerrar_cuenta_click() throws Exception {
        // _isready goes back to false before the login panel is shown again.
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

    public String _btn_firma_clear_click() throws Exception {
        // This only empties the capture data in _sd; the pad panel keeps its visibility.
        signaturecapture._clear(ba, _sd);
        return "";
    }

    public String _btn_firma_click() throws Exception {
        // Clearing first stops an earlier signature from showing when the pad is opened again.
        signaturecapture._clear(ba, _sd);
        _pn_firma.setVisible(true);
        return "";
    }

    public String _btn_generar_analisis_click() throws Exception {
        // switchObjectToInt returns the position of the matching value, or -1 when none matches,
        // for example on an empty spinner. Index 0 runs _distpeso, 1 runs _distfrecuencias, and -1
        // runs neither.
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

    public String _btn_otro_click() throws Exception {
        _pn_already.setVisible(false);
        return "";
    }

    /**
     * After storing the choice, the credentials are read again and the current account panel is
     * restored.
     */
    public String _btn_seleccionar_click() throws Exception {
        // "Cuenta 1", "Cuenta 2" and "Cuenta 3" map to 1, 2 and 3. Any other item keeps the
        // previous _selectp_auth, and _readp_auth still runs with it.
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
}
