package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _s = "";
public String _r = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _sp_ruta = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pn_data = null;
public corm.supervy.graficosimple _graf = null;
public corm.supervy.anotherdatepicker _adp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_nombre_admin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_plazo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_limite = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_descuento = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo_cli = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_bloqueas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_cli = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_busquedacli = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_tipoced = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_prop = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_telefono = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_clientes_act = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_busquedacli_act = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_firma = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cedula = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_activo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_act = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_activo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nombre_contra = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_correo_contra = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_cedula_contra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_activo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_search_sol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_sol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente_sol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancelar_sol = null;
/**
 * Loads the route list from the server into _sp_ruta, then queues the "Rutas1" sub. Each call
 * builds its own getserverdata.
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

    // The loop runs one state per pass. It returns only at state -1 or right after a WaitFor, and
    // resume re-enters at the state stored beforehand.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
_getdata._getruta();
// The state must be set to 11 before returning, so that the next resume picks up the result. The
// null last argument means any sender of "finishrutas" resumes this sub.
parent.__c.WaitFor("finishrutas", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
// result[0] must be a List of Map rows; any other type fails this cast.
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
_ldata = new anywheresoftware.b4a.objects.collections.List();
_ldata = _lista;
((anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(parent._sp_ruta.getObject()))).Clear();
if (true) break;

case 1:
this.state = 10;
step7 = 1;
// The upper limit is size minus 1, so an empty list gives -1 and the loop body never runs, leaving
// the spinner cleared.
limit7 = (int) (_ldata.getSize()-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 12:
this.state = 10;
// The step is always 1 here, so only the first clause can hold. With 3 rows, _i takes the values
// 0, 1 and 2.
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
if (parent._r.length()>0) { 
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
// CallSubDelayed queues "Rutas1" to run after the current event finishes, so it runs only once all
// routes are in the spinner.
parent.__c.CallSubDelayed(ba,parent,"Rutas1");
 if (true) break;
            }
        }
    }
}
/**
 * Requests weekly data for the selected route and the date from _adp1. It fills a "Ventas" and a
 * "Clientes" series, then asks _graf to redraw.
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
_getdata._initialize(ba,parent,parent._s);
// The date is sent as the string DateTime.Date builds from the picker's ticks, so its form follows
// the current DateTime format.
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
// Each row must hold "semana", "Atendidos" and "total". "Atendidos" goes to the Clientes series
// and "total" to the Ventas series, both keyed by week.
_serie2._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("Atendidos")));
_serie1._agregar(BA.ObjectToString(_m.Get((Object)("semana"))),_m.Get((Object)("total")));
// This runs once for every row.
parent._graf._addserie(_serie1);
parent._graf._addserie(_serie2);
 if (true) break;

case 4:
this.state = -1;
// The redraw is requested only after the loop ends, and even when no rows came back.
parent._graf._solicitarredibujo();
parent.__c.CallSubDelayed(ba,parent,"Semanal1");
 if (true) break;
            }
        }
    }
}
/**
 * Handles a tap in the requests list. It stores the tapped value and shows the client's name
 * before revealing the send and cancel buttons.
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
// The dialog cannot be cancelled and stays up until the final state hides it.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Cargando..."),parent.__c.False);
// The tag is set before the request is sent, so it holds the tapped value even if the server
// returns no rows.
parent._lb_cliente_sol.setTag(_value);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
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
// With several rows the label keeps the last row's "Cliente". With none it keeps its previous
// text.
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
parent._lb_cliente_sol.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cliente"))));
 if (true) break;

case 4:
this.state = -1;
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
 * Loads the tapped client into the edit form, sets both checkboxes and enables saving. It always
 * hides the search list first.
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
_getdata._initialize(ba,parent,parent._s);
_getdata._getcli(BA.ObjectToString(_value));
parent.__c.WaitFor("finishcli", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 1;
_lista = (anywheresoftware.b4a.objects.collections.List) result[0];
// The search list is cleared and hidden as soon as the reply arrives, before any row is read.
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
// NumberFormat2 is called with at least 1 integer digit, 0 to 2 decimals and no grouping. For
// example, 1500.456 shows as "1500.46" and 0.5 as "0.5".
parent._txt_limite.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("Limite_Credito"))),(int) (1),(int) (2),(int) (0),parent.__c.False)));
parent._txt_descuento.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("Descuento"))),(int) (1),(int) (2),(int) (0),parent.__c.False)));
parent._txt_prop.setText(BA.ObjectToCharSequence(_m.Get((Object)("Propietario"))));
parent._txt_nombre.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cliente"))));
parent._txt_cedula.setText(BA.ObjectToCharSequence(_m.Get((Object)("Cedula"))));
parent._txt_telefono.setText(BA.ObjectToCharSequence(_m.Get((Object)("Telefono"))));
parent._txt_correo.setText(BA.ObjectToCharSequence(_m.Get((Object)("Mail"))));
parent._txt_cedula.setText(BA.ObjectToCharSequence((_m.Get((Object)("Cedula")))));
// IndexOf gives -1 when "TipoID" is not among the spinner items.
parent._sp_tipoced.setSelectedIndex(parent._sp_tipoced.IndexOf(BA.ObjectToString(_m.Get((Object)("TipoID")))));
if (true) break;

case 4:
this.state = 9;
// Only a value equal to the string "1" checks the box. A number 1 or any other value clears it. A
// row without "BloqueoCV" throws at this point.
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
// The same rule applies to "Activo". States 4 to 14 run inside the loop, so with several rows the
// last row decides both checkboxes.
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
// The tapped value is kept as the tag for later use. The save button is shown only when at least
// one row came back.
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
 * Handles a tap in the clients list on the activation screen. It resets the contact fields, loads
 * the owner's name and email, and shows the action buttons.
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
// The old values are cleared before the request, so nothing from the previous client stays visible
// while the data loads.
parent._lb_activo.setText(BA.ObjectToCharSequence(""));
parent._lb_activo2.setText(BA.ObjectToCharSequence(""));
parent._txt_cedula_contra.setText(BA.ObjectToCharSequence(""));
parent._txt_correo.setText(BA.ObjectToCharSequence(""));
parent._txt_cel1.setText(BA.ObjectToCharSequence(""));
parent._txt_cel2.setText(BA.ObjectToCharSequence(""));
// The label shows the tapped value right away. _lb_cliente2 is filled later from the server's
// "Cliente" field.
parent._lb_cliente.setText(BA.ObjectToCharSequence(_value));
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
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
// _btn_activo gets the server's "Cliente" as its tag, not the tapped value. With no rows, the tag
// keeps its earlier value.
parent._btn_activo.setTag(_m.Get((Object)("Cliente")));
 if (true) break;

case 4:
this.state = -1;
// The search box is cleared and the buttons are shown even if the server returned no rows.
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
}
