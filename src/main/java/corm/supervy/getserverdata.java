/*
 * Gives the app its reads and writes against one remote HTTP data server. Each public Get*,
 * Update*, Send* or Sendpre sub builds one httpjob for a path under _ip and _port and sends its
 * arguments and _sessionid as request headers. Most of them run as a BA.ResumableSub state machine
 * that suspends at WaitFor("jobdone") and resumes with the finished job. A reader then turns the
 * Base64 JSON array body into a List and queues it to the _callback object through
 * CallSubDelayed2. _initialize must run first, because it creates ba and sets _callback and
 * _sessionid, which every request reads. The contract upload posts a multipart file instead and
 * gets its answer through the _jobdone event sub.
 */
package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Talks to the remote data server. Every read reports back by calling a Finish* sub on the caller, with an empty
// list when the request fails; a write calls its Finish* sub only once it has succeeded. A failure shows a toast.
public class getserverdata extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so it is shared by every instance. The first instance fills it from BA.loadHtSubs,
	 * and later instances reuse the table instead of scanning the class again.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * State machine behind _getruta. State 0 sends GET /rutas with only the key header and suspends.
 * State 7 takes the finished job, state 2 branches on _success to 4 or 5, and state 6 moves to -1
 * so the next loop pass returns. The locals are fields so they survive the suspension.
 */
public static class ResumableSub_GetRuta extends BA.ResumableSub {
public ResumableSub_GetRuta(corm.supervy.getserverdata parent) {
this.parent = parent;
}
/**
 * The owning instance; _ip, _port, _sessionid and _callback are read from it at the moment each
 * state runs, not copied when the sub is created.
 */
corm.supervy.getserverdata parent;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

// Every case sets the next state before acting, so a break loops straight into that state. Only
// the return after WaitFor and the one in state -1 leave resume.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// parent is handed to the job as the object that receives its completion event, which is how the
// WaitFor below gets woken.
_job._initialize(ba,"Ruta1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/rutas");
// Headers are set after _download because that call prepares the request that _getrequest returns.
_job._getrequest().SetHeader("key",parent._sessionid);
// Execution continues in case 7 once the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
// result[0] is the job carried by the jobdone event that resumed this sub, and it replaces the
// local reference used from here on.
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
// Any unsuccessful job takes state 5; the reply body is never looked at on that path.
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
// The response is a Base64-encoded JSON array
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
// A body that is not valid Base64, or that does not hold a JSON array, throws out of resume here,
// and FinishRutas is then not called at all.
_bytes = _su.DecodeBase64(_response);
// Example: a body of "W10=" decodes to the two bytes of "[]", and NextArray returns a List of size
// 0, so the caller gets the same empty list as on failure, only without the toast.
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// CallSubDelayed2 queues the call instead of running it now, so FinishRutas runs after resume has
// returned; the sub is looked up by name on parent._callback and receives the list as its only
// argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishRutas",(Object)(_lista));
break;

case 5:
this.state = 6;
// The toast is shown first and the empty list is queued second, so the caller is still answered
// when the server cannot be reached.
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishRutas",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}

}
}
public Common __c = null;
/**
 * Target of every Finish* call. class_globals sets a plain Object placeholder, and _initialize
 * replaces it with the caller.
 */
public Object _callback = null;
/**
 * _ip and _port are joined into each URL as address + ":" + port + path; with _port "51049" a
 * reader URL ends in ":51049/ventas". Neither value is checked.
 */
public String _ip = "";
public String _port = "";
/**
 * Sent as the "key" header and put into the contract JSON; _initialize overwrites the
 * class_globals default with the key it receives.
 */
public String _sessionid = "";
public b4a.example.dateutils _dateutils = null;
public corm.supervy.main _main = null;
public corm.supervy.starter _starter = null;
public corm.supervy.signaturecapture _signaturecapture = null;
public corm.supervy.b4xpages _b4xpages = null;
public corm.supervy.b4xcollections _b4xcollections = null;
public corm.supervy.xuiviewsutils _xuiviewsutils = null;
public corm.supervy.httputils2service _httputils2service = null;

/**
 * ba is created only while it is still null, so calling _initialize again keeps the first BA.
 * class_globals still runs each time, resetting _callback, _ip, _port and _sessionid before
 * _initialize assigns the caller and key again.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "corm.supervy.getserverdata");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals sub is invoked by reflection with a null argument; otherwise it is
// raised as the class_globals event through ba.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", corm.supervy.getserverdata.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Reader for /movcxc, started by _getmovcxc. It sends fecha, ruta and key headers and answers the
 * callback's FinishMovCXC with the parsed array or, on failure, an empty list.
 */
