package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String _s = "";
	public String _n = "";
	public String _a = "";
	public String _r = "";
	public String _e = "";
	public String _solicitar = "";
	public String _aprobar = "";
	public String _denegar = "";
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _sp_ruta = null;
	public anotherdatepicker _adp1 = null;
	public astabmenu _astabmenu_horizontal = null;
	public PanelWrapper _pn_tab4 = null;
	public PanelWrapper _pn_tab2 = null;
	public PanelWrapper _pn_tab1 = null;
	public b4a.example.flexgrid _flexgridanalisis1 = null;
	public boolean _isready = false;
	public PanelWrapper _pn_tab5 = null;
	public PanelWrapper _pn_tab6 = null;
	public Timer _timeranimated = null;
	public EditTextWrapper _txt_pin = null;
	public PanelWrapper _pn_login = null;
	public PanelWrapper _pn_already = null;
	public LabelWrapper _lb_nombre_user = null;
	public PanelWrapper _pn_tab7 = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rb_denegar = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rb_solicitud = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rb_sol = null;

public static class ResumableSub_btn_ingresar_Click extends BA.ResumableSub {
public ResumableSub_btn_ingresar_Click(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
httpjob _job = null;
String _block = "";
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
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 54;
}if (true) break;

case 3:
this.state = 4;
// the answer is a Base64 encoded JSON array of session maps
_block = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_block);
_block = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_block);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
anywheresoftware.b4a.keywords.Common.LogImpl("311665424",BA.NumberToString(_lista.getSize()),0);
if (true) break;

case 4:
//for
this.state = 49;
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
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._gendir(),"p_auth2",_m);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._gendir(),"p_auth",_m);
 if (true) break;

case 18:
this.state = 19;
parent._n = BA.ObjectToString(_m.Get((Object)("name")));
parent._s = BA.ObjectToString(_m.Get((Object)("sessionid")));
parent._a = BA.ObjectToString(_m.Get((Object)("admin")));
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
parent._r = BA.ObjectToString(_m.Get((Object)("reportes")));
 if (true) break;

case 32:
// no "reportes" entry: reports are allowed
this.state = 33;
parent._r = "1";
 if (true) break;

case 33:
this.state = 36;
if (_m.ContainsKey((Object)("entrega"))) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._e = BA.ObjectToString(_m.Get((Object)("entrega")));
 if (true) break;

case 36:
this.state = 37;
parent._lb_nombre_user.setText(BA.ObjectToCharSequence(parent._n));
parent._timeranimated.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._pn_already.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 37:
this.state = 42;
if ((parent._r).equals("1") == true) { 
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
 if (true) break;

case 55:
this.state = -1;
if (true) break;

            }
        }
    }
}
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
parent._isready = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),anywheresoftware.b4a.keywords.Common.False);
parent._loadrutas();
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
if ((parent._r).equals(BA.NumberToString(1)) == true) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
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
public static class ResumableSub_DistPeso extends BA.ResumableSub {
public ResumableSub_DistPeso(corm.supervy.b4xmainpage parent) {
this.parent = parent;
}
corm.supervy.b4xmainpage parent;
getserverdata _datap = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _ldata = null;
double _tt = 0;
double _tt2 = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
double _tt3 = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn_vermapa = null;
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
_datap._initialize(ba,parent,parent._s);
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
_tt = 0;
_tt2 = 0;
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
_tt = _tt+BA.ObjectToNumber(_m.Get((Object)("Total")));
 if (true) break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step11));
 if (true) break;

case 4:
this.state = 5;
_tt3 = 0;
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
_btn_vermapa = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_vermapa.Initialize(ba,"");
_tt2 = (BA.ObjectToNumber(_m.Get((Object)("Total")))/(double)_tt)*100;
_tt3 = _tt3+_tt2;
parent._flexgridanalisis1._addrow(new Object[]{_m.Get((Object)("Cod")),_m.Get((Object)("Articulo")),anywheresoftware.b4a.keywords.Common.NumberFormat2(_tt2,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False),anywheresoftware.b4a.keywords.Common.NumberFormat2(_tt3,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)},anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 8:
// row colour by cumulative share: green up to 80 %, red from 95 %, yellow between
this.state = 19;
if (_tt3<=80) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
parent._flexgridanalisis1._setrowcustomize(_i,parent._xui.Color_ARGB((int) (255),(int) (42),(int) (140),(int) (55)),parent._xui.Color_White,parent._xui.CreateDefaultFont((float) (12)));
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_tt3>=95) { 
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
}
