/*
 * Drives a multi-tab sales dashboard for one route: _b4xpage_created loads ly_menu, _loadtrue
 * fills six tab panels and builds the tab bar, and tab clicks switch which panel shows. Choosing a
 * route in _sp_ruta or a date in _adp1 runs _loadall, which calls the loaders one at a time. Each
 * loader asks getserverdata for a List of Maps for the selected route and date, fills one
 * flexgrid, adds into the shared _total* fields and posts a "<name>1" sub that resumes _loadall.
 * Button handlers reuse loaded state: _listventas feeds the frequency table, and
 * _listvisit/_listatend feed the visits check.
 */
package corm.supervy;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.eval;
import b4a.example.flexgrid;

import java.lang.reflect.Method;
import java.util.HashMap;

public class page_menu1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the sub lookup table is loaded from the class by the first
	 * innerInitialize and handed to each later BA constructor.
	 */
	private static HashMap<String, Method> htSubs;

	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Session id read by _readauth from the p_auth file; each getserverdata request in this page
	 * is initialized with it.
	 */
	public String _sessionid = "";
	public String _username = "";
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
	public anywheresoftware.b4a.objects.SpinnerWrapper _sp_reporte = null;
	public astabmenu _astabmenu_horizontal = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab4 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab1 = null;
	/**
	 * Running money totals for the summary tab. _loadall zeroes all five, the loaders add into
	 * them (cobros from _getmovcxc, credito and contado from _getventas, gastos from _getgastos,
	 * nota from _getdev), and _loadall then writes them to the summary labels.
	 */
	public double _totalcobros = 0d;
	public double _totalcredito = 0d;
	public double _totalcontado = 0d;
	public double _totalgastos = 0d;
	public double _totalnota = 0d;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_entregar = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_credito = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_gastos = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_notas = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_abonos = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_contado = null;
	/**
	 * The raw sales List last returned to _getventas; _distfrecuencias reads its Total values, so
	 * the frequency table reflects the last completed sales load.
	 */
	public anywheresoftware.b4a.objects.collections.List _listventas = null;
	public B4XViewWrapper _btn_generar_analisis = null;
	public flexgrid _flexgridanalisis1 = null;
	/**
	 * Gate for _loadall: while false, no request is made and the summary labels are only rewritten
	 * from the just-zeroed totals.
	 */
	public boolean _isready = false;
	public flexgrid _flexgridanalisis2 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _sp_analisis = null;
	public flexgrid _flexgridcxc = null;
	/**
	 * Overdue-age buckets for receivables: labels without the c suffix show the summed amount,
	 * labels ending in c show the invoice count; _getcxc writes both sets.
	 */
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
	/**
	 * _pn_barcxc is resized inside _pn_backcxc so that its width shows the overdue fraction of all
	 * receivable invoices.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pn_backcxc = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_barcxc = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxc = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbtotalcxcc = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_actualizar_inv = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab5 = null;
	public flexgrid _flexgridinv = null;
	public flexgrid _flexgriddetallefact = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_numerofactura = null;
	public b4xdialog _dialog = null;
	/**
	 * Client code to hour, built by _getbitacora from log rows whose Motivo is Visita (_listvisit)
	 * or Factura (_listatend); _getvisitas looks each planned client up in both.
	 */
	public anywheresoftware.b4a.objects.collections.Map _listvisit = null;
	public anywheresoftware.b4a.objects.collections.Map _listatend = null;
	public flexgrid _flexgridvisitas = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_tab6 = null;
	public anotherdatepicker _adp1 = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public signaturecapture _signaturecapture = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public xuiviewsutils _xuiviewsutils = null;
	public httputils2service _httputils2service = null;

/**
 * Creates the BA context only when none exists yet, so a second call keeps the same context; then
 * resets all globals through _class_globals, invoked directly by reflection in shell mode or as a
 * raised event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "corm.supervy.page_menu1");
// Only the first instance scans the class for its subs; later instances get the cached table
// through the constructor call above.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", page_menu1.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * A new date reloads every dataset for the current route; the ticks argument itself is not used,
 * because each loader reads the date back from _adp1.
 */
public String  _adp1_datechanged(long _date) throws Exception{
_loadall();
return "";
}
/**
 * Shows the panel whose index matches the tab position and hides the other five; the tab order set
 * in _createmenu (Resumen, Detallado, Analisis, Estado CXC, Inventario, Visitas) maps to _pn_tab1
 * through _pn_tab6. A position outside 0 to 5 changes no panel.
 */
public String  _astabmenu_horizontal_tabclick(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33735553","TabClick: "+BA.NumberToString(_position),0);
switch (_position) {
case 0: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 4: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
_pn_tab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_tab6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("ly_menu",ba);
// loadtrue runs once this sub has returned
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"loadtrue");
return "";
}
/**
 * Starts the inventory refresh as a resumable sub; the click handler returns once the request is
 * sent, and the rest runs when the inventory event arrives.
 */