public static class ResumableSub_GetMovCXC extends BA.ResumableSub {
public ResumableSub_GetMovCXC(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
/**
 * _ruta and _fecha are sent exactly as the caller passed them; no date formatting happens in this
 * sub.
 */
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job is named "mov1"; the rest of the flow matches the other readers state for state.
_job._initialize(ba,"mov1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/movcxc");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
// Picks up the job that ended the wait; from here on the states are 2, then 4 or 5, then 6.
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The list goes to FinishMovCXC through the message queue, so the caller must not expect it before
// _getmovcxc has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishMovCXC",(Object)(_lista));
break;

case 5:
this.state = 6;
// Failure path: the toast is shown, then FinishMovCXC still receives an empty list so the caller
// can finish its own flow.
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishMovCXC",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
// The contract upload is the one job nothing waits for, so its answer arrives here.
public void  _jobdone(corm.supervy.httpjob _job) throws Exception{
// On success FinishContrato is queued with no arguments and the reply body is not read. On failure
// the progress dialog is hidden before the toast, so a dialog the caller opened before the upload
// does not stay on screen.
if (_job._success) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_callback,"FinishContrato");
}else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_failed();
}
}
/**
 * Event stubs with no body; each only returns an empty string.
 */
public String  _btn_analizarvisitas_click() throws Exception{
return "";
}
public String  _btn_cargar_cli_click() throws Exception{
return "";
}
/**
 * Default values for a new instance. It runs inside innerInitialize, before _initialize assigns
 * the caller and key, which is why those two are set afterwards and are not lost.
 */
public String  _class_globals() throws Exception{
_callback = new Object();
_ip = "server.example";
_port = "51049";
_sessionid = "YOUR_API_KEY";
return "";
}
// Does nothing with the records; only returns an empty string.
public String  _createtb(String _tipod,anywheresoftware.b4a.objects.collections.List _registro) throws Exception{
return "";
}
/**
 * Base64 of the UTF-8 bytes of _text; for example "Ana" becomes "QW5h". This lets header values
 * carry accents and other non-ASCII text, and a null _text throws.
 */
public String  _encodeb64(String _text) throws Exception{
return new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_text.getBytes("UTF8"));
}
// Tells the user that a request to the data server failed.
public String  _failed() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error de comunicacion con el servidor"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Folder from RuntimePermissions.GetSafeDirDefaultExternal with an empty subfolder. _sendcontrato
 * writes its file here and then points the upload at the same call's result.
 */
public String  _gendir() throws Exception{
return new anywheresoftware.b4a.objects.RuntimePermissions().GetSafeDirDefaultExternal("");
}
/**
 * Starts the reader and returns at its first WaitFor; FinishActivos arrives later on the callback.
 */
public void  _getactivos(String _cod) throws Exception{
ResumableSub_GetActivos rsub = new ResumableSub_GetActivos(this,_cod);
rsub.resume(ba, null);
}
/**
 * Reader for /activos keyed by the cod header; it answers FinishActivos with the parsed array or
 * an empty list.
 */
