package corm.supervy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example.flexgrid;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;

	public String _s = ""; //variables ws y nombre de vendedor (modulo)
	public String _n = "";

	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;

	///VARIABLES GENERALES///
	public B4XViewWrapper _sp_ruta = null; //Spinners

	//Grillas
	public flexgrid _flexgrid1 = null;
	public flexgrid _flexgrid2 = null;
	public flexgrid _flexgrid3 = null;
	public flexgrid _flexgrid4 = null;
	public flexgrid _flexgrid5 = null;

	//P_AUTH
	public int _selectp_auth = 0;

	//Escenario 1///
	public flexgrid _flexgridanalisis1 = null;
	public flexgrid _flexgridanalisis2 = null;

	//Escenario 2//
	public flexgrid _flexgridinv = null;

	public Timer _timeranimated = null;

	//Login
	public PanelWrapper _pn_login = null;
	public PanelWrapper _pn_already = null;
	public LabelWrapper _lb_nombre_user = null;
	public ButtonWrapper _btn_cambiar = null;
	public SpinnerWrapper _sp_cuenta = null;
	public ButtonWrapper _btn_otro = null;

	//Firma
	public signaturecapture._signaturedata _sd = null;
	public CanvasWrapper _canvas1 = null;
	public PanelWrapper _pn_firma = null;

	//Seccion Activos//
	public ListViewWrapper _lv_activos = null;
	public EditTextWrapper _txt_busqueda_act = null;

public String _sp_analisis_itemclick(int _position, Object _value) throws Exception {
// Positions other than 0 and 1 leave both grids as they are.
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
// All five grids are hidden first so at most one is visible. A position outside 0–4 leaves all of
// them hidden.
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
// -1 means nothing is selected, so nothing is reloaded.
if (_position != -1) {
_loadall();
 }
return "";
}

public void _takepicture(String _figure) throws Exception {
// This returns as soon as the resumable sub reaches its first wait, not when the picture is taken.
new ResumableSub_TakePicture(this, _figure).resume(ba, null);
}

public String _timeranimated_tick() throws Exception {
// The tag alternates between "0" and "1" so the login panel fades back and forth
if (BA.ObjectToString(_pn_login.getTag()).equals("0")) {
_pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124), B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118));
_pn_login.setTag("1");
 } else {
_pn_login.setTag("0");
_pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118), B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124));
 }
return "";
}

public boolean _validate_email(String _semail) throws Exception {
new Regex.MatcherWrapper();
if (Regex.Matcher("^(?i)[a-z0-9!#$%&'*+=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$", _semail).Find()) {
return true;
 }
return false;
}

@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// The sender is recorded, but SubNotFound is returned for every sub name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}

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