public void  _btn_actualizar_inv_click() throws Exception{
ResumableSub_btn_actualizar_inv_Click rsub = new ResumableSub_btn_actualizar_inv_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the inventory refresh. Each case sets the next state before doing its work;
 * the return after WaitFor suspends it, and the next resume call brings the event's arguments in
 * result and continues from the saved state.
 */
public static class ResumableSub_btn_actualizar_inv_Click extends BA.ResumableSub {
public ResumableSub_btn_actualizar_inv_Click(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _datap = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog is not cancelable, so the user cannot interact until case 4 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_datap = new getserverdata();
_datap._initialize(ba,parent,parent._sessionid);
// The route sent is the text of the selected _sp_ruta item; the B4XView is rewrapped as a
// SpinnerWrapper to read it.
_datap._getinventario(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
// Suspends here; the List carried by the finishinventario event comes back as result[0] in case 5.
anywheresoftware.b4a.keywords.Common.WaitFor("finishinventario", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
// Old rows are removed before the loop so the grid holds only this response.
parent._flexgridinv._clearrows();
 if (true) break;

case 1:
//for
this.state = 4;
step9 = 1;
// The limit is size minus 1, so an empty response gives -1 and case 6 moves straight to case 4,
// which hides the progress dialog.
limit9 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// One grid row per item: code, description and stock, read by key from the item's Map.
parent._flexgridinv._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Descripcion")),_m.Get((Object)("Stock"))},anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 6;
// Cases 6, 3 and 7 form the for loop: 6 tests i against the limit, 3 adds the row, 7 advances i by
// the step of 1.
_i = _i + ((int)(0 + step9)) ;
if (true) break;

case 6:
this.state = 4;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
        }
    }
}
/**
 * Shows a progress dialog, runs _getvisitas and waits for its Visitas1 signal before hiding the
 * dialog. The statuses shown depend on _listvisit and _listatend, which only _getbitacora fills,
 * so they reflect the last full load.
 */
public void  _btn_analizarvisitas_click() throws Exception{
ResumableSub_btn_analizarvisitas_Click rsub = new ResumableSub_btn_analizarvisitas_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_analizarvisitas_Click extends BA.ResumableSub {
public ResumableSub_btn_analizarvisitas_Click(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),anywheresoftware.b4a.keywords.Common.False);
parent._getvisitas();
// _getvisitas posts Visitas1 through CallSubDelayed when its loop ends, which resumes this sub at
// case 3.
anywheresoftware.b4a.keywords.Common.WaitFor("visitas1", ba, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs the analysis chosen in _sp_analisis: index 0 is the per-article sales share, index 1 the
 * frequency table of sale totals; any other index, including -1 for no selection, runs nothing.
 */
public String  _btn_generar_analisis_click() throws Exception{
switch (BA.switchObjectToInt(_sp_analisis.getSelectedIndex(),(int) (0),(int) (1))) {
case 0: {
_distpeso();
 break; }
case 1: {
_distfrecuencias();
 break; }
}
;
return "";
}
/**
 * Resets every global to a fresh wrapper, a new helper object or zero; innerInitialize calls it
 * during each initialization.
 */
public String  _class_globals() throws Exception{
_sessionid = "";
_username = "";
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sp_ruta = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_data = new anywheresoftware.b4a.objects.B4XViewWrapper();
_graf = new graficosimple();
_flexgrid1 = new flexgrid();
_flexgrid2 = new flexgrid();
_flexgrid3 = new flexgrid();
_flexgrid4 = new flexgrid();
_flexgrid5 = new flexgrid();
_ev = new b4a.example.eval();
_sp_reporte = new anywheresoftware.b4a.objects.SpinnerWrapper();
_astabmenu_horizontal = new astabmenu();
_pn_tab4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn_tab3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn_tab2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn_tab1 = new anywheresoftware.b4a.objects.PanelWrapper();
_totalcobros = 0;
_totalcredito = 0;
_totalcontado = 0;
_totalgastos = 0;
_totalnota = 0;
_lb_entregar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_credito = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_gastos = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_notas = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_abonos = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_contado = new anywheresoftware.b4a.objects.LabelWrapper();
_adp1 = new anotherdatepicker();
_listventas = new anywheresoftware.b4a.objects.collections.List();
_btn_generar_analisis = new anywheresoftware.b4a.objects.B4XViewWrapper();
_flexgridanalisis1 = new flexgrid();
_isready = false;
_flexgridanalisis2 = new flexgrid();
_sp_analisis = new anywheresoftware.b4a.objects.SpinnerWrapper();
_flexgridcxc = new flexgrid();
_lb_0a8 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb8a15 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb15a30 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb30a60 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb60plus = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_totalaldia = new anywheresoftware.b4a.objects.LabelWrapper();
_vencidatotal = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_0a8c = new anywheresoftware.b4a.objects.LabelWrapper();
_lb8a15c = new anywheresoftware.b4a.objects.LabelWrapper();
_lb15a30c = new anywheresoftware.b4a.objects.LabelWrapper();
_lb30a60c = new anywheresoftware.b4a.objects.LabelWrapper();
_lb60plusc = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_vencidatotalc = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_totalaldiac = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_statscxc = new anywheresoftware.b4a.objects.LabelWrapper();
_pn_backcxc = new anywheresoftware.b4a.objects.PanelWrapper();
_pn_barcxc = new anywheresoftware.b4a.objects.PanelWrapper();
_lbtotalcxc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtotalcxcc = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_actualizar_inv = new anywheresoftware.b4a.objects.ButtonWrapper();
_pn_tab5 = new anywheresoftware.b4a.objects.PanelWrapper();
_flexgridinv = new flexgrid();
_flexgriddetallefact = new flexgrid();
_lb_numerofactura = new anywheresoftware.b4a.objects.LabelWrapper();
_dialog = new b4xdialog();
_listvisit = new anywheresoftware.b4a.objects.collections.Map();
_listatend = new anywheresoftware.b4a.objects.collections.Map();
_flexgridvisitas = new flexgrid();
_pn_tab6 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Builds the six tabs between _beginupdate and _endupdate, each with the same light grey colour,
 * an 11-size default font and a character rendered by _fonttobitmap into a 30-size white bitmap.
 * The order here fixes the positions _astabmenu_horizontal_tabclick receives.
 */
public String  _createmenu() throws Exception{
_astabmenu_horizontal._beginupdate();
_astabmenu_horizontal._settextfont(_xui.CreateDefaultFont((float) (11)));
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Resumen",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe241))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Detallado",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8a0))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Analisis",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8ae))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Estado CXC",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b0))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Inventario",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b0))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._addtab(_xui.Color_ARGB((int) (255),(int) (200),(int) (200),(int) (200)),"Visitas",_astabmenu_horizontal._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe853))),anywheresoftware.b4a.keywords.Common.True,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.White),"");
_astabmenu_horizontal._endupdate();
return "";
}
/**
 * Builds a frequency distribution of sale totals in _flexgridanalisis2 from _listventas, one row
 * per class with range, class mean, absolute and cumulative counts, and relative and cumulative
 * percentages.
 */
public String  _distfrecuencias() throws Exception{
anywheresoftware.b4a.objects.collections.List _totals = null;
int _count = 0;
double _min = 0;
double _max = 0;
int _cls = 0;
double _classwidth = 0;
int _fi = 0;
int _lo = 0;
int _hi = 0;
double _fri = 0;
double _fria = 0;
int _classcount = 0;
int _i = 0;
double _classsum = 0;
int _x = 0;
Object[] _data = null;
_flexgridanalisis2._clearrows();
_totals = new anywheresoftware.b4a.objects.collections.List();
_totals.Initialize();
// sale totals, truncated to integers
{
final int limit10 = (int) (_listventas.getSize()-1);
for (_i = 0; _i <= limit10; _i++) {
_totals.Add((int) BA.ObjectToNumber(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listventas.Get(_i))).Get((Object)("Total"))));
}
};
// With no sales the whole block is skipped, leaving the grid cleared.
_count = _totals.getSize();
if ((_count>0)) { 
// Sorting descending puts the maximum at index 0; sorting again ascending puts the minimum there
// and leaves the list ascending for the class loop below.
_totals.Sort(anywheresoftware.b4a.keywords.Common.False);
_max = (double)(BA.ObjectToNumber(_totals.Get((int) (0))));
_totals.Sort(anywheresoftware.b4a.keywords.Common.True);
_min = (double)(BA.ObjectToNumber(_totals.Get((int) (0))));
// number of classes by Sturges' rule
_cls = (int) (1+3.33*anywheresoftware.b4a.keywords.Common.Logarithm(_count,10));
// Worked example: 10 sales give 1 + 3.33 × log10(10) = 4.33, truncated to 4 classes; with min 100
// and max 500 the width is 400 / 4 = 100.
_classwidth = (_max-_min)/(double)_cls;
_fi = 0;
_fria = 0;
// Class bounds are ints; each upper bound is the previous bound plus the double width, truncated,
// so with width 33.3 starting at 0 the ranges run 0-33, 33-66, 66-99.
_lo = (int) (_min);
_hi = (int) (_min+_classwidth);
{
final int limit45 = _cls-1;
for (_i = 0; _i <= limit45; _i++) {
_data = new Object[6];
for (int i0 = 0;i0 < _data.length;i0++) {
_data[i0] = new Object();
}
// First cell is the range label, such as 100-200.
_data[(int) (0)] = (Object)(BA.NumberToString(_lo)+"-"+BA.NumberToString(_hi));
_classcount = 0;
_classsum = 0;
{
// the list is sorted ascending; take values from the front while they fall in this class
final int limit49 = (int) (_totals.getSize()-1);
// The pass count is fixed from the size before any removal; each pass either removes the front
// value or breaks, so the front index is read only while values remain.
for (_x = 0; _x <= limit49; _x++) {
// The last class takes every remaining value whatever its size, so totals at or above its upper
// bound, including the maximum, still land in a class.
if (((_i)==(_cls-1))) { 
_classsum = _classsum+(double)(BA.ObjectToNumber(_totals.Get((int) (0))));
_classcount = (int) (_classcount+1);
_totals.RemoveAt((int) (0));
 }else if((BA.ObjectToNumber(_totals.Get((int) (0)))<_hi)) { 
_classsum = _classsum+(double)(BA.ObjectToNumber(_totals.Get((int) (0))));
_classcount = (int) (_classcount+1);
_totals.RemoveAt((int) (0));
 }else {
break;
 };
 }
};
// Running figures: _fi is the cumulative count and _fria the cumulative percent; classes of 4, 3,
// 2 and 1 out of 10 give _fi 4, 7, 9, 10 and _fria 40, 70, 90, 100.
_fi = (int) (_fi+_classcount);
_fri = ((double)_classcount/(double)_count)*100;
_fria = _fria+_fri;
// Class mean is the class sum divided by its count, shown with 1 to 2 decimals.
_data[(int) (1)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_classsum/(double)_classcount,(int) (1),(int) (2)));
_data[(int) (2)] = (Object)(_classcount);
_data[(int) (3)] = (Object)(_fi);
_data[(int) (4)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_fri,(int) (1),(int) (2)));
_data[(int) (5)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_fria,(int) (1),(int) (2)));
_flexgridanalisis2._addrow(_data,anywheresoftware.b4a.keywords.Common.True);
// The next class starts at this class's upper bound.
_lo = _hi;
_hi = (int) (_lo+_classwidth);
 }
};
 };
