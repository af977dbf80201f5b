package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class seriexy extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public String _name = "";
    public Map _map_values = null;
    public int _draw_color = 0;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public signaturecapture _signaturecapture = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;
    public httputils2service _httputils2service = null;
    /**
     * The method table is loaded once and then shared by every instance of this class through the
     * static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "corm.supervy.seriexy");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", seriexy.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Only values whose string form is a number are stored, and anything else is dropped without
 * notice. Y keeps the value exactly as passed, so a numeric string stays a string. A repeated x
 * replaces the earlier point under the same key.
 */
public String  _agregar(String _x,Object _value) throws Exception{
_coordenadaxy _j = null;
//BA.debugLineNum = 161;BA.debugLine="Public Sub Agregar(x As String, value As Object)";
//BA.debugLineNum = 162;BA.debugLine="If IsNumber(value) Then";
if (__c.IsNumber(BA.ObjectToString(_value))) { 
 //BA.debugLineNum = 163;BA.debugLine="Dim j As coordenadaxy";
_j = new _coordenadaxy();
 //BA.debugLineNum = 166;BA.debugLine="j.x = x";
_j.X = _x;
 //BA.debugLineNum = 167;BA.debugLine="j.y = value";
_j.Y = _value;
 //BA.debugLineNum = 168;BA.debugLine="map_values.Put(x,j)";
_map_values.Put(_x,_j);
 };
 //BA.debugLineNum = 170;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 171;BA.debugLine="End Sub";
return "";
}
/**
 * draw_color stays -1 until setColor is called.
 */
public String   _class_globals() throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Type coordenadaxy";
;
 //BA.debugLineNum = 147;BA.debugLine="X As Object";
;
 //BA.debugLineNum = 148;BA.debugLine="Y As Object";
;
 //BA.debugLineNum = 150;BA.debugLine="End Type";
;
 //BA.debugLineNum = 153;BA.debugLine="Private xui As XUI";
_xui = new B4XViewWrapper.XUI();
 //BA.debugLineNum = 154;BA.debugLine="Private name As String";
_name = "";
 //BA.debugLineNum = 155;BA.debugLine="Private map_values As Map";
_map_values = new Map();
 //BA.debugLineNum = 156;BA.debugLine="Private draw_color As Int = -1";
_draw_color = -1;
 //BA.debugLineNum = 158;BA.debugLine="End Sub";
return "";
}
/**
 * The index runs from 0 to size - 1 over the map's entries, and an index outside that range fails
 * in the map itself.
 */
public corm.supervy.seriexy._coordenadaxy  _getat(int _i) throws Exception{
 //BA.debugLineNum = 197;BA.debugLine="Public Sub GetAt(i As Int) As coordenadaxy";
 //BA.debugLineNum = 198;BA.debugLine="Return map_values.GetValueAt(i)";
if (true) return (corm.supervy.seriexy._coordenadaxy)(_map_values.GetValueAt(_i));
 //BA.debugLineNum = 199;BA.debugLine="End Sub";
return null;
}
public int  _getcolor() throws Exception{
 //BA.debugLineNum = 178;BA.debugLine="Public Sub getColor As Int";
 //BA.debugLineNum = 179;BA.debugLine="Return(draw_color)";
if (true) return _draw_color;
 //BA.debugLineNum = 180;BA.debugLine="End Sub";
return 0;
}
/**
 * Returns null when no point was added for x.
 */
public corm.supervy.seriexy._coordenadaxy  _getvalue(String _x) throws Exception{
 //BA.debugLineNum = 188;BA.debugLine="Public Sub getValue(x As String) As coordenadaxy";
 //BA.debugLineNum = 189;BA.debugLine="Return map_values.Get(x)";
if (true) return (corm.supervy.seriexy._coordenadaxy)(_map_values.Get(_x));
 //BA.debugLineNum = 190;BA.debugLine="End Sub";
return null;
}
/**
 * innerInitialize runs class_globals, which creates map_values and sets draw_color to -1, so the
 * name has to be assigned after it or it would be reset to empty.
 */
public String  _initialize(final anywheresoftware.b4a.BA _ba,String _name_serie) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 173;BA.debugLine="Public Sub Initialize(name_serie As String)";
 //BA.debugLineNum = 174;BA.debugLine="name = name_serie";
_name = _name_serie;
 //BA.debugLineNum = 175;BA.debugLine="map_values.Initialize";
_map_values.Initialize();
 //BA.debugLineNum = 176;BA.debugLine="End Sub";
return "";
}
public String  _obtenernombreserie() throws Exception{
 //BA.debugLineNum = 201;BA.debugLine="Public Sub ObtenerNombreSerie ()";
 //BA.debugLineNum = 202;BA.debugLine="Return name";
if (true) return _name;
 //BA.debugLineNum = 203;BA.debugLine="End Sub";
return "";
}
public String  _setcolor(int _color) throws Exception{
 //BA.debugLineNum = 182;BA.debugLine="Public Sub setColor(Color As Int)";
 //BA.debugLineNum = 183;BA.debugLine="draw_color =Color";
_draw_color = _color;
 //BA.debugLineNum = 184;BA.debugLine="End Sub";
return "";
}
public int  _size() throws Exception{
 //BA.debugLineNum = 193;BA.debugLine="Public Sub size () As Int";
 //BA.debugLineNum = 194;BA.debugLine="Return map_values.Size";
if (true) return _map_values.getSize();
 //BA.debugLineNum = 195;BA.debugLine="End Sub";
return 0;
}
/**
 * No subs are dispatched by name here, so the sender is recorded and SubNotFound is returned.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * X holds the string key the point was added under, and Y holds its value.
 */
public static class _coordenadaxy{
public boolean IsInitialized;
public Object X;
public Object Y;
public void Initialize() {
IsInitialized = true;
X = new Object();
Y = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