public static class ResumableSub_AA extends BA.ResumableSub {
public ResumableSub_AA(b4xmainpage parent) {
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
_rp.CheckAndRequest(ba, "android.permission.CAMERA");
// The event name must match _activity_permissionresult for the wait to resume.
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
Common.CallSubDelayed(ba, parent, parent._loadlayouts());
// The timer period of 11000 ms is 1 s longer than each 10000 ms colour fade, so every fade
// finishes before the next tick starts the reverse one.
parent._timeranimated.Initialize(ba, "TimerAnimated", 11000L);
parent._timeranimated.setEnabled(true);
// The first fade starts here because the timer's first tick only comes after 11 s.
parent._pn_login.SetColorAnimated(10000, B4XViewWrapper.XUI.Color_ARGB(255, 50, 50, 124), B4XViewWrapper.XUI.Color_ARGB(255, 153, 36, 118));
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
// The count is set to 1 rather than incremented because this is the first file checked and the
// count was reset to 0 just before.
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
// The switch-account button shows only when more than one of p_auth, p_auth2 and p_auth3 exists.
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
// The add-account button stays visible until all three account files exist.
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
// 0 means no stored account, which sends the page to the login panel below.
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
if (parent._selectp_auth != 0) {
this.state = 35;
}else {
this.state = 37;
}
break;

case 35:
this.state = 38;
// The name label uses _n right after this call, so the call must stay first.
parent._readp_auth();
parent._lb_nombre_user.setText(BA.ObjectToCharSequence(parent._n.toUpperCase()));
parent._pn_already.setVisible(true);
break;

case 37:
this.state = 38;
parent._pn_login.setVisible(true);
parent._pn_already.setVisible(false);
break;

case 38:
this.state = 39;
// The canvas must draw on pn_firma before it is given to the signature data, which keeps both the
// canvas and the panel.
parent._canvas1.Initialize(parent._pn_firma.getObject());
parent._sd.Initialize();
parent._sd.Canvas = parent._canvas1;
parent._sd.Panel = parent._pn_firma;
parent._sd.SignatureColor = Colors.Black;
parent._sd.SignatureWidth = Common.DipToCurrent(3);
_rp = new RuntimePermissions();
// The camera check runs after the layout and login setup, and the page waits for the answer before
// finishing.
_rp.CheckAndRequest(ba, "android.permission.CAMERA");
Common.WaitFor("activity_permissionresult", ba, this, null);
this.state = 45;
return;

case 45:
this.state = 39;
// The event passes the permission name as result[0] and whether it was granted as result[1].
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
// If the camera permission is refused, the app closes, as it does in ResumableSub_AA.
Common.ExitApplication();
break;

case 44:
this.state = -1;
break;
}
}
}
}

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
// The dialog cannot be cancelled and is hidden only in the final state, after every row is added.
Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
// This sets the date format for all DateTime formatting in the app, not only this screen.
DateTime.setDateFormat("yyyy-MM-dd");
_datap = new getserverdata();
_datap._initialize(ba, parent, parent._s);
// _sp_ruta is held as a B4XView, so it is wrapped as a spinner to read the selected route that is
// sent to the server.
_datap._getinventario(((SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(), (SpinnerWrapper.B4ASpinner) parent._sp_ruta.getObject())).getSelectedItem());
Common.WaitFor("finishinventario", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_lista = (List) result[0];
new List();
_ldata = _lista;
// Old rows are cleared only once the new list has arrived, so the grid keeps its rows while the
// request is pending.
parent._flexgridinv._clearrows();
break;

case 1:
this.state = 4;
step9 = 1;
// An empty list gives a limit of -1, so the loop adds no rows and goes straight to hiding the
// dialog.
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
// Values go in the order Cod, Descripcion, Stock, which fixes the column order in the grid.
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

public static class ResumableSub_btn_analizarvisitas_Click extends BA.ResumableSub {
public ResumableSub_btn_analizarvisitas_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Procesando..."), false);
parent._getvisitas();
// The dialog stays up until the visitas1 event resumes this sub.
Common.WaitFor("visitas1", ba, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
Common.ProgressDialogHide();
break;
}
}
}
}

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
_getdata._initialize(ba, parent, parent._s);
_getdata._getactivos(parent._txt_busqueda_act.getText());
Common.WaitFor("finishactivos", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_lista = (List) result[0];
parent._lv_activos.Clear();
// Sizes and colour are set on the shared two-line layout before rows are added, so they apply to
// every row.
parent._lv_activos.getTwoLinesLayout().Label.setTextSize(12.0F);
parent._lv_activos.getTwoLinesLayout().SecondLabel.setTextSize(12.0F);
parent._lv_activos.getTwoLinesLayout().SecondLabel.setTextColor(Colors.Black);
new List();
_ldata = _lista;
break;

case 1:
this.state = 4;
step11 = 1;
// _lista and _ldata are the same list, so its size bounds the reads through _ldata.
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
// The first line reads "(Serial) Tamaño", for example "(A1) 40", the second line is Marca, and
// Codigo is the value returned when a row is clicked.
parent._lv_activos.AddTwoLines2(BA.ObjectToCharSequence("(" + BA.ObjectToString(_m.Get("Serial")) + ") " + BA.ObjectToString(_m.Get("Tama\u00f1o"))), BA.ObjectToCharSequence(_m.Get("Marca")), _m.Get("Codigo"));
// Each row overwrites the tag, so after the loop it holds the last row's Serial. An empty result
// leaves the earlier tag in place.
parent._lv_activos.setTag(_m.Get("Serial"));
break;

case 4:
this.state = -1;
Common.ProgressDialogHide();
break;
}
}
}
}
}