return "";
}
/**
 * Starts the per-article sales share analysis, which fetches articles for the selected route and
 * date and colours each row by its cumulative share.
 */
public void  _distpeso() throws Exception{
ResumableSub_DistPeso rsub = new ResumableSub_DistPeso(this);
rsub.resume(ba, null);
}
public static class ResumableSub_DistPeso extends BA.ResumableSub {
public ResumableSub_DistPeso(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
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
_datap = new getserverdata();
_datap._initialize(ba,parent,parent._sessionid);
// DateTime.Date formats with the process-wide DateTime.DateFormat, set above to yyyy-MM-dd; the
// same setting then applies to every later DateTime.Date or DateParse call in the app.
_datap._getanalisisarticulos(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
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
//for
this.state = 4;
step11 = 1;
limit11 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 3:
this.state = 23;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// First pass: sums Total over all articles, the denominator for every share in the second pass.
_total = _total+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 23:
this.state = 22;
_i = _i + ((int)(0 + step11)) ;
if (true) break;

case 4:
this.state = 5;
// The second pass restarts the running share at zero.
_cumulativeshare = 0;
if (true) break;

case 5:
//for
this.state = 20;
step17 = 1;
limit17 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 7:
this.state = 8;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// This is the article's share of all sales, in percent. _cumulativeshare keeps the running share so far.
_share = ((double)(BA.ObjectToNumber(_m.Get((Object)("Total"))))/(double)_total)*100;
_cumulativeshare = _cumulativeshare+_share;
// Row cells: code, article name, share and cumulative share, each with 1 to 2 decimals and no
// grouping. The cumulative figure accumulates in the order the server returned the rows.
parent._flexgridanalisis1._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Articulo")),anywheresoftware.b4a.keywords.Common.NumberFormat2(_share,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False),anywheresoftware.b4a.keywords.Common.NumberFormat2(_cumulativeshare,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)},anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
//if
this.state = 19;
// Colour bands by cumulative share: up to 80 green, 95 or more red, in between yellow. Example:
// totals 50, 30 and 20 give shares 50, 30, 20 and cumulative 50, 80, 100, so green, green, red.
if ((_cumulativeshare<=80)) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
// _i is also the grid row index because the grid was cleared and gets exactly one row per item.
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 12:
this.state = 13;

case 13:
//if
this.state = 18;
if ((_cumulativeshare>=95)) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (238),(int) (14),(int) (52)),parent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 17:
this.state = 18;
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (241),(int) (198),(int) (10)),parent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 25;
 if (true) break;

case 20:
// Reached when the second loop ends, also with an empty list where both loops are skipped.
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 22:
this.state = 4;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 3;
 if (true) break;

case 24:
this.state = 20;
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 7;
 if (true) break;

case 25:
this.state = 24;
_i = _i + ((int)(0 + step17)) ;
if (true) break;

            }
        }
    }
}
/**
 * Handles clicks in the sales grid: every click selects the row, and a click in column 8, the Ver
 * Detalle cell, opens a dialog with that invoice's line items.
 */
