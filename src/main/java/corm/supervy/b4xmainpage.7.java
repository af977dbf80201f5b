package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public String _s = "";
public String _n = "";
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk_activo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_precio1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_guardar_articulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_articulo_admin = null;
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
public anywheresoftware.b4a.objects.EditTextWrapper _txt_busqueda_sol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_search_sol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_enviar_sol = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_descripcion = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_size = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_cliente_sol = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancelar_sol = null;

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

    // Each call to resume runs states until a WaitFor returns, and the next event re-enters at the
    // stored state with its values in result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The progress dialog opens before the question and closes in state 4, so it is hidden whether the
// user answers "Si" or "No".
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Enviando..."),parent.__c.False);
_msg = "Desea enviar esta Solicitud?";
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("Solicitud"),"Si","No","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
//C
this.state = 1;
// result[0] is the DialogResponse value that msgbox_result delivers.
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// Only "Si" sends the request. Any other answer skips the send, and the form keeps its contents.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
_getdata._sendpre(BA.ObjectToString(parent._lb_cliente_sol.getTag()),parent._lb_cliente_sol.getText(),parent._txt_descripcion.getText(),parent._sp_size.getSelectedItem(),parent._n);
parent.__c.WaitFor("finishsendpre", ba, this, null);
this.state = 6;
return;
case 6:
//C
this.state = 4;
;
// The form is reset only after finishsendpre arrives, so it is never cleared before the send
// completes.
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
// If any price is not a number, the sub ends silently, with no dialog and no message.
if (parent.__c.IsNumber(parent._txt_precio1.getText()) && parent.__c.IsNumber(parent._txt_precio2.getText()) && parent.__c.IsNumber(parent._txt_precio3.getText()) && parent.__c.IsNumber(parent._txt_precio4.getText()) && parent.__c.IsNumber(parent._txt_precio5.getText())) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Actualizando..."),parent.__c.False);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
if (true) break;

case 4:
//if
this.state = 9;
// The active flag is sent as the string "1" or "0".
if (parent._chk_activo.getChecked()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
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
// The button is hidden before the wait, so it cannot be tapped again while this update is pending.
parent._btn_guardar_articulo.setVisible(parent.__c.False);
parent.__c.WaitFor("finishupdateart", ba, this, null);
this.state = 11;
return;
case 11:
//C
this.state = 10;
;
// The dialog opened at state 3 is hidden only once finishupdateart arrives.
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
// switchObjectToInt returns the position of the selected item in this list. An item not in the
// list matches no case, so the state stays 26 and no length check runs.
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
// For DIMEX, a length of 11 or 12 characters passes.
if (parent._txt_cedula.getText().length()>12 || parent._txt_cedula.getText().length()<11) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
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
// CEDULA_JURIDICA needs exactly 10 characters, so "310123456" (9 characters) is cleared here.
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
// CEDULA_FISICA needs exactly 9 characters.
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
// NITE needs exactly 10 characters, the same as CEDULA_JURIDICA.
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
// The cedula checks above only ever clear the field, so a wrong length for CEDULA_JURIDICA,
// CEDULA_FISICA or NITE fails IsNumber here and ends at "Datos Invalidos". The phone must be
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
// This parse cannot throw, because IsNumber on the discount already passed. A discount of 100 or
// more is rejected, so 99.5 saves and 100 does not.
if ((double)(Double.parseDouble(parent._txt_descuento.getText()))<100) { 
this.state = 31;
}else {
this.state = 51;
}if (true) break;

case 31:
//C
this.state = 32;
// The progress dialog opens only after all checks pass, so the invalid-data paths have none to
// hide.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Actualizando..."),parent.__c.False);
_getdata = new corm.supervy.getserverdata();
_getdata._initialize(ba,parent,parent._s);
if (true) break;

case 32:
//if
this.state = 49;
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
// The fifth and sixth values are the active and blocked flags as "1" or "0". The four branches
// cover every pair, for example active checked and blocked unchecked sends "1", "0".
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
// All four update branches meet here and wait for the same finishupdatecli event.
parent.__c.WaitFor("finishupdatecli", ba, this, null);
this.state = 56;
return;
case 56:
//C
this.state = 52;
;
// After a save, the edit button is hidden and an empty search list is shown again.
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
// This message is for a discount of 100 or more. State 54 shows the same text when the other
// checks fail.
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
}