public static class ResumableSub_GetActivos extends BA.ResumableSub {
public ResumableSub_GetActivos(corm.supervy.getserverdata parent,String _cod) {
this.parent = parent;
this._cod = _cod;
}
corm.supervy.getserverdata parent;
String _cod;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job name "art1" is shared with GetActivosDene, GetArt, GetCli and UpdateArt, so the name
// alone does not tell these jobs apart.
_job._initialize(ba,"art1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/activos");
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
// result[0] is the completed job delivered with the jobdone event.
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The parsed list is queued to FinishActivos as its single argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishActivos",(Object)(_lista));
break;

case 5:
this.state = 6;
// On failure the toast comes first and the empty list second.
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishActivos",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /activosdene reader; control returns here as soon as the request is sent.
 */
public void  _getactivosdene(String _cod) throws Exception{
ResumableSub_GetActivosDene rsub = new ResumableSub_GetActivosDene(this,_cod);
rsub.resume(ba, null);
}
/**
 * Same shape as GetActivos but against /activosdene, and it answers FinishActivosDene instead.
 */
public static class ResumableSub_GetActivosDene extends BA.ResumableSub {
public ResumableSub_GetActivosDene(corm.supervy.getserverdata parent,String _cod) {
this.parent = parent;
this._cod = _cod;
}
corm.supervy.getserverdata parent;
String _cod;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"art1",parent);
// Only the path differs from GetActivos; the cod and key headers are the same.
_job._download("http:/"+parent._ip+":"+parent._port+"/activosdene");
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The caller must provide a FinishActivosDene sub taking one List argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishActivosDene",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishActivosDene",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /analisisp reader for a route and a date.
 */
public void  _getanalisisarticulos(String _ruta,String _fecha) throws Exception{
ResumableSub_GetAnalisisArticulos rsub = new ResumableSub_GetAnalisisArticulos(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /analisisp. Unlike most readers it also resets the app's date format and logs the
 * size of the reply before answering FinishAnalisisArticulos.
 */
public static class ResumableSub_GetAnalisisArticulos extends BA.ResumableSub {
public ResumableSub_GetAnalisisArticulos(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// Sets the process-wide DateTime date format to yyyy-MM-dd as a side effect. The fecha header is
// still sent exactly as passed, but any later DateTime.Date or DateParse call elsewhere in the app
// uses this pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The job name "passq" is shared with GetSemanal and GetVisitas.
_job._initialize(ba,"passq",parent);
_job._download("http://"+parent._ip+":"+parent._port+"/analisisp");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// Writes the record count to the log before the list is handed on; a failed request never reaches
// this line.
anywheresoftware.b4a.keywords.Common.LogImpl("311141142",BA.NumberToString(_lista.getSize()),0);
// The same List object that was just counted is queued to FinishAnalisisArticulos.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishAnalisisArticulos",(Object)(_lista));
break;

case 5:
this.state = 6;
// Failure gives FinishAnalisisArticulos an empty list after the toast.
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishAnalisisArticulos",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /art reader for one code.
 */
public void  _getart(String _cod) throws Exception{
ResumableSub_GetArt rsub = new ResumableSub_GetArt(this,_cod);
rsub.resume(ba, null);
}
/**
 * Reader for /art with a cod header; it answers FinishArt with the parsed array or an empty list.
 */
public static class ResumableSub_GetArt extends BA.ResumableSub {
public ResumableSub_GetArt(corm.supervy.getserverdata parent,String _cod) {
this.parent = parent;
this._cod = _cod;
}
corm.supervy.getserverdata parent;
String _cod;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"art1",parent);
// The cod value goes out as a raw header, so it is not Base64-encoded the way text fields are in
// the write requests.
_job._download("http:/"+parent._ip+":"+parent._port+"/art");
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// FinishArt receives the whole parsed array, whatever length the server returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishArt",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishArt",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /bitacora reader for a route and a date.
 */
public void  _getbitacora(String _ruta,String _fecha) throws Exception{
ResumableSub_GetBitacora rsub = new ResumableSub_GetBitacora(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /bitacora with fecha, ruta and key headers; it answers FinishBitacora.
 */
public static class ResumableSub_GetBitacora extends BA.ResumableSub {
public ResumableSub_GetBitacora(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"bitacora1",parent);
// The job is named "bitacora1", a name no other sub in this class uses.
_job._download("http:/"+parent._ip+":"+parent._port+"/bitacora");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// Queued, not immediate: FinishBitacora runs once the current message has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishBitacora",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
// An empty list stands for failure here as well, so the callback cannot tell an empty log from a
// failed request except by the toast.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishBitacora",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the client lookup against /cli2.
 */
public void  _getcli(String _cod) throws Exception{
ResumableSub_GetCli rsub = new ResumableSub_GetCli(this,_cod);
rsub.resume(ba, null);
}
/**
 * Reader for /cli2 with cod and key headers; it answers FinishCli.
 */
public static class ResumableSub_GetCli extends BA.ResumableSub {
public ResumableSub_GetCli(corm.supervy.getserverdata parent,String _cod) {
this.parent = parent;
this._cod = _cod;
}
corm.supervy.getserverdata parent;
String _cod;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"art1",parent);
// The path is /cli2, while the matching write in _updatecli goes to /updatecli2.
_job._download("http:/"+parent._ip+":"+parent._port+"/cli2");
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// FinishCli gets the parsed array; a single client would arrive as a list of one entry.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishCli",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishCli",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /cxc reader; it takes only a route, with no date.
 */
public void  _getcxc(String _ruta) throws Exception{
ResumableSub_GetCXC rsub = new ResumableSub_GetCXC(this,_ruta);
rsub.resume(ba, null);
}
/**
 * Reader for /cxc that sends only ruta and key headers and answers FinishCXC.
 */
public static class ResumableSub_GetCXC extends BA.ResumableSub {
public ResumableSub_GetCXC(corm.supervy.getserverdata parent,String _ruta) {
this.parent = parent;
this._ruta = _ruta;
}
corm.supervy.getserverdata parent;
String _ruta;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job name "ventas1" is shared with GetDetalleFactura, GetPermisos and GetVentas.
_job._initialize(ba,"ventas1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/cxc");
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The parsed list goes to FinishCXC as its only argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishCXC",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishCXC",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the invoice detail reader for one invoice number.
 */
public void  _getdetallefactura(String _factura) throws Exception{
ResumableSub_GetDetalleFactura rsub = new ResumableSub_GetDetalleFactura(this,_factura);
rsub.resume(ba, null);
}
/**
 * Reader for /detallefactura with a factura header. Its answer goes to FinishDetalle, not to a sub
 * named after the method.
 */
public static class ResumableSub_GetDetalleFactura extends BA.ResumableSub {
public ResumableSub_GetDetalleFactura(corm.supervy.getserverdata parent,String _factura) {
this.parent = parent;
this._factura = _factura;
}
corm.supervy.getserverdata parent;
String _factura;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"ventas1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/detallefactura");
// The invoice number is sent unchanged as the factura header.
_job._getrequest().SetHeader("factura",_factura);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The callback name is FinishDetalle, so a caller looking for FinishDetalleFactura would never be
// called.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishDetalle",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishDetalle",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /dev reader for a route and a date.
 */
public void  _getdev(String _ruta,String _fecha) throws Exception{
ResumableSub_GetDev rsub = new ResumableSub_GetDev(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /dev with fecha, ruta and key headers; it answers FinishDev.
 */
public static class ResumableSub_GetDev extends BA.ResumableSub {
public ResumableSub_GetDev(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job is named "dev1".
_job._initialize(ba,"dev1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/dev");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// FinishDev receives the parsed array, or an empty list if the request failed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishDev",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishDev",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /gastos reader for a route and a date.
 */
public void  _getgastos(String _ruta,String _fecha) throws Exception{
ResumableSub_GetGastos rsub = new ResumableSub_GetGastos(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /gastos with fecha, ruta and key headers; it answers FinishGastos.
 */
public static class ResumableSub_GetGastos extends BA.ResumableSub {
public ResumableSub_GetGastos(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job is named "gastos1".
_job._initialize(ba,"gastos1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/gastos");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// The list is queued to FinishGastos; the caller owns it from then on.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishGastos",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishGastos",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /inventario reader for one route.
 */
public void  _getinventario(String _ruta) throws Exception{
ResumableSub_GetInventario rsub = new ResumableSub_GetInventario(this,_ruta);
rsub.resume(ba, null);
}
/**
 * Reader for /inventario that sends only ruta and key and answers FinishInventario.
 */
public static class ResumableSub_GetInventario extends BA.ResumableSub {
public ResumableSub_GetInventario(corm.supervy.getserverdata parent,String _ruta) {
this.parent = parent;
this._ruta = _ruta;
}
corm.supervy.getserverdata parent;
String _ruta;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job is named "inv1".
_job._initialize(ba,"inv1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/inventario");
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// FinishInventario receives the parsed array as a single argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishInventario",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishInventario",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Starts ResumableSub_GetMovCXC, declared near the top of the class; it returns when the first
 * WaitFor suspends.
 */
public void  _getmovcxc(String _ruta,String _fecha) throws Exception{
ResumableSub_GetMovCXC rsub = new ResumableSub_GetMovCXC(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Launches the /getauth reader; it takes no arguments beyond the session key.
 */
public void  _getpermisos() throws Exception{
ResumableSub_GetPermisos rsub = new ResumableSub_GetPermisos(this);
rsub.resume(ba, null);
}
/**
 * Reader for /getauth that sends only the key header and answers FinishPermisos with the parsed
 * array or an empty list.
 */
public static class ResumableSub_GetPermisos extends BA.ResumableSub {
public ResumableSub_GetPermisos(corm.supervy.getserverdata parent) {
this.parent = parent;
}
corm.supervy.getserverdata parent;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"ventas1",parent);
// The path is /getauth, while the write in _updatepermisos goes to /upauth.
_job._download("http:/"+parent._ip+":"+parent._port+"/getauth");
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// FinishPermisos receives the parsed array, just as the other readers pass theirs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishPermisos",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishPermisos",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Starts ResumableSub_GetRuta, declared at the top of the class; FinishRutas arrives later.
 */
public void  _getruta() throws Exception{
ResumableSub_GetRuta rsub = new ResumableSub_GetRuta(this);
rsub.resume(ba, null);
}
/**
 * Launches the /semanal reader for a route and a date.
 */
public void  _getsemanal(String _ruta,String _fecha) throws Exception{
ResumableSub_GetSemanal rsub = new ResumableSub_GetSemanal(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /semanal. Like GetAnalisisArticulos it resets the date format and logs the reply size
 * before answering FinishSemanal.
 */
public static class ResumableSub_GetSemanal extends BA.ResumableSub {
public ResumableSub_GetSemanal(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// Same process-wide date format change as in GetAnalisisArticulos; it happens on every call,
// before the request is sent.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_job._initialize(ba,"passq",parent);
_job._download("http://"+parent._ip+":"+parent._port+"/semanal");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// Logs how many records came back before FinishSemanal is queued.
anywheresoftware.b4a.keywords.Common.LogImpl("39699350",BA.NumberToString(_lista.getSize()),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishSemanal",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
// Failure still answers FinishSemanal, with an empty list.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishSemanal",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /ventas reader for a route and a date.
 */
public void  _getventas(String _ruta,String _fecha) throws Exception{
ResumableSub_GetVentas rsub = new ResumableSub_GetVentas(this,_ruta,_fecha);
rsub.resume(ba, null);
}
/**
 * Reader for /ventas. It is the only reader that passes its records through _createtb before
 * answering FinishVentas.
 */
public static class ResumableSub_GetVentas extends BA.ResumableSub {
public ResumableSub_GetVentas(corm.supervy.getserverdata parent,String _ruta,String _fecha) {
this.parent = parent;
this._ruta = _ruta;
this._fecha = _fecha;
}
corm.supervy.getserverdata parent;
String _ruta;
String _fecha;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"ventas1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/ventas");
_job._getrequest().SetHeader("fecha",_fecha);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// _createtb receives the label "ventas" and the same List object that is queued next.
parent._createtb("ventas",_lista);
// FinishVentas gets the list after _createtb has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishVentas",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishVentas",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /visitas reader; the second argument is a day value, not a date.
 */
public void  _getvisitas(String _ruta,String _dia) throws Exception{
ResumableSub_GetVisitas rsub = new ResumableSub_GetVisitas(this,_ruta,_dia);
rsub.resume(ba, null);
}
/**
 * Reader for /visitas with dia, ruta and key headers. It resets the date format, logs the reply
 * size and answers FinishVisitas.
 */
public static class ResumableSub_GetVisitas extends BA.ResumableSub {
public ResumableSub_GetVisitas(corm.supervy.getserverdata parent,String _ruta,String _dia) {
this.parent = parent;
this._ruta = _ruta;
this._dia = _dia;
}
corm.supervy.getserverdata parent;
String _ruta;
String _dia;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lista = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_job._initialize(ba,"passq",parent);
_job._download("http://"+parent._ip+":"+parent._port+"/visitas");
// The header is named dia, unlike the fecha header used by the other route readers.
_job._getrequest().SetHeader("dia",_dia);
_job._getrequest().SetHeader("ruta",_ruta);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _json.NextArray();
// Logs the number of visits received before queuing them to the callback.
anywheresoftware.b4a.keywords.Common.LogImpl("311272214",BA.NumberToString(_lista.getSize()),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishVisitas",(Object)(_lista));
break;

case 5:
this.state = 6;
parent._failed();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._callback,"FinishVisitas",(Object)(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{})));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Must run before any other sub, because innerInitialize creates ba, and every launcher passes ba
 * to resume. _caller becomes the target of all Finish* calls and _key the session key. Both are
 * assigned after class_globals has run, so its defaults cannot overwrite them.
 */
public String  _initialize(BA _ba,Object _caller,String _key) throws Exception{
innerInitialize(_ba);
_callback = _caller;
_sessionid = _key;
return "";
}
/**
 * Builds the JSON object {"sql": _sql, "params": _params, "key": _sessionid}, Base64-encodes its
 * UTF-8 bytes and uploads that text as a file. It returns right after the post is queued. No
 * WaitFor is active for this job, so the outcome is handled by _jobdone.
 */
public String  _sendcontrato(String _sql,anywheresoftware.b4a.objects.collections.List _params) throws Exception{
corm.supervy.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _strjson = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
String _base64 = "";
String _docname = "";
corm.supervy.httpjob._multipartfiledata _data = null;
_job = new corm.supervy.httpjob();
// This job's completion event targets this instance directly; the name "Saved" is used by no other
// sub here.
_job._initialize(ba,"Saved",this);
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("sql"),(Object)(_sql));
// getObject puts the List's underlying Java list into the map, so the generator writes it as a
// JSON array.
_m.Put((Object)("params"),(Object)(_params.getObject()));
_m.Put((Object)("key"),(Object)(_sessionid));
_jsongen.Initialize(_m);
// ToString produces compact JSON with no indentation, and that exact text is what gets
// Base64-encoded.
_strjson = _jsongen.ToString();
_su = new anywheresoftware.b4a.objects.StringUtils();
_base64 = _su.EncodeBase64(_strjson.getBytes("UTF8"));
// The Base64 JSON payload is written to a file and uploaded as a multipart part
anywheresoftware.b4a.keywords.Common.File.WriteString(_gendir(),"docmultipart",_base64);
// The form field "name" carries tempmultipart, while the file on disk is docmultipart. Every call
// rewrites that same file.
_docname = "tempmultipart";
_data = new corm.supervy.httpjob._multipartfiledata();
_data.Initialize();
_data.KeyName = "file";
// The part points at the folder and file that were just written; they must match the WriteString
// call above.
_data.Dir = _gendir();
_data.FileName = "docmultipart";
_data.ContentType = "multipart/form-data";
// The post carries one form field and one file part under the key "file", sent to the /contrato
// path.
_job._postmultipart("http://"+_ip+":"+_port+"/contrato",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)(_docname)}),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_data)}));
return "";
}
/**
 * Launches the /denegar write request; FinishSendDenied comes only if it succeeds.
 */
public void  _senddenied(String _serial,String _cod,String _cliente,String _id,String _user) throws Exception{
ResumableSub_SendDenied rsub = new ResumableSub_SendDenied(this,_serial,_cod,_cliente,_id,_user);
rsub.resume(ba, null);
}
/**
 * Write request with serial, user, cod, cliente, id and key headers. Its chain is shorter than a
 * reader's (0, 5, 2, then 3 or straight to 4) because failure is handled inline in state 2.
 */
public static class ResumableSub_SendDenied extends BA.ResumableSub {
public ResumableSub_SendDenied(corm.supervy.getserverdata parent,String _serial,String _cod,String _cliente,String _id,String _user) {
this.parent = parent;
this._serial = _serial;
this._cod = _cod;
this._cliente = _cliente;
this._id = _id;
this._user = _user;
}
corm.supervy.getserverdata parent;
String _serial;
String _cod;
String _cliente;
String _id;
String _user;
corm.supervy.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"DN1",parent);
// The request only goes to /denegar; no reply body is read on either path.
_job._download("http:/"+parent._ip+":"+parent._port+"/denegar");
_job._getrequest().SetHeader("serial",_serial);
_job._getrequest().SetHeader("user",_user);
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("cliente",_cliente);
_job._getrequest().SetHeader("id",_id);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 2;
// The job that ended the wait replaces the local reference before _success is checked.
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 4;
if (_job._success) { 
this.state = 3;
}else {
// On failure the progress dialog is hidden and the toast shown. FinishSendDenied is not queued, so
// the caller hears nothing further.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
}
break;

case 3:
this.state = 4;
// Queued with no arguments; success is reported only by the call itself.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishSendDenied");
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /pre write request; FinishSendPre comes only if it succeeds.
 */
public void  _sendpre(String _cod,String _cliente,String _desc,String _size,String _user) throws Exception{
ResumableSub_SendPre rsub = new ResumableSub_SendPre(this,_cod,_cliente,_desc,_size,_user);
rsub.resume(ba, null);
}
/**
 * Write request to /pre. Two of its text fields are Base64-encoded before they go into headers,
 * and success queues FinishSendPre.
 */
public static class ResumableSub_SendPre extends BA.ResumableSub {
public ResumableSub_SendPre(corm.supervy.getserverdata parent,String _cod,String _cliente,String _desc,String _size,String _user) {
this.parent = parent;
this._cod = _cod;
this._cliente = _cliente;
this._desc = _desc;
this._size = _size;
this._user = _user;
}
corm.supervy.getserverdata parent;
String _cod;
String _cliente;
String _desc;
String _size;
String _user;
corm.supervy.httpjob _job = null;
anywheresoftware.b4a.objects.StringUtils _su = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_su = new anywheresoftware.b4a.objects.StringUtils();
_job._initialize(ba,"PRE1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/pre");
// size and descripcion are sent as Base64 of their UTF-8 bytes, so free text with accents survives
// as a header value; user, cod and cliente go as they are.
_job._getrequest().SetHeader("size",_su.EncodeBase64(_size.getBytes("UTF8")));
_job._getrequest().SetHeader("user",_user);
_job._getrequest().SetHeader("cod",_cod);
_job._getrequest().SetHeader("cliente",_cliente);
_job._getrequest().SetHeader("descripcion",_su.EncodeBase64(_desc.getBytes("UTF8")));
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 4;
if (_job._success) { 
this.state = 3;
}else {
// Failure hides the progress dialog and toasts without answering the callback.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
}
break;

case 3:
this.state = 4;
// FinishSendPre takes no arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishSendPre");
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /updateart write for one article code, five prices and an active flag.
 */
public void  _updateart(String _cod,String _p1,String _p2,String _p3,String _p4,String _p5,String _activo) throws Exception{
ResumableSub_UpdateArt rsub = new ResumableSub_UpdateArt(this,_cod,_p1,_p2,_p3,_p4,_p5,_activo);
rsub.resume(ba, null);
}
/**
 * Write request to /updateart. Unlike the other writes it sends its values in Title-case headers.
 * It queues FinishUpdateArt only when the job succeeds.
 */
public static class ResumableSub_UpdateArt extends BA.ResumableSub {
public ResumableSub_UpdateArt(corm.supervy.getserverdata parent,String _cod,String _p1,String _p2,String _p3,String _p4,String _p5,String _activo) {
this.parent = parent;
this._cod = _cod;
this._p1 = _p1;
this._p2 = _p2;
this._p3 = _p3;
this._p4 = _p4;
this._p5 = _p5;
this._activo = _activo;
}
corm.supervy.getserverdata parent;
String _cod;
String _p1;
String _p2;
String _p3;
String _p4;
String _p5;
String _activo;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"art1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/updateart");
// The five price strings and the Activo flag are sent unformatted, so the caller decides their
// number format.
_job._getrequest().SetHeader("Precio1",_p1);
_job._getrequest().SetHeader("Precio2",_p2);
_job._getrequest().SetHeader("Precio3",_p3);
_job._getrequest().SetHeader("Precio4",_p4);
_job._getrequest().SetHeader("Precio5",_p5);
_job._getrequest().SetHeader("Cod",_cod);
_job._getrequest().SetHeader("Activo",_activo);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
// The reply is Base64-decoded just like a reader's, and invalid Base64 here would throw before
// FinishUpdateArt is queued.
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
// FinishUpdateArt is queued with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishUpdateArt");
break;

case 5:
this.state = 6;
// Failure hides the progress dialog before the toast and does not answer the callback.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Parameter order differs from the order the headers are sent in: _correo comes first and
 * _telefono last. Callers must keep to this signature.
 */
public void  _updatecli(String _correo,String _cod,String _plazo,String _limite_credito,String _activo,String _bloqueocv,String _descuento,String _cliente,String _propietario,String _cedula,String _tipoid,String _telefono) throws Exception{
ResumableSub_UpdateCli rsub = new ResumableSub_UpdateCli(this,_correo,_cod,_plazo,_limite_credito,_activo,_bloqueocv,_descuento,_cliente,_propietario,_cedula,_tipoid,_telefono);
rsub.resume(ba, null);
}
/**
 * Write request to /updatecli2 that carries twelve client fields as headers and queues
 * FinishUpdateCli only on success.
 */
public static class ResumableSub_UpdateCli extends BA.ResumableSub {
public ResumableSub_UpdateCli(corm.supervy.getserverdata parent,String _correo,String _cod,String _plazo,String _limite_credito,String _activo,String _bloqueocv,String _descuento,String _cliente,String _propietario,String _cedula,String _tipoid,String _telefono) {
this.parent = parent;
this._correo = _correo;
this._cod = _cod;
this._plazo = _plazo;
this._limite_credito = _limite_credito;
this._activo = _activo;
this._bloqueocv = _bloqueocv;
this._descuento = _descuento;
this._cliente = _cliente;
this._propietario = _propietario;
this._cedula = _cedula;
this._tipoid = _tipoid;
this._telefono = _telefono;
}
corm.supervy.getserverdata parent;
String _correo;
String _cod;
String _plazo;
String _limite_credito;
String _activo;
String _bloqueocv;
String _descuento;
String _cliente;
String _propietario;
String _cedula;
String _tipoid;
String _telefono;
anywheresoftware.b4a.objects.StringUtils _su = null;
corm.supervy.httpjob _job = null;
String _response = "";
byte[] _bytes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
_job._initialize(ba,"upcli1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/updatecli2");
_job._getrequest().SetHeader("Plazo",_plazo);
_job._getrequest().SetHeader("Limite_Credito",_limite_credito);
_job._getrequest().SetHeader("BloqueoCV",_bloqueocv);
_job._getrequest().SetHeader("Descuento",_descuento);
_job._getrequest().SetHeader("Cod",_cod);
// Cliente, Propietario and Mail go through _encodeb64 because they can hold free text. Plazo,
// Limite_Credito, Cedula, Telefono and the others are sent raw.
_job._getrequest().SetHeader("Cliente",parent._encodeb64(_cliente));
_job._getrequest().SetHeader("Propietario",parent._encodeb64(_propietario));
_job._getrequest().SetHeader("Cedula",_cedula);
// The tipoid argument is sent under the header name TipoCed.
_job._getrequest().SetHeader("TipoCed",_tipoid);
_job._getrequest().SetHeader("Mail",parent._encodeb64(_correo));
_job._getrequest().SetHeader("Telefono",_telefono);
_job._getrequest().SetHeader("Activo",_activo);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
// FinishUpdateCli is queued with no arguments once the reply has been decoded.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishUpdateCli");
break;

case 5:
this.state = 6;
// Failure hides the progress dialog, shows the toast and does not call back.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /updatecxc write for one invoice's term and due value.
 */
public void  _updatecxc(String _factura,String _plazo,String _vence) throws Exception{
ResumableSub_UpdateCXC rsub = new ResumableSub_UpdateCXC(this,_factura,_plazo,_vence);
rsub.resume(ba, null);
}
/**
 * Write request to /updatecxc with Factura, Plazo and Vence headers; success queues
 * FinishUpdateCXC.
 */
public static class ResumableSub_UpdateCXC extends BA.ResumableSub {
public ResumableSub_UpdateCXC(corm.supervy.getserverdata parent,String _factura,String _plazo,String _vence) {
this.parent = parent;
this._factura = _factura;
this._plazo = _plazo;
this._vence = _vence;
}
corm.supervy.getserverdata parent;
String _factura;
String _plazo;
String _vence;
corm.supervy.httpjob _job = null;
String _response = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _bytes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job name "upcli1" is shared with UpdateCli.
_job._initialize(ba,"upcli1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/updatecxc");
_job._getrequest().SetHeader("Factura",_factura);
_job._getrequest().SetHeader("Plazo",_plazo);
// Vence is sent as the caller's string; no date parsing happens here, so its format is up to the
// caller.
_job._getrequest().SetHeader("Vence",_vence);
_job._getrequest().SetHeader("key",parent._sessionid);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 6;
if (_job._success) { 
this.state = 4;
}else {
this.state = 5;
}
break;

case 4:
this.state = 6;
_response = _job._getstring();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bytes = _su.DecodeBase64(_response);
_response = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF-8");
// FinishUpdateCXC takes no arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishUpdateCXC");
break;

case 5:
this.state = 6;
// Failure hides the progress dialog and toasts, and the callback is not answered.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Launches the /upauth write for one permission entry.
 */
public void  _updatepermisos(String _cons,String _value) throws Exception{
ResumableSub_UpdatePermisos rsub = new ResumableSub_UpdatePermisos(this,_cons,_value);
rsub.resume(ba, null);
}
/**
 * Write request to /upauth with cons and value headers. It uses the short state chain and queues
 * FinishUpPermiso on success.
 */
public static class ResumableSub_UpdatePermisos extends BA.ResumableSub {
public ResumableSub_UpdatePermisos(corm.supervy.getserverdata parent,String _cons,String _value) {
this.parent = parent;
this._cons = _cons;
this._value = _value;
}
corm.supervy.getserverdata parent;
String _cons;
String _value;
corm.supervy.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job = new corm.supervy.httpjob();
// The job name "Ruta1" is shared with GetRuta.
_job._initialize(ba,"Ruta1",parent);
_job._download("http:/"+parent._ip+":"+parent._port+"/upauth");
_job._getrequest().SetHeader("cons",_cons);
_job._getrequest().SetHeader("value",_value);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 2;
_job = (corm.supervy.httpjob) result[0];
break;

case 2:
this.state = 4;
if (_job._success) { 
this.state = 3;
}else {
// On failure the progress dialog is hidden before the toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._failed();
}
break;

case 3:
this.state = 4;
// FinishUpPermiso is queued with no arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._callback,"FinishUpPermiso");
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Records the sender so it can be looked up while the sub runs, then reports SubNotFound so BA
 * falls back to the reflective htSubs table to find and run the sub.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