public void  _flexgrid1_cellclick(int _r,int _c) throws Exception{
ResumableSub_FlexGrid1_CellClick rsub = new ResumableSub_FlexGrid1_CellClick(this,_r,_c);
rsub.resume(ba, null);
}
public static class ResumableSub_FlexGrid1_CellClick extends BA.ResumableSub {
public ResumableSub_FlexGrid1_CellClick(page_menu1 parent,int _r,int _c) {
this.parent = parent;
this._r = _r;
this._c = _c;
}
page_menu1 parent;
int _r;
int _c;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
String _factura = "";
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _result = 0;
int step19;
int limit19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._flexgrid1._selectrow(_r);
if (true) break;

case 1:
//if
this.state = 12;
if ((_c==8)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The dialog is bound to _root; the 350 × 500 dip panel gets ly_detallefactura before the dialog
// shows it with only the Salir button.
parent._dialog._initialize(ba,parent._root);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_p.LoadLayout("ly_detallefactura",ba);
parent._dialog._showcustom(_p,"Salir","","");
// Five column names and widths for the detail rows built below: code, article, quantity, discount
// and total.
parent._flexgriddetallefact._setcolsname(new String[]{"Cod","Articulo","Cantidad","Descuento","Total"});
parent._flexgriddetallefact._setcolswidth(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
parent._flexgriddetallefact._setcolstype(new int[]{parent._flexgrid1._typestring,parent._flexgrid1._typestring,parent._flexgrid1._typestring});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Procesando..."),anywheresoftware.b4a.keywords.Common.False);
_factura = "";
// Column 0 of the clicked row holds the invoice number that keys the detail request.
_factura = BA.ObjectToString(parent._flexgrid1._getcellvalue(_r,(int) (0)));
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getdetallefactura(_factura);
// Resumes in case 13 with the detail List once finishdetalle is raised.
anywheresoftware.b4a.keywords.Common.WaitFor("finishdetalle", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgriddetallefact._clearrows();
if (true) break;

case 4:
//for
this.state = 7;
step19 = 1;
limit19 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 14;
if (true) break;

case 6:
this.state = 15;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Discount and total are formatted with 1 to 2 decimals; code, article and quantity pass through
// as received.
parent._flexgriddetallefact._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Articulo")),_m.Get((Object)("Cantidad")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2)),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Total"))),(int) (1),(int) (2))},anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 14;
_i = _i + ((int)(0 + step19)) ;
 if (true) break;

case 14:
this.state = 7;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 6;
 if (true) break;

case 7:
this.state = 8;
// Progress is hidden once the rows are in, then the sub waits for a complete event whose int
// argument lands in _result.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 8;
_result = (int) (result[0]);
if (true) break;

case 8:
//if
this.state = 11;
if (_result==-1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Selects the clicked row; clicks in this grid trigger nothing else.
 */
public String  _flexgrid2_cellclick(int _r,int _c) throws Exception{
_flexgrid2._selectrow(_r);
return "";
}
/**
 * Selects the clicked row; clicks in this grid trigger nothing else.
 */
public String  _flexgrid3_cellclick(int _r,int _c) throws Exception{
_flexgrid3._selectrow(_r);
return "";
}
/**
 * Selects the clicked row; clicks in this grid trigger nothing else.
 */
public String  _flexgrid4_cellclick(int _r,int _c) throws Exception{
_flexgrid4._selectrow(_r);
return "";
}
/**
 * Selects the row and, for a click in column 7 (the Ver Mapa cell filled by _getbitacora), opens a
 * navigation intent for the coordinates stored in that row.
 */
public String  _flexgrid5_cellclick(int _r,int _c) throws Exception{
IntentWrapper _intent = null;
_flexgrid5._selectrow(_r);
if ((_c==7)) { 
_intent = new IntentWrapper();
// columns 5 and 6 hold latitude and longitude
_intent.Initialize("android.intent.action.VIEW",("google.navigation:q="+BA.ObjectToString(_flexgrid5._getcellvalue(_r,(int) (5)))+","+BA.ObjectToString(_flexgrid5._getcellvalue(_r,(int) (6)))+""));
_intent.SetComponent("googlemaps");
// When StartActivity throws, the exception is stored as the last exception and the user sees a
// toast instead of the handler failing.
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent.getObject()));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontro Maps"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Returns the app's default external folder from RuntimePermissions; _readauth reads p_auth there
 * and deletes it there on failure.
 */
public String  _gendir() throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return _rp.GetSafeDirDefaultExternal("");
}
/**
 * Loads the activity log for the route and date into _flexgrid5 and rebuilds the visit and invoice
 * maps that _getvisitas reads.
 */
public void  _getbitacora() throws Exception{
ResumableSub_GetBitacora rsub = new ResumableSub_GetBitacora(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetBitacora extends BA.ResumableSub {
public ResumableSub_GetBitacora(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_vermapa = null;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Both maps are re-initialized, which empties them, so they hold only the log for the current
// route and date.
parent._listvisit.Initialize();
parent._listatend.Initialize();
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getbitacora(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishbitacora", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgrid5._clearrows();
if (true) break;

case 1:
//for
this.state = 15;
step10 = 1;
limit10 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
_btn_vermapa = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_vermapa.Initialize(ba,"");
if (true) break;

case 4:
//if
this.state = 7;
if ((_m.Get((Object)("Lat")).equals((Object)("")) || _m.Get((Object)("Lat")).equals((Object)("0")))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_btn_vermapa.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 8;
_btn_vermapa.setText(BA.ObjectToCharSequence("Ver Mapa"));
if (true) break;

case 8:
//if
this.state = 11;
// A Visita row maps the client code to its hour in _listvisit; if a code appears twice, the later
// row's hour overwrites the earlier one.
if ((_m.Get((Object)("Motivo")).equals((Object)("Visita")))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._listvisit.Put(_m.Get((Object)("Cod")),_m.Get((Object)("Hora")));
if (true) break;

case 11:
//if
this.state = 14;
// A Factura row goes to _listatend the same way; a row matching neither reason adds to no map but
// still gets a grid row.
if ((_m.Get((Object)("Motivo")).equals((Object)("Factura")))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._listatend.Put(_m.Get((Object)("Cod")),_m.Get((Object)("Hora")));
if (true) break;

case 14:
this.state = 18;
// Eight cells; Lat and Lon in columns 5 and 6 and the literal Ver Mapa in column 7 are what
// _flexgrid5_cellclick reads.
parent._flexgrid5._addrow(new Object[]{_m.Get((Object)("Cliente")),_m.Get((Object)("Factura")),_m.Get((Object)("Motivo")),_m.Get((Object)("Hora")),_m.Get((Object)("Tipo")),_m.Get((Object)("Lat")),_m.Get((Object)("Lon")),"Ver Mapa"},anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = -1;
// Posts Bitacora1, which resumes _loadall at its wait on bitacora1.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Bitacora1");
if (true) break;

case 17:
this.state = 15;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 3;
 if (true) break;

case 18:
this.state = 17;
_i = _i + ((int)(0 + step10)) ;
 if (true) break;

            }
        }
    }
}
/**
 * Loads open receivable invoices for the route, colours each row by due status and fills the age
 * buckets, counts and totals of the CXC tab.
 */
public void  _getcxc() throws Exception{
ResumableSub_GetCXC rsub = new ResumableSub_GetCXC(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetCXC extends BA.ResumableSub {
public ResumableSub_GetCXC(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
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
int step22;
int limit22;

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
// Unlike the other loaders this request sends only the route, no date; overdue age is measured
// against the current time.
_getdata._getcxc(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
anywheresoftware.b4a.keywords.Common.WaitFor("finishcxc", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgridcxc._clearrows();
// All counters are locals of this sub, reset here, so each run starts from zero.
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
_vencidasm = 0;
_aldiam = 0;
_cvencidas = (int) (0);
_deltav = (long) (0);
_diasv = (int) (0);
if (true) break;

case 1:
//for
this.state = 34;
step22 = 1;
limit22 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 36;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Row cells: invoice, client, total, entry date, term and due date. The row is added before its
// status is known, and its index equals _i when it is coloured below.
parent._flexgridcxc._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Cliente")),_m.Get((Object)("Total")),_m.Get((Object)("Ingreso")),_m.Get((Object)("Plazo")),_m.Get((Object)("Vence"))},anywheresoftware.b4a.keywords.Common.True);
// negative when the due date is still ahead
_deltav = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.ObjectToString(_m.Get((Object)("Vence")))));
 if (true) break;

case 4:
//if
this.state = 33;
// DateParse reads Vence with whatever DateTime.DateFormat is current. A due date still ahead keeps
// the invoice current (green, added to _aldiam); zero or more ticks past it counts as overdue
// (red).
if ((_deltav<0)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 33;
_aldiam = _aldiam+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 8:
this.state = 9;
_vencidasm = _vencidasm+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
_cvencidas = (int) (_cvencidas+1);
// Whole days overdue, truncated: 10 days and 5 hours past due gives 10.
_diasv = (int) (_deltav/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay);
parent._flexgridcxc._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (238),(int) (14),(int) (52)),parent._xui.Color_ARGB((int) (255),(int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 9:
//if
this.state = 32;
// Buckets are tested from oldest down, so each overdue invoice lands in exactly one: more than 60
// days, 31-60, 16-30, 9-15, and 0-8. Example: 10 days fails the >60, >30 and >15 tests and goes to
// 8a15; exactly 8 days goes to 0a8.
if ((_diasv>60)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 32;
_plus60 = (int) (_plus60+1);
_plus60m = _plus60m+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
//if
this.state = 31;
if ((_diasv>30)) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 31;
_plus30a60 = (int) (_plus30a60+1);
_plus30a60m = _plus30a60m+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//if
this.state = 30;
if ((_diasv>15)) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 30;
_plus15a30 = (int) (_plus15a30+1);
_plus15a30m = _plus15a30m+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
//if
this.state = 29;
if ((_diasv>8)) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
_plus8a15 = (int) (_plus8a15+1);
_plus8a15m = _plus8a15m+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 28:
this.state = 29;
_plus0a8 = (int) (_plus0a8+1);
_plus0a8m = _plus0a8m+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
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
// Amount labels use 1 to 2 decimals; count labels show the plain integer.
parent._lb_0a8.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_plus0a8m,(int) (1),(int) (2))));
parent._lb_0a8c.setText(BA.ObjectToCharSequence(_plus0a8));
parent._lb60plusc.setText(BA.ObjectToCharSequence(_plus60));
parent._lb60plus.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_plus60m,(int) (1),(int) (2))));
parent._lb30a60c.setText(BA.ObjectToCharSequence(_plus30a60));
parent._lb30a60.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_plus30a60m,(int) (1),(int) (2))));
parent._lb15a30c.setText(BA.ObjectToCharSequence(_plus15a30));
parent._lb15a30.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_plus15a30m,(int) (1),(int) (2))));
parent._lb8a15c.setText(BA.ObjectToCharSequence(_plus8a15));
parent._lb8a15.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_plus8a15m,(int) (1),(int) (2))));
// The bar width is the back panel's width times the overdue fraction: 3 overdue of 12 invoices on
// a 400-pixel back panel gives 100 pixels, and the stats label shows 25, the truncated percent.
parent._pn_barcxc.setWidth((int) (parent._pn_backcxc.getWidth()*(_cvencidas/(double)_ldata.getSize())));
parent._lb_statscxc.setText(BA.ObjectToCharSequence((int) ((_cvencidas/(double)_ldata.getSize())*100)));
// The current count is the total minus overdue, since each invoice went to exactly one of the two
// branches.
parent._lb_totalaldiac.setText(BA.ObjectToCharSequence(_ldata.getSize()-_cvencidas));
parent._lb_vencidatotalc.setText(BA.ObjectToCharSequence(_cvencidas));
parent._lb_totalaldia.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_aldiam,(int) (1),(int) (2))));
parent._vencidatotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_vencidasm,(int) (1),(int) (2))));
// Grand total is the current amount plus the overdue amount.
parent._lbtotalcxc.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_aldiam+_vencidasm),(int) (1),(int) (2))));
parent._lbtotalcxcc.setText(BA.ObjectToCharSequence(_ldata.getSize()));
// Posts CXC1, which resumes _loadall after its last loader.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"CXC1");
 if (true) break;

case 36:
this.state = 34;
if ((step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22)) this.state = 3;
 if (true) break;

case 37:
this.state = 36;
_i = _i + ((int)(0 + step22)) ;
if (true) break;

            }
        }
    }
}
/**
 * Loads the rows from getserverdata._getdev for the route and date into _flexgrid2 and adds each
 * row's Total into _totalnota unless its Motivo is Anulacion.
 */
public void  _getdev() throws Exception{
ResumableSub_GetDev rsub = new ResumableSub_GetDev(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetDev extends BA.ResumableSub {
public ResumableSub_GetDev(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getdev(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishdev", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgrid2._clearrows();
if (true) break;

case 1:
//for
this.state = 8;
step8 = 1;
limit8 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 10;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Cells: invoice, client, discount and total with 1 to 2 decimals, Motivo, then the HoraEntrda and
// HoraSalida values.
parent._flexgrid2._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Cliente")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2)),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Total"))),(int) (1),(int) (2)),_m.Get((Object)("Motivo")),_m.Get((Object)("HoraEntrda")),_m.Get((Object)("HoraSalida"))},anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
//if
this.state = 7;
// Every row is shown, but a row whose Motivo is Anulacion is left out of _totalnota.
if ((_m.Get((Object)("Motivo")).equals((Object)("Anulacion")) == false)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._totalnota = parent._totalnota+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 7:
this.state = 11;
 if (true) break;

case 8:
this.state = -1;
// Posts Dev1, which resumes _loadall at its wait on dev1.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Dev1");
 if (true) break;

case 10:
this.state = 8;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
 if (true) break;

case 11:
this.state = 10;
_i = _i + ((int)(0 + step8)) ;
if (true) break;

            }
        }
    }
}
/**
 * Loads the rows from getserverdata._getgastos for the route and date into _flexgrid4 and sums
 * their Monto into _totalgastos, which _loadall subtracts in the _lb_entregar figure.
 */
public void  _getgastos() throws Exception{
ResumableSub_GetGastos rsub = new ResumableSub_GetGastos(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetGastos extends BA.ResumableSub {
public ResumableSub_GetGastos(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getgastos(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishgastos", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgrid4._clearrows();
if (true) break;

case 1:
//for
this.state = 4;
step8 = 1;
limit8 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
parent._flexgrid4._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Proveedor")),_m.Get((Object)("Detalle")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Monto"))),(int) (1),(int) (2)),_m.Get((Object)("Categoria"))},anywheresoftware.b4a.keywords.Common.True);
// The sum uses the raw Monto, while the grid shows it formatted to 1 to 2 decimals.
parent._totalgastos = parent._totalgastos+(double)(BA.ObjectToNumber(_m.Get((Object)("Monto"))));
 if (true) break;

case 7:
this.state = 6;
_i = _i + ((int)(0 + step8)) ;
 if (true) break;

case 6:
this.state = 4;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Gastos1");
 if (true) break;

            }
        }
    }
}
/**
 * Loads the rows from getserverdata._getmovcxc for the route and date into _flexgrid3 and adds
 * each row's Monto into _totalcobros.
 */
public void  _getmovcxc() throws Exception{
ResumableSub_GetMovCXC rsub = new ResumableSub_GetMovCXC(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetMovCXC extends BA.ResumableSub {
public ResumableSub_GetMovCXC(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getmovcxc(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishmovcxc", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgrid3._clearrows();
if (true) break;

case 1:
//for
this.state = 4;
step8 = 1;
limit8 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Cells: invoice, receipt, client, Monto, Abono and Saldo with 1 to 2 decimals, then payment type
// and description.
parent._flexgrid3._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Recibo")),_m.Get((Object)("Cliente")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Monto"))),(int) (1),(int) (2)),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Abono"))),(int) (1),(int) (2)),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Saldo"))),(int) (1),(int) (2)),_m.Get((Object)("Tipo_pago")),_m.Get((Object)("Descripcion"))},anywheresoftware.b4a.keywords.Common.True);
parent._totalcobros = parent._totalcobros+(double)(BA.ObjectToNumber(_m.Get((Object)("Monto"))));
 if (true) break;

case 7:
this.state = 6;
_i = _i + ((int)(0 + step8)) ;
 if (true) break;

case 6:
this.state = 4;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"MovCXC1");
 if (true) break;

            }
        }
    }
}
/**
 * Loads sales for the route and date into _flexgrid1, keeps the raw List in _listventas, and
 * splits the totals of non-voided sales between _totalcredito and _totalcontado.
 */
public void  _getventas() throws Exception{
ResumableSub_GetVentas rsub = new ResumableSub_GetVentas(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetVentas extends BA.ResumableSub {
public ResumableSub_GetVentas(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getventas(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishventas", ba, this, null);
this.state = 21;
return;
case 21:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
// Kept by reference; _distfrecuencias later reads this same List object.
parent._listventas = _ldata;
parent._flexgrid1._clearrows();
if (true) break;

case 1:
//for
this.state = 20;
step9 = 1;
limit9 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
 if (true) break;

case 4:
//if
this.state = 19;
// Rows whose Estado is Anulada add to no total and are shown with zeros in red; every other row is
// summed by payment type.
if ((_m.Get((Object)("Estado")).equals((Object)("Anulada")) == false)) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 16;
// Credito goes to _totalcredito; Efectivo, Preventa and Contado all go to _totalcontado. Any other
// Tipo_pago adds to neither, but the row is still shown.
switch (BA.switchObjectToInt(_m.Get((Object)("Tipo_pago")),"Credito","Efectivo","Preventa","Contado")) {
case 0: {
this.state = 9;
 break; }
case 1: {
this.state = 11;
 break; }
case 2: {
this.state = 13;
 break; }
case 3: {
this.state = 15;
 break; }
}
if (true) break;

case 9:
this.state = 16;
parent._totalcredito = parent._totalcredito+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 11:
this.state = 16;
parent._totalcontado = parent._totalcontado+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 13:
this.state = 16;
parent._totalcontado = parent._totalcontado+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 15:
this.state = 16;
parent._totalcontado = parent._totalcontado+(double)(BA.ObjectToNumber(_m.Get((Object)("Total"))));
 if (true) break;

case 16:
this.state = 19;
// Nine cells, the last being the Ver Detalle text at column 8 that _flexgrid1_cellclick reacts to.
parent._flexgrid1._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Cliente")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2)),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Total"))),(int) (1),(int) (2)),_m.Get((Object)("Tipo_pago")),anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("Nota_credito"))),(int) (1),(int) (2)),_m.Get((Object)("HoraEntrda")),_m.Get((Object)("HoraSalida")),"Ver Detalle"},anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 19;
// Voided rows have eight cells, so column 8 carries no Ver Detalle text; _i equals the new row's
// index since one row is added per item.
parent._flexgrid1._addrow(new Object[]{_m.Get((Object)("Factura")),_m.Get((Object)("Cliente")),0,0,"Anulada",0,_m.Get((Object)("HoraEntrda")),_m.Get((Object)("HoraSalida"))},anywheresoftware.b4a.keywords.Common.True);
parent._flexgrid1._setrowcustomize(_i,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 19:
this.state = 23;
 if (true) break;

case 20:
this.state = -1;
// Posts Ventas1, which resumes _loadall at its wait on ventas1.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Ventas1");
 if (true) break;

case 22:
this.state = 20;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
 if (true) break;

case 23:
this.state = 22;
_i = _i + ((int)(0 + step9)) ;
if (true) break;

            }
        }
    }
}
/**
 * Loads the route's planned clients for the weekday of the picked date and marks each as Factura,
 * Visita or No Visitado from the maps built by _getbitacora.
 */
public void  _getvisitas() throws Exception{
ResumableSub_GetVisitas rsub = new ResumableSub_GetVisitas(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetVisitas extends BA.ResumableSub {
public ResumableSub_GetVisitas(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
String _motivo = "";
String _hora = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step9;
int limit9;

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
// The day sent is DateTime.GetDayOfWeek of the picked date as a string, not a formatted date.
_getdata._getvisitas(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(parent._adp1._getdate())));
anywheresoftware.b4a.keywords.Common.WaitFor("finishvisitas", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
parent._flexgridvisitas._clearrows();
_motivo = "";
_hora = "";
if (true) break;

case 1:
//for
this.state = 15;
step9 = 1;
limit9 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 17;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
// Default status when the client's code is in neither map.
_motivo = "No Visitado";
_hora = "";
if (true) break;

case 4:
//if
this.state = 7;
if ((parent._listvisit.ContainsKey(_m.Get((Object)("Cod"))))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_motivo = "Visita";
_hora = BA.ObjectToString(parent._listvisit.Get(_m.Get((Object)("Cod"))));
 if (true) break;

case 7:
//if
this.state = 10;
// Checked after the visit map, so a client found in both is shown as Factura with the invoice
// hour.
if ((parent._listatend.ContainsKey(_m.Get((Object)("Cod"))))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_motivo = "Factura";
_hora = BA.ObjectToString(parent._listatend.Get(_m.Get((Object)("Cod"))));
 if (true) break;

case 10:
this.state = 11;
// Cells: code, client, phone, status, hour and Secuencia.
parent._flexgridvisitas._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Cliente")),_m.Get((Object)("Telefono")),_motivo,_hora,_m.Get((Object)("Secuencia"))},anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 11:
//if
this.state = 14;
if ((_motivo.equals("No Visitado"))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Only unvisited clients are highlighted, red with white text.
parent._flexgridvisitas._setrowcustomize(_i,parent._xui.Color_RGB((int) (255),(int) (0),(int) (0)),parent._xui.Color_RGB((int) (255),(int) (255),(int) (255)),parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 14:
this.state = 18;
 if (true) break;

case 15:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Visitas1");
 if (true) break;

case 17:
this.state = 15;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
 if (true) break;

case 18:
this.state = 17;
_i = _i + ((int)(0 + step9)) ;
if (true) break;

            }
        }
    }
}
/**
 * Sets up the BA context and globals, then returns this page object to the caller.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Runs the loaders one after another. Each loader posts its own "<name>1" sub through
 * CallSubDelayed, and that is the event this sub waits on, so no two requests overlap. The order
 * also matters: the five money totals must all be filled in before the summary labels are written
 * at the end.
 */
public void  _loadall() throws Exception{
ResumableSub_LoadAll rsub = new ResumableSub_LoadAll(this);
rsub.resume(ba, null);
}
/**
 * State machine for _loadall; each WaitFor suspends until the matching loader posts its signal
 * sub.
 */
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Zeroed before loading because the loaders add into these fields instead of assigning them.
parent._totalcobros = 0;
parent._totalcredito = 0;
parent._totalcontado = 0;
parent._totalgastos = 0;
parent._totalnota = 0;
// The visits grid is emptied here; only the visits button fills it again.
parent._flexgridvisitas._clearrows();
 if (true) break;

case 1:
//if
this.state = 4;
// When _isready is false the sub skips every request and goes straight to case 4, writing the
// zeroed totals.
if (parent._isready) { 
this.state = 3;
}if (true) break;

case 3:
// each loader signals completion through CallSubDelayed
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando"),anywheresoftware.b4a.keywords.Common.False);
parent._loadsemanal();
anywheresoftware.b4a.keywords.Common.WaitFor("semanal1", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
parent._getventas();
anywheresoftware.b4a.keywords.Common.WaitFor("ventas1", ba, this, null);
this.state = 6;
return;
case 6:
this.state = 4;
parent._getdev();
anywheresoftware.b4a.keywords.Common.WaitFor("dev1", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 4;
parent._getmovcxc();
anywheresoftware.b4a.keywords.Common.WaitFor("movcxc1", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 4;
parent._getgastos();
anywheresoftware.b4a.keywords.Common.WaitFor("gastos1", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
parent._getbitacora();
anywheresoftware.b4a.keywords.Common.WaitFor("bitacora1", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 4;
parent._getcxc();
anywheresoftware.b4a.keywords.Common.WaitFor("cxc1", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
// Hidden once all seven loaders have signalled; case 4 then writes the summary.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 4:
this.state = -1;
parent._lb_abonos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._totalcobros,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent._lb_contado.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._totalcontado,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent._lb_credito.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._totalcredito,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
// _lb_entregar shows cobros plus contado minus nota minus gastos, with credito left out: 500 +
// 1200 − 100 − 150 = 1450, shown as 1,450.00 because NumberFormat2 here forces two decimals with
// grouping.
parent._lb_entregar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(((parent._totalcobros+parent._totalcontado)-parent._totalnota-parent._totalgastos),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent._lb_notas.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._totalnota,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
parent._lb_gastos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent._totalgastos,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
// The analysis grids are emptied since their rows came from the previous route or date.
parent._flexgridanalisis1._clearrows();
parent._flexgridanalisis2._clearrows();
parent._graf._initialize(ba,(Object)(parent._pn_data.getObject()));
 if (true) break;

            }
        }
    }
}
/**
 * Fills the _sp_ruta spinner with the Ruta field of each returned row and posts Rutas1 when done.
 */
public void  _loadrutas() throws Exception{
ResumableSub_LoadRutas rsub = new ResumableSub_LoadRutas(this);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadRutas extends BA.ResumableSub {
public ResumableSub_LoadRutas(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step7;
int limit7;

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
_getdata._getruta();
anywheresoftware.b4a.keywords.Common.WaitFor("finishrutas", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).Clear();
if (true) break;

case 1:
//for
this.state = 4;
step7 = 1;
limit7 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).Add(BA.ObjectToString(_m.Get((Object)("Ruta"))));
 if (true) break;

case 7:
this.state = 6;
_i = _i + ((int)(0 + step7)) ;
 if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Rutas1");
 if (true) break;

case 6:
this.state = 4;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 3;
 if (true) break;

            }
        }
    }
}
/**
 * Fetches weekly figures for the route and date, builds two series keyed by the semana label,
 * Ventas from total and Clientes from Atendidos, hands them to _graf and asks it to redraw.
 */
public void  _loadsemanal() throws Exception{
ResumableSub_LoadSemanal rsub = new ResumableSub_LoadSemanal(this);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadSemanal extends BA.ResumableSub {
public ResumableSub_LoadSemanal(page_menu1 parent) {
this.parent = parent;
}
page_menu1 parent;
getserverdata _getdata = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
seriexy _serie1 = null;
seriexy _serie2 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._pn_data.getObject())).Invalidate();
_getdata = new getserverdata();
_getdata._initialize(ba,parent,parent._sessionid);
_getdata._getsemanal(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),(SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem(),anywheresoftware.b4a.keywords.Common.DateTime.Date(parent._adp1._getdate()));
anywheresoftware.b4a.keywords.Common.WaitFor("finishsemanal", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
_serie1 = new seriexy();
_serie1._initialize(ba,"Ventas");
_serie2 = new seriexy();
_serie2._initialize(ba,"Clientes");
if (true) break;

case 1:
//for
this.state = 4;
step11 = 1;
limit11 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;

case 3:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ldata.Get(_i));
_serie2._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("Atendidos")));
_serie1._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("total")));
parent._graf._addserie(_serie1);
parent._graf._addserie(_serie2);
 if (true) break;

case 7:
this.state = 6;
_i = _i + ((int)(0 + step11)) ;
 if (true) break;

case 4:
this.state = -1;
// The redraw is requested once, after all points have been added.
parent._graf._solicitarredibujo();
// Posts Semanal1, the first signal _loadall waits on.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"Semanal1");
 if (true) break;

case 6:
this.state = 4;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 3;
 if (true) break;

            }
        }
    }
}
/**
 * Fills each tab panel with its own layout, then builds the tab bar, which ly_menu holds.
 */
public String  _loadtrue() throws Exception{
_pn_tab2.LoadLayout("ly_detalle",ba);
_pn_tab3.LoadLayout("ly_analisis",ba);
_pn_tab4.LoadLayout("ly_cxc",ba);
_pn_tab5.LoadLayout("ly_inventario",ba);
_pn_tab6.LoadLayout("ly_visitas",ba);
_pn_tab1.LoadLayout("ly_resumen",ba);
_createmenu();
return "";
}
public String  _pn_tab6_click() throws Exception{
return "";
}
/**
 * Reads the stored name and session id. The session id in _sessionid is handed to every getserverdata
 * request.
 */
public String  _readauth() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
try {
_m = new anywheresoftware.b4a.objects.collections.Map();
// ReadMap returns the key-value pairs stored in p_auth; name and sessionid are copied out as
// strings.
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(_gendir(),"p_auth");
_username = BA.ObjectToString(_m.Get((Object)("name")));
_sessionid = BA.ObjectToString(_m.Get((Object)("sessionid")));
 } 
       catch (Exception e8) {
			// On failure the fields keep the values they had before this call.
			ba.setLastException(e8);
// an unreadable auth file is discarded
anywheresoftware.b4a.keywords.Common.File.Delete(_gendir(),"p_auth");
 };
return "";
}
/**
 * Shows one of the two analysis grids by index: 0 the article share grid, 1 the frequency grid;
 * other positions leave both as they were.
 */
public String  _sp_analisis_itemclick(int _position,Object _value) throws Exception{
switch (_position) {
case 0: {
_flexgridanalisis1._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
_flexgridanalisis2._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_flexgridanalisis1._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_flexgridanalisis2._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Hides all five report grids, then shows the one at the chosen position, so exactly one is
 * visible for positions 0 to 4 and none otherwise.
 */
public String  _sp_reporte_itemclick(int _position,Object _value) throws Exception{
_flexgrid1._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_flexgrid2._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_flexgrid3._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_flexgrid4._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_flexgrid5._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (_position) {
case 0: {
_flexgrid1._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_flexgrid2._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
_flexgrid3._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
_flexgrid4._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 4: {
_flexgrid5._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Reloads everything for the newly chosen route; position -1, reported when nothing is selected,
 * is ignored.
 */
public String  _sp_ruta_itemclick(int _position,Object _value) throws Exception{
if (_position!=-1) { 
_loadall();
 };
return "";
}
/**
 * Switches the root background between two colours over 10 seconds: if the root has the first
 * colour it animates to the second, otherwise back to the first, so each tick reverses the
 * direction.
 */
public String  _timeranimated_tick() throws Exception{
if (_root.getColor()==_xui.Color_ARGB((int) (255),(int) (50),(int) (50),(int) (124))) { 
_root.SetColorAnimated((int) (10000),_xui.Color_ARGB((int) (255),(int) (50),(int) (50),(int) (124)),_xui.Color_ARGB((int) (255),(int) (153),(int) (36),(int) (118)));
 }else {
_root.SetColorAnimated((int) (10000),_xui.Color_ARGB((int) (255),(int) (153),(int) (36),(int) (118)),_xui.Color_ARGB((int) (255),(int) (50),(int) (50),(int) (124)));
 };
return "";
}
/**
 * Direct dispatch for named subs: only B4XPAGE_CREATED is routed here, after storing the sender;
 * every other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty subs named after the events and CallSubDelayed targets that the resumable subs wait on;
 * the waiting sub receives the event and its arguments, so these bodies stay empty.
 */
public void _bitacora1() throws Exception {}
/**
 * The int passed to complete is what the invoice detail dialog reads into _result.
 */
public void _complete(int _result) throws Exception {}
public void _cxc1() throws Exception {}
public void _dev1() throws Exception {}
/**
 * Each finish sub takes the List that the waiting sub receives as result[0].
 */
public void _finishanalisisarticulos(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishbitacora(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishcxc(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishdetalle(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishdev(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishgastos(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishinventario(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishmovcxc(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishrutas(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishsemanal(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishventas(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _finishvisitas(anywheresoftware.b4a.objects.collections.List _list1) throws Exception {}
public void _gastos1() throws Exception {}
public void _movcxc1() throws Exception {}
public void _semanal1() throws Exception {}
public void _ventas1() throws Exception {}
public void _visitas1() throws Exception {}
}
